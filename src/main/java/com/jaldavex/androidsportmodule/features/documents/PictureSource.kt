/*
 * Where a picture comes from. The identity activity receives one through onConfirm and ignores it.
 */
package com.jaldavex.androidsportmodule.features.documents

enum class PictureSource {
    CAMERA,
    GALLERY
}
