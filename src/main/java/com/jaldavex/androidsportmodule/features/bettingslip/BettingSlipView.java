/*
 * Implemented by the host activity so fragments can lock and unlock touch.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

public interface BettingSlipView {

    void enableTouch();

    void disableTouch();

}
