/*
 * Thrown when a regulation token is absent for a user who is not logged in.
 */
package com.jaldavex.androidsportmodule.features.documents.exceptions

internal class MissingRegulationTokenException : IllegalStateException("Regulation token should not be null when user is not logged in")
