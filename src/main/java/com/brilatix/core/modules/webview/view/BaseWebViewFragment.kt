package com.brilatix.core.modules.webview.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

/**
 * Shows the page named in the arguments in the subclass's web view. The presenter picks the
 * clients and the script; file inputs of the page open the system content picker.
 */
abstract class BaseWebViewFragment<ViewBindingType : ViewBinding> :
    BaseToolbarFragment<BaseWebViewContract.Presenter, BaseWebViewContract.View, ViewBindingType>(),
    BaseWebViewContract.View {

    companion object {
        // Callers write these keys as string literals, so the values must stay as they are.
        const val ARGUMENT_URL_TO_LOAD = "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_SCRIPT_TO_LOAD = "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD"
        const val ARGUMENT_NEED_DEFAULT_SCRIPT = "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT"
        const val ARGUMENT_ALLOW_FILE_ACCESS = "BaseWebViewFragment.ARGUMENT_ALLOW_FILE_ACCESS"
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private lateinit var contentLauncher: ActivityResultLauncher<String>
    private lateinit var multipleContentLauncher: ActivityResultLauncher<String>

    /**
     * Adds the page's JavaScript interfaces to the web view; runs before the first page loads.
     */
    abstract fun customScriptAction()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers must be registered while the fragment is being created.
        contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            deliverFiles(uri?.let { arrayOf(it) })
        }
        multipleContentLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            deliverFiles(uris.toTypedArray())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customScriptAction()
        val arguments = arguments ?: return
        val url = arguments.getString(ARGUMENT_URL_TO_LOAD)
        if (!url.isNullOrBlank()) {
            // An empty script counts as none, so the default script can run in its place.
            presenter.loadWebPage(
                url,
                arguments.getString(ARGUMENT_SCRIPT_TO_LOAD)?.takeIf { it.isNotEmpty() },
                arguments.getBoolean(ARGUMENT_NEED_DEFAULT_SCRIPT, true)
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage(url: String, script: String?, needDefaultScript: Boolean) {
        with(getWebView()) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = arguments?.getBoolean(ARGUMENT_ALLOW_FILE_ACCESS) ?: false
            webViewClient = presenter.getWebViewClient(url, script, needDefaultScript) ?: WebViewClient()
            webChromeClient = presenter.getWebChromeClient()
            loadUrl(url)
        }
    }

    override fun showFileChooser(callback: ValueCallback<Array<Uri>>?, acceptType: String?) {
        filePathCallback = callback
        contentLauncher.launch(acceptType ?: "*/*")
    }

    override fun showMultipleFilesChooser(callback: ValueCallback<Array<Uri>>?, acceptType: String?) {
        filePathCallback = callback
        multipleContentLauncher.launch(acceptType ?: "*/*")
    }

    override fun close() {
        requireActivity().finish()
    }

    /**
     * Steps back in the page history first.
     */
    override fun handleBackButtonClick(): Boolean {
        if (!presenter.canGoBack()) return super.handleBackButtonClick()
        presenter.handleBackPressed()
        return true
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
        // no texts of its own
    }

    /**
     * A cancelled pick delivers null, which the web view needs before it opens another chooser.
     */
    private fun deliverFiles(files: Array<Uri>?) {
        filePathCallback?.onReceiveValue(files)
        filePathCallback = null
    }
}
