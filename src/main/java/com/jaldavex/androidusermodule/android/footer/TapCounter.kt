package com.jaldavex.androidusermodule.android.footer

import javax.inject.Inject

class TapCounter @Inject constructor() {

    private var count = 0

    fun reset() {
        count = 0
    }

    /**
     * Adds a tap to the counter and returns whether the limit was reached.
     * @return true if the tap count has reached or exceeded the limit
     */
    fun incrementAndCheckLimit(): Boolean {
        // Counting continues past the limit, so every tap after the eighth also returns true until
        // reset().
        count += 1
        return count >= LIMIT
    }

    companion object {
        private const val LIMIT = 8
    }
}
