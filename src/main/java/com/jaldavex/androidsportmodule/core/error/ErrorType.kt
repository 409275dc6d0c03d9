/*
 * Lists the states an AppError can report, covering connectivity, server, session and document
 * conditions.
 */
package com.jaldavex.androidsportmodule.core.error

enum class ErrorType {
    CONNECTED,
    CONNECTIVITY_KO,
    CONNECTIVITY_KO_REMINDER,
    SERVER_ERROR,
    CLEAR,
    USER_LOGGED_OUT,
    RESTRICTED_USER_LOGGED,
    SERVER_OVERLOAD,
    SERVER_REACHABLE,
    DOCUMENT_MANDATORY
}
