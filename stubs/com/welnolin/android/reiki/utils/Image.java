/*
 * Stand-in for the capture vendor's native engines (Reiki), which no registry serves: an image handed to and from the engines, as raw pixel bytes in a given format and
 * orientation, with a metadata text that names the device it comes from.
 */
package com.welnolin.android.reiki.utils;

public class Image {
    public enum ImageFormat {
        ARGB,
        NV21,
        YCrBr
    }

    public enum ImageOrientation {
        ORIENTATION_0,
        ORIENTATION_90,
        ORIENTATION_180,
        ORIENTATION_270
    }

    private static String deviceDescription = "";

    private final byte[] imageData;
    private final int width;
    private final int height;
    private final ImageFormat format;
    private final ImageOrientation orientation;
    private String metadata;

    public Image(byte[] imageData, int width, int height, ImageFormat format, ImageOrientation orientation) {
        this.imageData = imageData;
        this.width = width;
        this.height = height;
        this.format = format;
        this.orientation = orientation;
    }

    /** A copy with its own pixel bytes, so the engines may work on it while the original is kept. */
    public Image(Image other) {
        this(other.imageData == null ? null : other.imageData.clone(), other.width, other.height, other.format, other.orientation);
        this.metadata = other.metadata;
    }

    public static void setDeviceDescription(String description) {
        deviceDescription = description == null ? "" : description;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ImageFormat getFormat() {
        return format;
    }

    public ImageOrientation getOrientation() {
        return orientation;
    }

    /** The text written into the saved image's EXIF user comment. */
    public String getMetadata() {
        if (metadata != null) {
            return metadata;
        }
        return "device=" + deviceDescription + "|size=" + width + "x" + height + "|format=" + format
                + "|orientation=" + orientation;
    }

    /** Keeps the metadata of the image this one was made from. */
    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }
}
