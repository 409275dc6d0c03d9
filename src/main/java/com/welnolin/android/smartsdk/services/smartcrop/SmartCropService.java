package com.welnolin.android.smartsdk.services.smartcrop;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import com.welnolin.android.etrace.utils.exceptions.ExpirationException;
import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.reiki.MrzDetector;
import com.welnolin.android.reiki.Recognizer;
import com.welnolin.android.reiki.SmartCrop;
import com.welnolin.android.reiki.utils.EdgeResult;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.ImageStatus;
import com.welnolin.android.reiki.utils.MrzInfo;
import com.welnolin.android.reiki.utils.Point;
import com.welnolin.android.reiki.utils.Quad;
import com.welnolin.android.reiki.utils.RecognizerModelEnum;
import com.welnolin.android.reiki.utils.Rect;
import com.welnolin.android.reiki.utils.ResultEdgeEnum;
import com.welnolin.android.reiki.utils.VerifyImageResult;
import com.welnolin.android.smartsdk.bean.AXTContourDetectionResult;
import com.welnolin.android.smartsdk.bean.AXTEdgeResult;
import com.welnolin.android.smartsdk.bean.AXTFaceDetectionResult;
import com.welnolin.android.smartsdk.bean.AXTImageStatus;
import com.welnolin.android.smartsdk.bean.AXTMrzDetectionResult;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.AXTVerifyImageResult;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.utils.DeviceUtils;
import com.welnolin.android.smartsdk.utils.DisplayUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.ParametersUtils;
import com.welnolin.android.smartsdk.utils.ResourcesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal class used to manage smartcrop algorithms
 * */
public final class SmartCropService {

   /**
    * There is one native helper of each kind per service, and through the single INSTANCE below
    * every caller shares them.
    */
   private final SmartCrop smartCrop = new SmartCrop();
   private final MrzDetector mrzDetector = new MrzDetector();
   private final Recognizer recognizer = new Recognizer();
   /**
    * Maps the engine's edge status to the public status. A status with no entry here converts to
    * null.
    */
   public static final Map<ResultEdgeEnum, AXTEdgeResult> MAP_EDGE_TO_AXT = new HashMap<>();
   /**
    * The same rule applies to image verification: an unlisted status converts to a null status.
    */
   public static final Map<ImageStatus, AXTImageStatus> MAP_VERIFY_IMAGE_TO_AXT;
    static{
        MAP_EDGE_TO_AXT.put(ResultEdgeEnum.NO_RESULT, AXTEdgeResult.NO_RESULT);
        MAP_EDGE_TO_AXT.put(ResultEdgeEnum.RESULT_OK, AXTEdgeResult.RESULT_OK);
        MAP_EDGE_TO_AXT.put(ResultEdgeEnum.RESULT_WARNING, AXTEdgeResult.RESULT_WARNING);
        MAP_EDGE_TO_AXT.put(ResultEdgeEnum.UNFOCUSED_IMAGE, AXTEdgeResult.UNFOCUSED_IMAGE);
    }

    static {
        MAP_VERIFY_IMAGE_TO_AXT = new HashMap<ImageStatus, AXTImageStatus>();
        MAP_VERIFY_IMAGE_TO_AXT.put(ImageStatus.IMAGE_OK, AXTImageStatus.IMAGE_OK);
        MAP_VERIFY_IMAGE_TO_AXT.put(ImageStatus.IMAGE_BLUR, AXTImageStatus.IMAGE_BLUR);
        MAP_VERIFY_IMAGE_TO_AXT.put(ImageStatus.IMAGE_GLARE, AXTImageStatus.IMAGE_GLARE);
        MAP_VERIFY_IMAGE_TO_AXT.put(ImageStatus.IMAGE_NOT_VERIFIED, AXTImageStatus.IMAGE_NOT_VERIFIED);
    }

    /**
     * This is declared after both static blocks, so the maps are already filled when the instance
     * is built.
     */
    public static final SmartCropService INSTANCE = new SmartCropService();
	
    /**
     * The constructor is private so that INSTANCE stays the only instance.
     */
    private SmartCropService() {}

