/*
 * Called after each bind to report whether every limit item currently passes validation.
 */
package com.jaldavex.androidsportmodule.features.limits;

public interface LimitsStateListener {

    public void onLimitsValid();

    public void onLimitsInvalid();
}
