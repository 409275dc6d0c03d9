package com.welnolin.android.smartsdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.smartsdk.bean.AXTSdkContext;
import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.AXTSdkParams;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ExtIntentUtils {

	private ExtIntentUtils(){}
	
	/**
	 * Close the output stream
	 * @param output
	 * 			OutputStreem to close
	 */
	public static void closeQuietly(final OutputStream output) {
		closeQuietly((Closeable)output);
	}

	/**
	 * Close the closable object
	 * @param closeable
	 * 			Closeable
	 */
	public static void closeQuietly(final Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException ioe) {
			// ignore
		}
	}

	/**
	 * Convert the file to byte array
	 * @param uri
	 * 			URI of the file to convert
	 * @return byte array result of the file conversion
	 */
	public static byte[] convertImageToByte(Context context, Uri uri) {
		byte[] byteArray = null;
		try {
			InputStream inputStream = context.getContentResolver().openInputStream(uri);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = inputStream.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			byteArray = bos.toByteArray();
			bos.close();
			inputStream.close();
		} catch (Exception e) {
			Logger.INSTANCE.error("ExtIntentUtils", "Error when retrieving and converting image from URI");
			final CaptureApiException captureApiException = new CaptureApiException("Error when retrieving and converting image from URI", e, EnumCaptureException.IMAGE_SAVING_ERROR);
			ExceptionManager.INSTANCE.exitSdkWithException(captureApiException);
		}
		return byteArray;
	}
	/**
	 * Save the bytearray as a file
	 * 
	 * @param context
	 * @param imageData
	 * 			byte array to save
	 * @param fileName
	 * 			name of the file to save
	 * @param canOverwrite
	 * 			if file having the same name can be overwrite
	 * @param canSaveOnSdcard
	 * 			if bitmap need to be save on the external file system
	 * @param sdkContext
	 * @return URI of the save file
	 */
	public static Uri getUriFromBytes(Context context, final byte[] imageData, String fileName, boolean canOverwrite, boolean canSaveOnSdcard, final AXTSdkParams sdkParams, final AXTSdkContext sdkContext) {
		Uri imageUri = null;
		FileOutputStream outputStream = null;
		if (canSaveOnSdcard) {
			imageUri = getUriInSdFromBytes(context, imageData, fileName);
		}

		if (imageUri == null) {
			final File file = context.getFileStreamPath(fileName);
			if (file == null) {
				Logger.INSTANCE.error("ExtIntentUtils", "impossible de cr\u00e9er le fichier sur le file system");
			} else {
				try {
					if (file.exists()) {
						if (canOverwrite) {
							file.delete();
							outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
							write(imageData, outputStream);
						}
					} else {
						outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
						write(imageData, outputStream);
					}
					ExifUtils.addExifData(file, sdkParams, sdkContext, context);
				} catch (Exception e) {
					Logger.INSTANCE.error("ExtIntentUtils", "Error when saving image on file system.");
					final CaptureApiException captureApiException = new CaptureApiException("Error when saving image on file system.", e, EnumCaptureException.IMAGE_SAVING_ERROR);
					ExceptionManager.INSTANCE.exitSdkWithException(captureApiException);
				} finally {
					closeQuietly(outputStream);
				}
				imageUri = Uri.fromFile(file);
			}
			Logger.INSTANCE.info("ExtIntentUtils", "\u00e9criture du fichier  : "+file.getAbsolutePath());
		}

		return imageUri;
	}
	
	/**
	 * Save the bytearray as a file
	 *
	 * @param context
	 * @param imageData
	 * 			byte array to save
	 * @param fileName
	 * 			name of the file to save
	 * @return URI of the save file
	 */
	private static Uri getUriInSdFromBytes(Context context, final byte[] imageData, String fileName) {
		Uri imageUri = null;
		FileOutputStream fOut = null;
		final File file;
		final File sdCard = context.getExternalFilesDir(null);
		if (sdCard != null && sdCard.canWrite()) {
			try {
				final File dir = new File(sdCard, "REIKI");
				dir.mkdirs();
				file = new File(dir, fileName);
				fOut = new FileOutputStream(file);
				write(imageData, fOut);
				fOut.flush();
				fOut.close();
				imageUri = Uri.fromFile(file);
				Logger.INSTANCE.debug("ExtIntentUtils", "\u00e9criture du fichier  : "+file.getAbsolutePath());

			} catch (Exception e) {
				Logger.INSTANCE.error("ExtIntentUtils", "Error when copying image on SDCARD");
				final CaptureApiException captureApiException = new CaptureApiException("Error when retrieving and converting image from URI", e, EnumCaptureException.IMAGE_SAVING_ERROR);
				ExceptionManager.INSTANCE.exitSdkWithException(captureApiException);
			}
		} else {
			Logger.INSTANCE.error("ExtIntentUtils", "impossible d'\u00e9crire sur la sd card");
		}
		return imageUri;
	}
	
	/**
	 * Check if the activity is available
	 * 
	 * @param context
	 * @param intent
	 * 			intent use to start the activity
	 * @return true if the intent can be launch
	 */
	@SuppressWarnings("unused")
	private static boolean isIntentAvailable(final Context context, final Intent intent) {
	    final PackageManager packageManager = context.getPackageManager();
	    final List<ResolveInfo> list = packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
	    return !list.isEmpty();
	}

	/**
	 * Write the data to the output stream
	 * 
	 * @param data
	 * 			the data to write
	 * @param output
	 * 			OutputStream to write
	 * @throws IOException
	 * 			throw IO exception when erros
	 */
	public static void write(byte[] data, OutputStream output) throws IOException {
		if (data != null) {
			output.write(data);
		}
	}	

	/**
	 * Convert an image document to byte[].
	 * @param image The image to convert.
	 * @return byte[] containing the JPEG compressed image data.
	 * @throws CaptureApiException
	 */
	public static byte[] convertImageToByte(final Image image) throws CaptureApiException {
		Logger.INSTANCE.debug("ExtIntentUtils", "taille de l'image  width : "+image.getWidth()+ " height : "+image.getHeight()+ " image format : "+image.getFormat() + "image data size : "+image.getImageData().length);
		try {
			final Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
			bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(image.getImageData()));
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

			final byte[] imageData = out.toByteArray();
			bitmap.recycle();
			out.close();

			return imageData;
		} catch (Exception e) {
			throw new CaptureApiException("Error when trying to convert Image to byte.", e, EnumCaptureException.IMAGE_COMPRESSION_ERROR);
		}
	}

	/**
	 * Convert a image bitmap document to byte[].
	 * @param image The image to convert.
	 * @return byte[] containing image data.
	 * @throws CaptureApiException
	 */
	public static byte[] convertImageToByte(final Bitmap image) throws CaptureApiException {
		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, 90, out);

			final byte[] imageData = out.toByteArray();
			out.close();

			return imageData;
		} catch (Exception e) {
			throw new CaptureApiException("Error when trying to convert Image to byte.", e, EnumCaptureException.IMAGE_COMPRESSION_ERROR);
		}
	}
}