    /**
     * Add metadata informations to selected image
     * @param image the image you want to add information
     * @param imageUri the original uri
     * */
	public void addMetadata(Image image, Uri imageUri) throws CaptureApiException {
		try {
            // This setter is static, so the device description applies to every Image, not only
            // this one. It is set before this image's metadata string is read.
            Image.setDeviceDescription(DeviceUtils.getDeviceInfo());
            String imageDesc = image.getMetadata();
			ExifInterface exif;
			// The Uri needs a file path. The metadata string is stored as the EXIF user comment
			// and saved back into that file.
			exif = new ExifInterface(imageUri.getPath());
			exif.setAttribute(ExifInterface.TAG_USER_COMMENT, imageDesc);
			exif.saveAttributes();
			ExifInterface savedExif; 
			// A fresh reader reopens the file, so the log shows what was actually saved rather
			// than the in-memory value.
			savedExif = new ExifInterface(imageUri.getPath());
			String savedComment = savedExif.getAttribute(ExifInterface.TAG_USER_COMMENT);
			Logger.INSTANCE.debug("SmartCropService", "exif apres ecriture : "+savedComment);
		} catch (Exception e) {
		    // Any failure, including I/O or a null argument, surfaces as IMAGE_EXIF_ERROR with the
		    // cause attached.
		    throw new CaptureApiException("Error during writing exif.", e, EnumCaptureException.IMAGE_EXIF_ERROR);
        }
	}

    /**
     * Compute the difference between edges and real image size
     * @param image the image you want to compute
     * @param documentType to compute the good size
     * @return return an AXTContourDetectiionResult
     * */
    public AXTContourDetectionResult computeEdges(Image image, AXTDocumentType documentType) throws Exception {
        Logger.INSTANCE.debug("SmartCropService","Start computeEdges with image "+image.getWidth()+"/"+image.getHeight()+ " doctype = "+documentType.toString());
        long startTime = System.currentTimeMillis();
        // The ratio set depends on the document type, so the same image can give different edges
        // for different types.
        EdgeResult detectionResult = smartCrop.computeEdges(image, ParametersUtils.INSTANCE.getRatioSet(documentType));
        long endTime = System.currentTimeMillis();
        Logger.INSTANCE.debug("SmartCropService","Compute Edges done in : "+String.valueOf((endTime-startTime))+ " ms");

        // Convert to AXT object
        return convertEdgeResultToContourDetectionResult(detectionResult);
    }

    /**
     * Convert image to RGBA format
     * @param image the image you want to convert
     * @param applyCrop bool to apply crop
     * @return an Image RGBA format
     * */
    public Image convertImageToRGBA(Image image, boolean applyCrop) throws NativeException {
        // A null image returns null instead of reaching native code.
        if (image != null) {
            long startTime = System.currentTimeMillis();
            Image finalImage = smartCrop.convertImageToRGBA(image, applyCrop);
            long endTime = System.currentTimeMillis();
            Logger.INSTANCE.debug("SmartCropService","Converting image to RGBA in : "+String.valueOf((endTime-startTime))+ " ms");
            return finalImage;
        } else {
            return null;
        }
    }

    /**
     * Convert image to YCrBr format
     * @param image the image you want to convert
     * */
    public Image convertImageToYCrBr(Image image) throws NativeException {
        long startTime = System.currentTimeMillis();
        Image finalImage = smartCrop.convertImageToYCrBr(image);
        long endTime = System.currentTimeMillis();
        Logger.INSTANCE.debug("SmartCropService","Converting image to YCrBr in : "+String.valueOf((endTime-startTime))+ " ms");
        return finalImage;
    }

    /**
     * Crop an image
     * @param image the image you want to crop
     * @param quad the croping information
     * @return an image cropped
     * */
    public Image cropImage(Image image, AXTQuad quad) throws NativeException, CaptureApiException {
        long startTime = System.currentTimeMillis();
        // A null quad throws CaptureApiException before the native crop runs.
        Image finalImage = smartCrop.cropImage(image, convertAXTQuadToEdgeResult(quad));
        long endTime = System.currentTimeMillis();
        Logger.INSTANCE.debug("SmartCropService","Cropping image in : "+String.valueOf((endTime-startTime))+ " ms");
        return finalImage;
    }

