/*
 * Three levels declared in the order DISABLED, OPTIONAL, STRICT, so ordinal and compareTo follow
 * that order.
 */
package com.welnolin.android.smartsdk.interfaces.bean;

public enum AXTRecognizerLevel {

DISABLED,

    OPTIONAL,

    STRICT;

}
