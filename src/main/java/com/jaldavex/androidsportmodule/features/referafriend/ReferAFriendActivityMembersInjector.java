/*
 * Stores the given ReferAFriendViewModel in the activity's viewModel field by direct assignment.
 */
package com.jaldavex.androidsportmodule.features.referafriend;

public final class ReferAFriendActivityMembersInjector {
  public static void injectViewModel(ReferAFriendActivity instance, ReferAFriendViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