    /**
     * Crop an image with correction
     * @param image the image you want to crop
     * @param quad the croping information
     * @return an image cropped
     * */
    public Image cropImageWithCorrection(Image image, AXTQuad quad) throws NativeException, CaptureApiException {
        long startTime = System.currentTimeMillis();
        Image finalImage = smartCrop.cropImageWithCorrection(image, convertAXTQuadToEdgeResult(quad));
        long endTime = System.currentTimeMillis();
        Logger.INSTANCE.debug("SmartCropService","Cropping image in : "+String.valueOf((endTime-startTime))+ " ms");
        return finalImage;
    }

    /**
     * Convert quad to edgeResul
     * @param quad to convert
     * @return an EdgeResult
     * */
    private EdgeResult convertAXTQuadToEdgeResult(AXTQuad quad) throws CaptureApiException {
        EdgeResult ret;
        // With no quad this throws INTERNAL_ERROR, so a crop is never attempted without a zone.
        if ( quad != null) {
            Point topLeft = convertAndroidPointToReikiPoint(quad.getLeftTop());
            Point bottomLeft = convertAndroidPointToReikiPoint(quad.getLeftBottom());
            Point topRight = convertAndroidPointToReikiPoint(quad.getRightTop());
            Point bottomRight = convertAndroidPointToReikiPoint(quad.getRightBottom());

            // The status is always RESULT_OK because the corners come from the caller. Arguments
            // go top-left, top-right, bottom-left, bottom-right, which is not the order the locals
            // are built in.
            ret = new EdgeResult(ResultEdgeEnum.RESULT_OK,
                                 "" ,
                                 topLeft,
                                 topRight,
                                 bottomLeft,
                                 bottomRight);
        } else {
            throw new CaptureApiException("Pas de zone à cropper", null, EnumCaptureException.INTERNAL_ERROR);
        }
        return ret;
    }

    /**
     * Convert AndroidPoint to Reiki one
     * @param androidPoint to convert
     * @return an reikiPoint
     * */
    private Point convertAndroidPointToReikiPoint(android.graphics.Point androidPoint) {
        // Coordinates are copied as they are, with no scaling between the two point types.
        return new Point(androidPoint.x, androidPoint.y);
    }

    /**
     * Detect mrz on selected image
     * @param image to operate
     * @param rect the mrz bounding rect used to detect
     * @return an AXTMrzDetectionResult
     * */
    public AXTMrzDetectionResult detectMrz(Image image, Rect rect)  throws Exception{


        // A null image returns null, so callers must handle that as well as a result whose format
        // is not valid.
        if (image == null) {
            return null;
        }
        long startTime = System.currentTimeMillis();
        MrzInfo mrzInfo = mrzDetector.detectMrz(image, rect);
        long endTime = System.currentTimeMillis();
        Logger.INSTANCE.debug("SmartCropService","Detect Mrz done in : "+String.valueOf((endTime-startTime))+ " ms");
        return convertMrzInfoToMrzDetectionResult(mrzInfo);
    }

    /**
     * Initialize Recognizer with model given in reikiModelEnum array
     * @param models ton initialize
     * */
    public void initializeRecognizer(List<RecognizerModelEnum> models) {
        try {
            long startTime = System.currentTimeMillis();
            recognizer.initializeRecognizer(models);
            long endTime = System.currentTimeMillis();
            Logger.INSTANCE.debug("SmartCropService","Initializing Recognizer in : "+String.valueOf((endTime-startTime)));
        } catch (NativeException e) {
            // A NativeException is logged and handed to ExceptionManager as an
            // INITIALIZING_CROP_ERROR CaptureApiException, as SmartOcrService does for its engine.
            Logger.INSTANCE.error("SmartCropService", "Error when initializing Recognizer : ", e);
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Error when initializing Recognizer.", e, EnumCaptureException.INITIALIZING_CROP_ERROR));
        }
    }

