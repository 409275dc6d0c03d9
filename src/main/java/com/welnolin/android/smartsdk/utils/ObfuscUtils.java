package com.welnolin.android.smartsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTQuad;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ObfuscUtils {

    //----------------------------- INITIALIZATION VALUE -----------------------------/

    private static float CB_HEIGHT = 53.98f; // mm
    /**
     * Reference card size in millimetres. The offsets below use the same unit and become pixels
     * when multiplied by the scale factor.
     */
    private static float CB_WIDTH = 85.60f; // mm

    /**
     * The masked band spans 24..80 mm horizontally and starts 26 mm from the top edge.
     */
    private static float OBFUSC_AREA_START_POINT_X = 24.0f;
    private static float OBFUSC_AREA_START_POINT_Y = 26.0f;
    private static float OBFUSC_AREA_HEIGHT = 10.0f;
    private static float OBFUSC_AREA_WIDTH = 56.0f;


    //------------------------------- OBFUSCATE uTILITY METHOD -------------------------//

    /**
     * This method calculates the image ratio obtained against the reference document image size. The reference document image size
     * is defined above and corresponds to a credit card dimension.
     * @param imageWidth : the reference document image's width
     * @return the ratio obtained between those two images
     */
    public static float calculateRatio(float imageWidth) {
        // Gives pixels per millimetre. An image 856 px wide gives 10.0, so the 24 mm offset lands
        // at x = 240.
        Logger.INSTANCE.info("ObfuscUtils", "Ratio on CB => " + (imageWidth / ObfuscUtils.CB_WIDTH));
        return (float) (imageWidth / ObfuscUtils.CB_WIDTH);
    }

    /**
     * This method draws a rectangle (filled by pixelization in our case) in a given bitmap
     * @param inputBitmap The original bitmap in which we want to draw rectangle
     * @param obfuscArea The coordinate where the obfuscation will be place
     * @param context The context of the current application
     * @return the bitmap "modified" with the filled rectangle.
     */
    private static Bitmap drawRectOnBitmap(Bitmap inputBitmap, AXTQuad obfuscArea, Context context) {
        // Only leftTop, rightTop.x and leftBottom.y define the rectangle, and rightBottom is
        // ignored. The rectangle must lie inside inputBitmap, or createBitmap throws
        // IllegalArgumentException.
        Bitmap area = Bitmap.createBitmap(inputBitmap, obfuscArea.getLeftTop().x, obfuscArea.getLeftTop().y, (obfuscArea.getRightTop().x - obfuscArea.getLeftTop().x), (obfuscArea.getLeftBottom().y - obfuscArea.getLeftTop().y));
        // Pixelates by shrinking to 1/11 and scaling back, e.g. 560x120 goes to 50x10 and back to
        // 560x120. A side shorter than 11 px scales to 0, and createScaledBitmap throws.
        Bitmap pixelArea = Bitmap.createScaledBitmap(area,area.getWidth()/11,area.getHeight()/11,true);
        Bitmap resultArea = Bitmap.createScaledBitmap(pixelArea,obfuscArea.getRightTop().x - obfuscArea.getLeftTop().x,obfuscArea.getLeftBottom().y - obfuscArea.getLeftTop().y,true);

        // The intermediates are freed only after the enlarged copy exists.
        area.recycle();
        pixelArea.recycle();

        // Drawing onto a new bitmap leaves the input bitmap unchanged.
        Bitmap resultBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), inputBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(inputBitmap, new Matrix(), null);

        canvas.drawBitmap(resultArea,obfuscArea.getLeftTop().x,obfuscArea.getLeftTop().y,null);

        return resultBitmap;
    }

    /**
     * From a given scale factor and the reference value, method will compute the new "Left Bottom Point" of the rectangle Image
     * in which the obfuscation rectangle should be draw.
     * @param scaleFactor the ratio computed between the image's width and the reference image's width
     * @param leftBottomImage the left bottom point of the target image
     * @return a Point containing the new obfuscation point coordinate .
     */
    private static Point getLeftBottomObfuscPoint(float scaleFactor , Point leftBottomImage) {
        Logger.INSTANCE.info("ObfuscUtils","Left Bottom => "+leftBottomImage.toString());

        int x = (int) (leftBottomImage.x + OBFUSC_AREA_START_POINT_X * scaleFactor);
        // The bottom edge is measured up from the image's own bottom: y = height - 26s + 10s. With
        // s = 10 and height 540 that gives 380, against a top of 260.
        int y = (int) (leftBottomImage.y - OBFUSC_AREA_START_POINT_Y * scaleFactor + OBFUSC_AREA_HEIGHT * scaleFactor);

        Logger.INSTANCE.info("ObfuscUtils","Obfuscate Left Bottom => "+new Point(x,y).toString());

        return new Point(x,y);
    }

    /**
     * From a given scale factor and the reference value, method will compute the new "Left Top Point" of the rectangle Image
     * in which the obfuscation rectangle should be draw.
     * @param scaleFactor the ratio computed between the image's width and the reference image's width
     * @param leftTopImage the left top point of the target image
     * @return a Point containing the obfuscate point coordinate.
     */
    private static Point getLeftTopObfuscPoint(float scaleFactor , Point leftTopImage) {
        Logger.INSTANCE.info("ObfuscUtils","Left Top => "+leftTopImage.toString());

        int x = (int) (leftTopImage.x + OBFUSC_AREA_START_POINT_X * scaleFactor);
        int y = (int) (leftTopImage.y + OBFUSC_AREA_START_POINT_Y * scaleFactor);

        Logger.INSTANCE.info("ObfuscUtils","Obfuscate Left Top => "+new Point(x,y).toString());

        return new Point(x,y);
    }

    /**
     * From a given scale factor and the reference value, method will compute the new "Right Bottom Point" of the rectangle Image
     * in which the obfuscation rectangle should be draw.
     * @param scaleFactor the ratio computed between the image's width and the reference image's width
     * @param rightBottomImage the right bottom point of the target image
     * @return a Point containing the obfuscate point coordinate.
     */
    private static Point getRightBottomObfuscPoint(float scaleFactor, Point rightBottomImage) {
        Logger.INSTANCE.info("ObfuscUtils","Right Bottom => "+rightBottomImage.toString());

        int x = (int) (OBFUSC_AREA_START_POINT_X * scaleFactor + OBFUSC_AREA_WIDTH * scaleFactor);
        int y = (int) (rightBottomImage.y - OBFUSC_AREA_START_POINT_Y * scaleFactor + OBFUSC_AREA_HEIGHT * scaleFactor);

        Logger.INSTANCE.info("ObfuscUtils","Obfuscate Right Bottom => "+new Point(x,y).toString());

        return new Point(x,y);
    }

    /**
     * From a given scale factor and the reference value, method will compute the new "Right Top Point" of the rectangle Image
     * in which the obfuscation rectangle should be draw.
     * @param scaleFactor the ratio computed between the image's width and the reference image's width
     * @param rightTopImage the right top point of the target image
     * @return a Point containing the obfuscate point coordinate.
     */
    private static Point getRightTopObfuscPoint(float scaleFactor,Point rightTopImage) {
        Logger.INSTANCE.info("ObfuscUtils","Right Top => "+rightTopImage.toString());

        // x is measured from the left edge only, (24 + 56) * s, so rightTopImage.x is ignored.
        // With s = 10 that gives 800.
        int x = (int) (OBFUSC_AREA_START_POINT_X * scaleFactor + OBFUSC_AREA_WIDTH * scaleFactor);
        int y = (int) (rightTopImage.y + OBFUSC_AREA_START_POINT_Y * scaleFactor);

        Logger.INSTANCE.info("ObfuscUtils","Obfuscate Right Top => "+new Point(x,y).toString());

        return new Point(x,y);
    }


    //---------------------------- OBFUSCATE PUBLIC METHOD ------------------------------------//

    public static Bitmap obfuscBitmap(Bitmap bitmap, float scaleFactor, Activity context) {
        // Corners are computed from the full bitmap bounds, so the mask follows the reference
        // layout only if the bitmap is the whole card.
        AXTQuad obfuscArea = new AXTQuad();

        obfuscArea.setLeftTop(getLeftTopObfuscPoint(scaleFactor, new Point(0,0)));
        obfuscArea.setLeftBottom(getLeftBottomObfuscPoint(scaleFactor, new Point(0, bitmap.getHeight())));

        obfuscArea.setRightTop(getRightTopObfuscPoint(scaleFactor, new Point(bitmap.getWidth(),0)));
        obfuscArea.setRightBottom(getRightBottomObfuscPoint(scaleFactor, new Point(bitmap.getWidth(),bitmap.getHeight())));

        Bitmap obfuscatedBitmap = drawRectOnBitmap(bitmap,obfuscArea,context);

        return obfuscatedBitmap;
    }

    public static Image obfuscImageCropped(Image image, float scaleFactor, Activity context) {
        AXTQuad obfuscArea = new AXTQuad();

        obfuscArea.setLeftTop(getLeftTopObfuscPoint(scaleFactor, new Point(0,0)));
        obfuscArea.setLeftBottom(getLeftBottomObfuscPoint(scaleFactor, new Point(0, image.getHeight())));

        obfuscArea.setRightTop(getRightTopObfuscPoint(scaleFactor, new Point(image.getWidth(),0)));
        obfuscArea.setRightBottom(getRightBottomObfuscPoint(scaleFactor, new Point(image.getWidth(),image.getHeight())));

        return obfuscImageWithQuad(image, obfuscArea, scaleFactor, context);
    }


    public static Image obfuscImageWithQuad(Image image, AXTQuad quad, float scaleFactor, Activity context) {
        Bitmap bitmapReceived = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        // getImageData must hold raw ARGB_8888 pixels, width * height * 4 bytes.
        // copyPixelsFromBuffer throws if the buffer is smaller.
        ByteBuffer rawbitmap = ByteBuffer.wrap(image.getImageData());
        ((Buffer) rawbitmap).rewind();
        // The cast before this line calls Buffer.rewind, which exists on every Java version,
        // unlike ByteBuffer's own override.
        bitmapReceived.copyPixelsFromBuffer(rawbitmap);

        bitmapReceived = drawRectOnBitmap(bitmapReceived, quad, context);
        ByteBuffer buffer = ByteBuffer.allocate(bitmapReceived.getByteCount()); //Create a new buffer
        bitmapReceived.copyPixelsToBuffer(buffer);
        // Orientation comes from the current display, not from the input image. Metadata is
        // carried over from the input unchanged.
        Image obfuscatedBitmap = new Image(buffer.array(), image.getWidth(), image.getHeight(), Image.ImageFormat.ARGB, OrientationUtils.INSTANCE.getImageOrientation(context));
        obfuscatedBitmap.setMetadata(image.getMetadata());

        return obfuscatedBitmap;
    }

}
