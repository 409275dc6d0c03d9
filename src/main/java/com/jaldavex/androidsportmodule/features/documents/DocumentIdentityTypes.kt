package com.jaldavex.androidsportmodule.features.documents

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType

private val IDENTITY_DOCUMENT_TYPES = setOf(
    DocumentUploadType.CITIZEN_CARD, DocumentUploadType.IDENTITY_CARD, DocumentUploadType.PASSPORT,
    DocumentUploadType.RESIDENT_CARD, DocumentUploadType.DRIVING_LICENCE
)

/** The regulation's document types that prove the user's identity, in the regulation's order. */
val SportFeatures.documentIdentityTypes: List<DocumentUploadType>
    get() = getDocumentTypes().filter { it in IDENTITY_DOCUMENT_TYPES }
