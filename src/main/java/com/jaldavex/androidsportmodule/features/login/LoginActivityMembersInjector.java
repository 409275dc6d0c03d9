/*
 * Static setters that each write one injected dependency straight into a LoginActivity field.
 */
package com.jaldavex.androidsportmodule.features.login;

import app.environment.AppConfiguration;
import app.errors.ErrorLogger;

/**
 * Fills the LoginActivity fields viewModel, configuration and exceptionLogger.
 */
public final class LoginActivityMembersInjector {

	/**
	 * Sharing a package with LoginActivity lets these methods assign its fields without setters.
	 */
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