    /**
     * Initialize SmartCrop to be ready
     * @param context the needed context to generate path
     * */
    public void initializeSmartCrop(Context context) {
        try {
            // Initialize smartcrop algo
            long startTime = System.currentTimeMillis();
            smartCrop.initialize(ResourcesUtils.INSTANCE.getReikiResourcesPath(context));
            long endTime = System.currentTimeMillis();
            Logger.INSTANCE.debug("SmartCropService","Initializing SmartCrop in : "+String.valueOf((endTime-startTime)));
        } catch (NativeException e) {
            // As with the recognizer, a failure is logged and handed to ExceptionManager.
            Logger.INSTANCE.error("SmartCropService", "Error when initializing SmartCrop : ", e);
            ExceptionManager.INSTANCE.exitSdkWithException(new CaptureApiException("Error when initializing SmartCrop.", e, EnumCaptureException.INITIALIZING_CROP_ERROR));
        }
    }

    /**
     * Compare selected quad to get information to know if surface detected is enough
     * @param imageEdges to compare
     * @return bool to know if surface is enough
     * */
    public boolean isMatchingWithZone(AXTQuad imageEdges) {
        // Only three corners are used: width comes from the top edge and height from the left
        // edge. A skewed quad is therefore measured as if it were a rectangle.
        boolean ret = false;
        DisplayUtils displayService = DisplayUtils.INSTANCE;
        android.graphics.Point leftBottomImageInt = imageEdges.getLeftBottom();
        android.graphics.Point leftTopImageInt = imageEdges.getLeftTop();

        // Get screen size
        int widthScreen = displayService.getWidthScreen();
        int heightScreen = displayService.getHeigthScreen();

        // Points are moved into screen coordinates so they can be compared with the screen size.
        android.graphics.Point myLeftBottomImageInt = displayService.convertImageRatio(leftBottomImageInt);
        android.graphics.Point myLeftTopImageInt = displayService.convertImageRatio(leftTopImageInt);
        android.graphics.Point myRightTopImageInt = displayService.convertImageRatio(imageEdges.getRightTop());

        // Left bottom Y
        int bottomLeftY = myLeftBottomImageInt.y;

        // top left Y
        int topLeftY = myLeftTopImageInt.y;

        // top left X
        int topLeftX = myLeftTopImageInt.x;

        // top right X
        int topRightX = myRightTopImageInt.x;

        // Compute real doc width and height
        int widthDocument = topRightX - topLeftX;
        // Height is bottom minus top, so a quad with its corners flipped gets a negative height
        // and fails the test below.
        int heightDocument = bottomLeftY - topLeftY;
        // For example, a 1080 x 1920 screen gives 2,073,600.
        int mScreenSurface = widthScreen * heightScreen; // Compute SCREEN surface
        int mDocSurface = widthDocument * heightDocument;

        Logger.INSTANCE.debug("SmartCropService","width detection : "+widthDocument+ " height detection : "+heightDocument+" width screen : "+widthScreen+ " height screen : "+heightScreen);
        Logger.INSTANCE.debug("SmartCropService","screen surface : "+mScreenSurface +" detection surface : "+mDocSurface);
        // In forced portrait the minimum ratio is overwritten with 0.15 on every call, and that
        // value stays for later calls in any orientation.
        if (ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
            ParametersUtils.INSTANCE.setSurfaceMini( 0.15 );
        }
        // Compare detected surface with the minimal accepted one
        if (mDocSurface > (ParametersUtils.INSTANCE.getSurfaceMini() * mScreenSurface)) {
            // ok
            Logger.INSTANCE.debug("SmartCropService","Surface détecté supérieur à la surface mini acceptée");
            // The test is strict. With a 2,073,600 screen and a ratio of 0.15 the limit is
            // 311,040, so a 600 x 500 detection (300,000) fails and a 640 x 500 one (320,000)
            // passes.
            ret =  true;
        } else {
            Logger.INSTANCE.debug("SmartCropService","Surface détecté inférieur à la surface mini acceptée");
            ret = false;
        }
        return ret;
    }


