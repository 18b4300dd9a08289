package com.brilatix.core.modules.view.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.brilatix.core.R
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

/**
 * A screen with its own toolbar: the toolbar becomes the action bar with a back icon (its title
 * hidden until the screen turns it on), and back presses (system back and the toolbar's up
 * button) go to handleBackButtonClick first.
 */
abstract class BaseToolbarFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding> :
    BaseFragment<PresenterType, ViewType, ViewBindingType>() {

    @get:IdRes
    abstract val toolbarId: Int

    @get:DrawableRes
    open val backIconResId: Int = R.drawable.ic_toolbar_back

    /**
     * Screens nested in another screen leave system back to their parent by returning false.
     */
    open val subscribeToBackPressedDispatcher: Boolean = true

    @ColorInt
    private var backIconColor: Int? = null

    private var backToolbar: Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backToolbar = (view.findViewById<View>(toolbarId) as? Toolbar)?.also { toolbar ->
            (activity as? AppCompatActivity)?.run {
                // The screen shows its own title (one it has set already stays), never the
                // activity's label; screens that want the action bar's title turn it on themselves.
                val ownTitle = toolbar.title
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                toolbar.title = ownTitle
            }
            toolbar.setNavigationIcon(backIconResId)
            tintBackIcon()
        }
        setHasOptionsMenu(true)

        if (subscribeToBackPressedDispatcher) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Not consumed here: the press goes on to the activity's own handling.
                        if (!handleBackButtonClick()) {
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backToolbar = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The color is kept, so it also reaches a back icon set up after this call.
     */
    fun setBackIconColorId(@ColorInt color: Int) {
        backIconColor = color
        tintBackIcon()
    }

    /**
     * Steps back inside this screen, returning whether there was a step to take. The base steps
     * back through the fragments this screen stacked in itself.
     */
    open fun handleBackButtonClick(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }

    private fun tintBackIcon() {
        backIconColor?.let { color -> backToolbar?.navigationIcon?.mutate()?.setTint(color) }
    }
}
