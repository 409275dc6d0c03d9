/*
 * An RxJava map step that passes the response's currency symbol to
 * CurrencyHelper.setCurrencyFromSymbol and returns the response unchanged;
 * UserApiClient.confirmRecap uses it in place of the code-based step.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;

import io.reactivex.functions.Function;

public final class CurrencyFromSymbolFunction implements Function<LoginResponseJson, LoginResponseJson> {
  public static final CurrencyFromSymbolFunction INSTANCE = new CurrencyFromSymbolFunction();

  private CurrencyFromSymbolFunction() {}

  @Override
  public final LoginResponseJson apply(LoginResponseJson it) throws Exception {
    CurrencyHelper.setCurrencyFromSymbol(it.getCurrency());
    return it;
  }
}
