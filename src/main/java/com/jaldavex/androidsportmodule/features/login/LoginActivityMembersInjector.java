package com.jaldavex.androidsportmodule.features.login;

import app.environment.AppConfiguration;
import app.errors.ErrorLogger;

/**
 * Fills LoginActivity fields whose names differ from the parameters: presenter goes to viewModel,
 * credentialsStore to configuration and errorReporter to exceptionLogger.
 */
public final class LoginActivityMembersInjector {

	public static void injectPresenter(final LoginActivity instance,final LoginViewModel presenter) {
		instance.viewModel = presenter;
	}

	public static void injectCredentialsStore(final LoginActivity instance, final AppConfiguration credentialsStore) {
		instance.configuration = credentialsStore;
	}

	public static void injectErrorReporter(final LoginActivity instance, final ErrorLogger errorReporter) {
		instance.exceptionLogger = errorReporter;
	}
}
