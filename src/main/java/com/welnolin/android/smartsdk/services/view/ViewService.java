/*
 * Builds and runs the overlay drawn over the camera preview. A root RelativeLayout (mLayout) holds
 * the camera view at index 0. On top of it sit the document mask, a pulsing scanner frame, toolbar
 * buttons, message cards, an RFID progress panel, a selfie timer, and the result and manual-crop
 * screens. Overlays are marked with string tags, and show, hide, remove and z-order operations
 * find them by a recursive tag search instead of keeping references. Look and text come from theme
 * attributes read through one shared TypedArray field. Button taps are reported to the registered
 * IViewServiceNotifier or to an IManualCropNotifier. initView or initViewForVision must run first,
 * since they set the activity, theme and root layout that nearly every other method reads.
 */
package com.welnolin.android.smartsdk.services.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.welnolin.android.reiki.utils.Image;
import com.jaldavex.androidsportmodule.R;
import com.welnolin.android.smartsdk.bean.AXTImageStatus;
import com.welnolin.android.smartsdk.bean.AXTMrzDetectionResult;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.AXTSdkConf;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.AXTVerifyImageResult;
import com.welnolin.android.smartsdk.bean.Couple;
import com.welnolin.android.smartsdk.bean.EnumRfidReadStep;
import com.welnolin.android.smartsdk.bean.EnumUiMessage;
import com.welnolin.android.smartsdk.bean.Mask;
import com.welnolin.android.smartsdk.bean.SdkState;
import com.welnolin.android.smartsdk.bean.enums.AXTFeedbackLevel;
import com.welnolin.android.smartsdk.bean.enums.EnumLivenessNeutral;
import com.welnolin.android.smartsdk.bean.enums.EnumOverWritables;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentAbstract;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentCreditCard;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentIdentity;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentRegistrationVehicle;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;
import com.welnolin.android.smartsdk.services.autofocus.AutoFocusService;
import com.welnolin.android.smartsdk.services.camera.CameraService;
import com.welnolin.android.smartsdk.utils.AXTLogoUtils;
import org.apache.commons.lang3.StringUtils;
import com.welnolin.android.smartsdk.utils.DisplayUtils;
import com.welnolin.android.smartsdk.utils.Logger;
import com.welnolin.android.smartsdk.utils.MaskUtils;
import com.welnolin.android.smartsdk.utils.ParametersUtils;
import com.welnolin.android.smartsdk.view.OnDrawingEndListener;
import com.welnolin.android.smartsdk.view.SvgProgressBar;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Views Service Singleton class.
 */
public final class ViewService {

	/**
	 * The single instance used by callers and by this class itself. All view state lives in its
	 * fields, so a later initView or initViewForVision replaces the activity, theme and root
	 * layout seen by every caller.
	 */
	public static final ViewService INSTANCE = new ViewService();

	private static final String TAG = "ViewService";

