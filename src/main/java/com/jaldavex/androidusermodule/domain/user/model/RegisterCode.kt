package com.jaldavex.androidusermodule.domain.user.model

/**
 * value holds the numeric code. Values are unique but not declared in ascending order, so ordinal
 * or declaration order must not stand in for value comparisons.
 */
enum class RegisterCode(val value: Int) {

    UNKNOWN_ERROR(-1),
    OK(0),
    LOGIN_EXISTS(10),               // Login already used in other account
    EMAIL_EXISTS(11),               // Email address is already used in other account
    INVALID_OFFER_CODE(12),         // The offer code is wrong and couldn't be associated with the user,
    RISKY_COUNTRY(13),              // The trading or registering country is not supported/betting is not allowed
    ITALIAN(14),                    // The trading or registering country is italy. The regulation in italy demands another registration process

    USER_EXISTS(15),                // The user did log into a different app. This can be ignored if fieldEdited=true
    ACCOUNT_EXISTS(19),             // User does have an account that blocked the action - fieldEdited usually set to true
    ACCOUNT_DEACTIVATED(20),        // Users is logging in with existing idPlayerHash on a deactivated account

    /*
     Login Specific
     */
    NOT_VALIDATED(50),              // The type of user to create (1-8) is not currently supported via API.
    FAV_EVENTS_ERR(51),             // Error saving favorite events on registration
    FRAUD_ERR(52),                  // Fraudulent validation
    VALIDATION_ERR(53),             // Username is incomplete
    ALREADY_VALIDATED(54),          // Account validation already decided in past, either way remove account details
    FRAUD_INVESTIGATION(55),        // Account validation open, if it's ongoing longer than x days remove public account details
    MISC_ERROR(99),                 // Unknown errors

    /*
     DGZ Errors
     */
    POKER_MIGRATION(200),
    REGULATED_COUNTRY(210),
    /**
     * Listed with the DGZ errors, yet its value 80 lies outside the 200 range of its neighbours.
     */
    WRONG_INTRODUCER(80),
    TOKEN_NOT_ALLOWED(211),

    /*
     Italy Specific REST like web
     */
    PEP_MATCHING(230),
    EXISTING_FISCAL_CODE(408),
    AAMS_ERROR(431),
    STRAIGHT_REG_NOT_ALLOWED(433),

    /**
     * Belongs to no group heading; its value falls between the Italy codes and the SRIJ codes.
     */
    WRONGPASSWORD(499),

    /*
        SRIJ Errors
    */
    SRIJVALIDATIONERROR(600),
    SRIJBANNEDPLAYER(601);
}
