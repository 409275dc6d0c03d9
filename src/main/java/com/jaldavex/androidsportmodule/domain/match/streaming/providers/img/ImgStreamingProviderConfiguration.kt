package com.jaldavex.androidsportmodule.domain.match.streaming.providers.img

import com.jaldavex.androidusermodule.core.secure.HmacHelper

/** The operator's key and id at the IMG streaming provider, and how requests are signed. */
data class ImgStreamingProviderConfiguration(
    val key: String,
    val operatorId: String,
    val algorithm: HmacHelper.HmacAlgorithm
)
