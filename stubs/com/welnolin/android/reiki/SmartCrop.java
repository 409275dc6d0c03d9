/*
 * Stand-in for the capture vendor's native engines, which no registry serves: the SmartCrop engine (document edges, crop, image check). Like the native engine, every
 * call first needs the SDK activated by MSSecurity and otherwise ends in SDKNotActivated; the
 * image processing itself is native code that does not exist on this platform.
 */
package com.welnolin.android.reiki;

import com.welnolin.android.etrace.utils.exceptions.ExpirationException;
import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.EdgeResult;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.RatioSetEnum;
import com.welnolin.android.reiki.utils.VerifyImageResult;

public class SmartCrop {
    private String resourcesPath;

    public void initialize(String path) throws NativeException {
        if (path == null) {
            throw new NativeException("SmartCrop: no resources path");
        }
        resourcesPath = path;
    }

    public EdgeResult computeEdges(Image image, RatioSetEnum ratio) throws NativeException {
        throw unavailable("computeEdges");
    }

    public Image convertImageToRGBA(Image image, boolean applyCrop) throws NativeException {
        throw unavailable("convertImageToRGBA");
    }

    public Image convertImageToYCrBr(Image image) throws NativeException {
        throw unavailable("convertImageToYCrBr");
    }

    public Image cropImage(Image image, EdgeResult edges) throws NativeException {
        throw unavailable("cropImage");
    }

    public Image cropImageWithCorrection(Image image, EdgeResult edges) throws NativeException {
        throw unavailable("cropImageWithCorrection");
    }

    public Image rotateImage(Image image) throws NativeException {
        throw unavailable("rotateImage");
    }

    public VerifyImageResult verifyImage(Image mainImage, Image face) throws ExpirationException, NativeException {
        throw unavailable("verifyImage");
    }

    private NativeException unavailable(String call) throws SDKNotActivated {
        SDKNotActivated.checkActivated("SmartCrop." + call);
        return new NativeException("SmartCrop." + call + ": native engine not available (" + resourcesPath + ")");
    }
}