    /**
     * Recognize type of image aka: models
     * @param image to operate
     * @param models needed to detect if image is accurate
     * @return the reikiModelEnum recognized
     * */
    public RecognizerModelEnum recognize(Image image, List<RecognizerModelEnum> models) throws Exception {
        long startTime = System.currentTimeMillis();
        // The result is chosen only among the models passed in.
        RecognizerModelEnum ret = recognizer.recognize(image, models);
        long endTime = System.currentTimeMillis();
        Logger.INSTANCE.debug("SmartCropService","Classification done in : "+String.valueOf((endTime-startTime))+ " ms with result : "+ret);
        return ret;
    }

    /**
     * Rotate given image
     * @param image to rotate
     * @return a rotated image
     * */
    public Image rotateImage(Image image) throws NativeException {
        if (image != null) {
            long startTime = System.currentTimeMillis();
            // The parameter is reassigned, and the Image returned is the one produced by native
            // code.
            image = smartCrop.rotateImage(image);
            long endTime = System.currentTimeMillis();
            Logger.INSTANCE.debug("SmartCropService", "Rotating image in : " + String.valueOf((endTime-startTime)) + " ms");
            return image;
        } else {
            return null;
        }
    }

    /**
     * Verify if image is accurate and not have glare or blurred issue
     * @param mainImg to check
     * @param elligibleFace not mandatory
     * @return an AXTVerifyImageResult
     * */
    public AXTVerifyImageResult verifySmartCropImage( Image mainImg, Image elligibleFace ) throws ExpirationException, NativeException {
        long startTime = System.currentTimeMillis();
        // The face image is optional. ExpirationException and NativeException pass through
        // unchanged.
        VerifyImageResult verifyResult = smartCrop.verifyImage(mainImg, elligibleFace);
        long endTime = System.currentTimeMillis();
        Logger.INSTANCE.debug("SmartCropService", "Verifying image in : " + String.valueOf((endTime-startTime)) + " ms");
        return convertVerifyImageResultToAxt(verifyResult);
    }

    /**
     * Convert VerifyImageResult to AXTVerifyImageResult
     * @param verifyImage to convert
     * @return AXTVerifyImageResult
     * */
    private AXTVerifyImageResult convertVerifyImageResultToAxt(VerifyImageResult verifyImage) {
        AXTVerifyImageResult result = new AXTVerifyImageResult();
        // A null verification result gives an AXTVerifyImageResult with default fields, not null.
        if (verifyImage != null) {
            // An unlisted status becomes null here.
            result.setStatus(MAP_VERIFY_IMAGE_TO_AXT.get(verifyImage.getStatus()));
            result.setImageBlurred(verifyImage.isImageBlurred());
            result.setImageGlarred(verifyImage.isImageGlarred());
            result.setMetadata(verifyImage.getMetedata());
        }
        return result;
    }

    /**
     * Convert a MRZInfo to AXTMrzDetectionResult
     * @param mrzInfo to convert
     * @return an AxtMrzDetectionResult
     * */
    private AXTMrzDetectionResult convertMrzInfoToMrzDetectionResult(MrzInfo mrzInfo) {
        AXTMrzDetectionResult axtMrzDetectionResult = new AXTMrzDetectionResult();
        // Neither mrzInfo nor its character list is checked for null here.
        axtMrzDetectionResult.setValidMrzFormat(mrzInfo.isValidMrzFormat());
        axtMrzDetectionResult.setMrzRect(getQuadFromMrzInfoQuad(mrzInfo.getMrzRect()));
        List<AXTQuad> quadList = new ArrayList<>();
        List<Quad> charCoord = mrzInfo.getCharCoord();
        // Character quads keep the engine's order, with one AXTQuad per entry.
        for ( Quad quad : charCoord ) {
            quadList.add(getQuadFromMrzInfoQuad(quad));
        }
        axtMrzDetectionResult.setCharCoord(quadList);
        return axtMrzDetectionResult;
    }

    /******************/
    /* PUBLIC SECTION */
    /******************/

