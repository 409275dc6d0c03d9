package app.sport.competition.list

import io.reactivex.functions.Predicate

/**
 * Filter to verify a boolean is true.
 */
internal object BooleanIdentityFilter : Predicate<Boolean> {
    /**
     * Drops false emissions, so only true continues to the subscriber.
     */
    override fun test(value: Boolean): Boolean = value
}
