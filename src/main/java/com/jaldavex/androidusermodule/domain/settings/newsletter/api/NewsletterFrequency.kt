/*
 * Lists newsletter frequencies, each paired with the string code held in value.
 */
package com.jaldavex.androidusermodule.domain.settings.newsletter.api

enum class NewsletterFrequency(val value: String) {
    WEEKLY("0"),
    BI_WEEKLY("1"),
    MONTHLY("2"),
    BI_MONTHLY("3")
}
