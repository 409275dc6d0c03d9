package com.welnolin.android.smartsdk.utils;

import android.graphics.Point;

import com.welnolin.android.reiki.utils.EdgeResult;
import com.welnolin.android.reiki.utils.ResultEdgeEnum;
import com.welnolin.android.smartsdk.bean.AXTQuad;
import com.welnolin.android.smartsdk.services.camera.CameraView;

/**
 *  Singleton managing screen informations
 */
public final class DisplayUtils {

	private int widthScreen;
	private int heigthScreen;
	
	private int widthPhoto;
	private int heightPhoto;
	
	private CameraView cameraView;
	
	public static final DisplayUtils INSTANCE = new DisplayUtils();
	
	private DisplayUtils(){}

	/**
	 * Initialize device info
	 * @param widthScreen
	 * @param heigthScreen
	 * @param widthPhoto
	 * @param heightPhoto
	 * @param cameraView
	 */
	public void initializeDeviceInfo(int widthScreen, int heigthScreen, int widthPhoto, int heightPhoto, CameraView cameraView){
		this.widthScreen = widthScreen;
		this.heigthScreen = heigthScreen;
		this.widthPhoto = widthPhoto;
		this.heightPhoto = heightPhoto;
		this.cameraView = cameraView;
	}

	/**
	 * Quad contains enough data to calculate ratio
	 * @param rectFy
	 * @return true if Quad contains enough data to calculate ratio
	 */
	public boolean checkValidMrzInfo(final AXTQuad rectFy){
		return rectFy != null && rectFy.getLeftBottom() != null && rectFy.getLeftBottom().x !=0 && rectFy.getLeftBottom().y != 0;
	}
	
	/**
	 * 
	 * @param edgeResult
	 * @return true if the edge detection returned a result
	 */
	public boolean checkValidReikiPoint(final EdgeResult edgeResult){
		return edgeResult.getResult() != ResultEdgeEnum.NO_RESULT;
	}
	
	/**
	 * Return default width/height screen ratio
	 * @return default width/height screen ratio
	 */
	public double getDefaultScreenRatio(){
		return (double)widthScreen / (double)heigthScreen;
	}
		
	/**
	 * Convert point from photo to effective screen display
	 * @param point
	 * @return converted point corresponding to {@link CameraView} ratio
	 */
	public Point convertImageRatio(final Point point) {
		final Point convertedPoint;
		final double wImageRatio = (double)widthScreen / (double)widthPhoto;
		final double hImageRatio = (double)heigthScreen / (double)heightPhoto;
		
		if(wImageRatio <= 1 && hImageRatio <= 1){
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round(point.x * Math.max(wImageRatio, hImageRatio) + cameraView.getDx()),
					(int) Math.round(point.y * Math.max(wImageRatio, hImageRatio) + cameraView.getDy()));
			return convertedPoint;
		} else if (wImageRatio >= 1 && hImageRatio >= 1) {
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round(point.x * Math.max(wImageRatio, hImageRatio) + cameraView.getDx()),
					(int) Math.round(point.y * Math.max(wImageRatio, hImageRatio) + cameraView.getDy()));
			return convertedPoint;
		} else if (widthScreen > widthPhoto) {
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round(point.x * wImageRatio),
					(int) Math.round(point.y * wImageRatio + cameraView.getDy()));
			return convertedPoint;
		} else if (heigthScreen > heightPhoto) {
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round(point.x * hImageRatio + cameraView.getDx()),
					(int) Math.round(point.y * hImageRatio));
			return convertedPoint;
		}
		return point;
	}
	
	/**
	 * Revert transformation of {@link DisplayUtils#convertImageRatio(Point)}
	 * @param point
	 * @return converted point corresponding to the photo ratio
	 */
	public Point convertImageRatioInvert(final Point point) {
		final Point convertedPoint;
		final double wImageRatio = (double)widthScreen/(double)widthPhoto;
		final double hImageRatio = (double)heigthScreen/(double)heightPhoto;

		if(wImageRatio <= 1 && hImageRatio <= 1){
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round((point.x - cameraView.getDx())/ Math.max(wImageRatio, hImageRatio)),
					(int) Math.round((point.y - cameraView.getDy()) / Math.max(wImageRatio, hImageRatio)));
			return convertedPoint;
		} else if (wImageRatio >= 1 && hImageRatio >= 1) {
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round((point.x - cameraView.getDx()) / Math.max(wImageRatio, hImageRatio)),
					(int) Math.round((point.y - cameraView.getDy()) / Math.max(wImageRatio, hImageRatio)));
			return convertedPoint;
		} else if (widthScreen > widthPhoto) {
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round(point.x / wImageRatio),
					(int) Math.round((point.y - cameraView.getDy()) / wImageRatio));
			return convertedPoint;
		} else if (heigthScreen > heightPhoto) {
			convertedPoint = new Point();
			convertedPoint.set((int) Math.round((point.x - cameraView.getDx()) / hImageRatio),
					(int) Math.round(point.y / hImageRatio));
			return convertedPoint;
		}
		return point;
	}
	
	/**
	 * @param rectFy
	 * @return return rectFy width/height ratio
	 */
	public double calculNewRatioWithReikiPoints(final AXTQuad rectFy){
		//Calcul the ratio using the two point of the diagonal of the document
		final Point point1 = rectFy.getLeftBottom();
		final Point point2 = rectFy.getRightTop();
		
		final int rectFHeight = point1.y - point2.y; 
		final int rectFWidth = point2.x - point1.x;   
		
		return (double)Math.abs(rectFWidth)/(double)Math.abs(rectFHeight);
	}

	public int getWidthScreen() {
		return widthScreen;
	}

	public int getHeigthScreen() {
		return heigthScreen;
	}

	public int getWidthPhoto() {
		return widthPhoto;
	}

	public int getHeightPhoto() {
		return heightPhoto;
	}

	public void setWidthScreen(int widthScreen) {
		this.widthScreen = widthScreen;
	}

	public void setHeigthScreen(int heigthScreen) {
		this.heigthScreen = heigthScreen;
	}

	public void setWidthPhoto(int widthPhoto) {
		this.widthPhoto = widthPhoto;
	}

	public void setHeightPhoto(int heightPhoto) {
		this.heightPhoto = heightPhoto;
	}
}
