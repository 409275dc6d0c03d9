/*
 * Builds DocumentNotificationBannerHelper instances for Dagger from a PreferenceStore provider.
 * get() goes through provideInstance, which reads the provider on each call and hands the store to
 * a new helper. newDocumentNotificationBannerHelper does the same with a store already in hand.
 */
package com.jaldavex.androidusermodule.domain.user.document;

import app.prefs2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentNotificationBannerHelper_Factory
    implements Factory<DocumentNotificationBannerHelper> {
  private final Provider<PreferenceStore> preferencesProvider;

  public DocumentNotificationBannerHelper_Factory(
      Provider<PreferenceStore> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DocumentNotificationBannerHelper get() {
    return provideInstance(preferencesProvider);
  }

  public static DocumentNotificationBannerHelper_Factory create(
      Provider<PreferenceStore> preferencesProvider) {
    return new DocumentNotificationBannerHelper_Factory(preferencesProvider);
  }

  public static DocumentNotificationBannerHelper provideInstance(
      Provider<PreferenceStore> preferencesProvider) {
    // No instance is cached here, so two get() calls yield two separate helpers.
    return new DocumentNotificationBannerHelper(preferencesProvider.get());
  }

  public static DocumentNotificationBannerHelper newDocumentNotificationBannerHelper(
      PreferenceStore preferences) {
    return new DocumentNotificationBannerHelper(preferences);
  }
}
