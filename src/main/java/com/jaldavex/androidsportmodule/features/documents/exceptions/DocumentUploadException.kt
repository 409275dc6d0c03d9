/*
 * Carries the cause of an upload failure, with the log status written into its message.
 */
package com.jaldavex.androidsportmodule.features.documents.exceptions

internal class DocumentUploadException(throwable: Throwable, logStatus: Boolean) : RuntimeException("Upload document failed with log status $logStatus", throwable)
