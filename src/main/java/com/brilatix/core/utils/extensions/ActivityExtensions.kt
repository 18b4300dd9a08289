package com.brilatix.core.utils.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Makes the toolbar the action bar with an up arrow and no label; the arrow closes the activity.
 */
fun AppCompatActivity.enableBackButton(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    toolbar.setNavigationOnClickListener { finish() }
}

/**
 * Shows the fragment in the container in place of the current one, with the shared elements
 * (view to transition name) for the transition. The flag is FragmentNavigator.navigateToFragment's
 * addToBackStack: when set, back returns to the current fragment.
 */
fun FragmentActivity.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    sharedElements: Map<View, String> = emptyMap(),
    addToBackStack: Boolean = false
) {
    supportFragmentManager.beginTransaction().apply {
        sharedElements.forEach { (view, name) -> addSharedElement(view, name) }
        setReorderingAllowed(true)
        replace(containerId, fragment)
        if (addToBackStack) addToBackStack(null)
    }.commit()
}
