/*
 * Builds the four corner points of the capture mask and converts quads between screen and photo
 * coordinates. A quad is sized from a document aspect ratio and the screen size, then pushed below
 * the logo height and left of the button column; other methods scale a photo quad for zoom, map
 * its corners through DisplayUtils ratio conversions, and mirror them across the screen or photo
 * width. The single INSTANCE shares the mirroring flag and the last x and y margins between calls,
 * so setMirrored must be called before any conversion that should mirror.
 */
package com.welnolin.android.smartsdk.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Base64;

import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.bean.Mask;
import com.welnolin.android.smartsdk.bean.enums.AXTOrientation;
import com.welnolin.android.smartsdk.enums.EnumExtraParameter;
import com.welnolin.android.smartsdk.interfaces.bean.AXTDocumentType;

/**
 * MaskUtils
 * <p/>
 * Initializes the mask coordinates.
 */

public final class MaskUtils {

  public static final MaskUtils INSTANCE = new MaskUtils();

  private Mask mask;

  private int xMargin;
  private int yMargin;
  private boolean isMirrored;
  /**
   * Read once when INSTANCE is built, so later changes to the screen margin parameter are not seen
   * here.
   */
  double marginScreen = ParametersUtils.INSTANCE.getMarginScreen();

  private MaskUtils() {
  }

  /**
   * Returns the width to height ratio of the document frame; the A4 cases flip with the forced
   * orientation, and an unlisted type uses the screen's own ratio, so the frame fills the screen
   * less the margin.
   */
  private double getRatioFromDocType(AXTDocumentType pAXTDocumentType, int pHeightValue, int pWidthValue) {
    switch (pAXTDocumentType) {
      case A4_LANDSCAPE:
        if (ParametersUtils.INSTANCE.<AXTOrientation>getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
          return 0.7;
        } else {
          return 1.41;
        }
      case OLD_DL_FR:
        return 2.1;
      case CREDIT_CARD:
      case FRENCH_HEALTH_CARD:
        return 1.57;
      case CHECK:
        return 2.12;
      case A4:
      case A4_PORTRAIT:
        if (ParametersUtils.INSTANCE.<AXTOrientation>getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.LANDSCAPE) {
          return 1.41;
        } else {
          return 0.7;
        }
      case ID:
        return 1.47;
      default:
        return (double) pWidthValue / pHeightValue;
    }
  }

