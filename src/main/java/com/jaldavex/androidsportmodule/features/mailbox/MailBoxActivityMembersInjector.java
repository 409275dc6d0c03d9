package com.jaldavex.androidsportmodule.features.mailbox;

/**
 * Writes the view model field of a MailBoxActivity directly, with no check on the value.
 */
public final class MailBoxActivityMembersInjector {
  public static void injectMailboxViewModel(MailBoxActivity instance, MailBoxViewModel mailboxViewModel) {
    instance.mailboxViewModel = mailboxViewModel;
  }

  /** The name the activity component calls; same field as injectMailboxViewModel. */
  public static void injectViewModel(MailBoxActivity instance, MailBoxViewModel viewModel) {
    instance.mailboxViewModel = viewModel;
  }
}
