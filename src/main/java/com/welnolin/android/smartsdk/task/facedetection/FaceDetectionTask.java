/*
 * Looks for a face in one camera preview frame off the main thread. doInBackground reads the NV21
 * preview bytes into an Image using FaceDetectorService's preview size and context, and
 * SmartCropService converts that Image to RGBA. The pixels are then built into a bitmap, rotated
 * by -90 degrees, mirrored horizontally and given to FaceDetectorService's detector. When exactly
 * one face is found, the face and the mirrored bitmap go to the listener on the main thread.
 * writeToExternal separately copies a stream's bytes to face.jpg in the app's external files
 * directory.
 */
package com.welnolin.android.smartsdk.task.facedetection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.Couple;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.services.facedetector.FaceDetectorService;
import com.welnolin.android.smartsdk.services.smartcrop.SmartCropService;
import com.welnolin.android.smartsdk.utils.CameraUtils;
import com.google.android.gms.vision.face.Face;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class FaceDetectionTask extends AsyncTask<byte[], Couple<Face, Bitmap>, Bitmap> {
private static final Logger LOGGER = Logger.getLogger(FaceDetectionTask.class);

    private IAXTFaceDetectionListener faceDetectionListener;

    public FaceDetectionTask(IAXTFaceDetectionListener faceDetectionListener){
        this.faceDetectionListener = faceDetectionListener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Reads the bytes still available in the stream into one buffer and writes them to face.jpg,
     * replacing any earlier file of that name.
     */
    public void writeToExternal(Context context, ByteArrayInputStream bInput){
        try{
            context.getExternalFilesDir(null);

                File file = new File(context.getExternalFilesDir(null), "face.jpg");



            try (OutputStream output = new FileOutputStream(file)) {

            // For a ByteArrayInputStream, available() is the count of unread bytes, so the buffer
            // holds the rest of the stream.
            byte[] buffer = new byte[bInput.available()];

            bInput.read(buffer);

            output.write(buffer);
            bInput.close();
            output.close();
            }
        }catch(Exception e){
        }
    }

    @Override
    protected Bitmap doInBackground(byte[]... bytes) {

        Image image;

        // A null frame skips all work, and the task ends with no update.
        if (bytes[0] != null) {
            long timeStart;
            long timeEnd;
            try {

                // Get Image from CameraPreview
                LOGGER.info("Récupération de l'image depuis la caméra");
                    image = CameraUtils.INSTANCE.getImageFromByte(bytes[0], FaceDetectorService.INSTANCE.getPreviewSize(), FaceDetectorService.INSTANCE.getContext(), Image.ImageFormat.NV21);
                    LOGGER.info("Traitement de reconversion");
                    Image smartCropImg = SmartCropService.INSTANCE.convertImageToRGBA(image, false);

                    //Create bitmap
                    timeStart = System.currentTimeMillis();
                    Bitmap imageToDetet = Bitmap.createBitmap(smartCropImg.getWidth(), smartCropImg.getHeight(), Bitmap.Config.ARGB_8888);
                    // copyPixelsFromBuffer reads the RGBA bytes as ARGB_8888 pixels of 4 bytes
                    // each, so the data must hold width × height × 4 bytes; a 640×480 frame needs
                    // 1,228,800.
                    imageToDetet.copyPixelsFromBuffer(((Buffer) ByteBuffer.wrap(smartCropImg.getImageData())).rewind());
                    timeEnd = System.currentTimeMillis();
                    LOGGER.debug("Create bitmap : " + String.valueOf(timeEnd - timeStart) + " ms");

                    //Rotate image
                    timeStart = System.currentTimeMillis();
                    Matrix matrix = new Matrix();
                    // Rotating by -90 degrees swaps the dimensions, so a 640×480 frame becomes
                    // 480×640; createBitmap shifts the rotated pixels back into positive
                    // coordinates.
                    matrix.postRotate(-90);
                    Bitmap rotateImage = Bitmap.createBitmap(imageToDetet, 0, 0, imageToDetet.getWidth(), imageToDetet.getHeight(), matrix, true);
                    timeEnd = System.currentTimeMillis();
                    LOGGER.debug("Rotation de l'image : " + String.valueOf(timeEnd - timeStart) + " ms");

                    //Mirror
                    timeStart = System.currentTimeMillis();
                    Matrix mirrorInverse = new Matrix();
                    // A scale of -1 on x flips the image left to right; createBitmap again moves
                    // the result back into view, and the dimensions stay the same.
                    mirrorInverse.preScale(-1f, 1f);
                    Bitmap mirroredImage = Bitmap.createBitmap(rotateImage, 0, 0, rotateImage.getWidth(), rotateImage.getHeight(), mirrorInverse, false);
                    timeEnd = System.currentTimeMillis();
                    LOGGER.debug("Mirror de l'image : " + String.valueOf(timeEnd - timeStart) + " ms");

                    // Face Detection
                    timeStart = System.currentTimeMillis();
                    SparseArray<Face> faceSparseArray = FaceDetectorService.INSTANCE.DetectingFace(mirroredImage);
                    timeEnd = System.currentTimeMillis();

                    LOGGER.debug("Detection face : " + String.valueOf(timeEnd - timeStart) + " ms");
                    // Only a single face counts: with zero or several faces nothing is published,
                    // and the listener is not called for this frame.
                    if (faceSparseArray.size()== 1) {
                        publishProgress(new Couple<>(faceSparseArray.valueAt(0), mirroredImage));
                    }

            } catch (NativeException nE) {
                LOGGER.error("Failed to convert image : ", nE);
            } catch (CaptureApiException e){
                LOGGER.error("Failed to get image from camera : ", e);
            } catch (RuntimeException e) {
                LOGGER.error("Try to face detect after release : ", e);
            }

        }
        // The result is always null, because faces are delivered only through progress updates.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        faceDetectionListener = null;

    }

    @Override
    protected void onProgressUpdate(Couple<Face, Bitmap>... values) {
        if(values != null) {
            // The whole array is passed on, and doInBackground publishes a single couple per run.
            faceDetectionListener.onFaceDetectionTaskDone(values);
        }

    }

}
