package com.brilatix.core.utils.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Makes the toolbar the action bar with an up arrow; it shows the title the screen gives the
 * activity, never the activity's label; the arrow closes the activity.
 */
fun AppCompatActivity.enableBackButton(toolbar: Toolbar) {
    val label = packageManager.getActivityInfo(componentName, 0).loadLabel(packageManager)
    if (title?.toString() == label.toString()) title = null
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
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
