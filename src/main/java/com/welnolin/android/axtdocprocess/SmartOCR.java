/*
 * Declares native OCR calls on an Image, a JPEG path or a file read for MRZ text, plus an
 * initialize that takes a path; all bodies are native and failures surface as NativeException.
 */
package com.welnolin.android.axtdocprocess;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.reiki.utils.Image;

import java.util.List;

public class SmartOCR {
    public native Document computeOCR(Image image, boolean flag) throws NativeException;

    public native Document computeOCRFromJpg(String jpgPath) throws NativeException;

    public native List<String> computeFullOCR(Image image, List<String> list) throws NativeException;

    public native String getMRZFromFile(String filePath) throws NativeException;

    public native void initialize(String path) throws NativeException;
}
