package net.rentarex;

import java.io.Closeable;
import java.io.IOException;

/**
 * Wrapper for OkHttp's ResponseBody, as {@link Response2#body()} gives it.
 */
public interface ResponseBody extends Closeable {
    MediaType2 contentType();
    String string() throws IOException;
    byte[] bytes() throws IOException;
}
