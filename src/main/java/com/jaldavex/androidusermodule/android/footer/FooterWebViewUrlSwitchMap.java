/*
 * Static table indexed by WebViewUrlEnum ordinal that gives RESPONSIBLEGAMING, TERMANDCONDITIONS,
 * PRIVACYPOLICY and ABOUT the numbers 1 to 4; any other constant reads 0.
 */
package com.jaldavex.androidusermodule.android.footer;

import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum;

// Ordinal lookup table for switches over WebViewUrlEnum.
public final class FooterWebViewUrlSwitchMap {

  /**
   * Sized from values() so every ordinal is a valid index; e.g. looking up ABOUT yields 4 however
   * the enum orders its constants.
   */
  public static final int[] $SwitchMap$com$jaldavex$androidusermodule$core$model$webview$WebViewUrlEnum = new int[WebViewUrlEnum.values().length];

  static {
    $SwitchMap$com$jaldavex$androidusermodule$core$model$webview$WebViewUrlEnum[WebViewUrlEnum.RESPONSIBLEGAMING.ordinal()] = 1;
    $SwitchMap$com$jaldavex$androidusermodule$core$model$webview$WebViewUrlEnum[WebViewUrlEnum.TERMANDCONDITIONS.ordinal()] = 2;
    $SwitchMap$com$jaldavex$androidusermodule$core$model$webview$WebViewUrlEnum[WebViewUrlEnum.PRIVACYPOLICY.ordinal()] = 3;
    $SwitchMap$com$jaldavex$androidusermodule$core$model$webview$WebViewUrlEnum[WebViewUrlEnum.ABOUT.ordinal()] = 4;
  }
}
