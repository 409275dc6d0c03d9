package com.jaldavex.androidsportmodule.features.documents.tutorial

import com.jaldavex.androidsportmodule.features.documents.tutorial.upload.TutorialUploadItem

/**
 * Source of items to display in the document type upload tutorial.
 */
abstract class UploadTutorialItemsSource : TutorialItemsSource<TutorialUploadItem>()
