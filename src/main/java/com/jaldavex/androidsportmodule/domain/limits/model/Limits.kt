package com.jaldavex.androidsportmodule.domain.limits.model

import com.jaldavex.androidsportmodule.domain.limits.api.LimitsDto
import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest
import com.jaldavex.androidsportmodule.domain.limits.api.UpdateLimitsDto

/**
 * The user's responsible-gaming limits as edited on the limits screen: the weekly maximum bet and
 * deposit, the balance above which winnings are withdrawn automatically, and the amount kept on
 * the account when that happens. The weekly current amounts and the last update's outcome come
 * from the server.
 */
data class Limits(
    var amountToKeep: Int? = null,
    var weeklyMaxBet: Int? = null,
    var weeklyMaxDeposit: Int? = null,
    var withdrawThreshold: Int? = null,
    var weeklyCurrentBet: Float? = null,
    var weeklyCurrentDeposit: Float? = null,
    var updateMessage: String? = null,
    var updateError: Int? = null
) {

    enum class LimitsStatus {
        NO_ERROR,
        NULL_ERROR,
        BOUNDARY_ERROR,
        KEEP_MINIMUM_ERROR
    }

    fun getWeeklyMaxBetStatusType() = boundaryStatus(weeklyMaxBet)

    fun getWeeklyMaxDepositStatusType() = boundaryStatus(weeklyMaxDeposit)

    /**
     * The threshold has to stay above the amount kept, or nothing could ever be withdrawn.
     */
    fun getWithdrawThresholdStatusType(): LimitsStatus {
        val status = boundaryStatus(withdrawThreshold)
        val keep = amountToKeep
        return if (status == LimitsStatus.NO_ERROR && keep != null && withdrawThreshold!! <= keep) {
            LimitsStatus.KEEP_MINIMUM_ERROR
        } else {
            status
        }
    }

    /**
     * The amount kept may be 0, but has to stay below the withdrawal threshold.
     */
    fun getAmountKeepStatusType(): LimitsStatus {
        val keep = amountToKeep ?: return LimitsStatus.NULL_ERROR
        val threshold = withdrawThreshold
        return when {
            keep < 0 -> LimitsStatus.BOUNDARY_ERROR
            threshold != null && keep >= threshold -> LimitsStatus.KEEP_MINIMUM_ERROR
            else -> LimitsStatus.NO_ERROR
        }
    }

    fun isValid() = getWeeklyMaxBetStatusType() == LimitsStatus.NO_ERROR &&
            getWeeklyMaxDepositStatusType() == LimitsStatus.NO_ERROR &&
            getWithdrawThresholdStatusType() == LimitsStatus.NO_ERROR &&
            getAmountKeepStatusType() == LimitsStatus.NO_ERROR

    /**
     * True when the server refused the last update (error code other than 0).
     */
    fun lastUpdateInError() = updateError != null && updateError != 0

    fun toRequest() = LimitsRequest(
        amountToKeep = amountToKeep,
        weeklyMaxBet = weeklyMaxBet,
        weeklyMaxDeposit = weeklyMaxDeposit,
        withdrawThreshold = withdrawThreshold
    )

    /**
     * Takes the values the server kept and the outcome of the update.
     */
    fun updateFromRequest(update: UpdateLimitsDto) {
        amountToKeep = update.limits.amountToKeep
        weeklyMaxBet = update.limits.weeklyMaxBet
        weeklyMaxDeposit = update.limits.weeklyMaxDeposit
        withdrawThreshold = update.limits.withdrawThreshold
        updateMessage = update.message
        updateError = update.error
    }

    private fun boundaryStatus(value: Int?) = when {
        value == null -> LimitsStatus.NULL_ERROR
        value <= 0 -> LimitsStatus.BOUNDARY_ERROR
        else -> LimitsStatus.NO_ERROR
    }
}

fun LimitsDto.toDomain() = Limits(
    amountToKeep = amountToKeep,
    weeklyMaxBet = weeklyMaxBet,
    weeklyMaxDeposit = weeklyMaxDeposit,
    withdrawThreshold = withdrawThreshold,
    weeklyCurrentBet = weeklyCurrentBet,
    weeklyCurrentDeposit = weeklyCurrentDeposit
)
