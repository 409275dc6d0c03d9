/*
 * Which side of a document a file shows, or undefined when unknown.
 */
package com.jaldavex.androidusermodule.domain.user.document.model

enum class DocumentSide {
    SIDE_UNDEFINED, SIDE_FRONT, SIDE_BACK
}
