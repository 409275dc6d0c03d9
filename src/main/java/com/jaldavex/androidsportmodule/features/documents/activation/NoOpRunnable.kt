package com.jaldavex.androidsportmodule.features.documents.activation

/**
 * Does nothing. It is the action given to the error dialog's ok button.
 */
internal object NoOpRunnable : m.c.h0.a {
    override fun run() { }
}
