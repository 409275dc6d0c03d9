/*
 * Immutable description of a login error popup: its text, the action type that LoginErrorHandler
 * switches on, the button label, two flags and an optional regulation token. The private
 * constructor makes ErrorPopupBuilder the only way to create one, and the builder's defaults fill
 * any field left unset.
 */
package com.jaldavex.androidsportmodule.features.login;

import app.res.dimen.StringIds;

public class ErrorPopup {
	private final String title;
	private final String message;
	private final String errorType;
	private final boolean dismissable;
	private final int buttonTextRes;
	private final String regulationToken;
	private final int actionType;
	private final boolean singleButton;

	public String getErrorType() {
		return errorType;
	}

	public int getActionType() {
		return actionType;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * String resource id for the positive button; it is StringIds.ok unless the builder set
	 * another.
	 */
	int getButtonTextRes() {
		return buttonTextRes;
	}

	/**
	 * Null unless the factory set it, which it does for document and regulation redirects.
	 */
	public String getRegulationToken() {
		return regulationToken;
	}

	public String getTitle() {
		return title;
	}

	boolean isDismissable() {
		return dismissable;
	}

	public boolean isSingleButton() {
		return singleButton;
	}

	private ErrorPopup(final String title, final String message, final int actionType, final boolean dismissable, final int buttonTextRes,
					   final String errorType, final String regulationToken, final boolean singleButton) {
		this.title = title;
		this.message = message;
		this.actionType = actionType;
		this.dismissable = dismissable;
		this.buttonTextRes = buttonTextRes;
		this.errorType = errorType;
		this.regulationToken = regulationToken;
		this.singleButton = singleButton;
	}

	/**
	 * Unset strings stay null and actionType stays 0, which equals
	 * ErrorPopupFactory.ACTION_WITHOUT_COMMANDE. A popup built with no setter calls therefore
	 * leads to the plain alert dialog with an OK button.
	 */
	public static class ErrorPopupBuilder {
		private String title;
		private String message;
		private String errorType;
		private String regulationToken;
		private int actionType;
		private boolean dismissable = false;
		private int buttonTextRes = StringIds.ok;
		private boolean singleButton = false;

		ErrorPopupBuilder setActionType(final int actionType) {
			this.actionType = actionType;
			return this;
		}

		public ErrorPopupBuilder setMessage(final String message) {
			this.message = message;
			return this;
		}

		/**
		 * Like setSingleButton, this flag setter takes no argument, so the flag can only be turned
		 * on, never off.
		 */
		ErrorPopupBuilder setDismissable() {
			this.dismissable = true;
			return this;
		}

		public ErrorPopupBuilder setTitle(final String title) {
			this.title = title;
			return this;
		}

		ErrorPopupBuilder setErrorType(final String errorType) {
			this.errorType = errorType;
			return this;
		}

		ErrorPopupBuilder setButtonTextRes(final int buttonTextRes) {
			this.buttonTextRes = buttonTextRes;
			return this;
		}

		ErrorPopupBuilder setRegulationToken(final String regulationToken) {
			this.regulationToken = regulationToken;
			return this;
		}

		/**
		 * Each call creates a new popup from the current values, so one builder can produce
		 * several.
		 */
		public ErrorPopup build() {
			return new ErrorPopup(title, message, actionType, dismissable, buttonTextRes, errorType, regulationToken, singleButton);
		}

		ErrorPopupBuilder setSingleButton() {
			this.singleButton = true;
			return this;
		}
	}
}
