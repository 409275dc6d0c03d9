/*
 * Mutable state carried through a capture flow, built on the StatefulContext it extends. It
 * gathers the images of a run (source, cropped, face, MRZ, debug, CIV, selfie and RFID bitmaps),
 * the detected contours, the document read from the page and from the chip, and BAC keys. It also
 * keeps the MRZ and image-check results and the final AXTSdkResult. Apart from forceTerminate,
 * purgeImages and setBac(BacCredentials), the methods are plain accessors that store and return
 * references. Further contexts can be kept per string key in mapMergedResult.
 */
package com.welnolin.android.smartsdk.bean;

import android.graphics.Bitmap;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.enums.AbstractLivenessEnum;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentAbstract;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentChip;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkResult;

import au.com.ds.ef.StatefulContext;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.jmrtd.BACKey;

/**
 * Tous les paramètres nécessaire au composant channel sont dans ce modèle.
 */
public final class AXTSdkContext extends StatefulContext {

    /**
     * Fixes the serialized form's version so that stored instances stay readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -8121335453435812029L;
    public static final String SDK_RFID = "SDK_RFID";
    public static final String SDK_RECTO = "SDK_RECTO";
    public static final String SDK_VERSO = "SDK_VERSO";

    private Image debugImage;
    private AXTQuad detectionContour;
    private AXTDocumentAbstract document;
    private AXTDocumentChip documentRfid;
    private Image imageCropped;
    private Image imageFace;
    private Image imageMrz;
    private Image imageSource;
    private Image imageCIV;
    private int dpiSource;
    private List<BACKey> bac;
    private Bitmap selfieImage;
    private Map<AbstractLivenessEnum, Bitmap> selfiesImage;
    private AXTQuad unScaledDetectionContour;
    private Bitmap rfidImage;
    /**
     * A Boolean object rather than a primitive, so isPreview returns null until setPreview runs,
     * and unboxing it in a condition before then throws NullPointerException.
     */
    private Boolean isPreview;
    private AXTMrzDetectionResult mrzDetectionResult;
    private AXTSdkResult sdkResult;
    private String rfidType;
    /**
     * Both flags start false, as dpiSource starts at 0 and every object field at null, until the
     * matching setter runs.
     */
    private boolean manualMode = false;
    private boolean mrzDetected = false;
    /**
     * Further AXTSdkContext objects keyed by string; the map is kept by reference, so changes made
     * through getMapMergedResult show up here.
     */
    private Map<String, AXTSdkContext> mapMergedResult;
    private AXTVerifyImageResult verifyImageResult;


    /**
     * Only calls the inherited setTerminated; no field of this class is touched.
     */
    public void forceTerminate() {
        this.setTerminated();
    }


    /**
     * Returns the list stored last: a one-element Vector from setBac(BacCredentials), the caller's
     * own list from the other overload, or null.
     */
    public List<BACKey> getBac() {
        return bac;
    }

    public Image getDebugImage() {
        return debugImage;
    }

    public AXTQuad getDetectionContour() {
        return detectionContour;
    }

    public AXTDocumentAbstract getDocument() {
        return document;
    }

    public AXTDocumentChip getDocumentRfid() {
        return documentRfid;
    }

    public int getDpiSource() {
        return dpiSource;
    }

    public Image getImageCIV() {
        return imageCIV;
    }

    public Image getImageCropped() {
        return imageCropped;
    }

    public Image getImageFace() {
        return imageFace;
    }

    public Image getImageMrz() {
        return imageMrz;
    }

    public Image getImageSource() {
        return imageSource;
    }

    public Map<String, AXTSdkContext> getMapMergedResult() {
        return mapMergedResult;
    }

    public AXTMrzDetectionResult getMrzDetectionResult() {
        return mrzDetectionResult;
    }

    public Bitmap getRfidImage() {
        return rfidImage;
    }

    public String getRfidType() {
        return rfidType;
    }

