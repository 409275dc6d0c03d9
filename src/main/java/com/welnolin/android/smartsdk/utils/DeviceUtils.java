package com.welnolin.android.smartsdk.utils;

import org.apache.commons.lang3.StringUtils;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.welnolin.android.smartsdk.exception.CaptureApiException;
import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;
import com.welnolin.android.smartsdk.manager.ExceptionManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gathers miscellaneous information about the user device. <br>
 * <h3>Precondition</h3>
 * <p>
 * This class uses statics methods the only precondition is to have a valid Context of your App
 * </p>
 */
public final class DeviceUtils {

	/**
	 * Private constructor
	 */
	private DeviceUtils() {
	}

	/**
	 * Returns the current API level on which the application runs.
	 * 
	 * @return The API level.
	 */
	public static String getSdkVersion() {
		// This is the API level as a string.
		return Build.VERSION.SDK;
	}

	/**
	 * Returns the user visible android system version string.
	 * 
	 * @return The version string.
	 */
	public static String getReleaseVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Returns the Operating System version property.
	 * 
	 * @return The OS version.
	 */
	public static String getOsVersion() {
		return System.getProperty("os.version");
	}

	/**
	 * Returns the manufacturer of the product.
	 * 
	 * @return The manufacturer.
	 */
	public static String getManufacturerName() {
		return Build.MANUFACTURER;
	}

	/**
	 * Returns the name of the industrial design.
	 * 
	 * @return The product device.
	 */
	public static String getDeviceName() {
		return Build.DEVICE;
	}

	/**
	 * Returns the end-user-visible name for the end product..
	 * 
	 * @return The model name.
	 */
	public static String getModelName() {
		return Build.MODEL;
	}

	/**
	 * Returns the name of the overall product.
	 * 
	 * @return The product name.
	 */
	public static String getProductName() {
		return Build.PRODUCT;
	}

	/**
	 * The serial number of the device.
	 * 
	 * @return The device serial number.
	 */
	public static String getSerialNumber() {
		return Build.SERIAL;
	}

	/**
	 * Returns the telephony device id, or the Android id if it is not available.
	 * 
	 * @param context
	 *            The application context.
	 * @return The device id, or the Android id.
	 */
	public static String getIMEI(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE);
		String id = null;
		if (telephonyManager != null) {
			// getDeviceId can return null or empty. Both cases fall back to ANDROID_ID, as does a
			// missing TelephonyManager.
			id = telephonyManager.getDeviceId();
		}

		if (id == null || id.length() == 0) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return id;
	}

	/**
	 * Returns the name of the primary instruction set (CPU type + ABI convention) of native code.
	 * 
	 * @return The primary ABI of this device.
	 */
	public static String getCpuAbi1() {
		return Build.CPU_ABI;
	}

	/**
	 * Returns the name of the secondary instruction set (CPU type + ABI convention) of native code.
	 * 
	 * @return The secondary ABI of this device.
	 */
	public static String getCpuAbi2() {
		return Build.CPU_ABI2;
	}

	/**
	 * Identifies the user visible builds for differentiation.
	 * 
	 * @return The user identifying string.
	 */
	public static String getUser() {
		return Build.USER;
	}

	/**
	 * Get device CPU architecture name.
	 * 
	 * @return The name of the arch of the device or null if cannot be
	 *         retrieved.
	 */
	public static String readArch() {
		// Get the arch
		String architecture = System.getProperty("os.arch");
		Logger.INSTANCE.debug("DeviceUtils", "Arch : " + architecture);
		return architecture;
	}

	/**
	 * Get device CPU architecture informations.
	 * 
	 * @return The informations about the processor or empty string if cannot be
	 *         retrieved.
	 */
	public static String readCPUinfo() {
		String result = "";
		ProcessBuilder cmd;
		try {
			// Read the cpu info data
			String[] args = { "/system/bin/cat", "/proc/cpuinfo" };
			cmd = new ProcessBuilder(args);

			Process process = cmd.start();
			InputStream in = process.getInputStream();
			try {
				byte[] buffer = new byte[1024];
				// Output is read in 1024-byte chunks. Each chunk is logged, and result keeps only the
				// latest one, trimmed.
				while (in.read(buffer) != -1) {
					result = StringUtils.trimToEmpty(new String(buffer));
					Logger.INSTANCE.debug("DeviceUtils", "CPU INFO : " + result);
				}
			} finally {
				in.close();
				process.destroy();
			}
		} catch (IOException ex) {
			Logger.INSTANCE.error("DeviceUtils", "Error when reading CPU info from /system/bin/cat/proc/cpuinfo.");
			CaptureApiException e = new CaptureApiException("Error when reading CPU info from /system/bin/cat/proc/cpuinfo.", ex, EnumCaptureException.DEVICE_INFO_ERROR);
			// A failure to start cat or read its output goes through the SDK exit path. If that
			// returns, the result is the empty string.
			ExceptionManager.INSTANCE.exitSdkWithException(e);
		}
		return result;
	}

	/**
	 * Get information about the device and its running Android version.
	 * 
	 * @return A string that contains the various info.
	 */
	public static String getDeviceInfo() {
		String newLine = "\n";
		StringBuilder sb = new StringBuilder();
		// The "api level" line shows the release string, then the SDK level after " : ".
		sb.append("[device info]").append(newLine).append("os version = ").append(getOsVersion()).append(newLine).append("api level = ").append(getReleaseVersion())
				.append(" : ").append(getSdkVersion()).append(newLine).append("manufacturer = ").append(getManufacturerName()).append(newLine).append("device = ")
				.append(getDeviceName()).append(newLine).append("model = ").append(getModelName()).append(newLine).append("product = ").append(getProductName())
				.append(newLine).append("serial number = ").append(getSerialNumber()).append(newLine).append("user = ").append(getUser()).append(newLine)
				.append("CPU_ABI = ").append(getCpuAbi1()).append(newLine).append("CPU_ABI 2 = ").append(getCpuAbi2());
		return sb.toString();
	}
	
}
