/*
 * Names which side of a document, front or back, is shown.
 */
package com.jaldavex.androidsportmodule.features.documents.validation

enum class DocumentSide {
    RECTO, VERSO
}
