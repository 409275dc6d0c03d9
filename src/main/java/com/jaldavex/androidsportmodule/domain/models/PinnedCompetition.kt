package com.jaldavex.androidsportmodule.domain.models

import android.os.Parcelable
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import kotlinx.android.parcel.Parcelize

/**
 * A competition pinned at the top of the sports list: it groups the competitions of competitionIds
 * under one name.
 */
@Parcelize
data class PinnedCompetition(
    val id: Int,
    val sportId: Int,
    val name: String?,
    val countryCode: String?,
    val competitionIds: List<Int>?
) : Parcelable, ChildListProvider<Competition> {
    override fun getChildrenList(): List<Competition>? = null
}
