/*
 * Converts a validation model into an upload model. It gives a one-side upload from the recto
 * path, a two-side upload from the recto and verso paths, or null when a needed path is missing.
 */
package com.jaldavex.androidsportmodule.features.documents.validation

import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadModel
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadOneSide
import com.jaldavex.androidsportmodule.features.documents.upload.DocumentUploadTwoSides

fun DocumentValidationModel.toDocumentUploadModel() : DocumentUploadModel? {
    var model :DocumentUploadModel? = null

    rectoPath?.let { rectoFile ->
        if (!singleSided) {
            model = DocumentUploadOneSide(rectoFile)
        } else {
            // If versoPath is null here, model stays null.
            versoPath?.let { versoFile ->
                model = DocumentUploadTwoSides(rectoFile, versoFile)
            }
        }
    }
    return model
}
