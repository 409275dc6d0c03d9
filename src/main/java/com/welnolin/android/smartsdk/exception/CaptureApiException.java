/*
 * Checked exception that carries an EnumCaptureException code next to the usual message and cause,
 * so callers can branch on getCodeType() instead of parsing the message.
 */
package com.welnolin.android.smartsdk.exception;

import com.welnolin.android.smartsdk.interfaces.bean.EnumCaptureException;

import java.io.Serializable;

public final class CaptureApiException extends Exception implements Serializable {

    private static final long serialVersionUID = 1L;
    private final EnumCaptureException codeType;
	public EnumCaptureException getCodeType() {
		return codeType;
	}

	/**
	 * The given codeType is stored as is, with no fallback to DEFAULT.
	 */
	public CaptureApiException(String message, Exception e, EnumCaptureException codeType) {
        super(message, e);
        this.codeType=codeType;
    }

    /**
     * Every constructor except the three-argument one sets DEFAULT, so getCodeType() returns
     * DEFAULT unless a code was passed explicitly.
     */
    public CaptureApiException(String message, Exception e) {
        super(message, e);
        this.codeType = EnumCaptureException.DEFAULT;
    }

    public CaptureApiException(String message) {
        super(message);
        this.codeType = EnumCaptureException.DEFAULT;
    }
    
    public CaptureApiException(Exception e) {
        super(e);
        this.codeType = EnumCaptureException.DEFAULT;
    }

    public CaptureApiException() {
        this.codeType=EnumCaptureException.DEFAULT;
    }
}
