/*
 * Gives BaseActivity the fragment-container layout, and shows, hides and reports the progress
 * overlay that this layout holds.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import android.view.View
import com.brilatix.core.R
import com.brilatix.core.utils.extensions.setVisible

/**
 * Hosts one web view fragment in a full-size container, with a progress overlay above it.
 */
abstract class BaseWebViewActivity : BaseActivity() {

    /**
     * This is the same container id that BaseContentActivity uses with the
     * activity_fragment_container layout.
     */
    override val fragmentContainerId: Int = R.id.fragment_container

    /**
     * The view is looked up on each access, so this fails when the view is absent, as it is before
     * setContentView in onCreate has run.
     */
    private val progress: View
        get() = findViewById(R.id.activity_progress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    override fun showActivityProgress(showProgress: Boolean, data: Any?) {
        progress.setVisible(showProgress)
    }

    override fun isActivityProgressShown(): Boolean = progress.visibility == View.VISIBLE
}
