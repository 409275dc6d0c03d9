/*
 * Assigns a navigator to a DocumentMessageFragment's navigator field, replacing any earlier value
 * without a null check.
 */
package com.jaldavex.androidsportmodule.features.documents.injection;

import app.behavior.AbstractNavigator;

public final class DocumentsActivityMembersInjector {
  public static void injectNavigator(DocumentMessageFragment instance,
      AbstractNavigator navigator) {
    instance.navigator = navigator;
  }
}
