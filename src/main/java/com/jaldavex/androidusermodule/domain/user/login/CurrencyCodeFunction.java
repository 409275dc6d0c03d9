/*
 * An RxJava map step that stores the login response's currency code through CurrencyHelper and
 * returns the same response unchanged, so it can sit mid-chain.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;

import io.reactivex.functions.Function;

public final class CurrencyCodeFunction implements Function<LoginResponseJson, LoginResponseJson> {
  public static final CurrencyCodeFunction INSTANCE = new CurrencyCodeFunction();

  private CurrencyCodeFunction() {}

  @Override
  public final LoginResponseJson apply(LoginResponseJson it) throws Exception {
    CurrencyHelper.setCurrentCurrency(it.getCurrencyCode());
    return it;
  }
}