  /**
   * Returns the width reserved for the button column, twice the button margin plus the button
   * size, and 0 when portrait is forced or requested. The dimensions are looked up by name, so a
   * missing resource id makes getDimensionPixelSize throw.
   */
  private int getRightMarginMin(Activity activity) {
    int res = 0;

    // the screen is not rotate
    if (ParametersUtils.INSTANCE.<AXTOrientation>getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) != AXTOrientation.PORTRAIT && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      // get margin value
      int marginID = activity.getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_dimens_button_margin", "dimen", activity.getPackageName());
      float marginPx = activity.getResources().getDimensionPixelSize(marginID);

      // get size value
      int sizeID = activity.getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_dimens_button_size", "dimen", activity.getPackageName());
      int sizePx = activity.getResources().getDimensionPixelSize(sizeID);

      res = (int) (marginPx + marginPx + sizePx);

    }
    return res;
  }

  /**
   * Picks the embedded logo for the density bucket (below 1.5, below 2, else the highest), decodes
   * it only to read its height, and adds 10 px of spacing; the bitmap is recycled at once since
   * only the height is needed.
   */
  private int getTopMarginMin(Activity activity) {

    int res;
    byte[] decodedString;
    if (activity.getResources().getDisplayMetrics().density < 1.5f) {
      decodedString = Base64.decode(AXTLogoUtils.INSTANCE.getLogoBrutMdpi(), Base64.DEFAULT);
    } else if (activity.getResources().getDisplayMetrics().density < 2f) {
      decodedString = Base64.decode(AXTLogoUtils.INSTANCE.getLogoBrutHdpi(), Base64.DEFAULT);
    } else {
      decodedString = Base64.decode(AXTLogoUtils.INSTANCE.getLogoBrutXhdpi(), Base64.DEFAULT);
    }
    final Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    res = decodedByte.getHeight();

    decodedByte.recycle();

    return res + 10;

  }

  public Mask getMask() {
    return mask;
  }

  public int getxMargin() {
    return xMargin;
  }

  public int getyMargin() {
    return yMargin;
  }

  /**
   * Example: on a 1920x1080 screen with an ID (ratio 1.47) and marginScreen 0.1, the screen ratio
   * is about 1.78, so height limits; heightPix = 1080 - 108 = 972, widthPix = 1428, yMargin = 54,
   * xMargin = 246.
   */
  public AXTQuad initializeMaskInfo(int pWidth, int pHeight, AXTDocumentType pAXTDocumentType, Activity pActivity) {
    AXTQuad res = new AXTQuad();
    int widthPix;
    int heightPix;

    //get Ratio
    double ratio = getRatioFromDocType(pAXTDocumentType, pHeight, pWidth);

    // we use all width of the screen (with a margin)
    if (ratio < ((double) pWidth / (double) pHeight)) {
      heightPix = pHeight - (int) ((double) pHeight * marginScreen);
      widthPix = (int) (heightPix * ratio);
    } else {
      widthPix = pWidth - (int) ((double) pWidth * marginScreen);
      heightPix = (int) (widthPix / ratio);
    }

    // we calculate margins
    int yMargin = (pHeight - heightPix) / 2;
    int xMargin = (pWidth - widthPix) / 2;

    // These locals shadow the fields, so the setters are what store them for getxMargin and
    // getyMargin.
    setyMargin(yMargin);
    setxMargin(xMargin);

    int topMarginMin = getTopMarginMin(pActivity);
    // creation of the top left point
    Point point = new Point();
    point.x = xMargin;
    point.y = yMargin;
    // The top y never goes above the logo space.
    if (point.y < topMarginMin) point.y = topMarginMin;
    res.setLeftTop(point);

    // creation of the bottom left point
    point = new Point();
    point.x = xMargin;
    // The bottom corners are not clamped, so pushing the top down to the logo height makes the
    // frame shorter, not shifted.
    point.y = heightPix + yMargin;
    res.setLeftBottom(point);

    int rightMarginMin = getRightMarginMin(pActivity);
    // creation of the bottom right point
    point = new Point();
    point.x = (xMargin) + widthPix;
    // Keeps the right edge clear of the button column; with no column reserved the limit is the
    // screen width.
    if (point.x > (pWidth - rightMarginMin)) point.x = pWidth - rightMarginMin;
    point.y = heightPix + yMargin;
    res.setRightBottom(point);

    // creation of the top right point
    point = new Point();
    point.x = (xMargin) + widthPix;
    if (point.x > (pWidth - rightMarginMin)) point.x = pWidth - rightMarginMin;
    point.y = yMargin;
    if (point.y < topMarginMin) point.y = topMarginMin;
    res.setRightTop(point);

    return res;
  }

  /**
   * Gives a fixed crop frame: inset by half the button space on each side, 20 px below the logo,
   * with the full button space left at the bottom. Example: margin 16 px and size 56 px give
   * buttonSpace 88, so the left x is 44 and the right x is pWidth - 44.
   */
  public AXTQuad initializeMaskInfoForAdjustCrop(int pWidth, int pHeight, Activity pActivity) {
    AXTQuad res = new AXTQuad();

    // get margin value
    int marginID = pActivity.getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_dimens_button_margin", "dimen", pActivity.getPackageName());
    float marginPx = pActivity.getResources().getDimensionPixelSize(marginID);
    // get size value
    int sizeID = pActivity.getResources().getIdentifier("com_welnolin_android_sdk_smartcrop_dimens_button_size", "dimen", pActivity.getPackageName());
    int sizePx = pActivity.getResources().getDimensionPixelSize(sizeID);
    // calculate button space
    int buttonSpace = (int) (marginPx + marginPx + sizePx);

    // get TopMarginMin
    int topMarginMin = getTopMarginMin(pActivity);

    res.setLeftTop(new Point(buttonSpace / 2, topMarginMin + 20));
    res.setRightTop(new Point(pWidth - buttonSpace / 2, topMarginMin + 20));

    res.setLeftBottom(new Point(buttonSpace / 2, pHeight - buttonSpace));
    res.setRightBottom(new Point(pWidth - buttonSpace / 2, pHeight - buttonSpace));

    return res;
  }

  /**
   * Scales the photo quad for zoom first, then converts each corner with
   * DisplayUtils.convertImageRatio.
   */
  public AXTQuad initializeMaskInfoWithAXTQuad(AXTQuad phAXTQuad, Activity pActivity) {

    phAXTQuad = scaleForZoom(phAXTQuad, pActivity);

    Point pointLeftTop = DisplayUtils.INSTANCE.convertImageRatio(phAXTQuad.getLeftTop());
    Point pointLeftBottom = DisplayUtils.INSTANCE.convertImageRatio(phAXTQuad.getLeftBottom());
    Point pointRightBottom = DisplayUtils.INSTANCE.convertImageRatio(phAXTQuad.getRightBottom());
    Point pointRightTop = DisplayUtils.INSTANCE.convertImageRatio(phAXTQuad.getRightTop());

    // Mirroring reflects x across the screen width and swaps left and right so the left corners
    // stay on the left; on a 1080 px wide screen a right top at x 900 becomes a left top at x 180.
    if (isMirrored) {
      phAXTQuad.setLeftTop(new Point(DisplayUtils.INSTANCE.getWidthScreen() - pointRightTop.x, pointRightTop.y));
      phAXTQuad.setLeftBottom(new Point(DisplayUtils.INSTANCE.getWidthScreen() - pointRightBottom.x, pointRightBottom.y));
      phAXTQuad.setRightBottom(new Point(DisplayUtils.INSTANCE.getWidthScreen() - pointLeftBottom.x, pointLeftBottom.y));
      phAXTQuad.setRightTop(new Point(DisplayUtils.INSTANCE.getWidthScreen() - pointLeftTop.x, pointLeftTop.y));
    } else {
      phAXTQuad.setLeftTop(pointLeftTop);
      phAXTQuad.setLeftBottom(pointLeftBottom);
      phAXTQuad.setRightBottom(pointRightBottom);
      phAXTQuad.setRightTop(pointRightTop);
    }

    return phAXTQuad;
  }

  /**
   * offsetX is a vertical offset, a fraction of the height; the frame is inset 50 px from it and
   * from the sides. Example: height 1000 and offset 0.2 give offsetX 200 and res 800, so the top y
   * is 250 and the bottom y is 950, or 550 in forced portrait.
   */
  public AXTQuad initializeMaskInfoWithOffset(int pWidth, int pHeight, double pOffset) {
    AXTQuad quad = new AXTQuad();

    int offsetX = (int) (pHeight * pOffset);

    int res = pHeight - offsetX;

    // creation of the left top point
    Point point = new Point();
    point.x = 50;
    point.y = offsetX + 50;
    quad.setLeftTop(point);

    // creation of the left bottom point
    point = new Point();
    point.x = 50;
    // In forced portrait the frame covers only half of the height left below the offset.
    if (ParametersUtils.INSTANCE.<AXTOrientation>getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
      point.y = offsetX + (res / 2) - 50;
    } else {
      point.y = offsetX + res - 50;
    }
    quad.setLeftBottom(point);

    // creation of the right bottom point
    point = new Point();
    // The +1 and -1 cancel, leaving a 50 px inset from the right edge.
    point.x = pWidth + 1 - 1 - 50;
    if (ParametersUtils.INSTANCE.<AXTOrientation>getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) == AXTOrientation.PORTRAIT) {
      point.y = offsetX + (res / 2) - 50;
    } else {
      point.y = offsetX + res - 50;
    }
    quad.setRightBottom(point);

    // creation of the right top point
    point = new Point();
    point.x = pWidth + 1 - 1 - 50;
    point.y = offsetX + 50;
    quad.setRightTop(point);

    return quad;
  }

  /**
   * Turns a quad into a Mask. When mirrored, x is flipped across the photo width only on a
   * landscape screen and y across the photo height only on a portrait one; a square screen flips
   * neither. Each flipped corner takes the diagonally opposite corner's value. Width and height
   * come from the converted top-left, top-right and bottom-left corners.
   */
  public Mask initializeMaskInfoWithQuad(AXTQuad pQuad) {
    Mask res = new Mask();

    Point pLeftTop;
    Point pLeftBottom;
    Point pRightTop;
    Point pRightBottom;

    pLeftTop = new Point();
    pLeftBottom = new Point();
    pRightTop = new Point();
    pRightBottom = new Point();

    if (isMirrored && DisplayUtils.INSTANCE.getWidthScreen() > DisplayUtils.INSTANCE.getHeigthScreen()) {
      pLeftTop.x = DisplayUtils.INSTANCE.getWidthPhoto() - pQuad.getRightBottom().x;
      pLeftBottom.x = DisplayUtils.INSTANCE.getWidthPhoto() - pQuad.getRightTop().x;
      pRightBottom.x = DisplayUtils.INSTANCE.getWidthPhoto() - pQuad.getLeftTop().x;
      pRightTop.x = DisplayUtils.INSTANCE.getWidthPhoto() - pQuad.getLeftBottom().x;
    } else {
      pLeftTop.x = pQuad.getLeftTop().x;
      pLeftBottom.x = pQuad.getLeftBottom().x;
      pRightBottom.x = pQuad.getRightBottom().x;
      pRightTop.x = pQuad.getRightTop().x;
    }

    if (isMirrored && DisplayUtils.INSTANCE.getWidthScreen() < DisplayUtils.INSTANCE.getHeigthScreen()) {
      pLeftTop.y = DisplayUtils.INSTANCE.getHeightPhoto() - pQuad.getRightBottom().y;
      pLeftBottom.y = DisplayUtils.INSTANCE.getHeightPhoto() - pQuad.getRightTop().y;
      pRightBottom.y = DisplayUtils.INSTANCE.getHeightPhoto() - pQuad.getLeftTop().y;
      pRightTop.y = DisplayUtils.INSTANCE.getHeightPhoto() - pQuad.getLeftBottom().y;
    } else {
      pLeftTop.y = pQuad.getLeftTop().y;
      pLeftBottom.y = pQuad.getLeftBottom().y;
      pRightBottom.y = pQuad.getRightBottom().y;
      pRightTop.y = pQuad.getRightTop().y;
    }

    pLeftTop = DisplayUtils.INSTANCE.convertImageRatio(pLeftTop);
    pLeftBottom = DisplayUtils.INSTANCE.convertImageRatio(pLeftBottom);
    pRightBottom = DisplayUtils.INSTANCE.convertImageRatio(pRightBottom);
    pRightTop = DisplayUtils.INSTANCE.convertImageRatio(pRightTop);

    res.setLeftTop(pLeftTop);
    res.setLeftBottom(pLeftBottom);
    res.setRightBottom(pRightBottom);
    res.setRightTop(pRightTop);

    res.setWidth(pRightTop.x - pLeftTop.x);
    res.setHeight(pLeftBottom.y - pLeftTop.y);

    return res;
  }

  /**
   * Inverse of initializeMaskInfoWithAXTQuad: maps screen corners back with
   * convertImageRatioInvert, swapping left and right when mirrored.
   */
  public AXTQuad initializePhotoMaskWithScreenMask(AXTQuad phAXTQuad) {

    AXTQuad quad = new AXTQuad();

    Point pointLeftTop = DisplayUtils.INSTANCE.convertImageRatioInvert(phAXTQuad.getLeftTop());
    Point pointLeftBottom = DisplayUtils.INSTANCE.convertImageRatioInvert(phAXTQuad.getLeftBottom());
    Point pointRightBottom = DisplayUtils.INSTANCE.convertImageRatioInvert(phAXTQuad.getRightBottom());
    Point pointRightTop = DisplayUtils.INSTANCE.convertImageRatioInvert(phAXTQuad.getRightTop());

    // Mirroring here uses the screen width before the inverse ratio conversion.
    if (isMirrored) {
      quad.setLeftTop(DisplayUtils.INSTANCE.convertImageRatioInvert(new Point(DisplayUtils.INSTANCE.getWidthScreen() - phAXTQuad.getRightTop().x, phAXTQuad.getRightTop().y)));
      quad.setLeftBottom(DisplayUtils.INSTANCE.convertImageRatioInvert(new Point(DisplayUtils.INSTANCE.getWidthScreen() - phAXTQuad.getRightBottom().x, phAXTQuad.getRightBottom().y)));
      quad.setRightBottom(DisplayUtils.INSTANCE.convertImageRatioInvert(new Point(DisplayUtils.INSTANCE.getWidthScreen() - phAXTQuad.getLeftBottom().x, phAXTQuad.getLeftBottom().y)));
      quad.setRightTop(DisplayUtils.INSTANCE.convertImageRatioInvert(new Point(DisplayUtils.INSTANCE.getWidthScreen() - phAXTQuad.getLeftTop().x, phAXTQuad.getLeftTop().y)));
    } else {
      quad.setLeftTop(pointLeftTop);
      quad.setLeftBottom(pointLeftBottom);
      quad.setRightBottom(pointRightBottom);
      quad.setRightTop(pointRightTop);
    }

    return quad;
  }

  public boolean isMirrored() {
    return isMirrored;
  }

  /**
   * In landscape, scales every corner by 1.1 about the photo centre: the offset is 5 % of the
   * photo size and the ratio is that offset over half the size. Example: photo width 2000 gives
   * offset 100 and ratio 0.1, so x 500 becomes 450, x 1500 becomes 1550 and x 1000 stays. The half
   * size uses integer division, so an odd size shifts the result slightly.
   */
  public AXTQuad scaleForZoom(AXTQuad phAXTQuad, Activity pActivity) {
    AXTQuad res = new AXTQuad();

    if (ParametersUtils.INSTANCE.<AXTOrientation>getExtraParameter(EnumExtraParameter.AXT_FORCE_ORIENTATION) != AXTOrientation.PORTRAIT
        && pActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      int leftTopAxtQuad = DisplayUtils.INSTANCE.getWidthPhoto();
      int topLeftAxtQuad = DisplayUtils.INSTANCE.getHeightPhoto();

      float leftTopXoffset = leftTopAxtQuad * 0.05f;
      float leftTopYoffset = topLeftAxtQuad * 0.05f;

      float xRatio = leftTopXoffset / (leftTopAxtQuad / 2);
      float yRatio = leftTopYoffset / (topLeftAxtQuad / 2);

      res.setLeftTop(new Point(Math.round(phAXTQuad.getLeftTop().x - (leftTopXoffset - (phAXTQuad.getLeftTop().x * xRatio))),
          Math.round(phAXTQuad.getLeftTop().y - (leftTopYoffset - (phAXTQuad.getLeftTop().y * yRatio)))));

      res.setLeftBottom(new Point(Math.round(phAXTQuad.getLeftBottom().x - (leftTopXoffset - (phAXTQuad.getLeftBottom().x * xRatio))),
          Math.round(topLeftAxtQuad - (topLeftAxtQuad - phAXTQuad.getLeftBottom().y - (leftTopYoffset - (topLeftAxtQuad - phAXTQuad.getLeftBottom().y) * yRatio)))));

      res.setRightTop(new Point(Math.round(leftTopAxtQuad - (leftTopAxtQuad - phAXTQuad.getRightTop().x - (leftTopXoffset - ((leftTopAxtQuad - phAXTQuad.getRightTop().x)) * xRatio))),
          Math.round(phAXTQuad.getRightTop().y - (leftTopYoffset - (phAXTQuad.getRightTop().y * yRatio)))));

      res.setRightBottom(new Point(Math.round(leftTopAxtQuad - (leftTopAxtQuad - phAXTQuad.getRightBottom().x - (leftTopXoffset - (xRatio * (leftTopAxtQuad - phAXTQuad.getRightBottom().x))))),
          Math.round(topLeftAxtQuad - (topLeftAxtQuad - phAXTQuad.getRightBottom().y - (leftTopYoffset - (yRatio * (topLeftAxtQuad - phAXTQuad.getRightBottom().y)))))));
    } else {
      // Portrait keeps the input's own Point objects, so the result shares them with the caller's
      // quad.
      res.setLeftBottom(phAXTQuad.getLeftBottom());
      res.setRightTop(phAXTQuad.getRightTop());
      res.setRightBottom(phAXTQuad.getRightBottom());
      res.setLeftTop(phAXTQuad.getLeftTop());
    }

    return res;
  }

  public void setMirrored(boolean mirrored) {
    isMirrored = mirrored;
  }

  public void setxMargin(int xMargin) {
    this.xMargin = xMargin;
  }

  public void setyMargin(int yMargin) {
    this.yMargin = yMargin;
  }

}
