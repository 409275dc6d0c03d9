/*
 * Carries one card-read result: the number and expiry, the four card corners, an optional cropped
 * image, and flags for focus, orientation, usability, completeness and cropping. Fields start at
 * Java defaults (null, 0, false) and change only through the setters. setData and setLocation also
 * raise flags, so those flags follow the data they describe.
 */
package com.welnolin.android.cardio;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.Point;

public class CreditCardResult {
    private Point bottomLeft;
    private Point bottomRight;
    private boolean complete;
    private boolean cropped;
    private Image croppedImage;
    private int expiryMonth;
    private int expiryYear;
    private String number;
    private boolean outOfFocus;
    private Point topLeft;
    private Point topRight;
    private boolean upsideDown;
    private boolean usable;

    public Point getBottomLeft() {
        return this.bottomLeft;
    }

    public Point getBottomRight() {
        return this.bottomRight;
    }

    public boolean getComplete() {
        return this.complete;
    }

    public boolean getCropped() {
        return this.cropped;
    }

    public Image getCroppedImage() {
        return this.croppedImage;
    }

    public int getExpiryMonth() {
        return this.expiryMonth;
    }

    public int getExpiryYear() {
        return this.expiryYear;
    }

    public String getNumber() {
        return this.number;
    }

    public boolean getOutOfFocus() {
        return this.outOfFocus;
    }

    public Point getTopLeft() {
        return this.topLeft;
    }

    public Point getTopRight() {
        return this.topRight;
    }

    public boolean getUpsideDown() {
        return this.upsideDown;
    }

    public boolean getUsable() {
        return this.usable;
    }

    public void setCroppedImage(Image image) {
        this.croppedImage = image;
    }

    /**
     * Filling in the number and expiry also sets usable and complete. A later setUsable(false)
     * clears usable but leaves complete true, because no other method writes complete.
     */
    public void setData(String number, int expiryMonth, int expiryYear) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.usable = true;
        this.complete = true;
    }

    /**
     * Setting the corners marks the result cropped even while croppedImage is still null; the
     * image itself is stored separately by setCroppedImage.
     */
    public void setLocation(Point topLeft, Point topRight, Point bottomLeft, Point bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.cropped = true;
    }

    public void setOutOfFocus(boolean outOfFocus) {
        this.outOfFocus = outOfFocus;
    }

    public void setUpsideDown(boolean upsideDown) {
        this.upsideDown = upsideDown;
    }

    public void setUsable(boolean usable) {
        this.usable = usable;
    }
}
