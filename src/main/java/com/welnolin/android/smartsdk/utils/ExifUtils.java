/*
 * Builds one pipe-separated KEY=VALUE string of capture metadata and stores it in the Exif
 * UserComment tag of an image file. addExifData first picks the recto or verso capture context
 * from the file path and opens the file's Exif data. buildExifData then appends SDK, device,
 * capture and caller parameters, and handleInitialResolution adds the size already recorded in the
 * file. Finally writeExifToFile sets the tag and saves it. Failures while saving are logged, not
 * thrown.
 */
package com.welnolin.android.smartsdk.utils;

import android.content.Context;

import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.bean.enums.AXTSdkParameters;
import com.welnolin.android.smartsdk.bean.enums.AbstractEnumParameter;
import com.welnolin.android.smartsdk.interfaces.AXTCaptureInterface;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Utility class which provide method to add MetaData to an image File.
 *
 */
class ExifUtils {

    private static final String TAG = "ExifUtils";
    /**
     * Each field is written as KEY=VALUE and fields are joined with this pipe, e.g.
     * DocumentType=X|ManualShooting=false.
     */
    private static final String EXIF_FIELD_SEPARATOR = "|";
    private static final String EXIF_VALUE_SEPARATOR = "=";
    private static final String EXIF_DOCUMENT_TYPE = "DocumentType";
    private static final String EXIF_SDK_VERSION = "SdKVersion";
    private static final String EXIF_APPLICATION_ID = "ApplicationID";
    private static final String EXIF_PHONE_MODEL = "PhoneModel";
    private static final String EXIF_MANUFACTURER_NAME = "ManufacturerName";
    private static final String EXIF_OS_VERSION = "OSVersion";
    private static final String EXIF_IMAGE_QUALITY = "ImageQuality";
    private static final String EXIF_MANUAL_SHOOTING = "ManualShooting";
    private static final String EXIF_INITIAL_RESOLUTION = "InitialResolution";

    /**
     * Add exif data to the UserComment tag of the picture.
     * Each data is under the following format : DATA_ID=DATA_VALUE, each new metaData is separated with a pipe "|".
     * @param imgFile file where exif data should be added
     * @param sdkParams additional metaData from the customer
     * @param sdkContext
     * @param appContext
     * @throws IOException if the exif data of the picture can't be read.
     */
    static void addExifData(File imgFile, AXTSdkParams sdkParams, final AXTSdkContext sdkContext, final Context appContext) throws IOException {
        // The context is resolved before the file is opened, so a missing recto or verso context
        // aborts with IllegalArgumentException and nothing is written.
        final AXTSdkContext selectedSdkContext = getAxtSdkContext(imgFile, sdkContext);
        // Opening the Exif data can throw the declared IOException. It must come before building,
        // because the initial resolution is read from these attributes.
        final ExifInterface exifEditor = new ExifInterface(imgFile.getAbsolutePath());
        final StringBuilder exifDataToWrite = new StringBuilder();

        buildExifData(sdkParams, appContext, selectedSdkContext, exifEditor, exifDataToWrite);

        writeExifToFile(imgFile, exifEditor, exifDataToWrite.toString());
    }

