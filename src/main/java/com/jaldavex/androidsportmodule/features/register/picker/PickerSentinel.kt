/*
 * Declares an empty singleton object with no members.
 */
package com.jaldavex.androidsportmodule.features.register.picker

object PickerSentinel
