/*
 * Receives captured picture bytes and each face update from the selfie camera.
 */
package com.welnolin.android.smartsdk.services.vision;

import com.google.android.gms.vision.face.Face;

public interface ICameraSelfieCallback{
	void onPicture(byte[] data);
	void onFaceDetect(Face face);
}
