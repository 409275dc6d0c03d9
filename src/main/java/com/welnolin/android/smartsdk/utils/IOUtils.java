/*
 * Copies one stream into another through a buffer until read reports end of stream, returning the
 * byte count. It can also collect a whole stream into a byte array. Neither stream is closed here.
 */
package com.welnolin.android.smartsdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
    public static final int EOF = -1;
    private static final int DEFAULT_BUFFER_SIZE = 4096;

    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        // The copy has already finished at this point. Counts above Integer.MAX_VALUE are reported
        // as -1 instead of a wrapped int.
        if (count > 2147483647L) {
            return -1;
        } else {
            return (int) count;
        }
    }

    public static long copyLarge(InputStream input, OutputStream output) throws IOException {
        return copy(input, output, DEFAULT_BUFFER_SIZE);
    }

    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        return output.toByteArray();
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return copyLarge(input, output, new byte[bufferSize]);
    }

    public static long copyLarge(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long count= 0;
        int n;
        while (EOF != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            // Summing into a long keeps counts past 2 GB exact.
            count += n;
        }
        return count;
    }
}
