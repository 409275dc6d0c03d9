/*
 * Measures and rescales captured document images. getDpiFromImage divides the image width in
 * pixels by a reference width in inches chosen from the document type. The two resize methods
 * decode the image to a Bitmap, scale it, re-encode it as JPEG at quality 90 and return the bytes.
 * Any failure is passed to ExceptionManager.exitSdkWithException and the method then returns null.
 */
package com.welnolin.android.smartsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.manager.ExceptionManager;

import java.io.ByteArrayOutputStream;

public final class AXTImageUtils {

    private AXTImageUtils() {
    }

    public static int getDpiFromImage(Image image, AXTDocumentType docType) {
        // For an A4 image 2480 px wide: 2480 / 8.26 ≈ 300.2, truncated to 300.
        return (int) (image.getWidth() / getInchReferenceDoc(docType));
    }

    private static double getInchReferenceDoc(AXTDocumentType docType) {
        double inchPart;
        switch (docType) {
            case A4:
            case A4_PORTRAIT:
                inchPart = 8.26;
                break;
            case A4_LANDSCAPE:
                inchPart = 11.69;
                break;
            case CHECK:
            case OLD_DL_FR:
                inchPart = 6.88;
                break;
            default:
                // Types not listed use 4.92 inches, so a 1476 px wide image gives 300.
                inchPart = 4.92;
        }
        return inchPart;
    }

    public static byte[] resizeImage(Image image, int height, int targetDPI) {
        byte[] returnedFileContent = null;
        try {
            int originalWidth = image.getWidth();
            // Scaling happens only when height exceeds targetDPI; otherwise the image's bytes are
            // returned unchanged.
            if (height > targetDPI) {
                double ratio = (double) originalWidth / (double) height;
                // The new width is targetDPI times width/height, and the image height scales by
                // the same factor: width 3000, height 600, targetDPI 300 gives ratio 5, new width
                // 1500, factor 0.5.
                int newImageWidth = (int) (targetDPI * ratio);
                double newRatio = (double) newImageWidth / (double) originalWidth;

                int newImageHeight = (int) (image.getHeight() * newRatio);
                byte[] fileContent = ExtIntentUtils.convertImageToByte(image);
                Bitmap originalBitMap = BitmapFactory.decodeByteArray(fileContent, 0, fileContent.length);
                Bitmap resizedBitMap = Bitmap.createScaledBitmap(originalBitMap, newImageWidth, newImageHeight, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                resizedBitMap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
                returnedFileContent = byteArrayOutputStream.toByteArray();
                // Both bitmaps are recycled once the JPEG bytes are copied out, freeing their
                // pixel memory.
                originalBitMap.recycle();
                resizedBitMap.recycle();
                byteArrayOutputStream.close();
            } else {
                returnedFileContent = ExtIntentUtils.convertImageToByte(image);
            }
        } catch (Exception exc) {
            ExceptionManager.INSTANCE.exitSdkWithException(exc);
        }

        return returnedFileContent;
    }

    /**
     * On redimensionne l'image en fonction de la zone de masque et de la surface du document à extraire
     */
    public static byte[] resizeImageForExtraParams(Image image, float maskZone, int refZone) {
        byte[] returnedFileContent = null;
        double borderWidth = 0.05;

        // Keeps half of the unmasked share and removes a further 5% border: maskZone 80 and
        // refZone 100 give 1 − 0.1 − 0.05 = 0.85, so 1000×600 becomes 850×510.
        double scale = 1.0 - ((1.0 - (maskZone / refZone)) / 2.0) - borderWidth;

        try {
            byte[] fileContent = ExtIntentUtils.convertImageToByte(image);
            Bitmap originalBitMap = BitmapFactory.decodeByteArray(fileContent, 0, fileContent.length);

            Bitmap resizedBitMap = Bitmap.createScaledBitmap(originalBitMap, (int) Math.round(
                            originalBitMap.getWidth() * scale), (int) Math.round(originalBitMap.getHeight() * scale),
                    true);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            resizedBitMap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            returnedFileContent = byteArrayOutputStream.toByteArray();
            originalBitMap.recycle();
            resizedBitMap.recycle();
            byteArrayOutputStream.close();

        } catch (Exception exc) {
            ExceptionManager.INSTANCE.exitSdkWithException(exc);
        }

        return returnedFileContent;
    }
}
