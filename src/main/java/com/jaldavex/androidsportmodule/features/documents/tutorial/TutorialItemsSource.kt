/*
 * Base for a source that exposes a list of items that may be null.
 */
package com.jaldavex.androidsportmodule.features.documents.tutorial

abstract class TutorialItemsSource<T> {
    abstract val items: List<T>?
}
