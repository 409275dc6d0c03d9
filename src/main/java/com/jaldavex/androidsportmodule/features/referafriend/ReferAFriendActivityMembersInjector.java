package com.jaldavex.androidsportmodule.features.referafriend;

import j.b;

public final class ReferAFriendActivityMembersInjector implements b<ReferAFriendActivity> {
  public static void injectViewModel(ReferAFriendActivity instance, ReferAFriendViewModel viewModel) {
    // Assigned directly, so the activity's viewModel field must not be private.
    instance.viewModel = viewModel;
  }
}
