package com.jaldavex.androidusermodule.domain.settings

import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsDto
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsRequest
import m.c.b
import m.c.x
import u.z.Body
import u.z.GET
import u.z.m_2

interface SettingsService {

    @GET("newsletter/userSubscriptions")
    fun getNewsletterSubscriptions(): x<NewsletterSubscriptionsDto>

    /**
     * Writes to the same path the GET reads from, sending the request as the body.
     */
    @m_2("newsletter/userSubscriptions")
    fun saveNewsletterSubscriptions(
        @Body request: NewsletterSubscriptionsRequest
    ): b
}
