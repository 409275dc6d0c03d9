/*
 * Read-only snapshot of one card reading: the constructor takes each value out of a
 * CreditCardResult into final fields, and the getters return them. The card corners become an
 * AXTQuad of new android Points, or null when the reading has no top-left corner.
 */
package com.welnolin.android.smartsdk.bean;

import android.graphics.Point;

import com.welnolin.android.cardio.CreditCardResult;
import com.welnolin.android.reiki.utils.Image;

/**
 * Model d'information liée au résultat de la reconnaissance du document.
 */
public class AXTCardReaderResult {

    private final AXTQuad quad;
    private final boolean complete;
    private final boolean cropped;
    private final Image croppedImage;
    private final int expiryMonth;
    private final int expiryYear;
    private final String number;
    private final boolean upsideDown;
    private final boolean usable;

    public AXTCardReaderResult(CreditCardResult creditCardResult) {
        // Only the top-left corner is tested; when it exists the other three are read without a
        // check, so the reading must carry all four. Corners map by name: a top-left at (10, 20)
        // becomes leftTop Point(10, 20), and bottom-right goes to rightBottom.
        if (creditCardResult.getTopLeft() != null) {
            AXTQuad quadTmp = new AXTQuad();
            quadTmp.setLeftTop(new Point(creditCardResult.getTopLeft().getX(), creditCardResult.getTopLeft().getY()));
            quadTmp.setLeftBottom(new Point( creditCardResult.getBottomLeft().getX(), creditCardResult.getBottomLeft().getY()));
            quadTmp.setRightBottom(new Point(creditCardResult.getBottomRight().getX(), creditCardResult.getBottomRight().getY()));
            quadTmp.setRightTop(new Point(creditCardResult.getTopRight().getX(), creditCardResult.getTopRight().getY()));
            quad = quadTmp;
        } else {
            quad = null;
        }
        // The remaining values are taken as given; expiry month and year are stored as ints with
        // no range check.
        this.complete = creditCardResult.getComplete();
        this.cropped = creditCardResult.getCropped();
        this.croppedImage = creditCardResult.getCroppedImage();
        this.expiryMonth = creditCardResult.getExpiryMonth();
        this.expiryYear = creditCardResult.getExpiryYear();
        this.number = creditCardResult.getNumber();
        this.upsideDown = creditCardResult.getUpsideDown();
        this.usable = creditCardResult.getUsable();
    }

    public Image getCroppedImage() {
        return croppedImage;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getNumber() {
        return number;
    }

    public AXTQuad getQuad() {
        return quad;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isCropped() {
        return cropped;
    }

    public boolean isUpsideDown() {
        return upsideDown;
    }

    public boolean isUsable() {
        return usable;
    }

}