    public AXTSdkResult getSdkResult() {
        return sdkResult;
    }

    public Bitmap getSelfieImage() {
        return selfieImage;
    }

    public Map<AbstractLivenessEnum, Bitmap> getSelfiesImage() {
        return selfiesImage;
    }

    public AXTQuad getUnScaledDetectionContour() {
        return unScaledDetectionContour;
    }

    public AXTVerifyImageResult getVerifyImageResult() {
        return verifyImageResult;
    }

    public boolean isManualMode() {
        return manualMode;
    }

    public boolean isMrzDetected() {
        return mrzDetected;
    }

    public Boolean isPreview() {
        return isPreview;
    }

    /**
     * Clears only the source, cropped and face images; the debug, MRZ and CIV images, the selfie
     * and RFID bitmaps and the selfie map are still referenced.
     */
    public void purgeImages() {
        this.setImageSource(null);
        this.setImageCropped(null);
        this.setImageFace(null);
    }

    /**
     * Wraps a single credential in a new one-element Vector and replaces any earlier list. The
     * call to add only compiles because BacCredentials is accepted as a BACKey.
     */
    public void setBac(BacCredentials bac) {
       Vector<BACKey> bacKeyArrayList = new Vector<>();
       bacKeyArrayList.add(bac);
       this.bac = bacKeyArrayList;
    }

    public void setDebugImage(Image debugImage) {
        this.debugImage = debugImage;
    }

    public void setDetectionContour(AXTQuad detectionContour) {
        this.detectionContour = detectionContour;
    }

    public void setDocument(AXTDocumentAbstract document) {
        this.document = document;
    }

    public void setDocumentRfid(AXTDocumentChip documentRfid) {
        this.documentRfid = documentRfid;
    }

    public void setDpiSource(int dpiSource) {
        this.dpiSource = dpiSource;
    }

    public void setImageCIV(Image imageCIV) {
        this.imageCIV = imageCIV;
    }

    public void setImageCropped(Image imageCropped) {
        this.imageCropped = imageCropped;
    }

    public void setImageFace(Image image) {
        this.imageFace = image;
    }

    public void setImageMrz(Image imageMrz) {
        this.imageMrz = imageMrz;
    }

    public void setImageSource(Image imageSource) {
        this.imageSource = imageSource;
    }

    public void setManualMode(boolean manualMode) {
        this.manualMode = manualMode;
    }

    public void setMapMergedResult(Map<String, AXTSdkContext> mapMergedResult) {
        this.mapMergedResult = mapMergedResult;
    }

    public void setMrzDetected(boolean mrzDetected) {
        this.mrzDetected = mrzDetected;
    }

    public void setMrzDetectionResult(AXTMrzDetectionResult mrzDetectionResult) {
        this.mrzDetectionResult = mrzDetectionResult;
    }

    /**
     * Takes a primitive that is autoboxed into the Boolean field, so once this has run, isPreview
     * never again returns null.
     */
    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public void setRfidImage(Bitmap rfidImage) {
        this.rfidImage = rfidImage;
    }

    public void setRfidType(String rfidType) {
        this.rfidType = rfidType;
    }

    public void setSdkResult(AXTSdkResult sdkResult) {
        this.sdkResult = sdkResult;
    }

    public void setSelfieImage(Bitmap image) {
        selfieImage = image;
    }

    public void setSelfiesImage(Map<AbstractLivenessEnum, Bitmap> images) {
        selfiesImage = images;
    }

    public void setUnScaledDetectionContour(AXTQuad unScaledDetectionContour) {
        this.unScaledDetectionContour = unScaledDetectionContour;
    }

    public void setVerifyImageResult(AXTVerifyImageResult verifyImageResult) {
        this.verifyImageResult = verifyImageResult;
    }

    /**
     * Stores the caller's list as given, replacing the one-element Vector that the other overload
     * builds.
     */
    public void setBac(List<BACKey> bacKey){
        this.bac = bacKey;
    }
}
