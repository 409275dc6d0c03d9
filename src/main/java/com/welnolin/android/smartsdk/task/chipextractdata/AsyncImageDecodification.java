/*
 * Decodes one chip image off the UI thread. doInBackground reads exactly the declared number of
 * bytes from the ImageInfo stream and passes a copy of them to NfcUtils.read to try to build a
 * Bitmap. It stores either that Bitmap under BITMAP or the raw bytes under BYTES. onPostExecute
 * then runs on the UI thread and hands the map to the listener, or reports an error when the
 * background step returned null after an exception. The listener is dropped after that single
 * delivery.
 */
package com.welnolin.android.smartsdk.task.chipextractdata;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.NfcUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.jmrtd.lds.ImageInfo;

public class AsyncImageDecodification extends AsyncTask<ImageInfo, Object, Map<String, Object>> {

    public static final String BITMAP = "BITMAP";
    public static final String BYTES = "BYTES";
    private IAsyncImageDecodification listener;

    public AsyncImageDecodification(IAsyncImageDecodification listener) {
        this.listener = listener;
    }

    @Override
    protected Map<String, Object> doInBackground(ImageInfo... imageSource) {
        try {
            Map<String, Object> resultMap = new HashMap<>();
            // Only the first ImageInfo is decoded and any further arguments are ignored; calling
            // with none throws, and the catch below turns that into a null result.
            ImageInfo imgSource = imageSource[0];
            Logger.INSTANCE.info("AsyncImageDecod", "...on doInBackground");
            int imageLength = imgSource.getImageLength();
            String imageType = imgSource.getMimeType();

            InputStream imgIS = imgSource.getImageInputStream();
            byte[] imageBytes = readBytes(imgIS, imageLength);

            // A fresh stream over the buffered bytes keeps imageBytes intact, so they can still be
            // stored under BYTES when no Bitmap comes back.
            final InputStream imageIn = new ByteArrayInputStream(imageBytes);
            Bitmap nfcPhoto = NfcUtils.read(imageIn, imageLength, imageType);

            if (nfcPhoto != null) {
                resultMap.put(BITMAP, nfcPhoto);
            } else {
                resultMap.put(BYTES, imageBytes);
            }

            return resultMap;
        } catch(Exception e) {
            Logger.INSTANCE.error("AsyncImageDecod", "EXCEPTION: " + e.getMessage());
            return null;
        }
    }

    /**
     * Reads into an 8192-byte buffer and asks for no more than the bytes still owed on each pass,
     * so it never reads past length. For length 20000 it requests 8192, 8192, then 3616. A stream
     * that ends early raises EOFException, and length 0 returns an empty array.
     */
    private static byte[] readBytes(InputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid image length: " + length);
        }
        //CHECKSTYLE:OFF
        byte[] buffer = new byte[8192];
        //CHECKSTYLE:ON
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0) {
            int read = in.read(buffer, 0, Math.min(buffer.length, remaining));
            if (read < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    @Override
    protected void onPostExecute(Map<String, Object> resultMap) {
        super.onPostExecute(resultMap);
        if(resultMap != null) {
            Logger.INSTANCE.info("AsyncImageDecod", " on PostExecute");
            listener.onImageDecodeDone(resultMap);
        } else {
            listener.onImageDecodeError();
        }
        // Clearing the listener releases the callback target once the single result has been
        // delivered.
        listener = null;
    }
}
