/*
 * Callback contract with two argument-free actions, dismiss and refresh, that return nothing.
 */
package com.jaldavex.androidusermodule.android

interface ActionListener {
    fun dismiss()

    fun refresh()
}
