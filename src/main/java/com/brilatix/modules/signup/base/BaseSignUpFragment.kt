/*
 * Gives sign-up screens shared toolbar behaviour. Each subclass supplies an optional cancel
 * TextView and a back-navigation handler. This class styles that view, sends its click and the
 * toolbar home item to the same handler, and asks for a dark system bar each time the screen
 * resumes.
 */
package com.brilatix.modules.signup.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews

abstract class BaseSignUpFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType : ViewBinding> : BaseToolbarFragment<PresenterType, ViewType, ViewBindingType>() {

    var localizedStrings: Map<String, String>? = null

    /**
     * May return null, and the colour and click steps skip a null view, so screens without a
     * cancel button are allowed.
     */
    abstract fun getCancelView(): TextView?
    abstract fun onNavigateBack()

    override fun applyColors() {
        getCancelView()?.let { colorsProvider.getDefaultTextColor().setColorToViews(it) }
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(getCancelView())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home item goes to onNavigateBack and consumes the event; any other item
        // falls through to the base class.
        return if (item.itemId == android.R.id.home) {
            onNavigateBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dark bar is set again whenever the screen comes back to the
        // foreground.
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on cancel takes the same path as the toolbar back item.
        getCancelView()?.setOnClickListener { onNavigateBack() }
    }
}
