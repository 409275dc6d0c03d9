/*
 * Three consecutive int compile-time constants, which the compiler copies into any class that
 * reads them.
 */
package app.res.dimen;

public final class XmlResources {
    public static final int file_paths = 2132148224;
    public static final int keyboard_bs = 2132148225;
    public static final int tutorial_keyboard_bs = 2132148226;
}
