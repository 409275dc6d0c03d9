/*
 * Maps a failed login to an ErrorPopup by reading the error type string of a LoginErrorException
 * found as the error's cause. The type chooses the title, the message resource, the button setup
 * and one of the action codes below. LoginErrorHandler later turns that code into a dialog, a
 * bottom sheet or navigation. Failures without such a cause, and unknown types, are logged through
 * the ErrorLogger and get a generic popup. getErrorMessageRes holds the type-to-text table shared
 * by most branches.
 */
package com.jaldavex.androidsportmodule.features.login;

import android.content.Context;

import app.errors.ErrorLogger;
import app.res.dimen.StringIds;

import com.jaldavex.androidsportmodule.features.login.ErrorPopup.ErrorPopupBuilder;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.domain.user.login.LoginErrorException;
import com.jaldavex.androidusermodule.domain.user.model.User;

class ErrorPopupFactory {

	/**
	 * Action codes stored in ErrorPopup.actionType and compared in LoginErrorHandler's switch, so
	 * each value must stay distinct.
	 */
	static final int ACTION_WITHOUT_COMMANDE = 0;
	static final int ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG = 1;
	static final int ACTION_DEEPLINK_TO_RECAPLOGIN = 2;
	static final int ACTION_CLOSE_APP = 3;
	static final int DEEP_LINK_TO_REGULATION_PAGE = 4;
	static final int ACTION_SHOW_FORGOT_PASSWORD_POPUP = 5;

