package com.welnolin.android.smartsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.Couple;
import com.welnolin.android.smartsdk.bean.Size;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class
 */
public final class CameraUtils {

	/**
	 * Singleton
	 */
	public static final CameraUtils INSTANCE = new CameraUtils();

	/**
	 * Minimum resolution for card-sized documents
	 */
	private static final int MINIMUM_FLAG_WIDTH = 450;
	/**
	 * Each pair below is stored as (first, second). In landscape the first bounds the width and
	 * the second the height.
	 */
	private static final int MINIMUM_FLAG_LENGTH = 650;

	/**
	 * Minimum resolution for A4-sized documents
	 */
	private static final int MINIMUM_PORTRAIT_WIDTH = 1700;
	private static final int MINIMUM_PORTRAIT_LENGTH = 1080;

	/**
	 * Maximum picture size in pixels when the resolution is not limited
	 */
	private static final int MAX_PICTURE_QUALITY = 4500;

	/**
	 * 4:3 aspect ratio
	 */
	private static final float CAMERA_PREVIEW_3x4_RATIO = 1.3333334F;

	/**
	 * 16:9 aspect ratio
	 */
	private static final float CAMERA_PREVIEW_16x9_RATIO = 1.7777778F;
	
	/**
	 * Min resolution map
	 */
	public static final Map<AXTDocumentType, Couple<Integer, Integer>> MAP_DOCTYPE_TO_RESMIN = new HashMap<>();

	/**
	 * Limit the max resolution ?
	 */
	public static final Map<AXTDocumentType, Boolean> MAP_DOCTYPE_LIMITED_RES;

