package app.util2

import android.content.res.TypedArray

fun TypedArray.consume(someCode: TypedArray.() -> Unit) {
    // finally recycles the array even when someCode throws; do not use it after consume returns.
    try {
        someCode()
    } finally {
        this.recycle()
    }
}