	/**
	 * Only error.getCause() is inspected, so a LoginErrorException thrown directly with no cause
	 * takes the generic path.
	 */
	ErrorPopup createErrorPopup(final Context context,final Throwable error,final ErrorLogger errorReporter) {
		final Throwable errorCause = error.getCause();
		if (errorCause instanceof LoginErrorException) {
			final String errorType = ((LoginErrorException) errorCause).getErrorType();
			String popUpTitle = context.getString(StringIds.login_error_popup_title);
			// errorType must be non-null here, because a switch on a null String throws
			// NullPointerException.
			switch (errorType) {
				case "WrongDateOfBirth":
				case "TwoAttempts":
				case "AccountDeactivatedByFraud":
				case "AccountDeactivatedByJaldaVex":
				case "RegulationMismatchForBelgium":
				case "RegulationMismatchForGreece":
				case "RegulationMismatchForPoland":
				case "RegulationMismatchForUk":
				case "RegulationUserTokenNotAllowedToPlay":
				case "MigratedUser":
				case "MigrationFrenchResident":
				case "MigrationIpFrench":
				case "UserNotValidated":
				case "ItalianResident":
				case "ItalianIpResident":
				case "JapanIpResident":
				case "RussianIpResident":
				case "SpanishIpResident":
				case "UserCountryDoesNotAllowLogin":
				case "NeedMigration":
				case "UserAccountValidationPending":
				case "Error":
				case "PlaytechError":
				case "ContractNotAccepted":
				case "RegulationMismatchOutsideUk":
				case "RegulationMismatchOutsideBelgium":
				case "RegulationMismatchOutsideGreece":
				case "RegulationMismatchOutsidePoland":
                case "GreekIpResident":
                case "UkIpResident":
                case "BelgiumIpResident":
				case "PolishIpResident":
					// For this action the handler shows the fragment's title and message hooks
					// rather than these fields. For example, "TwoAttempts" maps to
					// login_error_wrongLoginPassword.
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setMessage(context.getString(getErrorMessageRes(errorType)))
							.setErrorType(errorType)
							.setActionType(ACTION_WITHOUT_COMMANDE)
							.build();
				// No message is set, because this action opens the recap login screen instead of a
				// dialog.
				case "NeedRecap":
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setActionType(ACTION_DEEPLINK_TO_RECAPLOGIN)
							.build();
				// The only case with its own title: a single-button sheet that cannot be
				// dismissed.
				case "FiveAttempts":
					return new ErrorPopupBuilder()
							.setTitle(context.getString(StringIds.login_error_fiveAttempts_native_title))
							.setMessage(context.getString(getErrorMessageRes(errorType)))
							.setSingleButton()
							.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
							.build();
				// These are the only types built as dismissable, so the user can close their error
				// sheet.
				case "ThreeAttempts":
				case "FourAttempts":
				case "ExpiredPassword":
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setMessage(context.getString(getErrorMessageRes(errorType)))
							.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
							.setDismissable()
							.build();
				case "AccountDesactivatedByUserTempWithBalance":
					// The user attached to the exception supplies the reactivation date and the
					// balance for the formatted message.
					final User user = ((LoginErrorException) errorCause).getUser();
					if (user != null) {
						String equivalentOfBalance = CurrencyHelper.formatDefaultFixedDecimal(user.getBalance());
						String errorInfosMessageRes = context.getString(StringIds.login_error_accountDesactivatedByUserTempWithBalance);
						// The resource takes two format arguments: the reactivation date first,
						// then the formatted balance.
						String finalMessage = String.format(errorInfosMessageRes, user.getReactivationDate(), equivalentOfBalance);
						return new ErrorPopupBuilder()
								.setTitle(popUpTitle)
								.setMessage(finalMessage)
								.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
								.build();
					} else {
						// Without a user the message falls back to the general error text
						return new ErrorPopupBuilder()
								.setTitle(popUpTitle)
								.setMessage(context.getString(getErrorMessageRes(errorType)))
								.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
								.build();
					}
				// Blocking states get a single-button sheet with the mapped text; for example,
				// "FraudCountryBlocked" gives login_error_fraudCountry.
				case "FraudIovationBlocked":
				case "FraudInvestigation":
				case "UserStatusNotAllowed":
				case "AccountDeactivatedByUser":
				case "AccountDesactivatedByUserPerm":
				case "AccountBlocked":
				case "AccountDesactivatedByUserPermWithBalance":
				case "FiveSecurityAttempts":
				case "FraudCountryBlocked":
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setMessage(context.getString(getErrorMessageRes(errorType)))
							.setSingleButton()
							.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
							.build();
				case "DeactivatedbyJaldaVexDocumentRejected":
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setMessage(context.getString(getErrorMessageRes(errorType)))
							.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
							.build();
				// Like the balance case, but the message receives only the reactivation date.
				// Without a user, getErrorMessageRes has no entry for this type and returns
				// login_error_general.
				case "AccountDesactivatedByUserTemp":
					if (((LoginErrorException) errorCause).getUser() != null) {
						String errorInfosMessageRes = context.getString(StringIds.login_error_accountDesactivatedByUserTemp);
						String finalMessage = String.format(errorInfosMessageRes, ((LoginErrorException) errorCause).getUser().getReactivationDate());
						return new ErrorPopupBuilder()
								.setTitle(popUpTitle)
								.setMessage(finalMessage)
								.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
								.build();
					} else {
						return new ErrorPopupBuilder()
								.setTitle(popUpTitle)
								.setMessage(context.getString(getErrorMessageRes(errorType)))
								.setActionType(ACTION_CLOSE_APP_CUSTOMPOPUP_ERROR_DIALOG)
								.build();
					}
				// No title or message is set, because the handler opens the forgot-password sheet
				// for this action.
				case "WrongPseudoPassword":
					return new ErrorPopupBuilder()
							.setActionType(ACTION_SHOW_FORGOT_PASSWORD_POPUP)
							.setErrorType(errorType)
							.build();
				// The only case that changes the button text; the regulation token is copied from
				// the exception into the popup.
				case "RedirectToDocumentPopup":
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setMessage(context.getString(getErrorMessageRes(errorType)))
							.setActionType(ACTION_CLOSE_APP)
							.setButtonTextRes(StringIds.login_error_documentsMissing_action)
							.setRegulationToken(((LoginErrorException) errorCause).getRegulationToken())
							.setErrorType(errorType)
							.build();
				// No text is set, since this action navigates to the regulation page; the handler
				// reads the token from the exception itself.
				case "RedirectToRegulationPage":
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setActionType(DEEP_LINK_TO_REGULATION_PAGE)
							.setRegulationToken(((LoginErrorException) errorCause).getRegulationToken())
							.build();

				// Unknown types are logged, then still looked up in the message table. Types known
				// only there, such as "FrenchResident" or "UserCasinoStatusNotAllowed", get
				// login_error_migratedAccount; all others get login_error_general.
				default:
					errorReporter.log(error);
					return new ErrorPopupBuilder()
							.setTitle(popUpTitle)
							.setMessage(context.getString(getErrorMessageRes(errorType)))
							.setActionType(ACTION_WITHOUT_COMMANDE)
							.build();
			}
		} else {
			// No title is set on this path, so the popup's title is null.
			errorReporter.log(error);
			return new ErrorPopupBuilder()
					.setMessage(context.getString(getErrorMessageRes(null)))
					.setActionType(ACTION_WITHOUT_COMMANDE)
					.build();
		}
	}


