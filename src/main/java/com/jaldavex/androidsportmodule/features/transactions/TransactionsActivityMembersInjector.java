/*
 * Writes the given TransactionsViewModel into the activity's transactionsViewModel field,
 * replacing any earlier value without checking it.
 */
package com.jaldavex.androidsportmodule.features.transactions;


public final class TransactionsActivityMembersInjector {

  public static void injectTransactionsViewModel(
      TransactionsActivity instance, TransactionsViewModel transactionsViewModel) {
    instance.transactionsViewModel = transactionsViewModel;
  }
}
