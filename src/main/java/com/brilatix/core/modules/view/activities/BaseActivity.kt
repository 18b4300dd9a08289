/*
 * Host activity that carries out FragmentNavigator requests from its fragments. It swaps fragments
 * into a container view and changes the status bar icon contrast and color. When created as full
 * screen, it lays content out under a transparent status bar.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.replaceFragment

@Suppress("UNNECESSARY_SAFE_CALL")
abstract class BaseActivity : AppCompatActivity(), FragmentNavigator {

    /**
     * Zero means there is no container, and navigateToFragment then does nothing, so subclasses
     * that navigate must override this with a real view id.
     */
    @get:IdRes
    open val fragmentContainerId: Int = 0
    open val isFullScreenActivity: Boolean = false

    override fun navigateToFragment(fragment: Fragment, sharedElements: Map<View, String>, animate: Boolean) {
        if (fragmentContainerId != 0) replaceFragment(fragmentContainerId, fragment, sharedElements, animate)
    }

    override fun setDarkSystemBar(isDark: Boolean) {
        window?.decorView?.let { decorView ->
            val flags = if (isDark) {
                // The light-status-bar bit requests dark icons, and the else branch clears only
                // that bit: with LAYOUT_STABLE and LIGHT_STATUS_BAR set, passing false leaves only
                // LAYOUT_STABLE.
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = flags
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreenActivity) {
            // This assignment replaces every existing visibility flag, and the two layout flags
            // let content draw behind the status bar, which is made transparent.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }

    override fun setStatusBarColor(@ColorInt color: Int) {
        window.statusBarColor = color
    }
}
