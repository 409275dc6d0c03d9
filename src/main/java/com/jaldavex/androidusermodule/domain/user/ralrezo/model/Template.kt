/*
 * Parcelable contract for message templates that exposes only a name.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo.model

import android.os.Parcelable

interface Template : Parcelable {
    val name: String
}
