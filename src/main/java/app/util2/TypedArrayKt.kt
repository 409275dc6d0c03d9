@file:JvmName("TypedArrayKt")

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

/**
 * Runs [block] with this array and recycles it afterwards, even when [block] throws.
 */
fun <R> TypedArray.withTypedArray(block: (TypedArray) -> R): R {
    try {
        return block(this)
    } finally {
        this.recycle()
    }
}
