package com.jaldavex.androidsportmodule.features.login;

import app.environment.AppConfiguration;
import app.errors.ErrorLogger;

/**
 * Fills LoginActivity fields whose names differ from the parameters: presenter goes to viewModel,
 * credentialsStore to configuration and errorReporter to exceptionLogger.
 */
public final class LoginActivityMembersInjector {

	public static void injectViewModel(final LoginActivity instance,final LoginViewModel viewModel) {
		instance.viewModel = viewModel;
	}

	public static void injectConfiguration(final LoginActivity instance, final AppConfiguration configuration) {
		instance.configuration = configuration;
	}

	public static void injectExceptionLogger(final LoginActivity instance, final ErrorLogger exceptionLogger) {
		instance.exceptionLogger = exceptionLogger;
	}
}
