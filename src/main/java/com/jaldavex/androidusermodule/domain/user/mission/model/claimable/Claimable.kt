/*
 * Shared Parcelable supertype for the rewards that ClaimableFactory builds.
 */
package com.jaldavex.androidusermodule.domain.user.mission.model.claimable

import android.os.Parcelable

interface Claimable: Parcelable
