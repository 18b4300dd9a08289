/*
 * Shows a blocking screen with a logo, a localized description and a market button, and sends the
 * button's link to the presenter. BaseFragment inflates the binding, calls injectDependencies and
 * connects the presenter, which later calls setLocalization, setData and the loading hooks. The
 * Dagger component is built lazily from the application's component. Back presses close the whole
 * activity instead of leaving the screen. While data loads, the text button is hidden and the
 * activity's progress indicator is shown.
 */
package com.brilatix.modules.updateblocker.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdateBlockerBinding
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.di.DaggerUpdateBlockerComponent
import com.brilatix.modules.updateblocker.di.UpdateBlockerComponent
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter
import io.embrace.android.embracesdk.Embrace

class UpdateBlockerFragment : BaseFragment<UpdateBlockerPresenter, UpdateBlockerContract.View, FragmentUpdateBlockerBinding>(), UpdateBlockerContract.View {

    companion object {
        fun newInstance(): UpdateBlockerFragment {
            return UpdateBlockerFragment()
        }
    }

    private val component: UpdateBlockerComponent by lazy {
        // The component is built on first access and reads the host activity's application, so it
        // needs the fragment to be attached and the application to be an HqoApplication.
        DaggerUpdateBlockerComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach, so Embrace is told that app startup has ended whenever this
        // screen appears.
        Embrace.getInstance().endAppStartup()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The arguments are cleared only after the base class has created the view, so
            // anything it reads from them during creation is still there.
            arguments?.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // The dark system bar is applied again on every resume, not only once at creation.
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back finishes the whole activity rather than popping this fragment. The callback is tied
        // to the view's lifecycle and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun applyColors() {

    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.updateDescription)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateBlockerBinding
        get() = FragmentUpdateBlockerBinding::inflate

    override val viewForBind: UpdateBlockerContract.View
        get() = this

    /**
     * This is the only key requested; setLocalization reads the same key back.
     */
    override fun getLocalizationKeys(): List<String> = listOf("White_Label_Blocker_android")

    override fun setData(data: UpdateBlockerWhitelabelEntity?) {
        // When the data or its iconUrl is null, the launcher icon is shown instead. The corner
        // radius comes from a dimension resource and is truncated to whole pixels by toInt.
        data?.iconUrl?.let {
            binding.logo?.loadImage(it, requireContext().resources.getDimension(R.dimen.image_corners_radius).toInt(), R.drawable.loading_image_progress_medium)
        } ?: run { binding.logo?.setImageResource(R.mipmap.ic_launcher) }
        // androidUrl is read from this data when the button is clicked. A null URL is still passed
        // on.
        binding.marketButton?.setOnClickListener {
            presenter.handleMarketLink(data?.androidUrl)
        }
    }

    override fun setLocalization(localization: Map<String, String>) {
        // The placeholder {commonAppName} is replaced with the app's name. If the key is missing
        // from the map, the text is set to null.
        binding.updateDescription?.text = localization["White_Label_Blocker_android"]?.replace("{commonAppName}", requireContext().getString(R.string.app_name))
    }

    override fun showLoading() {
        // The button is hidden and the host activity's progress is shown; hideLoading reverses
        // both in the same order.
        binding.textButton?.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.textButton?.setVisible(true)
        showActivityProgress(false)
    }
}
