package com.welnolin.android.smartsdk.bean.enums;

/**
 * This interface has been created to allow us to use several
 * Liveness Enums with different usages.
 */
public interface AbstractLivenessEnum {}
