/*
 * Hands a PublicWebPageViewModel to its activity by plain field assignment; a null argument is
 * stored as given.
 */
package com.jaldavex.androidsportmodule.features.publicwebpage;

public final class PublicWebPageActivityMembersInjector {
  public static void injectPublicWebPageViewModel(PublicWebPageActivity instance,
      PublicWebPageViewModel publicWebPageViewModel) {
    instance.publicWebPageViewModel = publicWebPageViewModel;
  }
}
