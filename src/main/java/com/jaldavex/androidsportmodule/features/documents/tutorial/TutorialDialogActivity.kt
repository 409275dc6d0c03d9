/*
 * Base for full-screen tutorial dialogs that page through views supplied by subclasses. onCreate
 * gets the pages from wrapInflatedViewInScrollView and installs a TutorialPagerAdapter and a page
 * listener. It wires the main button to step forward and the skip label to getTransitionListener.
 * On the last page the main button also calls getTransitionListener, which finishes the activity
 * unless a subclass overrides it.
 */
package com.jaldavex.androidsportmodule.features.documents.tutorial

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidusermodule.android.BaseAnimatedFullscreenDialogActivity
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds

abstract class TutorialDialogActivity : BaseAnimatedFullscreenDialogActivity() {
	/**
	 * Returns false when no adapter is set. With 3 pages, currentItem 2 is the last page, since 2
	 * == 3 - 1.
	 */
	private fun isOnLastPage(): Boolean {
		val viewPager = findViewById<ViewPager>(ViewIds.doc_tuto_viewPager)
		val currentPage = viewPager.currentItem
		val adapter = viewPager.adapter
		return adapter != null && currentPage == adapter.count - 1
	}

	private fun advancePage() {
		if (isOnLastPage()) {
			getTransitionListener()
		} else {
			val viewPager = findViewById<ViewPager>(ViewIds.doc_tuto_viewPager)
			viewPager.currentItem = viewPager.currentItem + 1
		}
	}

	override val contentLayoutResId: Int get() {
		return LayoutIds.fragment_documents_tutorial
	}

	/**
	 * Both skip and finishing the last page end up here, so an override replaces finish() for both
	 * paths.
	 */
	protected open fun getTransitionListener() {
		finish()
	}

	protected abstract fun wrapInflatedViewInScrollView(): List<View>?
	protected abstract fun getLastStepButtonText(): String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A null list leaves the pager with no adapter and no listener.
		val pagerItems = wrapInflatedViewInScrollView()
		if (pagerItems != null) {
			val documentTypeUploadTutorialPagerAdapter = TutorialPagerAdapter(pagerItems)
			val viewPager = findViewById<ViewPager>(ViewIds.doc_tuto_viewPager)
			viewPager.adapter = documentTypeUploadTutorialPagerAdapter
			// The listener relabels the button as pages change. The last-page label comes from
			// getLastStepButtonText.
			viewPager.addOnPageChangeListener(PageChangeListener(documentTypeUploadTutorialPagerAdapter, this))
		}
		findViewById<Button>(ViewIds.doc_tuto_button).setOnClickListener { advancePage() }
		findViewById<TextView>(ViewIds.doc_tuto_skip).setOnClickListener { getTransitionListener() }
	}

	internal class PageChangeListener(@Suppress("UNUSED_PARAMETER") adapter: TutorialPagerAdapter?, private val activity: TutorialDialogActivity) : ViewPager.SimpleOnPageChangeListener() {
        /**
         * The button label changes only when a page is selected: getLastStepButtonText on the last
         * page, the next string on any other.
         */
        override fun onPageSelected(position: Int) {
            activity.findViewById<Button>(ViewIds.doc_tuto_button).text = if (activity.isOnLastPage()) activity.getLastStepButtonText() else activity.getString(StringIds.next)
        }
    }

	/**
	 * Clearing the listeners first means the pager no longer holds the listener, which references
	 * this activity.
	 */
	override fun onDestroy() {
		findViewById<ViewPager>(ViewIds.doc_tuto_viewPager).clearOnPageChangeListeners()
		super.onDestroy()
	}
}
