package com.jaldavex.androidusermodule.domain.user.mission

import com.jaldavex.androidusermodule.domain.user.mission.dto.MissionDto
import com.jaldavex.androidusermodule.domain.user.mission.dto.RewardDto
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.mission.model.Reward
import com.jaldavex.androidusermodule.domain.user.mission.model.toDomain
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class MissionApiClient @Inject constructor(@Named("globalRetrofit") retrofit: Retrofit) {

    private val service: MissionService = retrofit.create(MissionService::class.java)

    /**
     * The mission's identifier fills the path of the claim request.
     */
    fun claims(mission: Mission): Single<List<Reward>> = service.claims(mission.identifier)
        .map { it.map(RewardDto::toDomain) }

    fun missions(): Single<List<Mission>> = service.missions()
        .map { it.map(MissionDto::toDomain) }
}
