/*
 * Shows the proxy user's cards in a list, with an empty-state text, a support button and a
 * location banner, and signs the user in when its view is created. onCreate registers the result
 * launcher, and any result from it goes to the presenter. onViewCreated builds the list, wires the
 * button and banner, and then hands that launcher to presenter.login. The presenter answers
 * through the View methods below: setCards, showLocationBanner, showError and the loading calls.
 * The adapter lives only as long as the view, so calls that arrive after onDestroyView reach no
 * list.
 */
package com.brilatix.mobileaccess.modules.proxy.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentProxyMobileAccessBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.modules.proxy.adapter.ProxyCardAdapter
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponentProvider
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter

/**
 * The proxy user's cards. Signing in may open the SDK's auth screen, whose result goes back to the
 * presenter.
 */
class ProxyMobileAccessFragment :
    BaseFragment<ProxyMobileAccessPresenter, ProxyMobileAccessContract.View, FragmentProxyMobileAccessBinding>(),
    ProxyMobileAccessContract.View {

    /**
     * Built on first use. requireActivity throws if the fragment is not attached, and the cast
     * throws if the application does not implement ProxyMobileAccessComponentProvider.
     */
    private val component: ProxyMobileAccessComponent by lazy {
        (requireActivity().applicationContext as ProxyMobileAccessComponentProvider).provideProxyMobileAccessComponent(this)
    }

    /**
     * Assigned in onCreate, because AndroidX only accepts registerForActivityResult before the
     * fragment is started.
     */
    private lateinit var authLauncher: ActivityResultLauncher<Intent>
    /**
     * Nullable so onDestroyView can release it while the fragment itself outlives its view.
     */
    private var adapter: ProxyCardAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProxyMobileAccessBinding =
        FragmentProxyMobileAccessBinding::inflate

    override val viewForBind: ProxyMobileAccessContract.View
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            presenter.handleActivityResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing APP_NAME preference yields the empty default.
        adapter = ProxyCardAdapter(sharedPreferences.getString("APP_NAME", "").toString(), fontsProvider)
        binding.proxyCardList.layoutManager = LinearLayoutManager(requireContext())
        binding.proxyCardList.adapter = adapter
        binding.proxyContactButton.setOnClickListener { presenter.contactSupport(requireActivity()) }
        // The banner tap opens the system details screen of this app's own package, where the user
        // can change its location permission.
        binding.locationBanner.setup(primaryColor) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
        }
        // Runs on every view creation, so login starts again when the view is rebuilt from the
        // back stack.
        presenter.login(requireActivity(), authLauncher)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "proxy_screen_app_launch_required",
        "proxy_screen_enable_always_location_message"
    )

    override fun setLocalization(texts: Map<String, String>) {
        binding.locationBanner.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        applyToViews(fontsProvider.bodyFont, binding.proxyEmptyText, binding.proxyContactButton)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.proxyEmptyText)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun setCards(cards: List<ProxyCardEntity>) {
        // Posting defers the update to the view's queue. If there is no view at all, nothing is
        // posted and the cards are dropped.
        view?.post {
            adapter?.submitList(cards)
            // The view may have been destroyed between post and run. The adapter is then null and
            // submitList is skipped, and this check keeps binding from being touched.
            if (view != null) setVisible(binding.proxyEmptyText, cards.isEmpty())
        }
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads binding directly, so it must only be called while the view exists.
     */
    override fun showLocationBanner(visible: Boolean) = setVisible(binding.locationBanner, visible)

    companion object {
        fun newInstance(): ProxyMobileAccessFragment = ProxyMobileAccessFragment()
    }
}