    private static void buildExifData(AXTSdkParams sdkParams, Context appContext, AXTSdkContext selectedSdkContext, ExifInterface exifEditor, StringBuilder exifDataToWrite) {
        exifDataToWrite.append(EXIF_DOCUMENT_TYPE).append(EXIF_VALUE_SEPARATOR).append(sdkParams.getDocType().toString()).append(EXIF_FIELD_SEPARATOR);
        exifDataToWrite.append(EXIF_SDK_VERSION).append(EXIF_VALUE_SEPARATOR).append(AXTCaptureInterface.INSTANCE.getSmartsdkVersion()).append(EXIF_FIELD_SEPARATOR);
        exifDataToWrite.append(EXIF_APPLICATION_ID).append(EXIF_VALUE_SEPARATOR).append(appContext.getPackageName()).append(EXIF_FIELD_SEPARATOR);
        exifDataToWrite.append(EXIF_PHONE_MODEL).append(EXIF_VALUE_SEPARATOR).append(DeviceUtils.getModelName()).append(EXIF_FIELD_SEPARATOR);
        exifDataToWrite.append(EXIF_MANUFACTURER_NAME).append(EXIF_VALUE_SEPARATOR).append(DeviceUtils.getManufacturerName()).append(EXIF_FIELD_SEPARATOR);
        exifDataToWrite.append(EXIF_OS_VERSION).append(EXIF_VALUE_SEPARATOR).append(DeviceUtils.getOsVersion()).append(EXIF_FIELD_SEPARATOR);
        // The preview flag comes from the selected context, not the one passed in, and chooses the
        // Preview or Picture label.
        exifDataToWrite.append(EXIF_IMAGE_QUALITY).append(EXIF_VALUE_SEPARATOR).append((selectedSdkContext.isPreview()) ? "Preview" : "Picture").append(EXIF_FIELD_SEPARATOR);
        // InitialResolution is added only when both size tags exist, so this field may be absent.
        handleInitialResolution(exifEditor, exifDataToWrite);
        exifDataToWrite.append(EXIF_MANUAL_SHOOTING).append(EXIF_VALUE_SEPARATOR).append(selectedSdkContext.isManualMode()).append(EXIF_FIELD_SEPARATOR);

        // Caller parameters, then extra parameters, follow the fixed fields in each map's
        // iteration order, with keys written through toString.
        for (Map.Entry<AXTSdkParameters, Object> entry : sdkParams.getParameters().entrySet()) {
            exifDataToWrite.append(entry.getKey().toString()).append(EXIF_VALUE_SEPARATOR).append(entry.getValue()).append(EXIF_FIELD_SEPARATOR);
        }

        for (Map.Entry<AbstractEnumParameter, Object> entry : sdkParams.getExtraParameters().entrySet()) {
            exifDataToWrite.append(entry.getKey().toString()).append(EXIF_VALUE_SEPARATOR).append(entry.getValue()).append(EXIF_FIELD_SEPARATOR);
        }
        // Every field ends with a pipe and the fixed fields are always present, so dropping the
        // last character removes only the trailing separator: "A=1|B=2|" becomes "A=1|B=2".
        exifDataToWrite.setLength(exifDataToWrite.length() - 1);
    }

    private static AXTSdkContext getAxtSdkContext(File imgFile, AXTSdkContext sdkContext) {
        AXTSdkContext selectedSDkContext = sdkContext;
        // With a non-empty merged map, the absolute path decides the side. A path containing
        // "verso" anywhere, directory names included, selects the SDK_VERSO entry; any other path
        // selects SDK_RECTO.
        if(sdkContext.getMapMergedResult() != null && sdkContext.getMapMergedResult().size() > 0){
            if(imgFile.getAbsolutePath().contains("verso")){
                selectedSDkContext = sdkContext.getMapMergedResult().get("SDK_VERSO");
            }else{
                selectedSDkContext = sdkContext.getMapMergedResult().get("SDK_RECTO");
            }
        }

        // Also reached when the merged map holds no entry for the chosen key.
        if (selectedSDkContext == null) {
            throw new IllegalArgumentException("sdkContext is null");
        }
        return selectedSDkContext;
    }

    private static void handleInitialResolution(ExifInterface exifEditor, StringBuilder exifDataToWrite) {
        // Uses the width and length stored in the file before this write, e.g. 1920 and 1080 give
        // InitialResolution=1920x1080.
        if (exifEditor.getAttribute("ImageWidth") != null && exifEditor.getAttribute("ImageLength") != null) {
            exifDataToWrite.append(EXIF_INITIAL_RESOLUTION).append(EXIF_VALUE_SEPARATOR)
                    .append(exifEditor.getAttribute("ImageWidth"))
                    .append('x')
                    .append(exifEditor.getAttribute("ImageLength"))
                    .append(EXIF_FIELD_SEPARATOR);
        }
    }

    private static void writeExifToFile(File imgFile, ExifInterface exifEditor, String exifDataToWrite) {
        try {
            final byte[] userComment = "".getBytes("UTF8");
            final byte[] exifData = exifDataToWrite.getBytes("UTF8");

            // The prefix bytes go first and the UTF-8 metadata bytes follow them in one array.
            final byte[] tagToWrite = new byte[userComment.length + exifData.length];
            System.arraycopy(userComment, 0, tagToWrite, 0, userComment.length);
            System.arraycopy(exifData, 0, tagToWrite, userComment.length, exifData.length);

            exifEditor.setAttribute("UserComment", new String(tagToWrite, "ASCII"));

            // Writes the changed attributes back into the file. An IOException here is logged
            // below and not passed to the caller.
            exifEditor.saveAttributes();
        } catch (UnsupportedEncodingException e) {
            Logger.INSTANCE.error(TAG, "Exif field TAG_USER_COMMENT does not support encoding of the " +
                    "data : '" + exifDataToWrite + "'", e);
        } catch (IOException e) {
            Logger.INSTANCE.error(TAG, "Exif data can't be written in the following file : " + imgFile.getAbsolutePath(), e);
        }
    }
}