    /**
     * Face detection is not available, always returns null
     * @param image to operate
     * @return null
     */
    public AXTFaceDetectionResult detectFace( Image image ) throws Exception {
        // This always returns null, so callers must treat face detection as absent.
        return null;
    }

    /********************/
    /* PRIVATE SERVICE */
    /********************/

    /**
     * Generate Quad from faceInfo
     * @param faceInfo to generate
     * @return quad
     */
    private AXTFaceDetectionResult convertFaceInfoToFaceResult(Quad faceInfo) {
        AXTFaceDetectionResult axtFaceDetectionResult = new AXTFaceDetectionResult();
        axtFaceDetectionResult.setQuad(getQuadFromMrzInfoQuad(faceInfo));
        return axtFaceDetectionResult;
    }

    /**
     * Convert EdgeResult to AXT
     * @param edgeResult to convert
     * @return AXTContourDetectionResult
     */
    private AXTContourDetectionResult convertEdgeResultToContourDetectionResult(EdgeResult edgeResult) {
        // The native result is used directly and is not checked for null.
        AXTContourDetectionResult contourDetectionResult = new AXTContourDetectionResult();
        contourDetectionResult.setDebugMessage(edgeResult.getDebugMessage());
        // A status with no map entry leaves the edge result null.
        contourDetectionResult.setEdgeResult(MAP_EDGE_TO_AXT.get(edgeResult.getResult()));
        contourDetectionResult.setQuad(getQuadFromEdgeResult(edgeResult));
        return contourDetectionResult;
    }

    /**
     * Getter the EdgeResult
     * @param edge to get
     * @return a quad positionned
     */
    private AXTQuad getQuadFromEdgeResult(EdgeResult edge) {
        AXTQuad quad = new AXTQuad();
        // For NO_RESULT the quad comes back with no corners set, so callers must check the edge
        // result before reading its points.
        if (edge.getResult() != ResultEdgeEnum.NO_RESULT) {
            android.graphics.Point leftBottom = new android.graphics.Point();
            leftBottom.set(edge.getBottomLeft().getX(), edge.getBottomLeft().getY());
            quad.setLeftBottom(leftBottom);

            android.graphics.Point leftTop = new android.graphics.Point();
            leftTop.set(edge.getTopLeft().getX(), edge.getTopLeft().getY());
            quad.setLeftTop(leftTop);

            android.graphics.Point rightBottom = new android.graphics.Point();
            rightBottom.set(edge.getBottomRight().getX(), edge.getBottomRight().getY());
            quad.setRightBottom(rightBottom);

            android.graphics.Point rightTop = new android.graphics.Point();
            rightTop.set(edge.getTopRight().getX(), edge.getTopRight().getY());
            quad.setRightTop(rightTop);
        }
        return quad;
    }

    /**
     * Getter the MrzInfoQuad
     * @param mrzQuad to get
     * @return a quad positionned
     */
    private AXTQuad getQuadFromMrzInfoQuad(Quad mrzQuad) {
        // Unlike the edge conversion there is no status check here, so all four corners must be
        // present. This is also used for face quads.
        AXTQuad quad = new AXTQuad();
        android.graphics.Point leftBottom = new android.graphics.Point();
        leftBottom.set(mrzQuad.getBottomLeft().getX(), mrzQuad.getBottomLeft().getY());
        quad.setLeftBottom(leftBottom);

        android.graphics.Point leftTop = new android.graphics.Point();
        leftTop.set(mrzQuad.getTopLeft().getX(), mrzQuad.getTopLeft().getY());
        quad.setLeftTop(leftTop);

        android.graphics.Point rightBottom = new android.graphics.Point();
        rightBottom.set(mrzQuad.getBottomRight().getX(), mrzQuad.getBottomRight().getY());
        quad.setRightBottom(rightBottom);

        android.graphics.Point rightTop = new android.graphics.Point();
        rightTop.set(mrzQuad.getTopRight().getX(), mrzQuad.getTopRight().getY());
        quad.setRightTop(rightTop);
        return quad;
    }
}
