/*
 * Displays a web page inside a fragment with a toolbar whose title, colours and font it sets up.
 * Its dependencies come from a Dagger component built lazily from the application's component, and
 * injectDependencies uses it. The title shown is the one passed in the arguments; the web page's
 * own title only replaces it when no title was passed. The WebView is the one from the inflated
 * FragmentWebViewBinding.
 */
package com.brilatix.modules.webview.simple.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getOrFallback
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentWebViewBinding
import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract
import com.brilatix.modules.webview.simple.di.DaggerSimpleWebViewComponent
import com.brilatix.modules.webview.simple.di.SimpleWebViewComponent

class SimpleWebViewFragment : BaseWebViewFragment<FragmentWebViewBinding>(), SimpleWebViewContract.View {
    companion object {
        /**
         * Bundle key whose value getTitle reads as the toolbar title.
         */
        const val ARGUMENT_TOOLBAR_TITLE = "com.brilatix.modules.webview.simple.SimpleWebViewFragment.ARGUMENT_TOOLBAR_TITLE"

        /**
         * The given bundle is stored unchanged as arguments, so null leaves the fragment without
         * arguments.
         */
        fun newInstance(arguments: Bundle? = null): SimpleWebViewFragment {
            val fragment = SimpleWebViewFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    override val viewForBind: SimpleWebViewContract.View
        get() = this

    /**
     * Built on first access from the application's component, so the activity must be attached to
     * a HqoApplication by then.
     */
    private val component: SimpleWebViewComponent by lazy {
        DaggerSimpleWebViewComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebViewBinding
        get() = FragmentWebViewBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    override val backIconResId: Int
        get() = R.drawable.ic_close_black

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * With no argument title, getTitle is blank and a page title such as "Docs" is shown; with
     * "Help" passed in, "Docs" is ignored.
     */
    override fun setTitle(webPageTitle: String) {
        // If we managed to get the name of the web view by title, set it on top of the web view
        if (getTitle().isBlank()) {
            // The title view is nullable in the binding, so the assignment is skipped when it is
            // absent.
            binding.toolbar.webViewToolbarTitle?.text = webPageTitle
        }
    }

    override fun getWebView(): WebView {
        return binding.webViewHost
    }

    override fun customScriptAction() {
        // Do nothing
    }

    /**
     * Returns an empty string when the fragment has no arguments.
     */
    fun getTitle(): String {
        return arguments?.getOrFallback(ARGUMENT_TOOLBAR_TITLE, "") ?: ""
    }

    /**
     * The toolbar title and back icon share the default text colour.
     */
    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.toolbar.webViewToolbarTitle)
        setBackIconColorId(colorsProvider.getDefaultTextColor())
    }

    override fun applyFonts() {
        fontsProvider.getBodyBoldFont().applyToViews(binding.toolbar.webViewToolbarTitle)
    }

    /**
     * The argument title is set after the base setup, and setTitle may later overwrite it only
     * when it is blank.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the toolbar title passed in the arguments, empty if there is none
        binding.toolbar.webViewToolbarTitle?.text = getTitle()
    }
}
