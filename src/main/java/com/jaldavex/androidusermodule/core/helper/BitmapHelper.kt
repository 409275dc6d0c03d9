/*
 * Loads a photo from a camera file or a gallery Uri, downsamples it so that its pixel count is at
 * most the given limit, and writes it as JPEG to the target file. Each path first decodes bounds
 * only, then picks a power-of-two sample size, then decodes for real. The camera path also decodes
 * to RGB_565 and rotates by the EXIF orientation before saving over the same file it read from.
 * Failures to open or write are logged, and the target file is still returned.
 */
package com.jaldavex.androidusermodule.core.helper

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.pow

object BitmapHelper {

    /**
     * Reads one stream twice through a mark and reset, so the gallery image needs no second open.
     */
    private fun getScaledBitmap(`is`: InputStream, maxTotalPixels: Int): Bitmap {
        val bis = BufferedInputStream(`is`)
        try {
            // The mark lets reset() rewind to the start after the bounds pass. Its read limit is
            // unbounded so that everything the bounds pass reads stays buffered.
            bis.mark(Int.MAX_VALUE)
        } catch (e: IOException) {
            Timber.e(e)
        }

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        // Bounds pass: only outWidth and outHeight are filled, and no pixels are allocated.
        BitmapFactory.decodeStream(bis, null, options)
        options.inSampleSize = calculateInSampleSize(options, maxTotalPixels)
        options.inJustDecodeBounds = false

        try {
            bis.reset()
        } catch (e: IOException) {
            Timber.e(e)
        }

        // Second decode, from the rewound stream, with the computed sample size.
        return BitmapFactory.decodeStream(bis, null, options)
    }

    @Throws(IOException::class)
    private fun getScaledBitmap(filePath: String, maxTotalPixels: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)

        options.inSampleSize = calculateInSampleSize(options, maxTotalPixels)
        options.inJustDecodeBounds = false
        // RGB_565 uses two bytes per pixel and has no alpha; dithering softens its banding.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        options.inDither = true

        val bitmap = BitmapFactory.decodeFile(filePath, options)

        // The rotation from EXIF orientation is 0, 90, 180 or 270; 0 keeps the bitmap as decoded.
        val rotation = ExifInterface(filePath).rotationDegrees
        if (rotation > 0) {
            val rotateMatrix = Matrix()
            rotateMatrix.postRotate(rotation.toFloat())
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                rotateMatrix,
                true
            )
        }

        return bitmap
    }

    /**
     * Doubles the factor until the pixel count divided by its square fits the limit, so the result
     * is always a power of two.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, maxTotalPixels: Int): Int {
        val height = options.outHeight
        val width = options.outWidth

        var inSampleSize = 1.0
        // Example: for 4000 x 3000 = 12,000,000 pixels and a limit of 3,000,000, factor 1 gives
        // 12M > 3M, and factor 2 gives 3M, which is not greater, so 2 is returned.
        while (height * width / inSampleSize.pow(2.0) > maxTotalPixels) {
            inSampleSize *= 2.0
        }
        return inSampleSize.toInt()
    }

    /**
     * If the file cannot be opened, it logs and returns without writing; use() closes the stream
     * even when compress throws.
     */
    private fun saveBitmapToFile(bitmap: Bitmap, file: File, quality: Int) {
        val stream = try {
            FileOutputStream(file)
        } catch (e: IOException) {
            Timber.e(e)
            return
        }
        try {
            stream.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    @Throws(IOException::class)
    fun getFileFromCamera(file: File, maxTotalPixels: Int, quality: Int): File {
        val bitmap = getScaledBitmap(file.absolutePath, maxTotalPixels)
        saveBitmapToFile(bitmap, file, quality)
        bitmap.recycle()

        return file
    }

    @Throws(IOException::class)
    fun getFileFromCamera(filePath: String, maxTotalPixels: Int, quality: Int): File {
        return getFileFromCamera(File(filePath), maxTotalPixels, quality)
    }

    fun getFileFromGallery(
        contentResolver: ContentResolver,
        filePath: String,
        data: Uri,
        maxTotalPixels: Int,
        quality: Int
    ): File {
        return getFileFromGallery(contentResolver, File(filePath), data, maxTotalPixels, quality)
    }

    /**
     * If the Uri cannot be opened or gives a null stream, nothing is written, and the file is
     * returned as it was.
     */
    fun getFileFromGallery(contentResolver: ContentResolver, file: File, data: Uri, maxTotalPixels: Int, quality: Int): File {
        val bitmap = try {
            val dataInputStream = contentResolver.openInputStream(data)
            dataInputStream?.use { getScaledBitmap(it, maxTotalPixels) }
        } catch (e: FileNotFoundException) {
            Timber.e(e)
            null
        }

        bitmap?.let {
            saveBitmapToFile(it, file, quality)
            it.recycle()
        }

        return file
    }

}
