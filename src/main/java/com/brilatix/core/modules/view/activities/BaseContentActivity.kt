package com.brilatix.core.modules.view.activities

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.replaceFragment
import com.brilatix.core.utils.extensions.setVisible

/**
 * Hosts the fragments of one feature in a full-size container, with a progress overlay above it.
 * Subclasses read the container as getFragmentContainerId() and opt into drawing under the status
 * bar by overriding isFullScreenActivity(). Kotlin cannot override BaseActivity's properties of
 * the same JVM names with these functions, so this base stands on AppCompatActivity and does
 * BaseActivity's work in that form.
 */
abstract class BaseContentActivity : AppCompatActivity(), FragmentNavigator {

    @IdRes
    fun getFragmentContainerId(): Int = R.id.fragment_container

    open fun isFullScreenActivity(): Boolean = false

    private val progress: View
        get() = findViewById(R.id.activity_progress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        if (isFullScreenActivity()) {
            // Content lays out under the transparent status bar.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }

    override fun navigateToFragment(fragment: Fragment, sharedElements: Map<View, String>, animate: Boolean) {
        replaceFragment(getFragmentContainerId(), fragment, sharedElements, animate)
    }

    override fun showActivityProgress(showProgress: Boolean, data: Any?) {
        progress.setVisible(showProgress)
    }

    override fun isActivityProgressShown(): Boolean = progress.visibility == View.VISIBLE

    @Suppress("DEPRECATION")
    override fun setDarkSystemBar(isDark: Boolean) {
        val decorView = window.decorView
        // The light-status-bar flag gives dark icons. The other visibility flags are kept.
        decorView.systemUiVisibility = if (isDark) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    override fun setStatusBarColor(@ColorInt color: Int) {
        window.statusBarColor = color
    }
}
