/*
 * Sends each message to Android Log under tag KOIN: a at error level with an [ERROR] prefix, the
 * others at their named levels.
 */
package s.f.a.b

import android.util.Log
import s.f.e.b

/**
 * Koin Logger for Android
 */
class a: b {

    private val tag = "KOIN"

    override fun a(msg: String) {
        Log.e(tag, "[ERROR] - $msg")
    }

    override fun debug(msg: String) {
        Log.d(tag, msg)
    }

    override fun info(msg: String) {
        Log.i(tag, msg)
    }
}
