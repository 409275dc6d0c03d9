/*
 * Creates file handles in the app's internal files directory, either under a given name or as
 * timestamped temporary JPEG names, and deletes them. The create call only resolves the path and
 * clears an existing file when asked to, so the caller writes the contents.
 */
package com.jaldavex.androidusermodule.core.helper

import timber.log.Timber
import android.content.Context
import java.io.File

object FileStorageHelper {
    private const val TEMP_FILENAME = "temp"
    private const val TEMP_EXTENSION = ".jpg"

    @Throws(FileException::class)
    fun createFileInternalStorage(
            context: Context,
            filename: String,
            createIfExists: Boolean
    ): File {
        // Constructing a File touches nothing on disk; the file exists only once something writes
        // to it.
        val file = File(context.filesDir, filename)

        if (file.exists()) {
            if (createIfExists) {
                // A failed delete is only logged, and the old file is still returned, so its old
                // contents may remain.
                if (!file.delete()) Timber.e("File could not be deleted")
            } else {
                throw FileException("Could not create file, already exists.")
            }
        }

        return file
    }

    fun deleteTempFile(tempFile: File) {
        if (!tempFile.exists()) return
        if (!tempFile.delete()) Timber.e("Could not delete temp file")
    }

    @Throws(FileException::class)
    fun getTempFile(context: Context): File {
        // The millisecond timestamp keeps successive names apart, and a clash at the same
        // millisecond deletes the older file because createIfExists is true.
        return createFileInternalStorage(context, "${TEMP_FILENAME}_${System.currentTimeMillis()}$TEMP_EXTENSION", true)
    }

    class FileException(message: String): Exception(message)
}
