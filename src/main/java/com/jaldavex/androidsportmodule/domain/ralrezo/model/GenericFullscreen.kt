/*
 * Parcelable Template implementation holding a name, amount, action fields and an optional
 * sublineAction; @Parcelize generates the parceling code so instances can pass through Intents or
 * Bundles.
 */
package com.jaldavex.androidsportmodule.domain.ralrezo.model

import android.os.Parcelable

import com.jaldavex.androidusermodule.domain.user.ralrezo.model.Template

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GenericFullscreen(
        override val name: String,
        val amount: String,
        val action: String,
        val actionCta: String,
        val actionCtaLink: String,
        val sublineAction: String?,
) : Template, Parcelable