	/**
	 * Both maps are keyed by the same eleven messages. MAP_UIMESSAGE_TO_ICON gives the theme
	 * attribute holding a message's text, and MAP_UIDRAWABLE_TO_ICON gives the attribute holding
	 * its icon; displayMessageInfo reads one of each. For a message with no entry, get returns
	 * null, and unboxing that null into the attribute array throws.
	 */
	private static final Map<EnumUiMessage, Integer> MAP_UIMESSAGE_TO_ICON = new HashMap<>();
	private static final Map<EnumUiMessage, Integer> MAP_UIDRAWABLE_TO_ICON = new HashMap<>();
	static {
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_PICTURE, R.attr.idcheckio_sdk_messageview_message_apperture);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_MOTION, R.attr.idcheckio_sdk_messageview_message_motion);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_ZOOM, R.attr.idcheckio_sdk_messageview_message_zoom);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_GLARE, R.attr.idcheckio_sdk_messageview_message_glare);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_SCUE, R.attr.idcheckio_sdk_messageview_message_scue);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_BLUR, R.attr.idcheckio_sdk_messageview_message_blur);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_FAILED, R.attr.idcheckio_sdk_messageview_message_mrz);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_FAILED_NO_MRZ, R.attr.idcheckio_sdk_messageview_message_no_mrz);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_VERSO, R.attr.idcheckio_sdk_messageview_message_verso);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_CLOSE, R.attr.idcheckio_sdk_messageview_message_close);
		MAP_UIMESSAGE_TO_ICON.put(EnumUiMessage.DISPLAY_INVALID_DOCUMENT,
				R.attr.idcheckio_sdk_messageview_message_invalid_document);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_PICTURE, R.attr.idcheckio_sdk_messageview_icon_apperture);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_MOTION, R.attr.idcheckio_sdk_messageview_icon_motion);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_ZOOM, R.attr.idcheckio_sdk_messageview_icon_zoom);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_GLARE, R.attr.idcheckio_sdk_messageview_icon_glare);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_SCUE, R.attr.idcheckio_sdk_messageview_icon_scue);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_BLUR, R.attr.idcheckio_sdk_messageview_icon_blur);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_FAILED, R.attr.idcheckio_sdk_messageview_icon_mrz);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_FAILED_NO_MRZ, R.attr.idcheckio_sdk_messageview_icon_no_mrz);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_VERSO, R.attr.idcheckio_sdk_messageview_icon_verso);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_CLOSE, R.attr.idcheckio_sdk_messageview_icon_close);
		MAP_UIDRAWABLE_TO_ICON.put(EnumUiMessage.DISPLAY_INVALID_DOCUMENT,
				R.attr.idcheckio_sdk_messageview_icon_invalid_document);
	}

	/**
	 * Map containing rfid :
	 * <ul>
	 * <li>step : Different step during nfc reading</li>
	 * <li>String 1 : Use to generate view id</li>
	 * <li>String 2 : Use to generate view id</li>
	 * </ul>
	 */
	private static final Map<EnumRfidReadStep, Couple<String, String>> MAP_RFID_READ_STEP
			= new HashMap<>();

	static {
		// Elt1 is a prefix that setVisibilityLayoutRFID completes with "ok", "ko" or "warn". For
		// READ_TAGS this gives the id "com_welnolin_android_sdk_rfid_tagsok". Elt2 is used as is,
		// for the step's spinner.
		MAP_RFID_READ_STEP.put(EnumRfidReadStep.READ_TAGS, new
				Couple<>("com_welnolin_android_sdk_rfid_tags",
				"com_welnolin_android_sdk_rfid_tagsspin"));
		MAP_RFID_READ_STEP.put(EnumRfidReadStep.DECODE_INFO, new
				Couple<>("com_welnolin_android_sdk_rfid_info",
				"com_welnolin_android_sdk_rfid_infospin"));
		MAP_RFID_READ_STEP.put(EnumRfidReadStep.DECODE_IMAGE, new
				Couple<>("com_welnolin_android_sdk_rfid_image",
				"com_welnolin_android_sdk_rfid_imagespin"));
		MAP_RFID_READ_STEP.put(EnumRfidReadStep.VERIFICATION, new
				Couple<>("com_welnolin_android_sdk_rfid_verify",
				"com_welnolin_android_sdk_rfid_verifyspin"));
	}

	/**
	 * Maps a document type string to the name of a string resource. getMsgFromDocumentType uses
	 * the UNKNOWN_DOC entry for any type not listed here, including null.
	 */
	private static final Map<String, String> MAP_DOC_TYPE_TO_LABEL
			= new HashMap<>();

	static {
		MAP_DOC_TYPE_TO_LABEL.put("UNKNOWN_DOC",
				"com_welnolin_android_sdk_smartcrop_doctype_unknowdoc");
		MAP_DOC_TYPE_TO_LABEL.put("IDFRONT_DOC",
				"com_welnolin_android_sdk_smartcrop_doctype_idfrontdoc");
		MAP_DOC_TYPE_TO_LABEL.put("PASSPORT_DOC",
				"com_welnolin_android_sdk_smartcrop_doctype_passport");
		MAP_DOC_TYPE_TO_LABEL.put("VISA_DOC",
				"com_welnolin_android_sdk_smartcrop_doctype_visa");
		MAP_DOC_TYPE_TO_LABEL.put("TSFRONT_DOC",
				"com_welnolin_android_sdk_smartcrop_doctype_tsfront");
		MAP_DOC_TYPE_TO_LABEL.put("VEHICLE_REGISTRATION_DOC",
				"com_welnolin_android_sdk_smartcrop_doctype_vehicle_registration");
		MAP_DOC_TYPE_TO_LABEL.put("DL_DOC",
				"com_welnolin_android_sdk_smartcrop_doctype_driving_license");
	}

	/**
	 * Host activity used for inflating layouts, reading resources and creating views; set by
	 * initView or initViewForVision.
	 */
	private Activity activity;
	/**
	 * Camera whose view addView placed into mLayout. deleteCameraView() reads it, and
	 * showManualCropView calls it to test the detection contour.
	 */
	private CameraService camera;
	private boolean dismissByHardButton = false;

	private boolean hasFinished = true;
	/**
	 * Dialog behind both spinners. hideLoadingSpinner sets it to null after dismissing it, so
	 * initView or reinitProgress must create a new one before any spinner can show again.
	 */
	private ProgressDialog progress;

	/**
	 * Root container of every overlay. Many methods check it for null and do nothing once
	 * deleteCameraView(CameraService) has cleared it; addLogoView, addView, showManualCropView and
	 * the scanner methods use it without that check.
	 */
	private RelativeLayout mLayout;

	/**
	 * The current document mask. displayRect, displayQuad, hideMask, showMask and the reset and
	 * update methods do nothing while it is null, that is, before initMask or
	 * initMaskForMrzDetection has run.
	 */
	private DrawMaskNew mDraw;
	/**
	 * Scanner frame view, replaced on each showScannerAnimation call together with the animation
	 * below.
	 */
	private DrawAnimation mDrawAnimation;
	/**
	 * Theme of the host activity; every attribute lookup here resolves values through it against
	 * the Theme_Axt_Modifiable style.
	 */
	private Resources.Theme theme;
	/**
	 * Scratch array shared by all attribute lookups. Each lookup overwrites it, reads index 0 and
	 * recycles it, so between calls it holds nothing usable.
	 */
	private TypedArray typedArray;

	/**
	 * Pulse applied to the scanner frame. A non-null value is the condition that makes
	 * removeScannerAnimation do anything.
	 */
	private Animation animation;

	/**
	 * Receives taps from the flash, manual, skip, start and result buttons. The listeners call it
	 * without a null check, so registerViewServiceNotifier must run before any of those buttons
	 * can be tapped.
	 */
	private IViewServiceNotifier viewServiceNotifier;
	private CountDownTimer waitTimer;

	private View rfidView;

	/**
	 * Tags placed on overlay views so getViewsByTag can find them later. FLASH, MANUAL and SKIP
	 * sit on the full-screen containers that hold those buttons, not on the buttons themselves, so
	 * tag-based show, hide and remove act on the whole container. TORCH sits on the torch button
	 * itself.
	 */
	public static final String MASK = "mask";
	public static final String MRZ_MASK = "mrzmask";
	public static final String FLASH = "flash";
	public static final String MANUAL = "manual";
	public static final String SKIP = "skip";
	public static final String LOGO = "logo";
	public static final String SCAN = "scan";
	public static final String MSG_INFO = "msgInfo";
	public static final String CONSOLE_DEBUG = "console_debug";
	public static final String CHIP = "chip";
	public static final String TORCH = "torch";
	public static final String REIKI_POINTS = "reiki_points";
	public static final String PROGRESS_DRAWABLE = "progress_drawable";

	private ViewService() {
		// Empty
	}

	/**
	 * Collect recursively all views carrying the given tag.
	 */
	private static ArrayList<View> getViewsByTag(final ViewGroup root, final String tag) {
		Logger.INSTANCE.debug(TAG, "getViewsByTag " + tag);
		// Depth first: a child group's matches are added before the child itself is tested, and
		// the root is never tested, only its descendants. For example, for root → container(FLASH)
		// → button(TORCH), searching FLASH returns [container]. Tags are compared with equals. The
		// result is empty when nothing matches, and a null root makes getChildCount throw.
		ArrayList<View> views = new ArrayList<>();
		final int childCount = root.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = root.getChildAt(i);
			if (child instanceof ViewGroup) {
				views.addAll(getViewsByTag((ViewGroup) child, tag));
			}
			final Object tagObj = child.getTag();
			if (tagObj != null && tagObj.equals(tag)) {
				views.add(child);
			}

		}
		return views;
	}

	/**
	 * Wires the accept button of a crop result view, found by resource name at runtime. A tap
	 * notifies onVerifyResultaccepted, restores the black background and detaches the whole result
	 * view from mLayout. The other three result-button helpers below follow the same pattern and
	 * differ only in the button id and the notifier callback.
	 */
	private void addCropAcceptButton(final View resultView) {
		Logger.INSTANCE.debug(TAG, "addCropAcceptButton");
		final Button acceptButton = (Button) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_button_accept",
						"id", activity.getPackageName()));
		c.a(acceptButton, new OnClickListener() {

			@Override
			public void onClick(final View v) {
				viewServiceNotifier.onVerifyResultaccepted();
				mLayout.setBackgroundColor(Color.BLACK);
				mLayout.removeView(resultView);
			}
		});
	}

	/**
	 * Decline counterpart of addCropAcceptButton: a tap calls onVerifyResultDeclined, then does
	 * the same background reset and removal.
	 */
	private void addCropDeclineButton(final View resultView) {
		Logger.INSTANCE.debug(TAG, "addCropDeclineButton");
		final Button declineButton = (Button) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_button_decline",
						"id", activity.getPackageName()));
		c.a(declineButton, new OnClickListener() {

			@Override
			public void onClick(final View v) {
				viewServiceNotifier.onVerifyResultDeclined();
				mLayout.setBackgroundColor(Color.BLACK);
				mLayout.removeView(resultView);
			}
		});
	}

	/**
	 * Sets the status line of the crop result view from the verification status. The result and
	 * its status must both be non-null, because a switch on a null enum throws.
	 */
	private void addInfoLabel(final View resultView, final AXTVerifyImageResult result) {
		Logger.INSTANCE.debug(TAG, "addInfoLabel");
		final TextView statusLabel =
				(TextView) resultView.findViewById(activity.getResources().getIdentifier(
						"com_welnolin_android_sdk_smartcrop_textresult",
						"id", activity.getPackageName()));
		statusLabel.setText(getMsgFromImageStatus(result.getStatus()));
	}

	/**
	 * Uses the same button id as addCropAcceptButton, so any result layout is wired either for the
	 * verify callbacks or for the analyse callbacks, depending on which helper the display method
	 * calls.
	 */
	private void addOcrAcceptButton(final View resultView) {
		Logger.INSTANCE.debug(TAG, "addOcrAcceptButton");
		final Button acceptButton = (Button) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_button_accept",
						"id", activity.getPackageName()));
		c.a(acceptButton, new OnClickListener() {

			@Override
			public void onClick(final View v) {
				viewServiceNotifier.onAnalyzeResultAccepted();
				mLayout.setBackgroundColor(Color.BLACK);
				mLayout.removeView(resultView);
			}
		});
	}

	/**
	 * Decline counterpart for OCR results: a tap calls onAnalyzeResultDeclined and removes the
	 * result view.
	 */
	private void addOcrDeclineButton(final View resultView) {
		Logger.INSTANCE.debug(TAG, "addOcrDeclineButton");
		final Button declineButton = (Button) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_button_decline",
						"id", activity.getPackageName()));
		c.a(declineButton, new OnClickListener() {

			@Override
			public void onClick(final View v) {
				viewServiceNotifier.onAnalyzeResultDeclined();
				mLayout.setBackgroundColor(Color.BLACK);
				mLayout.removeView(resultView);
			}
		});
	}

	/**
	 * Inflates the driving-licence layout into the doc_view_container of resultView, then fills
	 * the face image and the licence fields. The document must be an AXTDocumentIdentity,
	 * otherwise the cast throws inside displaySmartOcrResult's try block.
	 */
	private void displayDrivingLicense(final View resultView, final AXTSdkContext appContext) {
		Logger.INSTANCE.debug(TAG, "displayDrivingLicense");
		final int drivingLicenseLayoutId = activity.getResources().getIdentifier(
				"com_welnolin_android_sdk_smartcrop_driving_license",
				"layout", activity.getPackageName());
		final RelativeLayout container = (RelativeLayout) resultView.findViewById(activity.getResources()
				.getIdentifier(
						"com_welnolin_android_sdk_smartcrop_doc_view_container", "id",
						activity.getPackageName()));
		LayoutInflater inflater = LayoutInflater.from(activity);
		inflater.inflate(drivingLicenseLayoutId, container);
		ViewService.INSTANCE.addFaceImage(resultView, appContext.getImageFace());
		ViewService.INSTANCE.displayDrivingLicenseLayout(resultView,
				(AXTDocumentIdentity) appContext.getDocument());
	}

	/**
	 * Same flow as displayDrivingLicense, but with the identity layout, which is filled by
	 * displayIdLayout.
	 */
	private void displayIdDocument(final View resultView, final AXTSdkContext appContext) {
		Logger.INSTANCE.debug(TAG, "displayIdDocument");
		final int idLayoutId = activity.getResources().getIdentifier(
				"com_welnolin_android_sdk_smartcrop_id_result",
				"layout", activity.getPackageName());
		final RelativeLayout container = (RelativeLayout) resultView.findViewById(activity.getResources()
				.getIdentifier(
						"com_welnolin_android_sdk_smartcrop_doc_view_container", "id",
						activity.getPackageName()));
		LayoutInflater inflater = LayoutInflater.from(activity);
		inflater.inflate(idLayoutId, container);
		ViewService.INSTANCE.addFaceImage(resultView, appContext.getImageFace());
		ViewService.INSTANCE.displayIdLayout(resultView,
				(AXTDocumentIdentity) appContext.getDocument());
	}

	/**
	 * Marks a touch point with a dot. The dot fades in over 1000 ms, stays fully opaque because of
	 * fillAfter, and is removed when the fade ends. If mLayout is null, the dot is created but
	 * never shown.
	 */
	private void displayTouch(final Point touch) {
		Logger.INSTANCE.debug(TAG, "displayTouch");
		final AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(1000);
		anim.setFillAfter(true);

		final DrawPoint dotView = new DrawPoint(activity, touch);

		if (mLayout != null) {
			mLayout.addView(dotView);
			dotView.startAnimation(anim);
			// The listener is attached after startAnimation. This still works because the
			// animation only begins on a later drawing frame, so onAnimationEnd is delivered here.
			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationEnd(final Animation animation) {
					// mLayout may have been cleared during the one-second fade, so it is checked
					// again before removal.
					if (mLayout != null) {
						mLayout.removeView(dotView);
					}
				}

				@Override
				public void onAnimationRepeat(final Animation animation) {
					// not used
				}

				@Override
				public void onAnimationStart(final Animation animation) {
					// not used
				}
			});
		}
	}

	/**
	 * Unlike the identity and licence paths, this path sets no face image. The document must be an
	 * AXTDocumentRegistrationVehicle.
	 */
	private void displayVehicleRegistration(final View resultView, final AXTSdkContext appContext) {
		Logger.INSTANCE.debug(TAG, "displayVehicleRegistration");
		final int vehicleLayoutId = activity.getResources().getIdentifier(
				"com_welnolin_android_sdk_smartcrop_vehicle_registration_result",
				"layout", activity.getPackageName());
		final RelativeLayout container = (RelativeLayout) resultView.findViewById(activity.getResources()
				.getIdentifier(
						"com_welnolin_android_sdk_smartcrop_doc_view_container", "id",
						activity.getPackageName()));
		LayoutInflater inflater = LayoutInflater.from(activity);
		inflater.inflate(vehicleLayoutId, container);
		ViewService.INSTANCE.displayVehicleRegistrationLayout(resultView,
				(AXTDocumentRegistrationVehicle) appContext.getDocument());
	}

	/**
	 * Turns a type into display text. For example, "VISA_DOC" gives the visa label, while "XYZ" or
	 * null falls back to the unknown label.
	 */
	private String getMsgFromDocumentType(final String documentType) {
		Logger.INSTANCE.debug(TAG, "getMsgFromDocumentType");
		String key = MAP_DOC_TYPE_TO_LABEL.get(documentType);
		if (key == null) {
			key = MAP_DOC_TYPE_TO_LABEL.get("UNKNOWN_DOC");
		}
		// The string resource is looked up by name at runtime. A name missing from the package
		// gives id 0, and getString(0) then throws.
		final int resId = activity.getResources().getIdentifier(key, "string",
				activity.getPackageName());
		return activity.getResources().getString(resId);
	}

	private String getMsgFromImageStatus(final AXTImageStatus status) {
		String result;
		Logger.INSTANCE.debug(TAG, "getMsgFromImageStatus");
		// Each branch reads one string attribute. IMAGE_NOT_VERIFIED reads the same attribute as
		// IMAGE_OK, and any status without its own case reads the unknown message.
		switch (status) {
		case IMAGE_OK:
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{R.attr.idcheckio_sdk_cropresultview_message_ok});
			result = typedArray.getString(0);
			typedArray.recycle();
			break;
		case IMAGE_GLARE:
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{R.attr.idcheckio_sdk_cropresultview_message_glare});
			result = typedArray.getString(0);
			typedArray.recycle();
			break;
		case IMAGE_BLUR:
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{R.attr.idcheckio_sdk_cropresultview_message_blur});
			result = typedArray.getString(0);
			typedArray.recycle();
			break;
		case IMAGE_NOT_VERIFIED:
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{R.attr.idcheckio_sdk_cropresultview_message_ok});
			result = typedArray.getString(0);
			typedArray.recycle();
			break;
		default:
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{R.attr.idcheckio_sdk_cropresultview_message_unknown});
			result = typedArray.getString(0);
			typedArray.recycle();
			break;
		}
		return result;
	}

	/**
	 * Hide view with the corresponding tag.
	 *
	 * @param tag hidden tag.
	 */
	private void hideViewFromTag(final String tag) {
		// The search starts at mLayout's parent, so views tagged outside mLayout are hidden too.
		// INVISIBLE keeps each view's space in the layout, and showViewFromTag reverses it. The
		// cast assumes mLayout is already attached to a parent.
		Logger.INSTANCE.debug(TAG, "jhideViewFromTag " + tag);
		if (mLayout != null) {
			final ViewGroup root = (ViewGroup) mLayout.getParent();
			final ArrayList<View> viewsFromTag = getViewsByTag(root, tag);
			for (View view : viewsFromTag) {

				if (view != null) {
					view.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	private void removeViewFromTag(final String tag) {
		Logger.INSTANCE.debug(TAG, "removeViewFromTag " + tag);
		if (mLayout != null) {
			// The search starts at the parent but removal goes through mLayout.removeView. Matches
			// that are not direct children of mLayout, such as a view nested inside a toolbar
			// container, are found but stay in place.
			final ViewGroup root = (ViewGroup) mLayout.getParent();
			final ArrayList<View> viewsFromTag = getViewsByTag(root, tag);
			for (View view : viewsFromTag) {

				if (view != null) {
					mLayout.removeView(view);
				}
			}
		}
	}

	/**
	 * Bring all overlay views in front of the mask.
	 */
	private void sendMaskToBack() {
		// Instead of moving the mask, this raises every tagged overlay in list order, so TORCH,
		// raised last, ends on top among mLayout's children. The camera view and the mask keep
		// their lower places. bringToFront reorders a view only inside its own parent, so a tagged
		// view nested in a container moves only within that container.
		Logger.INSTANCE.debug(TAG, "sendMaskToBack");

		ArrayList<View> listViewToFront = getViewsByTag(mLayout, FLASH);
		listViewToFront.addAll(getViewsByTag(mLayout, SKIP));
		listViewToFront.addAll(getViewsByTag(mLayout, LOGO));
		listViewToFront.addAll(getViewsByTag(mLayout, SCAN));
		listViewToFront.addAll(getViewsByTag(mLayout, MSG_INFO));
		listViewToFront.addAll(getViewsByTag(mLayout, CONSOLE_DEBUG));
		listViewToFront.addAll(getViewsByTag(mLayout, FLASH));
		listViewToFront.addAll(getViewsByTag(mLayout, MANUAL));
		listViewToFront.addAll(getViewsByTag(mLayout, MRZ_MASK));
		listViewToFront.addAll(getViewsByTag(mLayout, TORCH));

		for (View view : listViewToFront) {
			view.bringToFront();
		}
	}

	/**
	 * For one step, looks up four views inside the first CHIP panel: the images "<Elt1>ko",
	 * "<Elt1>ok" and "<Elt1>warn", and the Elt2 spinner. It then applies the given visibilities.
	 * Note the order: the parameters run spinner, ok, fail, warn, while the views are set fail,
	 * ok, warn, spinner.
	 */
	private void setVisibilityLayoutRFID(final EnumRfidReadStep step,
			final int spinnerVisibility, final int okTagVisibility,
			final int failTagVisibility, final int warnTagVisibility) {
		Logger.INSTANCE.debug(TAG, "setVisibilityLayoutRfid");
		View rfidview = null;
		try {
			// get(0) throws when no CHIP panel exists, and getViewsByTag throws when mLayout is
			// null. Both cases land in the catch, and the method then does nothing.
			rfidview = getViewsByTag(mLayout, CHIP).get(0);
		} catch (Exception e) {
			// The chip layout may already have been removed
			Logger.INSTANCE.debug(TAG, "Layout already deleted?");
		}
		if (rfidview != null) {
			// Neither the map lookup nor findViewById is checked, so a step missing from
			// MAP_RFID_READ_STEP, or an id missing from the inflated panel, throws here.
			final ImageView tagViewFail = (ImageView) rfidview.findViewById(activity.getResources().getIdentifier(
					MAP_RFID_READ_STEP.get(step).getElt1() + "ko",
					"id", activity.getPackageName()));
			tagViewFail.setVisibility(failTagVisibility);
			final ImageView tagViewOK = (ImageView) rfidview.findViewById(activity.getResources().getIdentifier(
					MAP_RFID_READ_STEP.get(step).getElt1() + "ok",
					"id", activity.getPackageName()));
			tagViewOK.setVisibility(okTagVisibility);
			final ImageView tagViewWarn = (ImageView) rfidview.findViewById(activity.getResources().getIdentifier(
					MAP_RFID_READ_STEP.get(step).getElt1() + "warn",
					"id", activity.getPackageName()));
			tagViewWarn.setVisibility(warnTagVisibility);
			final ProgressBar progressBar = (ProgressBar) rfidview.findViewById(
					activity.getResources().getIdentifier(MAP_RFID_READ_STEP.get(step).getElt2(),
							"id", activity.getPackageName()));
			progressBar.setVisibility(spinnerVisibility);
		}
	}

	/**
	 * Show view with the corresponding tag.
	 *
	 * @param tag shown tag.
	 */
	private void showViewFromTag(final String tag) {
		Logger.INSTANCE.debug(TAG, "showViewFromTag " + tag);
		if (mLayout != null) {
			final ViewGroup root = (ViewGroup) mLayout.getParent();
			final ArrayList<View> viewsFromTag = getViewsByTag(root, tag);
			for (View view : viewsFromTag) {

				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Each of these four wrappers leaves exactly one indicator of the step visible: fail, ok, the
	 * spinner, or warn, in that order.
	 */
	public void activateFailTagRFID(final EnumRfidReadStep step) {
		Logger.INSTANCE.debug(TAG, "activateFailtTagRfid");
		setVisibilityLayoutRFID(step, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
	}

	public void activateOKTagRFID(final EnumRfidReadStep step) {
		Logger.INSTANCE.debug(TAG, "activateOKTagRfid");
		setVisibilityLayoutRFID(step, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
	}

	public void activateSpinnerLoadingRFID(final EnumRfidReadStep step) {
		Logger.INSTANCE.debug(TAG, "activateSpinnerLoadingRfid");
		setVisibilityLayoutRFID(step, View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
	}

	public void activateWarnTagRFID(final EnumRfidReadStep step) {
		Logger.INSTANCE.debug(TAG, "activateWarnTagRfid");
		setVisibilityLayoutRFID(step, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
	}

	/**
	 * Tags the container and adds it with the given params. When mLayout is null, the container is
	 * silently dropped, and the listener already set on its button never fires.
	 */
	public void addButton(final RelativeLayout button, final RelativeLayout.LayoutParams buttonParam, final String tag) {
		Logger.INSTANCE.debug(TAG, "addButton");
		if (mLayout != null) {
			button.setTag(tag);
			mLayout.addView(button, buttonParam);
		}
	}

	public void addFaceImage(final View rootView, final Image faceImage) {
		Logger.INSTANCE.debug(TAG, "addFaceImage");
		final ImageView faceImageView = (ImageView) rootView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_imageface",
						"id", activity.getPackageName()));
		// Face pixels are raw ARGB_8888 data, four bytes per pixel, copied straight into a new
		// bitmap. For example, a 100 by 120 face needs 48000 bytes, and fewer makes
		// copyPixelsFromBuffer throw. A null image or empty data shows the unknown-face drawable
		// instead.
		if (faceImage != null && faceImage.getImageData().length != 0) {
			final Bitmap bitmapFace = Bitmap.createBitmap(faceImage.getWidth(), faceImage.getHeight(),
					Bitmap.Config.ARGB_8888);
			final ByteBuffer bufferFace = ByteBuffer.wrap(faceImage.getImageData());
			bitmapFace.copyPixelsFromBuffer(bufferFace);
			faceImageView.setImageBitmap(bitmapFace);
		} else {
			int drawableId = activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_smartcrop_unknownface",
							"drawable", activity.getPackageName());
			faceImageView.setImageDrawable(activity.getResources().getDrawable(drawableId));
		}
	}

	/**
	 * Builds a full-screen transparent container holding a square torch button in the top-right
	 * corner, and adds the container under the FLASH tag. The button's size and inset come from
	 * theme attributes, and its background is taken from the theme after the container is added.
	 */
	public void addFlashButton() {
		Logger.INSTANCE.debug(TAG, "addFlashButton");
		final RelativeLayout layoutToolbar = new RelativeLayout(activity);

		// dimension of the toolbar layout
		RelativeLayout.LayoutParams layoutToolbarLayoutParams =
				new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		final Button torchButton = new Button(activity);
		torchButton.setTag(TORCH);

		// dimension of the torch button
		float tmpDimension = getAttributesValueInPixels(R.attr.idcheckio_sdk_button_size);

		RelativeLayout.LayoutParams torchButtonLayoutParams = new RelativeLayout.LayoutParams(
				(int) tmpDimension, (int) tmpDimension);
		torchButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		torchButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);


		tmpDimension = getIntAttributesValueInPixels(R.attr.idcheckio_sdk_button_margin);

		// The margin is read as whole pixels and applied to both the right and top sides. For
		// example, a 16 px attribute insets the button 16 px from the top-right corner.
		torchButtonLayoutParams.rightMargin = torchButtonLayoutParams.topMargin = (int) tmpDimension;

		layoutToolbar.addView(torchButton, torchButtonLayoutParams);
		layoutToolbar.bringToFront();

		ViewService.INSTANCE.addButton(layoutToolbar, layoutToolbarLayoutParams, FLASH);
		final int backgroundId = getAttributesValueInRef(R.attr.idcheckio_sdk_button_flash_drawable);
		torchButton.setBackgroundDrawable(activity.getResources().getDrawable(backgroundId));

		c.a(torchButton, new OnClickListener() {
			@Override
			public void onClick(final View v) {
				// Each tap flips both the selected and pressed states before notifying, so the
				// button's look alternates with every toggle.
				torchButton.setSelected(!torchButton.isSelected());
				torchButton.setPressed(!torchButton.isPressed());
				viewServiceNotifier.onToggleFlash();
			}
		});
	}

	/**
	 * Picks one of three encoded logo images by screen density, decodes it to a bitmap, and places
	 * it top-centre with a 5 px top margin. mLayout is used without a null check.
	 */
	public void addLogoView() {
		Logger.INSTANCE.debug(TAG, "addLogoView");

		final ImageView logoView = new ImageView(activity);
		final RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		logoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		logoLayoutParams.setMargins(0, 5, 0, 0);
		logoView.setLayoutParams(logoLayoutParams);

		byte[] imageLogo;
		// Thresholds: density 1.0 takes the Mdpi variant; 1.5 is not below 1.5, so it takes Hdpi;
		// 2.0 and above take Xhdpi.
		if (activity.getResources().getDisplayMetrics().density < 1.5) {
			imageLogo = android.util.Base64.decode(AXTLogoUtils.INSTANCE.getLogoBrutMdpi(), Base64.DEFAULT);
		} else if (activity.getResources().getDisplayMetrics().density < 2) {
			imageLogo = android.util.Base64.decode(AXTLogoUtils.INSTANCE.getLogoBrutHdpi(), Base64.DEFAULT);
		} else {
			imageLogo = android.util.Base64.decode(AXTLogoUtils.INSTANCE.getLogoBrutXhdpi(), Base64.DEFAULT);
		}

		final Bitmap bitmapLogo = BitmapFactory.decodeByteArray(imageLogo, 0, imageLogo.length);
		logoView.setImageBitmap(bitmapLogo);
		logoView.setTag(LOGO);
		mLayout.addView(logoView);
	}

	public void addManualButton() {
		Logger.INSTANCE.debug(TAG, "addManualButton");
		final RelativeLayout layoutToolbar = new RelativeLayout(activity);

		RelativeLayout.LayoutParams layoutToolbarLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// The button comes from an inflated layout whose first child must be a Button, otherwise
		// the cast throws. The container is added under MANUAL with the visibility the layout
		// declares.
		final RelativeLayout inflatedLayout = (RelativeLayout) activity.getLayoutInflater().inflate(
				R.layout.com_welnolin_android_sdk_manual_button, null);
		final Button manualButton = (Button) inflatedLayout.getChildAt(0);

		layoutToolbar.addView(inflatedLayout, layoutToolbarLayoutParams);

		ViewService.INSTANCE.addButton(layoutToolbar, layoutToolbarLayoutParams, MANUAL);
		layoutToolbar.bringToFront();

		final int backgroundId = getAttributesValueInRef(R.attr.idcheckio_sdk_manual_button);
		manualButton.setBackgroundDrawable(activity.getResources().getDrawable(backgroundId));

		c.a(manualButton, new OnClickListener() {
			@Override
			public void onClick(final View v) {
				viewServiceNotifier.onManualClick();
			}
		});
	}

	/**
	 * Unlike addManualButton, this creates a plain wrap-size button centred at the bottom, and
	 * makes the MANUAL container visible at once through showViewFromTag.
	 */
	public void addManualButtonSelfie() {
		Logger.INSTANCE.debug(TAG, "addManualButtonSelfie");
		final RelativeLayout layoutToolbar = new RelativeLayout(activity);

		RelativeLayout.LayoutParams layoutToolbarLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		final Button manualButton = new Button(activity);

		RelativeLayout.LayoutParams manualLayoutParams =
				new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		manualLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		manualLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

		layoutToolbar.addView(manualButton, manualLayoutParams);

		ViewService.INSTANCE.addButton(layoutToolbar, layoutToolbarLayoutParams, MANUAL);
		layoutToolbar.bringToFront();

		final int backgroundId = getAttributesValueInRef(R.attr.idcheckio_sdk_manual_button);
		manualButton.setBackgroundDrawable(activity.getResources().getDrawable(backgroundId));

		c.a(manualButton, new OnClickListener() {
			@Override
			public void onClick(final View v) {
				viewServiceNotifier.onManualClick();
			}
		});

		showViewFromTag(MANUAL);
	}

	public void addResultImage(final View resultView, final Image resultImage) {
		Logger.INSTANCE.debug(TAG, "addResultImage");
		final Bitmap bitmap = Bitmap.createBitmap(resultImage.getWidth(), resultImage.getHeight(),
				Bitmap.Config.ARGB_8888);
		// Same raw ARGB_8888 format as addFaceImage, without a null check; a null image throws,
		// which the callers' catch turns into an SDK exit. The buffer is rewound first because
		// copyPixelsFromBuffer reads from the current position.
		final ByteBuffer buffer = ByteBuffer.wrap(resultImage.getImageData());
		((Buffer) buffer).rewind();
		bitmap.copyPixelsFromBuffer(buffer);

		final ImageView imageResult = (ImageView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_imageresult",
						"id", activity.getPackageName()));
		imageResult.setImageBitmap(bitmap);
	}

	/**
	 * Adds a text button in the bottom-right corner under the SKIP tag. Its width and height come
	 * from two separate attributes, and its text, text colour and background come from the theme.
	 * A tap calls onSkipVerso.
	 */
	public void addSkipButton() {
		Logger.INSTANCE.debug(TAG, "addSkipButton");
		final RelativeLayout layoutToolbar = new RelativeLayout(activity);

		// dimension of the toolbar layout
		RelativeLayout.LayoutParams layoutToolbarLayoutParams =
				new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// Skip button
		final Button skipButton = new Button(activity);

		// height of the skip button
		float tmpDimension = getAttributesValueInPixels(R.attr.idcheckio_sdk_button_size);

		// width of the skip button
		final float tmpDimension2 = getAttributesValueInPixels(R.attr.idcheckio_sdk_button_size_width);

		final RelativeLayout.LayoutParams skipButtonLayoutParams = new RelativeLayout.LayoutParams(
				(int) tmpDimension2, (int) tmpDimension);
		skipButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		skipButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// One margin value is applied to both the bottom and right sides. It is stored back into
		// the float that held the height, which has already been used by then.
		tmpDimension = getIntAttributesValueInPixels(R.attr.idcheckio_sdk_button_margin);
		skipButtonLayoutParams.bottomMargin
				= skipButtonLayoutParams.rightMargin = (int) tmpDimension;

		skipButton.setText(
				getAttributesValueStringInRef(R.attr.idcheckio_sdk_button_skip_text));
		skipButton.setTextColor(
				getAttributesValueColorInRef(R.attr.idcheckio_sdk_button_skip_text_color));

		layoutToolbar.addView(skipButton, skipButtonLayoutParams);
		layoutToolbar.bringToFront();

		final int backgroundId = getAttributesValueInRef(R.attr.idcheckio_sdk_button_skip_drawable);

		skipButton.setBackgroundDrawable(activity.getResources().getDrawable(backgroundId));

		ViewService.INSTANCE.addButton(layoutToolbar, layoutToolbarLayoutParams, SKIP);

		c.a(skipButton, new OnClickListener() {
			@Override
			public void onClick(final View v) {
				viewServiceNotifier.onSkipVerso();
			}
		});
	}

	/**
	 * Adds the selfie countdown as a horizontal-style bar drawn with a circle drawable, 200 by 200
	 * raw pixels, centred and invisible until updateTimerSelfie. The other timer methods find it
	 * by its fixed id, not by a tag.
	 */
	public void addTimerSelfie() {
		Logger.INSTANCE.debug(TAG, "addTimerSelfie");
		if (mLayout != null) {
			final ProgressBar progressBar = new ProgressBar(activity, null,
					android.R.attr.progressBarStyleHorizontal);
			progressBar.setVisibility(View.INVISIBLE);
			progressBar.setProgress(0);

			// The range is 0 to 50 until changeMaxSelfie sets another maximum; stopTimerSelfie's
			// multiplier of 50 matches this default.
			progressBar.setMax(50);
			progressBar.setId(R.id.com_welnolin_android_vision_time);
			progressBar.setIndeterminate(false);
			progressBar.setProgressDrawable(activity.getResources().getDrawable(
					R.drawable.com_welnolin_android_sdk_circle_progress_bar));
			// setBackground exists only from API 16, so older devices keep the bar without the
			// circle background.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				progressBar.setBackground(activity.getResources().getDrawable(
						R.drawable.com_welnolin_android_sdk_circle_shape));
			}

			final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(200, 200);
			// RelativeLayout.TRUE switches both centring rules on, which centres the bar in
			// mLayout.
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			progressBar.setLayoutParams(layoutParams);
			mLayout.addView(progressBar);
		}
	}

	public void addView(final CameraService thisCamera) {
		Logger.INSTANCE.debug(TAG, "addView");
		final ViewGroup.LayoutParams previewLayoutParam =
				new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Index 0 places the preview beneath every overlay already added. The camera is kept for
		// deleteCameraView() and showManualCropView.
		mLayout.addView(thisCamera.getCv(), 0, previewLayoutParam);
		camera = thisCamera;
	}

	/**
	 * Changes the range of the timer bar if it exists. For example, with a maximum of 100, a
	 * progress of 50 shows half full.
	 */
	public void changeMaxSelfie(final int maxSelfie) {
		Logger.INSTANCE.debug(TAG, "updateMaxSelfie");
		if (mLayout != null) {
			final ProgressBar progressSelfie = (ProgressBar) mLayout.findViewById(R.id.com_welnolin_android_vision_time);
			if (progressSelfie != null) {
				progressSelfie.setMax(maxSelfie);
			}
		}
	}

	/**
	 * Remove the MRZ mask and scanner views.
	 *
	 */
	public void cleanAllView() {
		Logger.INSTANCE.debug(TAG, "cleanAllView");

		// Removes the MRZ character boxes and the scanner frame views, but leaves the mask and the
		// buttons in place.
		ViewService.INSTANCE.removeViewFromTag(MRZ_MASK);
		ViewService.INSTANCE.removeViewFromTag(SCAN);

	}

	/**
	 * Removes the given camera's view, then clears mLayout even when the removal was skipped.
	 * After that, every null-guarded method does nothing until initView or initViewForVision runs
	 * again.
	 */
	public void deleteCameraView(final CameraService thisCamera) {
		if (mLayout != null && thisCamera != null) {
			mLayout.removeView(thisCamera.getCv());
		}
		mLayout = null;
	}

	/**
	 * Hides the mask and the flash and manual containers, then builds the card result screen with
	 * analyse callbacks on its accept and decline buttons.
	 */
	public void displayCardIOResult(final AXTSdkContext appContext) {
		Logger.INSTANCE.debug(TAG, "displayCardIOResult");
		hideMask();
		hideFlashButton();
		hideManualButton();

		final int resultLayoutId = activity.getResources().getIdentifier(
				"com_welnolin_android_sdk_smartcrop_cardioresultview",
				"layout", activity.getPackageName());
		LayoutInflater inflater = LayoutInflater.from(activity);
		final View resultView = inflater.inflate(resultLayoutId, null, false);
		try {
			final TextView cardNumber = (TextView) resultView.findViewById(activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_cardio_number",
							"id", activity.getPackageName()));
			final String strCardNumber = appContext.getDocument().getField(AXTDocumentCreditCard.AxtField.PAYMENT_CARD_NUMBER.name());
			// Groups the first 16 characters in fours, separated by two spaces. For example,
			// "1111222233334444" becomes "1111  2222  3333  4444". A number shorter than 16
			// characters, or a null one, throws, and the catch below handles it.
			cardNumber.setText(strCardNumber.substring(0, 4) + "  " +
					strCardNumber.substring(4, 8) + "  " +
					strCardNumber.substring(8, 12) + "  " +
					strCardNumber.substring(12, 16));

			final TextView cardExpiration = (TextView) resultView.findViewById(activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_cardio_expiration",
							"id", activity.getPackageName()));
			final String expirationMonth = appContext.getDocument().getField(
					AXTDocumentCreditCard.AxtField.EXPIRATION_MONTH.name());
			final String expirationYear = appContext.getDocument().getField(
					AXTDocumentCreditCard.AxtField.EXPIRATION_YEAR.name());
			// The expiry line is hidden when either part equals "0". For example, month "0" with
			// year "27" hides it, while month "05" with year "27" shows "05/27".
			cardExpiration.setVisibility(
					(expirationMonth.equals("0") || expirationYear.equals("0")) ?
							View.GONE : View.VISIBLE);
			cardExpiration.setText(expirationMonth + "/" + expirationYear);

			ViewService.INSTANCE.addOcrAcceptButton(resultView);
			ViewService.INSTANCE.addOcrDeclineButton(resultView);

			mLayout.addView(resultView, new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT)
			);
		} catch (Exception e) {
			// Any exception while building the screen ends here, including a missing field, a
			// missing id or a failed cast. The screen is not added, and the SDK exits with
			// IMAGE_SAVING_ERROR.
			Logger.INSTANCE.error(TAG, "Error occured when saving images on file system.");
			final CaptureApiException captureError = new CaptureApiException("", e,
					EnumCaptureException.IMAGE_SAVING_ERROR);
			ExceptionManager.INSTANCE.exitSdkWithException(captureError);
		}
	}

	/**
	 * Each call adds another full-screen text view in the dark red colour. These views accumulate
	 * until removeComputeEdgesLog removes all of them.
	 */
	public void displayComputeEdgesLog(final String logs) {
		Logger.INSTANCE.debug(TAG, "displayComputeEdgesLog");
		if (mLayout != null) {
			Logger.INSTANCE.debug(TAG, "Compute edges logs : " + logs);
			TextView consoleView = new TextView(activity);
			consoleView.setText(logs);
			consoleView.setTextColor(activity.getResources().getColor(activity.getResources().getIdentifier(
					"com_welnolin_android_sdk_smartcrop_red_dark",
					"color", activity.getPackageName())));
			consoleView.setGravity(Gravity.CENTER_VERTICAL);
			consoleView.setTag(CONSOLE_DEBUG);
			mLayout.addView(consoleView, new ViewGroup.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * Fills the codeline and document-type labels shared by the identity, licence and vehicle
	 * layouts. A null value leaves the corresponding label as inflated.
	 */
	public void displayDocTypeAndCodeline(final View resultView, final AXTDocumentAbstract appContext) {
		Logger.INSTANCE.debug(TAG, "displayDocTypeAndCodeline");

		// Codeline
		final TextView docCodeline = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_id_codeline",
						"id", activity.getPackageName()));
		final String strDocCodeline = appContext.getField(AXTDocumentAbstract.AxtField.CODELINE.name());
		if (strDocCodeline != null) {
			// StringUtils.split drops empty tokens. For example, "AB,,CD" becomes ["AB", "CD"],
			// which is shown as "AB\nCD\n" in a monospace face so each character column lines up
			// across rows.
			final String[] codeline = StringUtils.split(strDocCodeline, ",");
			final StringBuilder strCodeline = new StringBuilder();
			for (int i = 0; i < codeline.length; i++) {
				strCodeline.append(codeline[i] + "\n");
			}

			docCodeline.setTypeface(Typeface.MONOSPACE);
			docCodeline.setText(strCodeline.toString());
		}

		// Document Type
		final TextView docType = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_id_type",
						"id", activity.getPackageName()));
		final String strDocType = appContext.getDocumentType();
		if (strDocType != null) {
			docType.setText(ViewService.INSTANCE.getMsgFromDocumentType(strDocType));
		}
	}

	/**
	 * Fills the licence number and last names, then the shared codeline and type; null fields keep
	 * their inflated text.
	 */
	public void displayDrivingLicenseLayout(final View resultView, final AXTDocumentIdentity appContext) {
		Logger.INSTANCE.debug(TAG, "dispayDrivingLicenseLayout");
		// Driving Number
		final TextView docDLNumber = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_driving_number",
						"id", activity.getPackageName()));
		final String strDocDLNumber = appContext.getField(AXTDocumentIdentity.AxtField.DOCUMENT_NUMBER);
		if (strDocDLNumber != null) {
			docDLNumber.setText(strDocDLNumber);
		}

		// Driving Last Name
		final TextView docDLName = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_driving_name",
						"id", activity.getPackageName()));
		final String strDocDLName = appContext.getField(AXTDocumentIdentity.AxtField.LAST_NAMES);
		if (strDocDLName != null) {
			docDLName.setText(strDocDLName);
		}

		ViewService.INSTANCE.displayDocTypeAndCodeline(resultView, appContext);
	}

	/**
	 * Fills the number, last names, first names, birth date and emitting country, then the shared
	 * codeline and type; null fields are skipped.
	 */
	public void displayIdLayout(final View resultView, final AXTDocumentIdentity appContext) {
		Logger.INSTANCE.debug(TAG, "displayIdLayout");
		// Id Number
		final TextView docIdNumber = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_id_number",
						"id", activity.getPackageName()));
		final String strDocIdNumber = appContext.getField(AXTDocumentIdentity.AxtField.DOCUMENT_NUMBER);
		if (strDocIdNumber != null) {
			docIdNumber.setText(strDocIdNumber);
		}

		// Name
		final TextView docName = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_name",
						"id", activity.getPackageName()));
		final String strDocName = appContext.getField(AXTDocumentIdentity.AxtField.LAST_NAMES);
		if (strDocName != null) {
			docName.setText(strDocName);
		}

		// First name
		final TextView docFirstName = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_firstname",
						"id", activity.getPackageName()));
		final String strDocFirstName = appContext.getField(AXTDocumentIdentity.AxtField.FIRST_NAMES);
		if (strDocFirstName != null) {
			docFirstName.setText(strDocFirstName);
		}

		// Birth date
		final TextView docBirthDate = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_birthdate",
						"id", activity.getPackageName()));
		final String strDocBirthDate = appContext.getField(AXTDocumentIdentity.AxtField.BIRTH_DATE);
		if (strDocBirthDate != null) {
			docBirthDate.setText(strDocBirthDate);
		}

		// Emit country
		final TextView emitCountry = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_emit",
						"id", activity.getPackageName()));
		final String strEmitCountry = appContext.getField(AXTDocumentIdentity.AxtField.EMIT_COUNTRY);
		if (strEmitCountry != null) {
			emitCountry.setText(strEmitCountry);
		}

		ViewService.INSTANCE.displayDocTypeAndCodeline(resultView, appContext);
	}

	public void displayInitRfidReadProgress() {
		Logger.INSTANCE.debug(TAG, "displayInitRfidReadProgress");

		View chipView = null;
		try {
			// get(0) throws when no panel is present, and a null mLayout also throws. Either way
			// chipView stays null.
			chipView = getViewsByTag(mLayout, CHIP).get(0);
		} catch (Exception e) {
			// No chip layout displayed yet
		}
		// The panel is added only once, so repeated calls during an RFID read do not stack panels.
		if (mLayout != null && chipView == null) {

			// Not found, add the progress layout
			final int rfidReadProgressLayoutId = activity.getResources().getIdentifier(
					"com_welnolin_android_sdk_rfid_readprogress",
					"layout", activity.getPackageName());
			LayoutInflater inflater = LayoutInflater.from(activity);
			final View resultView = inflater.inflate(rfidReadProgressLayoutId, null, false);

			final RelativeLayout.LayoutParams relHL = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so the centring rule is
			// switched on.
			relHL.addRule(RelativeLayout.CENTER_IN_PARENT, LayoutParams.MATCH_PARENT);

			mLayout.addView(resultView, relHL);
			resultView.setTag(CHIP);
		}
	}

	/**
	 * Each call inflates a fresh message card. Earlier cards stay until removeMessageInfo, so
	 * successive calls stack cards at the centre. A null uiMsg throws in the log line.
	 */
	public void displayMessageInfo(final EnumUiMessage uiMsg) {
		Logger.INSTANCE.debug(TAG, "displayMessageInfo : " + uiMsg.toString());
		if (mLayout != null) {
			final int msgInfoLayoutId = activity.getResources().getIdentifier(
					"com_welnolin_android_sdk_smartcrop_messageview",
					"layout", activity.getPackageName());
			LayoutInflater inflater = LayoutInflater.from(activity);
			final View resultView = inflater.inflate(msgInfoLayoutId, null, false);
			resultView.setTag(MSG_INFO);
			final ImageView imgMsgInfo = (ImageView) resultView.findViewById(activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_smartcrop_messageview_icon",
							"id", activity.getPackageName()));

			// getResourceId gives 0 when the attribute holds no reference, and getDrawable(0) then
			// throws.
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{MAP_UIDRAWABLE_TO_ICON.get(uiMsg)});
			final int backgroundId = typedArray.getResourceId(0, 0);
			typedArray.recycle();

			imgMsgInfo.setImageDrawable(activity.getResources().getDrawable(backgroundId));

			final TextView tvMsgInfo = (TextView) resultView.findViewById(activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_smartcrop_messageview_msg",
							"id", activity.getPackageName()));

			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{MAP_UIMESSAGE_TO_ICON.get(uiMsg)});
			tvMsgInfo.setText(typedArray.getString(0));
			typedArray.recycle();

			final RelativeLayout.LayoutParams relHL = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relHL.addRule(RelativeLayout.CENTER_IN_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// Only the DISPLAY_VERSO card responds to taps. A tap removes every MSG_INFO card,
			// this one included, then calls onStartButton.
			if (uiMsg == EnumUiMessage.DISPLAY_VERSO) {
				c.a(resultView, new OnClickListener() {
					@Override
					public void onClick(final View v) {
						ViewService.INSTANCE.removeMessageInfo();
						viewServiceNotifier.onStartButton();
					}
				});
			}

			mLayout.addView(resultView, relHL);
		}
	}

	/**
	 * Draws one box per MRZ character. Each character quad is scaled for the zoom and turned into
	 * a Mask. Every box receives the same validity flag from the whole detection result.
	 */
	public void displayMrzCharList(final AXTMrzDetectionResult mrzResult) {
		Logger.INSTANCE.debug(TAG, "displayMrzCharList");
		for (final AXTQuad charCoord : mrzResult.getCharCoord()) {
			final AXTQuad scaledCharCoord = MaskUtils.INSTANCE.scaleForZoom(charCoord, activity);
			final Mask maskForC = MaskUtils.INSTANCE.initializeMaskInfoWithQuad(scaledCharCoord);
			ViewService.INSTANCE.displayRect(maskForC, mrzResult.isValidMrzFormat());
		}
	}

	/**
	 * Adds a marker view under REIKI_POINTS, removed by removeQuad. It is drawn only once a mask
	 * exists, even though the marker does not use the mask.
	 */
	public void displayQuad(AXTQuad quad) {
		Logger.INSTANCE.debug(TAG, "displayQuad");
		if (mLayout != null && mDraw != null) {
			View quadDraw = new DrawReikiPoints(activity, quad);
			quadDraw.setTag(REIKI_POINTS);
			mLayout.addView(quadDraw, new ViewGroup.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Boxes carry the MRZ_MASK tag, so removeMrzCharList and cleanAllView clear them together.
	 * Nothing is drawn before a mask exists.
	 */
	public void displayRect(final Mask maskForC, final boolean passCheckDigit) {
		Logger.INSTANCE.debug(TAG, "displayRect");
		if (mLayout != null && mDraw != null) {
			DrawRect drawRect = new DrawRect(activity, maskForC, passCheckDigit);
			drawRect.setTag(MRZ_MASK);
			mLayout.addView(drawRect, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Uses the same message card as displayMessageInfo, with the RFID icon and text, and is not
	 * tappable. A null documentType throws.
	 */
	public void displayScanRfidChip(final String documentType) {
		Logger.INSTANCE.debug(TAG, "displayScanRfidChip");
		if (mLayout != null) {
			final int msgInfoLayoutId = activity.getResources().getIdentifier(
					"com_welnolin_android_sdk_smartcrop_messageview", "layout",
					activity.getPackageName());
			LayoutInflater inflater = LayoutInflater.from(activity);
			final View resultView = inflater.inflate(msgInfoLayoutId, null, false);
			resultView.setTag(MSG_INFO);
			final ImageView imgMsgInfo = (ImageView) resultView.findViewById(activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_smartcrop_messageview_icon",
							"id", activity.getPackageName()));

			// "TSFRONT_DOC" selects the _rp icon and text attributes; every other type uses the
			// default RFID pair.
			if (documentType.equals("TSFRONT_DOC")) {
				typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
						new int[]{R.attr.idcheckio_sdk_messageview_icon_rfid_rp});
			} else {
				typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
						new int[]{R.attr.idcheckio_sdk_messageview_icon_rfid});
			}
			final int backgroundId = typedArray.getResourceId(0, 0);
			typedArray.recycle();

			imgMsgInfo.setImageDrawable(activity.getResources().getDrawable(backgroundId));

			final TextView tvMsgInfo = (TextView) resultView.findViewById(activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_smartcrop_messageview_msg",
							"id", activity.getPackageName()));

			if (documentType.equals("TSFRONT_DOC")) {
				typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
						new int[]{R.attr.idcheckio_sdk_messageview_message_rfid_rp});
			} else {
				typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
						new int[]{R.attr.idcheckio_sdk_messageview_message_rfid});
			}

			tvMsgInfo.setText(typedArray.getString(0));
			typedArray.recycle();

			final RelativeLayout.LayoutParams relHL = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			relHL.addRule(RelativeLayout.CENTER_IN_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			mLayout.addView(resultView, relHL);
		}
	}

	/**
	 * Shows the captured selfie with verify-style accept and decline buttons. Unlike the other
	 * result screens, it leaves the mask and the buttons as they are.
	 */
	public void displaySelfie(final AXTSdkContext appContext) {
		Logger.INSTANCE.debug(TAG, "displaySelfie");

		final int resultLayoutId = activity.getResources().getIdentifier(
				"com_welnolin_android_sdk_smartcrop_cropresultview",
				"layout", activity.getPackageName());
		final View resultView = activity.getLayoutInflater().inflate(resultLayoutId, null, false);
		try {
			// Selfie Image
			final ImageView selfieView = (ImageView) resultView.findViewById(activity.getResources()
					.getIdentifier("com_welnolin_android_sdk_smartcrop_imageresult",
							"id", activity.getPackageName()));
			// When a non-empty selfie map exists, its NEUTRAL entry is shown in automatic mode and
			// its MANUAL entry in manual mode; a missing entry leaves the image empty. Otherwise
			// the single selfie bitmap is shown.
			if (appContext.getSelfiesImage() != null && appContext.getSelfiesImage().size() > 0) {
				if (!appContext.isManualMode()) {
					selfieView.setImageBitmap(appContext.getSelfiesImage().get(EnumLivenessNeutral.NEUTRAL));
				} else {
					selfieView.setImageBitmap(appContext.getSelfiesImage().get(EnumLivenessNeutral.MANUAL));
				}
			} else {
				selfieView.setImageBitmap(appContext.getSelfieImage());
			}

			ViewService.INSTANCE.addCropAcceptButton(resultView);
			ViewService.INSTANCE.addCropDeclineButton(resultView);

			mLayout.addView(resultView, new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT)
			);
		} catch (Exception e) {
			Logger.INSTANCE.error(TAG, "Error occured when saving images on file system.");
			final CaptureApiException captureError = new CaptureApiException("", e,
					EnumCaptureException.IMAGE_SAVING_ERROR);
			ExceptionManager.INSTANCE.exitSdkWithException(captureError);
		}
	}

	/**
	 * Hides the mask and the flash and manual containers, then shows the cropped image, the status
	 * text from the verification result, and the verify accept and decline buttons.
	 */
	public void displaySmartCropResult(final AXTSdkContext appContext) {
		Logger.INSTANCE.debug(TAG, "displaySmartCropResult");
		hideMask();
		hideFlashButton();
		hideManualButton();

		final int resultLayoutId = activity.getResources().getIdentifier(
				"com_welnolin_android_sdk_smartcrop_cropresultview",
				"layout", activity.getPackageName());
		final View resultView = activity.getLayoutInflater().inflate(resultLayoutId, null, false);
		try {
			ViewService.INSTANCE.addResultImage(resultView, appContext.getImageCropped());
			ViewService.INSTANCE.addInfoLabel(resultView, appContext.getVerifyImageResult());
			ViewService.INSTANCE.addCropAcceptButton(resultView);
			ViewService.INSTANCE.addCropDeclineButton(resultView);

			mLayout.addView(resultView, new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT)
			);
		} catch (Exception e) {
			Logger.INSTANCE.error(TAG, "Error occured when saving images on file system.");
			final CaptureApiException captureError = new CaptureApiException("", e,
					EnumCaptureException.IMAGE_SAVING_ERROR);
			ExceptionManager.INSTANCE.exitSdkWithException(captureError);
		}
	}

	/**
	 * Chooses the result layout from the document type and wires the analyse callbacks. Any
	 * failure, including a cast to the wrong document class, exits the SDK through the catch.
	 */
	public void displaySmartOcrResult(final AXTSdkContext appContext) {
		Logger.INSTANCE.debug(TAG, "displaySmartOcrResult");
		hideMask();
		hideFlashButton();
		hideManualButton();

		final int resultLayoutId = activity.getResources().getIdentifier(
				"com_welnolin_android_sdk_smartcrop_ocrresultview",
				"layout", activity.getPackageName());
		final LayoutInflater inflater = LayoutInflater.from(activity);
		final View resultView = inflater.inflate(resultLayoutId, null, false);
		try {
			// StringUtils.equals accepts null, so a document without a type takes the identity
			// branch.
			final String strDocType = appContext.getDocument().getDocumentType();
			if (StringUtils.equals(strDocType, "DL_DOC")) {
				ViewService.INSTANCE.displayDrivingLicense(resultView, appContext);
				ViewService.INSTANCE.displayDrivingLicenseLayout(resultView,
						(AXTDocumentIdentity) appContext.getDocument());
			} else if (StringUtils.equals(strDocType, "VEHICLE_REGISTRATION_DOC")) {
				ViewService.INSTANCE.displayVehicleRegistration(resultView, appContext);
			} else {
				ViewService.INSTANCE.displayIdDocument(resultView, appContext);
			}

			ViewService.INSTANCE.addOcrAcceptButton(resultView);
			ViewService.INSTANCE.addOcrDeclineButton(resultView);

			mLayout.addView(resultView, new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT)
			);
		} catch (Exception e) {
			Logger.INSTANCE.error(TAG, "Error occured when saving images on file system.");
			final CaptureApiException captureError = new CaptureApiException("", e,
					EnumCaptureException.IMAGE_SAVING_ERROR);
			ExceptionManager.INSTANCE.exitSdkWithException(captureError);
		}
	}

	/**
	 * Fills the make, model, registration number, first registration date and vehicle number, then
	 * the shared codeline and type; null fields are skipped.
	 */
	public void displayVehicleRegistrationLayout(final View resultView, final AXTDocumentRegistrationVehicle appContext) {
		Logger.INSTANCE.debug(TAG, "displayVehicleRegistrationLayout");
		// Make
		final TextView docMake = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_vr_make",
						"id", activity.getPackageName()));
		final String strDocMake = appContext.getField(AXTDocumentRegistrationVehicle.AxtField.MAKE_NAME);
		if (strDocMake != null) {
			docMake.setText(strDocMake);
		}

		// Model
		final TextView docModel = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_vr_model",
						"id", activity.getPackageName()));
		final String strDocModel = appContext.getField(AXTDocumentRegistrationVehicle.AxtField.MODEL_NAME);
		if (strDocModel != null) {
			docModel.setText(strDocModel);
		}

		// Registration number
		final TextView docRegistrationNumber = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_vr_registration_number",
						"id", activity.getPackageName()));
		final String strDocRegistrationNumber = appContext.getField(
				AXTDocumentRegistrationVehicle.AxtField.REGISTRATION_NUMBER);
		if (strDocRegistrationNumber != null) {
			docRegistrationNumber.setText(strDocRegistrationNumber);
		}

		// Registration date
		final TextView docRegistrationDate = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_vr_registration_date",
						"id", activity.getPackageName()));
		final String strDocRegistrationDate = appContext.getField(
				AXTDocumentRegistrationVehicle.AxtField.FIRST_REGISTRATION_DATE);
		if (strDocRegistrationDate != null) {
			docRegistrationDate.setText(strDocRegistrationDate);
		}

		// Vehicle number
		final TextView docVehicleNumber = (TextView) resultView.findViewById(activity.getResources()
				.getIdentifier("com_welnolin_android_sdk_smartcrop_vr_vehicle_number",
						"id", activity.getPackageName()));
		final String strDocVehicleNumber = appContext.getField(AXTDocumentRegistrationVehicle.AxtField.VEHICLE_NUMBER);
		if (strDocVehicleNumber != null) {
			docVehicleNumber.setText(strDocVehicleNumber);
		}

		ViewService.INSTANCE.displayDocTypeAndCodeline(resultView, appContext);
	}

	/**
	 * Makes the flash container invisible while keeping it in the layout, so showFlashButton can
	 * bring it back.
	 */
	public void hideFlashButton() {
		Logger.INSTANCE.debug(TAG, "hideFlashButton");
		ViewService.INSTANCE.hideViewFromTag(FLASH);
	}

	/**
	 * Hide loading spinner.
	 */
	public void hideLoadingSpinner() {
		Logger.INSTANCE.debug(TAG, "hideLoadingSpinner");
		// Only a dialog that is currently showing is dismissed and dropped. A dialog that is not
		// showing is kept for later use.
		if (progress != null && progress.isShowing()) {
			progress.dismiss();
			progress = null;
		}
	}

	/**
	 * Hides the MANUAL container while keeping it in place; removeManualButton detaches it
	 * instead.
	 */
	public void hideManualButton() {
		Logger.INSTANCE.debug(TAG, "hideManualButton");
		hideViewFromTag(MANUAL);
	}

	/**
	 * Hide static view on the screen but camera is not affected.
	 */
	public void hideMask() {
		Logger.INSTANCE.debug(TAG, "hideMask");
		// Makes the current mask invisible; the camera view underneath keeps running.
		if (mLayout != null && mDraw != null) {
			mDraw.setVisibility(View.INVISIBLE);
		}

	}

	/*
	 * Hide the selfie timer progress bar.
	 */
	public void hideTimerSelfie() {
		Logger.INSTANCE.debug(TAG, "stopTimerSelfie");
		if (mLayout != null) {
			final ProgressBar progressSelfie = (ProgressBar) mLayout.findViewById(R.id.com_welnolin_android_vision_time);
			if (progressSelfie != null) {
				progressSelfie.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Turns off every indicator and spinner of all four RFID steps, leaving the panel itself in
	 * place.
	 */
	public void hideallTagRFID() {
		Logger.INSTANCE.debug(TAG, "hideallTagRfid");
		setVisibilityLayoutRFID(EnumRfidReadStep.READ_TAGS, View.INVISIBLE, View.INVISIBLE,
				View.INVISIBLE, View.INVISIBLE);
		setVisibilityLayoutRFID(EnumRfidReadStep.DECODE_IMAGE, View.INVISIBLE, View.INVISIBLE,
				View.INVISIBLE, View.INVISIBLE);
		setVisibilityLayoutRFID(EnumRfidReadStep.DECODE_INFO, View.INVISIBLE, View.INVISIBLE,
				View.INVISIBLE, View.INVISIBLE);
		setVisibilityLayoutRFID(EnumRfidReadStep.VERIFICATION, View.INVISIBLE, View.INVISIBLE,
				View.INVISIBLE, View.INVISIBLE);
	}

	public void initMask(final AXTDocumentType documentType) {
		Logger.INSTANCE.debug(TAG, "initMask");
		if (mLayout != null) {

			final int widthScreen = DisplayUtils.INSTANCE.getWidthScreen();
			final int heightScreen = DisplayUtils.INSTANCE.getHeigthScreen();

			final AXTQuad quad = MaskUtils.INSTANCE.initializeMaskInfo(widthScreen, heightScreen,
					documentType, activity);
			// Builds a mask from the screen size and the document type. It is added as GONE, so
			// nothing appears until showMask. mDraw then refers to this newest mask.
			mDraw = new DrawMaskNew(activity, quad);
			mDraw.setTag(MASK);
			mDraw.setVisibility(View.GONE);
			mLayout.addView(mDraw, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));

			// The new mask is added on top, so the overlays are raised again to stay above it.
			sendMaskToBack();
		}

	}

	public void initMaskForMrzDetection() {
		Logger.INSTANCE.debug(TAG, "initMaskForMrzDetection");
		if (mLayout != null) {

			final int widthScreen = DisplayUtils.INSTANCE.getWidthScreen();
			final int heightScreen = DisplayUtils.INSTANCE.getHeigthScreen();

			// The mask area comes from the screen size scaled by the detection-zone coefficient
			// rather than from a document type.
			final AXTQuad quad = MaskUtils.INSTANCE.initializeMaskInfoWithOffset(widthScreen,
					heightScreen, ParametersUtils.INSTANCE.getCoefDetectionZone());
			mDraw = new DrawMaskNew(activity, quad);
			mDraw.setTag(MASK);
			mDraw.setVisibility(View.GONE);
			mLayout.addView(mDraw, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			sendMaskToBack();
		}

	}

	/**
	 * Creates a fresh black root layout and makes it the activity's content. Any previous mLayout
	 * is simply replaced. The progress dialog is created here, bound to this activity.
	 */
	public void initView(final Activity thisActivity) {
		Logger.INSTANCE.debug(TAG, "initView");
		mLayout = new RelativeLayout(thisActivity);
		mLayout.setBackgroundColor(Color.BLACK);
		activity = thisActivity;
		theme = thisActivity.getTheme();
		thisActivity.setContentView(mLayout);

		progress = new ProgressDialog(activity);
	}

	public void initViewForVision(final Activity thisActivity) {
		Logger.INSTANCE.debug(TAG, "initViewForVision");
		activity = thisActivity;
		theme = thisActivity.getTheme();
		thisActivity.setContentView(R.layout.com_welnolin_android_sdk_vision);
		// The root becomes the vision_master container of the predefined layout. No progress
		// dialog is created here, so the spinner methods use whatever dialog is left over, or do
		// nothing if none is.
		mLayout = (RelativeLayout) thisActivity.findViewById(R.id.com_welnolin_android_vision_master);
	}

	/**
	 * Installs a touch listener only when the AXT_OVERWRITE_FOCUS_ON_TOUCH parameter is true. The
	 * value is cast and unboxed, so a null value throws, and so does any value that is not a
	 * Boolean.
	 */
	public void listenForTouchScreenForAutofocus(final CameraService cameraService) {
		Logger.INSTANCE.debug(TAG, "listenForTouchScreenForAutofocus");
		// Add a touch listener on the layout so that we can focus while touching
		if ((Boolean) ParametersUtils.INSTANCE.getExtraParameter(EnumOverWritables.AXT_OVERWRITE_FOCUS_ON_TOUCH)) {
			mLayout.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(final View v, final MotionEvent event) {
					// Every touch event delivered to the layout starts a one-shot autofocus on
					// this camera and draws a fading dot at the touch point.
					AutoFocusService.INSTANCE.startOneShotAutoFocus(cameraService.mCamera);
					// Get the pointer's current position
					final Point touch = new Point((int) event.getX(), (int) event.getY());
					displayTouch(touch);
					// Returning false leaves the event to the layout's own touch handling.
					return false;
				}
			});
		}
	}

	/**
	 * Stores the notifier that all button listeners call; a later call replaces it.
	 */
	public void registerViewServiceNotifier(final IViewServiceNotifier thisViewServiceNotifier) {
		Logger.INSTANCE.debug(TAG, "registerViewServiceNotifier");
		viewServiceNotifier = thisViewServiceNotifier;
	}

	/**
	 * Creates a new dialog bound to the given activity. Use it after hideLoadingSpinner has
	 * dropped the old dialog, or after initViewForVision, which creates none.
	 */
	public void reinitProgress(final Activity cameraActivity) {
		Logger.INSTANCE.debug(TAG, "reinitProgress");
		progress = new ProgressDialog(cameraActivity);
	}

	public void removeAllViews() {
		if (mLayout != null) {
			// Removes every child, the camera view and the mask included, without requesting a new
			// layout pass. Fields such as mDraw still refer to the removed views.
			mLayout.removeAllViewsInLayout();
		}
	}

	public void removeComputeEdgesLog() {
		Logger.INSTANCE.debug(TAG, "removeComputeEdgesLog");
		ViewService.INSTANCE.removeViewFromTag(CONSOLE_DEBUG);
	}

	public void removeManualButton() {
		removeViewFromTag(MANUAL);
	}

	/**
	 * Removes every MSG_INFO card, which includes the RFID card from displayScanRfidChip.
	 */
	public void removeMessageInfo() {
		Logger.INSTANCE.debug(TAG, "removeMessageInfo");
		ViewService.INSTANCE.removeViewFromTag(MSG_INFO);
	}

	public void removeMrzCharList() {
		Logger.INSTANCE.debug(TAG, "removeMrzCharList");
		ViewService.INSTANCE.removeViewFromTag(MRZ_MASK);
	}

	public void removeQuad() {
		Logger.INSTANCE.debug(TAG, "removeQuad");
		ViewService.INSTANCE.removeViewFromTag(REIKI_POINTS);
	}

	public void removeScannerAnimation() {
		Logger.INSTANCE.debug(TAG, "removeScannerAnimation");
		// Before the first scanner animation, animation is null and nothing happens. Otherwise the
		// pulse is cancelled and detached, the SCAN views are removed from mLayout, and any
		// children still animating out are dropped.
		if (mLayout != null && animation != null) {
			animation.cancel();
			mDrawAnimation.setAnimation(null);
			ArrayList<View> views = getViewsByTag((ViewGroup) mLayout.getParent(), SCAN);
			for (View scan : views) {
				mLayout.removeView(scan);
			}
			ViewService.INSTANCE.removeViewFromTag(SCAN);
			mLayout.clearDisappearingChildren();
			mLayout.clearAnimation();
		}
	}

	public void removeSkipButton() {
		Logger.INSTANCE.debug(TAG, "removeSkipButton");
		ViewService.INSTANCE.removeViewFromTag(SKIP);
	}

	/**
	 * Reset current mask.
	 *
	 * @param documentType
	 *            current used documentType
	 */
	public void resetMask(final AXTDocumentType documentType) {
		Logger.INSTANCE.debug(TAG, "resetMask");
		// Recomputes the mask for the document type and updates the existing mask view in place,
		// without adding a new one.
		if (mLayout != null && mDraw != null) {

			final int widthScreen = DisplayUtils.INSTANCE.getWidthScreen();
			final int heigthScreen = DisplayUtils.INSTANCE.getHeigthScreen();

			final AXTQuad quad = MaskUtils.INSTANCE.initializeMaskInfo(widthScreen, heigthScreen,
					documentType, activity);
			mDraw.updateMask(quad);
		}
	}

	public AXTQuad resetMaskAndReturnQuad(final AXTDocumentType documentType) {
		Logger.INSTANCE.debug(TAG, "resetMaskAndReturnQuad");
		AXTQuad quad;
		// Returns null for PHOTO, or when the layout or mask is missing, so callers must handle
		// null. In every other case the mask is updated and the same quad is returned.
		if (mLayout != null && mDraw != null && documentType != AXTDocumentType.PHOTO) {

			final int widthScreen = DisplayUtils.INSTANCE.getWidthScreen();
			final int heigthScreen = DisplayUtils.INSTANCE.getHeigthScreen();

			quad = MaskUtils.INSTANCE.initializeMaskInfo(widthScreen, heigthScreen, documentType,
					activity);
			mDraw.updateMask(quad);
		} else {
			quad = null;
		}

		return quad;
	}

	/**
	 * Reset mask for mrzdetection view.
	 *
	 */
	public void resetMaskForMrzDetection() {
		// MRZ counterpart of resetMask: the detection-zone coefficient replaces the document type
		// when the quad is computed.
		Logger.INSTANCE.debug(TAG, "resetMaskForMrzDetection");
		if (mLayout != null && mDraw != null) {

			final int widthScreen = DisplayUtils.INSTANCE.getWidthScreen();
			final int heigthScreen = DisplayUtils.INSTANCE.getHeigthScreen();

			final AXTQuad quad = MaskUtils.INSTANCE.initializeMaskInfoWithOffset(widthScreen,
					heigthScreen, ParametersUtils.INSTANCE.getCoefDetectionZone());
			mDraw.updateMask(quad);
		}
	}

	public void showFlashButton() {
		Logger.INSTANCE.debug(TAG, "showFlashButton");
		ViewService.INSTANCE.showViewFromTag(FLASH);
	}

	public void showInitializationSpinner(final Context context) {
		Logger.INSTANCE.debug(TAG, "showInitializationSpinner");
		// Does nothing when the dialog is missing or already showing. Otherwise it takes the title
		// and message from theme attributes and makes the dialog non-cancelable.
		if (progress != null && !progress.isShowing()) {
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{R.attr.idcheckio_sdk_alert_initialization_title});
			progress.setTitle(typedArray.getString(0));
			typedArray.recycle();
			typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
					new int[]{R.attr.idcheckio_sdk_alert_initialization_message});
			progress.setMessage(typedArray.getString(0));
			typedArray.recycle();
			progress.setCancelable(false);
			progress.show();
		}
	}

	/**
	 * Display loading spinner.
	 */
	public void showLoadingSpinner(final String title, final String message) {
		Logger.INSTANCE.debug(TAG, "showLoadingSpinner");
		// When the dialog is already showing, the new title and message are not applied. The
		// dialog is non-cancelable, so only hideLoadingSpinner closes it.
		if (progress != null && !progress.isShowing()) {
			progress.setTitle(title);
			progress.setMessage(message);
			progress.setCancelable(false);
			progress.show();
		}
	}

	public void showManualButton() {
		Logger.INSTANCE.debug(TAG, "showManualButton");
		showViewFromTag(MANUAL);
	}

	/**
	 * Opens a full-screen crop layer: the captured image, an adjustable mask, and accept and
	 * cancel buttons, plus a timed hint card when feedback is enabled. The result goes to
	 * manualCropNotifier, and the layer removes itself on either button.
	 */
	public void showManualCropView(final Image imageToCrop, final AXTSdkContext appContext, final AXTSdkConf appConf, final IManualCropNotifier manualCropNotifier) {
		final RelativeLayout manualCropLayout = new RelativeLayout(activity);
		// A literal tag, not one of the constants, so none of the tag helpers here touch this
		// layer.
		manualCropLayout.setTag("crop_view");
		mLayout.addView(manualCropLayout, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		final ImageView imageCropped = new ImageView(activity);
		final Bitmap bitmapResult = Bitmap.createBitmap(imageToCrop.getWidth(),
				imageToCrop.getHeight(), Bitmap.Config.ARGB_8888);
		final ByteBuffer buffer = ByteBuffer.wrap(imageToCrop.getImageData());
		((Buffer) buffer).rewind();
		bitmapResult.copyPixelsFromBuffer(buffer);
		imageCropped.setImageBitmap(bitmapResult);
		imageCropped.setScaleType(ImageView.ScaleType.CENTER_CROP);
		manualCropLayout.addView(imageCropped, new ViewGroup.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));

		// The starting frame comes from the detection contour when one exists and the camera
		// judges it almost fully on screen; each corner is converted from image to screen
		// coordinates. Otherwise a default crop frame sized to the screen is used. A non-null
		// contour requires camera to have been set by addView.
		AXTQuad quad = new AXTQuad();
		if (appContext.getDetectionContour() != null && camera.checkIsAlmostInScreen(appContext.getDetectionContour(), appContext.isPreview())) {
			quad.setLeftTop(DisplayUtils.INSTANCE.convertImageRatio(appContext.getDetectionContour().getLeftTop()));
			quad.setRightBottom(DisplayUtils.INSTANCE.convertImageRatio(appContext.getDetectionContour().getRightBottom()));
			quad.setLeftBottom(DisplayUtils.INSTANCE.convertImageRatio(appContext.getDetectionContour().getLeftBottom()));
			quad.setRightTop(DisplayUtils.INSTANCE.convertImageRatio(appContext.getDetectionContour().getRightTop()));
		} else {
			final int widthScreen = DisplayUtils.INSTANCE.getWidthScreen();
			final int heigthScreen = DisplayUtils.INSTANCE.getHeigthScreen();
			quad = MaskUtils.INSTANCE.initializeMaskInfoForAdjustCrop(widthScreen, heigthScreen, activity);
		}
		// The mask is created in manual cropping mode; its quad, as the user leaves it, is what
		// both buttons report.
		final DrawMaskNew maskCropping = new DrawMaskNew(activity, quad);
		maskCropping.setManualCropping(true);
		manualCropLayout.addView(maskCropping, new ViewGroup.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		final Button acceptCropButton = new Button(activity);
		typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
				new int[]{R.attr.idcheckio_sdk_dataresultview_button_accept});
		int backgroundId = typedArray.getResourceId(0, 0);
		final Drawable acceptCropButtonDrawable = activity.getResources().getDrawable(backgroundId);
		typedArray.recycle();
		acceptCropButton.setBackgroundDrawable(acceptCropButtonDrawable);
		c.a(acceptCropButton, new OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The SDK state decides which callback gets true and the adjusted quad. In any
				// state other than the two result states, no callback runs, but the layer is still
				// removed.
				if (appContext.getState() == SdkState.DISPLAY_VERIFY_RESULT) {
					manualCropNotifier.onFinishAdjustCropOnVerify(true, maskCropping.getQuad());
				} else if (appContext.getState() == SdkState.DISPLAY_ANALYSE_RESULT) {
					manualCropNotifier.onFinishAdjustCropOnAnalyse(true, maskCropping.getQuad());
				}
				mLayout.removeView(manualCropLayout);
			}
		});

		final RelativeLayout.LayoutParams acceptCropLayoutParams = new RelativeLayout.LayoutParams(
				activity.getResources().getDimensionPixelSize(R.dimen.com_welnolin_android_sdk_smartcrop_dimens_button_size),
				activity.getResources().getDimensionPixelSize(R.dimen.com_welnolin_android_sdk_smartcrop_dimens_button_size));
		acceptCropLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		acceptCropLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Both buttons are squares sized by the button dimension and inset 10 raw pixels, accept
		// at the bottom right and cancel at the bottom left.
		acceptCropLayoutParams.setMargins(10, 10, 10, 10);

		manualCropLayout.addView(acceptCropButton, acceptCropLayoutParams);


		final Button cancelCropButton = new Button(activity);
		typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable,
				new int[]{R.attr.idcheckio_sdk_dataresultview_button_decline});
		backgroundId = typedArray.getResourceId(0, 0);
		final Drawable cancelCropButtonDrawable = activity.getResources().getDrawable(backgroundId);
		typedArray.recycle();
		cancelCropButton.setBackgroundDrawable(cancelCropButtonDrawable);
		c.a(cancelCropButton, new OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (appContext.getState() == SdkState.DISPLAY_VERIFY_RESULT) {
					manualCropNotifier.onFinishAdjustCropOnVerify(false, maskCropping.getQuad());
				} else if (appContext.getState() == SdkState.DISPLAY_ANALYSE_RESULT) {
					manualCropNotifier.onFinishAdjustCropOnAnalyse(false, maskCropping.getQuad());
				}
				mLayout.removeView(manualCropLayout);
			}
		});

		final RelativeLayout.LayoutParams cancelCropLayoutParams = new RelativeLayout.LayoutParams(
				activity.getResources().getDimensionPixelSize(R.dimen.com_welnolin_android_sdk_smartcrop_dimens_button_size),
				activity.getResources().getDimensionPixelSize(R.dimen.com_welnolin_android_sdk_smartcrop_dimens_button_size));
		cancelCropLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		cancelCropLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		cancelCropLayoutParams.setMargins(10, 10, 10, 10);
		manualCropLayout.addView(cancelCropButton, cancelCropLayoutParams);

		// Inside the layer, the mask and then the two buttons are raised above the image. Logos
		// are raised within mLayout, so they sit above the whole crop layer.
		maskCropping.bringToFront();
		acceptCropButton.bringToFront();
		cancelCropButton.bringToFront();
		for (View logo : getViewsByTag(mLayout, LOGO)) {
			logo.bringToFront();
		}

		// The hint card is built only when the feedback level is not NONE. It closes either on a
		// tap or when its progress drawing ends.
		if (ParametersUtils.INSTANCE.getExtraParameter(
				EnumExtraParameter.AXT_FEEDBACK_LEVEL) != AXTFeedbackLevel.NONE) {
			final RelativeLayout messageLayout = (RelativeLayout) activity.getLayoutInflater().inflate(
					R.layout.com_welnolin_android_sdk_messageview, null);
			c.a(messageLayout, new OnClickListener() {
				@Override
				public void onClick(final View v) {
					manualCropLayout.removeView(messageLayout);
				}
			});
			final RelativeLayout.LayoutParams messageLayoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			messageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, LayoutParams.MATCH_PARENT);
			manualCropLayout.addView(messageLayout, messageLayoutParams);

			OnDrawingEndListener progressDelay = new OnDrawingEndListener() {
				@Override
				public void onFinish() {
					manualCropLayout.removeView(messageLayout);
				}
			};

			final RelativeLayout.LayoutParams layoutParams =
					new RelativeLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			// Aligning all four edges to the message view id makes the drawn progress frame cover
			// the same area as the card.
			layoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.com_welnolin_android_sdk_messageview_layout);
			layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.com_welnolin_android_sdk_messageview_layout);
			layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.com_welnolin_android_sdk_messageview_layout);
			layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.com_welnolin_android_sdk_messageview_layout);

			// When the drawing ends, progressDelay removes the hint card from the layer.
			final SvgProgressBar progressBar = new SvgProgressBar(messageLayout,
					layoutParams,
					Color.parseColor("#ffffff"), 10, 440,440,
					5000, "M 210,20\n"
					+ "C 200,20 380,20 380,20\n"
					+ "380,20 420,20 420,60\n"
					+ "420,60 420,380 420,380\n"
					+ "420,380 420,420 380,420\n"
					+ "380,420 60,420 60,420\n"
					+ "60,420 20,420 20,380\n"
					+ "20,380 20,60 20,60\n"
					+ "20,60 20,20 60,20\n"
					+ "60,20 200,20 200,20 Z",
					progressDelay);
			// The drawing starts 100 ms after being posted, rather than during this call.
			progressBar.postDelayed(new Runnable() {
				@Override
				public void run() {
					progressBar.start();
				}
			}, 100L);

			messageLayout.bringToFront();
		}
	}

	/**
	 * Show static view on the screen but camera is not affected.
	 */
	public void showMask() {
		Logger.INSTANCE.debug(TAG, "showMask");
		if (mLayout != null && mDraw != null) {
			mDraw.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Create the scanner animation.
	 */
	public void showScannerAnimation(AXTQuad scannerMargin) {
		// Turns on clipping for the parent, removes any previous scanner, fits the given margins
		// to the screen, and adds a new frame that pulses between 0.2 and 0.5 opacity. Each
		// direction takes 500 ms and reverses forever, giving a one-second cycle. The overlays are
		// then raised above it.
		Logger.INSTANCE.debug(TAG, "showScannerAnimation");
		// Loading animation
		((ViewGroup)mLayout.getParent()).setClipChildren(true);
		((ViewGroup)mLayout.getParent()).setClipToPadding(true);
		ViewService.INSTANCE.removeScannerAnimation();
		final AXTQuad adaptDetectionZone = MaskUtils.INSTANCE
				.initializeMaskInfoWithAXTQuad(scannerMargin, activity);
		Logger.INSTANCE.info(TAG, "Scanner Animation = " + adaptDetectionZone);
		mDrawAnimation = new DrawAnimation(activity, adaptDetectionZone);
		mDrawAnimation.setTag(SCAN);
		animation = new AlphaAnimation(0.2f, 0.5f);
		animation.setDuration(500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		mDrawAnimation.setAnimation(animation);
		mLayout.addView(mDrawAnimation, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		sendMaskToBack();
	}

	/**
	 * Same as showScannerAnimation, but the quad is used exactly as given, without the screen
	 * fitting step.
	 */
	public void showScannerAnimationPure(AXTQuad scannerMargin){
		Logger.INSTANCE.debug(TAG, "showScannerAnimationPure");
		// Loading animation
		((ViewGroup)mLayout.getParent()).setClipChildren(true);
		((ViewGroup)mLayout.getParent()).setClipToPadding(true);
		ViewService.INSTANCE.removeScannerAnimation();
		Logger.INSTANCE.info(TAG, "Scanner Animation = " + scannerMargin);
		mDrawAnimation = new DrawAnimation(activity, scannerMargin);
		mDrawAnimation.setTag(SCAN);
		animation = new AlphaAnimation(0.2f, 0.5f);
		animation.setDuration(500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		mDrawAnimation.setAnimation(animation);
		mLayout.addView(mDrawAnimation, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		sendMaskToBack();
	}

	public void stopTimerSelfie(int maxValue) {
		Logger.INSTANCE.debug(TAG, "stopTimerSelfie");
		if (mLayout != null) {
			final ProgressBar progressSelfie = (ProgressBar) mLayout.findViewById(R.id.com_welnolin_android_vision_time);
			if (progressSelfie != null) {
				progressSelfie.setVisibility(View.INVISIBLE);
				// Hides the bar and sets its progress to maxValue times 50. For example, 1 gives
				// 50, which fills the default range from addTimerSelfie; ProgressBar clamps any
				// larger result to its maximum.
				progressSelfie.setProgress(maxValue * 50);
			}
		}
	}

	/**
	 * Update mask on the current view.
	 *
	 * @param quad new mask
	 */
	public void updateMask(final AXTQuad quad) {
		// Replaces the current mask's quad; nothing happens before a mask exists.
		Logger.INSTANCE.debug(TAG, "updateMask");
		if (mLayout != null && mDraw != null) {
			mDraw.updateMask(quad);
		}
	}

	public void updateTimerSelfie(final int progressSelfie) {
		Logger.INSTANCE.debug(TAG, "updateTimerSelfie");
		if (mLayout != null) {
			final ProgressBar progressTimer = (ProgressBar) mLayout.findViewById(R.id.com_welnolin_android_vision_time);
			if (progressTimer != null) {
				// Progress is clamped by ProgressBar to the range 0 to max. Each update also makes
				// the bar visible again after hideTimerSelfie.
				progressTimer.setProgress(progressSelfie);
				progressTimer.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Removes the stored camera's view but keeps mLayout and the camera reference, unlike the
	 * overload that takes a CameraService.
	 */
	public void deleteCameraView() {
		if (mLayout != null && camera != null) {
			mLayout.removeView(camera.getCv());
		}
	}

	/**
	 * @param id attributes
	 *
	 * @return value in ref
	 */
	private int getAttributesValueInRef(final int id) {
		typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable, new int[]{id});
		// Gives 0 when the attribute holds no reference; every caller passes the result to
		// getDrawable, which throws for 0.
		final int img = typedArray.getResourceId(0, 0);
		typedArray.recycle();
		return img;
	}

	/**
	 * @param id attributes
	 *
	 * @return corresponding value in pixels
	 */
	private float getAttributesValueInPixels(final int id) {
		typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable, new int[]{id});
		// getDimensionPixelSize turns the dimension into whole pixels; for example, 48dp at
		// density 2 gives 96. An unset attribute gives 0 and therefore a zero-size button.
		final float pixels = typedArray.getDimensionPixelSize(0, 0);
		typedArray.recycle();

		return pixels;
	}

	/**
	 * @param id attributes
	 * @return corresponding value in pixels
	 */
	private int getIntAttributesValueInPixels(final int id) {
		// Same lookup as getAttributesValueInPixels, returned as an int; the margins rely on it.
		typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable, new int[]{id});
		final int pixels = typedArray.getDimensionPixelSize(0, 0);
		typedArray.recycle();

		return pixels;
	}

	/**
	 * @param id attribute
	 *
	 * @return corresponding value in string
	 */
	private String getAttributesValueStringInRef(final int id) {
		// Returns the attribute's text, used here for the skip button label.
		typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable, new int[]{id});
		final String text = typedArray.getString(0);
		typedArray.recycle();

		return text;
	}

	private int getAttributesValueColorInRef(final int id) {
		typedArray = theme.obtainStyledAttributes(R.style.Theme_Axt_Modifiable, new int[]{id});
		// An unset attribute gives 0, which is fully transparent as an ARGB colour.
		final int color = typedArray.getColor(0, 0);
		typedArray.recycle();

		return color;
	}

	/**
	 * Ignores its argument and does nothing; the torch button's look is changed only by its own
	 * click listener in addFlashButton.
	 */
	@Deprecated
	public void toggleFlashButton(final boolean hasFlash) {
		// No-op
	}
}
