/*
 * Callback that receives the detected face paired with the mirrored bitmap it was found in.
 */
package com.welnolin.android.smartsdk.task.facedetection;

import android.graphics.Bitmap;

import com.welnolin.android.smartsdk.bean.Couple;
import com.google.android.gms.vision.face.Face;

public interface IAXTFaceDetectionListener {


    void onFaceDetectionTaskDone(Couple<Face, Bitmap>[] snippet);
}
