/*
 * Shows a frameless dialog with a title, a message and a retry button for a lost connection. In
 * onViewCreated it injects itself through a component from the application context, binds to the
 * presenter and asks for localized texts, which come back through setLocalization. A retry click
 * goes to the presenter, which shows the progress overlay and then calls handleRetryButtonClick to
 * run the stored callback. The binding lives from onCreateView to onDestroyView, and the presenter
 * stays bound until onDestroy.
 */
package com.brilatix.core.modules.noconnection.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.brilatix.core.R
import com.brilatix.core.databinding.FragmentNoConnectionDialogBinding
import com.brilatix.core.modules.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.noconnection.presenter.NoConnectionDialogPresenter
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible

import javax.inject.Inject

class NoConnectionDialogFragment: DialogFragment(), NoConnectionDialogContract.View {

    private var _binding: FragmentNoConnectionDialogBinding? =
        null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    var repeatButtonCallback: (() -> Unit)? = null

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var presenter: NoConnectionDialogPresenter

    /**
     * Requires the application object to implement NoConnectionDialogComponentProvider. It is
     * first used in onViewCreated, where the fragment is attached and requireActivity succeeds.
     */
    private val component: NoConnectionDialogComponent by lazy {
        (requireActivity().applicationContext as NoConnectionDialogComponentProvider).
        provideNoConnectionComponent(this)
    }

    private var localizedStrings: Map<String, String>? = null

    companion object {
        /**
         * The same tag is used to show and to look up the dialog, so findInFragmentManager finds
         * one shown by show.
         */
        const val TAG = "NoConnectionDialogFragment"

        fun newInstance(): NoConnectionDialogFragment = NoConnectionDialogFragment()

        /**
         * The callback lives only in a field, so a fragment recreated by the system has none until
         * a router finds it and hands it the retry again.
         */
        fun show(fragmentManager: FragmentManager, repeatCallback: () -> Unit) {
            val dialog = newInstance().apply {
                repeatButtonCallback = repeatCallback
            }
            dialog.show(fragmentManager, TAG)
        }

        fun findInFragmentManager(fragmentManager: FragmentManager): NoConnectionDialogFragment? {
            // Returns null when no fragment has the tag or the one found is of another type.
            return fragmentManager.findFragmentByTag(TAG) as? NoConnectionDialogFragment
        }
    }

    /**
     * These keys must match the ones setLocalization reads.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "constants_Uh_Oh",
        "error_warning_no_connection",
        "Retry"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DefaultAnnouncementDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentNoConnectionDialogBinding.inflate(
        inflater, container, false
    )
        .also { _binding = it }
        .root

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindView, because the presenter is lateinit and reading it earlier
        // throws.
        component.inject(this)
        presenter.bindView(this)
        // Any texts delivered go through setLocalization, which writes to the binding set in
        // onCreateView.
        presenter.onViewCreated()

        binding.apply {
            applyToViews(
                fontsProvider.getBodyFont(),
                dialogTitle,
                dialogBody,
                dialogRetryButton
            )
            // The click is routed through the presenter so that loading is shown before the
            // callback runs.
            dialogRetryButton.setOnClickListener {
                presenter.handleRetryButtonClick()
            }
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.apply {
            // If a key is missing from the map, the text is set to null.
            dialogTitle?.text = texts["constants_Uh_Oh"]
            dialogBody?.text = texts["error_warning_no_connection"]
            dialogRetryButton?.text = texts["Retry"]
        }
    }

    override fun handleRetryButtonClick() {
        repeatButtonCallback?.invoke()
    }

    override fun hideLoading() {
        binding.dialogFullScreenProgress.setVisible(false)
    }

    override fun showLoading() {
        binding.dialogFullScreenProgress.setVisible(true)
    }
}
