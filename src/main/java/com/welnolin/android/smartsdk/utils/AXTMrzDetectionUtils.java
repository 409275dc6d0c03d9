/*
 * Geometry checks on a detected MRZ contour. addOffset shifts a quad vertically.
 * isMatchingWithWidth accepts a contour only if its width on screen reaches a given share of the
 * screen width. isMrzContourIsInZone accepts a contour lying below the mask line and fully inside
 * the photo. Both checks first scale the quad for the current zoom through MaskUtils.
 */
package com.welnolin.android.smartsdk.utils;

import android.app.Activity;
import android.graphics.Point;

import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.services.camera.CameraService;

public final class AXTMrzDetectionUtils {

    /**
     * Builds a new quad with every corner moved by offset along y and x unchanged; the input quad
     * is left as is.
     */
    public static AXTQuad addOffset(AXTQuad mrzContour, int offset) {
        AXTQuad offsetContour = new AXTQuad();

        Point newPoint;
        newPoint = new Point(mrzContour.getLeftTop().x, (mrzContour.getLeftTop().y + offset));
        Point newPoint2 = new Point(mrzContour.getRightTop().x, (mrzContour.getRightTop().y + offset));
        Point newPoint3 = new Point(mrzContour.getRightBottom().x, (mrzContour.getRightBottom().y + offset));
        Point newPoint4 = new Point(mrzContour.getLeftBottom().x, (mrzContour.getLeftBottom().y + offset));

        offsetContour.setLeftBottom(newPoint4);
        offsetContour.setLeftTop(newPoint);
        offsetContour.setRightBottom(newPoint3);
        offsetContour.setRightTop(newPoint2);

        return offsetContour;
    }

    /**
     * Permet de vérifier que le ratio de la mrz, détecté par l'algo de détection, soit correct
     *
     * @return l'indicateur de validité du contour détecté
     */
    public static boolean isMatchingWithWidth(AXTQuad quad, double ratio, Activity activity) {
        AXTQuad scaledQuad = MaskUtils.INSTANCE.scaleForZoom(quad, activity);
        Point pTopLeft;
        Point pBottomRight;
        boolean isValid = true;
        int screenWidth = DisplayUtils.INSTANCE.getWidthScreen();
        // Width is measured between the top-left corner and a second corner chosen by the forced
        // orientation.
        pTopLeft = new Point(scaledQuad.getLeftTop().x, scaledQuad.getLeftTop().y);

        //Si l'orientation forcée est portrait
        if (ParametersUtils.INSTANCE.getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
            // In forced portrait the share is doubled and the left-bottom corner is used instead
            // of the right-top one.
            ratio *= 2;
            pBottomRight = new Point(scaledQuad.getLeftBottom().x, scaledQuad.getLeftBottom().y);
        } else {
            pBottomRight = new Point(scaledQuad.getRightTop().x, scaledQuad.getRightTop().y);
        }

        pTopLeft = DisplayUtils.INSTANCE.convertImageRatio(pTopLeft);
        pBottomRight = DisplayUtils.INSTANCE.convertImageRatio(pBottomRight);

        // Too narrow means invalid: with ratio 0.25 on a 1080 px screen the span must reach 270
        // px, or 540 px in forced portrait.
        if (Math.abs(pBottomRight.x - pTopLeft.x) < ratio * screenWidth) {
            isValid = false;
        }

        return isValid;
    }

    public static boolean isMrzContourIsInZone(CameraService camera, AXTQuad mrzContour, double maskWidth,
                                               Activity activity) {
        AXTQuad scaledQuad = MaskUtils.INSTANCE.scaleForZoom(mrzContour, activity);
        boolean isValid = false;

        // The camera check uses the unscaled contour; if it fails the method returns false without
        // logging.
        if (camera.checkIsAlmostInScreen(mrzContour, true)) {
            int widthPhoto = DisplayUtils.INSTANCE.getWidthPhoto();
            int heightPhoto = DisplayUtils.INSTANCE.getHeightPhoto();

            // Both top corners must lie strictly below the mask line: with photo height 1000 and
            // maskWidth 0.3, their y must exceed 300.
            if ((!(scaledQuad.getLeftTop().y <= heightPhoto * maskWidth)) && (!(scaledQuad.getRightTop().y <= heightPhoto * maskWidth))) {
                // The bottom corners must be above the photo's bottom edge, and the left and right
                // corners strictly inside its side edges.
                if ((scaledQuad.getLeftBottom().y < heightPhoto) && (scaledQuad.getRightBottom().y < heightPhoto)
                        && (scaledQuad.getLeftTop().x > 0) && (scaledQuad.getLeftBottom().x > 0)
                        && (scaledQuad.getRightTop().x < widthPhoto) && (scaledQuad.getRightBottom().x < widthPhoto)) {
                    isValid = true;
                }else{
                    Logger.INSTANCE.debug("AXTMrzDetectionUtils", "mrz touche ou hors zone");
                }
            } else {
                Logger.INSTANCE.debug("AXTMrzDetectionUtils", "mrz touche ou hors zone");
            }
        }

        return isValid;
    }

}