	/**
	 * Returns the string resource for an error type; null and any unlisted type give
	 * login_error_general. Several types share one text, so "TwoAttempts" and
	 * "WrongPseudoPassword" both give login_error_wrongLoginPassword.
	 */
	private static int getErrorMessageRes(final String errorType) {
		if (errorType == null) {
			return StringIds.login_error_general;
		}
		switch (errorType) {
			case "RegulationUserTokenNotAllowedToPlay":
			case "MigratedUser":
			case "MigrationFrenchResident":
			case "FrenchResident":
			case "RegulationMismatchForBelgium":
			case "RegulationMismatchForGreece":
			case "RegulationMismatchForPoland":
			case "MigrationIpFrench":
			case "UserNotValidated":
			case "UserCasinoStatusNotAllowed":
				return StringIds.login_error_migratedAccount;
			case "RegulationMismatchForUk":
				return StringIds.login_error_regulation_mismatchUK;
			case "ItalianResident":
			case "ItalianIpResident":
			case "JapanIpResident":
			case "RussianIpResident":
			case "SpanishIpResident":
			case "UserCountryDoesNotAllowLogin":
				return StringIds.login_error_otherIP;
			case "NeedMigration":
				return StringIds.login_error_needMigration;
			case "UserAccountValidationPending":
				return StringIds.login_error_pendingAccount;
			case "ThreeAttempts":
				return StringIds.login_error_threeAttempts;
			case "FourAttempts":
				return StringIds.login_error_fourAttempts;
			case "FiveSecurityAttempts":
			case "FiveAttempts":
				return StringIds.login_error_fiveAttempts_native;
			case "TwoAttempts":
			case "WrongPseudoPassword":
				return StringIds.login_error_wrongLoginPassword;
			case "WrongDateOfBirth":
				return StringIds.login_error_wrongBirthDate;
			case "Error":
				return StringIds.login_error_general;
			case "PlaytechError":
				return StringIds.login_error_technical;
			case "ContractNotAccepted":
				return StringIds.login_error_contractNotAccepted;
			case "AccountDeactivatedByJaldaVex":
				return StringIds.login_error_accountDeactivatedByJaldaVex;
			case "AccountDeactivatedByFraud":
				return StringIds.login_error_accountDeactivatedByBetFraud;
			case "RedirectToDocumentPopup":
				return StringIds.login_error_documentsNotReceived;
			case "BelgiumIpResident":
				return StringIds.login_error_regulation_mismatchBelgium;
			case "GreekIpResident":
				return StringIds.login_error_regulation_mismatchGreece;
			case "PolishIpResident":
				return StringIds.login_error_regulation_mismatchPoland;
			case "UkIpResident":
				return StringIds.login_error_regulation_mismatchUK;
			case "FraudCountryBlocked":
				return StringIds.login_error_fraudCountry;
			case "FraudInvestigation":
			case "FraudIovationBlocked":
				return StringIds.login_error_countryUnderInvestigation;
			case "UserStatusNotAllowed":
				return StringIds.login_error_invalidAccount;
			case "ExpiredPassword":
				return StringIds.login_error_passwordExpired;
			case "DeactivatedbyJaldaVexDocumentRejected":
				return StringIds.login_error_accountValidationFailure;
			case "AccountDesactivatedByUserPermWithBalance":
				return StringIds.login_error_accountDesactivatedByUserPermWithBalance;
			case "AccountDesactivatedByUserPerm":
				return StringIds.login_error_accountDesactivatedByUserPerm;
			// "AccountBlocked" reuses the text for permanent deactivation by the user.
			case "AccountBlocked":
				return StringIds.login_error_accountDesactivatedByUserPerm;
			case "RegulationMismatchOutsideUk":
			case "RegulationMismatchOutsideBelgium":
			case "RegulationMismatchOutsideGreece":
			case "RegulationMismatchOutsidePoland":
				return StringIds.login_error_mismatchOutside;
			default:
				return StringIds.login_error_general;
		}
	}
}
