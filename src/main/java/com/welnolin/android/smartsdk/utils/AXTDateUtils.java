/*
 * Converts between a six-character compact date and a slash-separated one by reversing its three
 * two-character parts. Both return an empty string for null or malformed input.
 */
package com.welnolin.android.smartsdk.utils;

public class AXTDateUtils {

	public static String convertStringBruteDateToFormatDate(String bruteDate){
		String[] tab;
		try {
			tab = new String[] { bruteDate.substring(0, 2), bruteDate.substring(2, 4),bruteDate.substring(4, 6) };
			// "850312" becomes "12/03/85", and convertStringDatetoBACDate turns "12/03/85" back
			// into "850312".
			return tab[2] + "/" + tab[1] + "/" + tab[0];
		} catch (Exception e) {
			return "";
		}
	}

	public static String convertStringDatetoBACDate(String date){
		String[] tab;
		try {
			tab = date.split("/");
			return tab[2] + tab[1] + tab[0];
		} catch (Exception e) {
			return "";
		}
	}
}
