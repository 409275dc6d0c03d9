package casino

import com.jaldavex.androidcasinomodule.domain.api.LogoutResultDto
import m.c.x
import u.z.e

interface CasinoUserService {

    /**
     * This endpoint is resolved against the global instance, not the casino one.
     */
    @e("pt/logout/getSessionDetails")
    fun getSessionDetails(): x<LogoutResultDto>
    
}
