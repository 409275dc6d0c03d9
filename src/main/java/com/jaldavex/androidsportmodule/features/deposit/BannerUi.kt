/*
 * Closed base type for the banners the deposit screen can show.
 */
package com.jaldavex.androidsportmodule.features.deposit

sealed class BannerUi