	static {
		// Every document type needs an entry here. isPreviewReasonable reads the pair without a
		// null check, so a missing type throws NullPointerException.
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.ID, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.SELFIE, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.VEHICLE_REGISTRATION, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.MRZ, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.CHECK, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.A4, new Couple<>(MINIMUM_PORTRAIT_WIDTH, MINIMUM_PORTRAIT_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.PHOTO, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.ANY, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		// A4_LANDSCAPE and OLD_DL_FR use the A4 values swapped, 1080 then 1700.
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.A4_LANDSCAPE, new Couple<>(MINIMUM_PORTRAIT_LENGTH, MINIMUM_PORTRAIT_WIDTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.A4_PORTRAIT, new Couple<>(MINIMUM_PORTRAIT_WIDTH, MINIMUM_PORTRAIT_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.DISABLED, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.ALL, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.CREDIT_CARD, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.FRENCH_HEALTH_CARD, new Couple<>(MINIMUM_FLAG_WIDTH, MINIMUM_FLAG_LENGTH));
		MAP_DOCTYPE_TO_RESMIN.put(AXTDocumentType.OLD_DL_FR, new Couple<>(MINIMUM_PORTRAIT_LENGTH, MINIMUM_PORTRAIT_WIDTH));
	}

	static {
		// This must list the same types as MAP_DOCTYPE_TO_RESMIN, because determinePictureSize
		// unboxes the Boolean and a missing type throws NullPointerException. Card-sized types are
		// capped near their minimum, A4-sized ones only by MAX_PICTURE_QUALITY.
		MAP_DOCTYPE_LIMITED_RES = new HashMap<>();
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.ID, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.SELFIE, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.VEHICLE_REGISTRATION, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.MRZ, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.CHECK, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.ANY, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.DISABLED, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.ALL, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.CREDIT_CARD, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.FRENCH_HEALTH_CARD, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.PHOTO, true);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.A4_LANDSCAPE, false);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.A4_PORTRAIT, false);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.OLD_DL_FR, false);
		MAP_DOCTYPE_LIMITED_RES.put(AXTDocumentType.A4, false);
	}

	/**
	 * Private Constructor
	 */
	private CameraUtils() {
		// Useless Constructor
	}
	
	/**
	 * Return the biggest 4:3 picture size between the minimum and maximum thresholds,
	 * else the biggest 4:3 picture size, else the biggest supported size
	 * @param isLandscape Global context
	 * @param listSizeSupported Supported picture sizes (sorted in place)
	 * @param criteria Document type
	 * @param refWidth Reference minimum width
	 * @param refHeight Reference minimum height
	 * @param previewWidth Preview width
	 * @param previewHeight Preview height
	 * @return return the right size found in the list
	 */
	public Camera.Size determinePictureSize(boolean isLandscape, List<Camera.Size> listSizeSupported, AXTDocumentType criteria, int refWidth, int refHeight, int previewWidth, int previewHeight) {
		// On catch le cas ou notre preview permet de prendre une grande picture deja, du coup, on va choper la meilleure
		if (refWidth * refHeight <= previewWidth * previewHeight) {
			// A preview with at least as many pixels as the reference raises the minimum to the
			// preview size. Reference 450x650 (292500 px) against a 1280x720 preview (921600 px)
			// gives a minimum of 1280x720.
			refWidth = previewWidth;
			refHeight = previewHeight;
		}
		// On recupere la meilleure dans la liste
		Logger.INSTANCE.debug("CameraUtils","Calcul de la taille de la photo optimale.");

		// This sorts the caller's list in place by ascending area, so the loops scanning from the
		// end try the largest sizes first.
		sortCameraListSize(listSizeSupported);
		// Initialisation du seuil min
		Couple<Integer, Integer> minRes = new Couple<>(refWidth, refHeight);
		Logger.INSTANCE.debug("CameraUtils", "Seuil Minimun : " + minRes.getElt1() + "x" + minRes.getElt2() + " pour le document de type : " + criteria.name());

		// Une fois le min determiné, on cherche le seuil max
		Couple<Integer, Integer> maxRes;

		// Pour les documents qui sont concernés par un limite de résolution
		if (MAP_DOCTYPE_LIMITED_RES.get(criteria)) {
			// seuil max carre a 1.5 fois le seuil min
			int maxSquareSize = Math.max((int) Math.round(refWidth * 1.5), (int) Math.round(refHeight * 1.5));
			// A square cap bounds whichever side is the longer. A minimum of 1280x720 gives
			// max(1920, 1080), so the cap is 1920x1920.
			maxRes = new Couple<>(maxSquareSize, maxSquareSize);
		} else {
			// On stocke MAX_PICTURE_QUALITY en pixel
			maxRes = new Couple<>(MAX_PICTURE_QUALITY, MAX_PICTURE_QUALITY);
		}
		Logger.INSTANCE.debug("CameraUtils", "Seuil Maximum : " + maxRes.getElt1() + "x" + maxRes.getElt2());
		// On a maintenant les deux seuils
		for (int index = listSizeSupported.size() - 1; index >= 0; index--) {
			// The ratio test below is exact float equality. 1600x1200 or 1440x1080 give exactly
			// 1.3333334F and match; 1920x1080 does not.
			Camera.Size size = listSizeSupported.get(index);
			// Si on entre dans les seuils
			if (isBetween(isLandscape, size, minRes, maxRes)) {
				// On regarde l'aspect ratio de la photo
				if ((float)Math.max(size.height, size.width) / Math.min(size.height, size.width) ==  CAMERA_PREVIEW_3x4_RATIO) {
					Logger.INSTANCE.debug("CameraUtils", "Picture optimale : " + size.width + "/" + size.height );
					return size;
				}
			}
		}

		// The second pass ignores both thresholds and takes the largest 4:3 size.
		for (int index = listSizeSupported.size() - 1; index >= 0; index--) {
			Camera.Size size = listSizeSupported.get(index);

			// On regarde l'aspect ratio de la photo
			if ((float) Math.max(size.height, size.width) / Math.min(size.height, size.width) == CAMERA_PREVIEW_3x4_RATIO) {
				Logger.INSTANCE.debug("CameraUtils","Picture semi-optimale : " + size.width + "/" + size.height);
				return size;
			}
		}
		Logger.INSTANCE.debug("CameraUtils","No good Picture");

		// With no 4:3 size at all, this falls back to the largest area. An empty list throws
		// IndexOutOfBoundsException here, since both loops are skipped.
		return listSizeSupported.get(listSizeSupported.size() - 1);
	}

	/**
	 * Verify that resolution contains in the Cameras size list is upper at minRes
	 * @param isLandscape Global context
	 * @param currentSize Resolution of the camera we want to test
	 * @param minRes minimum resolution
	 * @return True if upper
	 */
	private boolean isUpper(boolean isLandscape, Camera.Size currentSize, Couple<Integer, Integer> minRes) {
		boolean upper;
		// In portrait the pair is read swapped. With minimum (1700, 1080), 1920x1080 passes in
		// landscape (1920 >= 1700, 1080 >= 1080) but fails in portrait (height 1080 < 1700).
		if (isLandscape) {
			upper = (currentSize.width >= minRes.getElt1() && currentSize.height >= minRes.getElt2());
		} else {
			upper = (currentSize.height >= minRes.getElt1() && currentSize.width >= minRes.getElt2());
		}
		return upper;
	}

	/**
	 * Verify that resolution is upper minRes and lower maxRes in the Cameras size list
	 * @param isLandscape Global context
	 * @param currentSize Resolution of the camera we want to test
	 * @param minRes minimum resolution
	 * @param maxRes maximum resolution
	 * @return True if between
	 */
	private boolean isBetween(boolean isLandscape, Camera.Size currentSize, Couple<Integer, Integer> minRes, Couple<Integer, Integer> maxRes) {
		// Both bounds are inclusive. Width is matched to the first element and height to the
		// second, whatever isLandscape is.
		if (currentSize.width <= maxRes.getElt1() && currentSize.width >= minRes.getElt1() && currentSize.height <= maxRes.getElt2() && currentSize.height >= minRes.getElt2()) {
			return true;
		}
        return false;
	}

	/**
     * Verify if a device is able to perform AutoFocus
     * @param context Context of App
     * @return True if the device support AutoFocus (at least partially)
     */
    public boolean supportAutoFocus(Context context) {
        // Only this flag decides the result; the feature loop below just logs every system
        // feature.
        boolean isAutoFocus = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);
        PackageManager pm = context.getPackageManager();
		FeatureInfo[] fis = pm.getSystemAvailableFeatures();
		for(FeatureInfo fi : fis) {
            Logger.INSTANCE.debug("CameraUtils", "Feature list : " + fi.name);
        }
        Logger.INSTANCE.debug("CameraUtils", "Device support AutoFocus " + (isAutoFocus ? "YES" : "NO"));
        return isAutoFocus;
    }

	/**
	 * Convert the preview data in image data
	 * @param data Preview data
	 * @param cameraPreviewSize Preview Size
	 * @param context Context of App
	 * @param imageFormat Format of the preview data
	 * @return the preview as Image
	 */
	public Image getImageFromByte(byte[] data, Camera.Size cameraPreviewSize, Context context, Image.ImageFormat imageFormat) throws CaptureApiException{
		return getImageFromByte(data, new Size(cameraPreviewSize.width, cameraPreviewSize.height), context, imageFormat);
	}

	/**
	 * Convert the preview data in image data
	 * @param data Preview data
	 * @param cameraPreviewSize Preview Size
	 * @param context Context of App
	 * @param imageFormat Format of the preview data
	 * @return the preview as Image
	 */
	public Image getImageFromByte(byte[] data, Size cameraPreviewSize, Context context, Image.ImageFormat imageFormat) throws CaptureApiException {
		Image result;
		// The clone keeps later writes to the caller's array out of the Image. Null data fails at
		// once as DEVICE_HARDWARE_ERROR.
		byte[] copy = data == null? null : data.clone();
		if (copy == null) {
			Logger.INSTANCE.error("CameraUtils", "cloned du yuv null");
			throw new CaptureApiException("Error when getting preview Frame.", null, EnumCaptureException.DEVICE_HARDWARE_ERROR);
		}
		try {
			Image.ImageOrientation oRotate = OrientationUtils.INSTANCE.getImageOrientation(context);
			int widthPhotoTE = 0;
			int heightPhotoTE = 0;

			// At 90 and 270 degrees the photo dimensions handed to DisplayUtils are swapped, so a
			// 1280x720 preview gives a 720x1280 photo. A null orientation throws here and is
			// wrapped by the catch below.
			switch (oRotate) {
				case ORIENTATION_0:
					widthPhotoTE = cameraPreviewSize.getWidth();
					heightPhotoTE = cameraPreviewSize.getHeight();
					break;

				case ORIENTATION_90:
					widthPhotoTE = cameraPreviewSize.getHeight();
					heightPhotoTE = cameraPreviewSize.getWidth();
					break;

				case ORIENTATION_180:
					widthPhotoTE = cameraPreviewSize.getWidth();
					heightPhotoTE = cameraPreviewSize.getHeight();
					break;

				case ORIENTATION_270:
					widthPhotoTE = cameraPreviewSize.getHeight();
					heightPhotoTE = cameraPreviewSize.getWidth();
					break;

			}

			// The Image keeps the unrotated preview size and carries the rotation separately.
			result = new Image(copy, cameraPreviewSize.getWidth(), cameraPreviewSize.getHeight(), imageFormat, oRotate);
			DisplayUtils.INSTANCE.setWidthPhoto(widthPhotoTE);
			DisplayUtils.INSTANCE.setHeightPhoto(heightPhotoTE);

		} catch (Exception e) {
			Logger.INSTANCE.error("CameraUtils", "Error when getting preview Frame : ", e);
			// Any failure in the orientation lookup or Image creation is reported as
			// DEVICE_HARDWARE_ERROR.
			throw new CaptureApiException("Error when getting preview Frame.", e, EnumCaptureException.DEVICE_HARDWARE_ERROR);
		}
		return result;
	}

	// /////////////// COORDONATES
	/**
	 * Set the residual coord in the quad
	 * @param quad
	 * @param widthPreview
	 * @param heightPreview
	 * @param restMarginwidth
	 * @param restMarginHeight
	 * @param activity
	 * @return a new converted quad
	 */
	public AXTQuad convertQuadWithRatio(AXTQuad quad, int widthPreview, int heightPreview, int restMarginwidth, int restMarginHeight, Activity activity) {
		Logger.INSTANCE.info("CameraUtils", "Convert point Quad LB(" + quad.getLeftBottom().toString() + ") LT(" + quad.getLeftTop().toString() + ") RB(" + quad.getRightBottom() + ") RT(" + quad.getRightTop() + ")");

		// On setup nos trucs
		float ratio = 1;
		float revertedRatio = 1;
		int imageIntW = 0;
		int imageIntH = 0;
		float rest = 0;
		float revertedRest = 0;
		AXTQuad quadRet = new AXTQuad();

		// Comment calculer le rest
		// on recupere la difference entre l'image et l'ecran
		// si on a margin W je fais W - H * ratio
		// je le divise par 2
		if (AXTOrientation.PORTRAIT == ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION)
				|| activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			// En portrait, les dimensions de la preview et des marges sont echangees
			imageIntW = widthPreview;
			// In portrait, after this swap, widthPreview/heightPreview hold the margin size and
			// imageIntW/imageIntH the preview size. In landscape the margins go to
			// imageIntW/imageIntH and the preview size stays put.
			imageIntH = heightPreview;
			widthPreview = restMarginwidth;
			heightPreview = restMarginHeight;
		} else {
			imageIntW = restMarginwidth;
			imageIntH = restMarginHeight;
		}
		// A zero height gives Infinity or NaN here rather than an exception.
		ratio = (float) widthPreview / heightPreview;

		revertedRatio = (float) imageIntW / imageIntH;
		
		// This is an exact 16:9 check on the two widths, for example 1920 against 1080. This
		// branch scales x with no offset and shifts y by a third of the gap, where the other
		// branches use half.
		if ((float)Math.max(widthPreview, imageIntW) / Math.min(widthPreview, imageIntW) == CAMERA_PREVIEW_16x9_RATIO) {
			rest = (imageIntW - imageIntH * ratio) / 3;

			// Corners Logic
			quadRet.setLeftBottom(new Point((int) (quad.getLeftBottom().x * ratio), (int) (quad.getLeftBottom().y * ratio + rest)));
			quadRet.setLeftTop(new Point((int) (quad.getLeftTop().x * ratio), (int) (quad.getLeftTop().y * ratio + rest)));
			quadRet.setRightBottom(new Point((int) (quad.getRightBottom().x * ratio), (int) (quad.getRightBottom().y * ratio + rest)));
			quadRet.setRightTop(new Point((int) (quad.getRightTop().x * ratio), (int) (quad.getRightTop().y * ratio + rest)));
		} else {
			// En paysage on utilise le ratio inverse
			if (AXTOrientation.PORTRAIT != ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {

				// Example: preview 1280x720, margins 1920x1200. revertedRatio is 1.6, rest is
				// (1280 - 720*1.6)/2 = 64 and revertedRest is (1920 - 1200*1.6)/2 = 0, so x = 100
				// maps to 224.
				rest = (widthPreview - heightPreview * revertedRatio) / 2;
				revertedRest = (imageIntW - imageIntH * revertedRatio) / 2;

				// Corners Logic
				quadRet.setLeftBottom(new Point((int) (quad.getLeftBottom().x * revertedRatio + rest), (int) (quad.getLeftBottom().y * revertedRatio + revertedRest)));
				quadRet.setLeftTop(new Point((int) (quad.getLeftTop().x * revertedRatio + rest), (int) (quad.getLeftTop().y * revertedRatio + revertedRest)));
				quadRet.setRightBottom(new Point((int) (quad.getRightBottom().x * revertedRatio + rest), (int) (quad.getRightBottom().y * revertedRatio + revertedRest)));
				quadRet.setRightTop(new Point((int) (quad.getRightTop().x * revertedRatio + rest), (int) (quad.getRightTop().y * revertedRatio + revertedRest)));

			} else {
				// En portrait on utilise le ratio de la preview

				rest = (widthPreview - heightPreview * ratio) / 2;
				// Example: preview 1280x720, margins 1080x1920. ratio is 0.5625, rest is 0 and
				// revertedRest is (1280 - 720*0.5625)/2 = 437.5.
				revertedRest = (imageIntW - imageIntH * ratio) / 2;
				
				// Corners Logic				
				quadRet.setLeftBottom(new Point((int) (quad.getLeftBottom().x * ratio + rest), (int) (quad.getLeftBottom().y * ratio + revertedRest)));
				quadRet.setLeftTop(new Point((int) (quad.getLeftTop().x * ratio + rest), (int) (quad.getLeftTop().y * ratio + revertedRest)));								
				quadRet.setRightBottom(new Point((int) (quad.getRightBottom().x * ratio + rest), (int) (quad.getRightBottom().y * ratio + revertedRest)));				
				quadRet.setRightTop(new Point((int) (quad.getRightTop().x * ratio + rest), (int) (quad.getRightTop().y * ratio + revertedRest)));
			}
		}
		Logger.INSTANCE.info("CameraUtils", "Quad converted LB(" + quadRet.getLeftBottom().toString() + ") LT(" + quadRet.getLeftTop().toString() + ") RB(" + quadRet.getRightBottom() + ") RT(" + quadRet.getRightTop() + ")");
		return quadRet;
	}

	/**
	 * Function for determine if the preview is not too little to perform OCR
	 * @param isLandscape Global context
	 * @param currentSize Resolution of the preview
	 * @param criteria Document type
	 * @return True if the preview is enought to perform OCR
	 */
	public boolean isPreviewReasonable(boolean isLandscape, Camera.Size currentSize, AXTDocumentType criteria) {
		Logger.INSTANCE.debug("CameraUtils", "Verification si la preview suffit pour effectuer de la reconnaissance de caractère.");
		// This checks against the fixed per-type minimum, not the preview-raised threshold used by
		// determinePictureSize.
		Couple<Integer, Integer> minRes = MAP_DOCTYPE_TO_RESMIN.get(criteria);
		Logger.INSTANCE.debug("CameraUtils", "Seuil Minimun : " + minRes.getElt1() + "x" + minRes.getElt2() + " pour le document de type : " + criteria.name());
		// On compare notre rez avec le seuil min de la liste
		boolean isOk = isUpper(isLandscape, currentSize, minRes);
		Logger.INSTANCE.debug("CameraUtils", "La preview est " + (isOk ? "suffisante" : "insuffisante") + " pour le document.");
		return isOk;
	}

	/**
	 * Sort in order the camera list size
	 * @param listSize The camera list size we want to sort
	 */
	public void sortCameraListSize(List<Camera.Size> listSize) {
		Collections.sort(listSize, new Comparator<Camera.Size>() {

			@Override
			public int compare(Camera.Size lhs, Camera.Size rhs) {
				// The result is correct while each area fits in an int, since the difference of
				// two non-negative ints cannot overflow. Equal areas compare as 0 and keep their
				// order, because Collections.sort is stable.
				return (lhs.width * lhs.height) - (rhs.width * rhs.height);
			}
		});
	}
	
	
}
