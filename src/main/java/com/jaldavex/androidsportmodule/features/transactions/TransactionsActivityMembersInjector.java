package com.jaldavex.androidsportmodule.features.transactions;

import dagger.MembersInjector;

public final class TransactionsActivityMembersInjector implements MembersInjector<TransactionsActivity> {

  /**
   * The field must stay at least package-private, since this class assigns it directly.
   */
  public static void injectTransactionsHandler(
      TransactionsActivity instance, TransactionsViewModel transactionsHandler) {
    instance.transactionsViewModel = transactionsHandler;
  }
}
