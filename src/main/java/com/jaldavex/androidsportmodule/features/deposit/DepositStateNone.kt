/*
 * Stateless singleton subtype of BannerUi, so every reference shares one instance.
 */
package com.jaldavex.androidsportmodule.features.deposit

internal object DepositStateNone : BannerUi()
