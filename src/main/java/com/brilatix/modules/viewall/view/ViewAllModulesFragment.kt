/*
 * Grid of building apps: the presenter pushes items through showItems, which sets a new
 * HomeModuleAdapter each time and sends item clicks back to the presenter. It also starts the SMS,
 * dial and email intents the presenter asks for, only when some installed app can handle them. The
 * toolbar title comes from the single localization key it requests.
 */
package com.brilatix.modules.viewall.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.GridLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.databinding.FragmentViewAllModulesBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.adapter.HomeModuleAdapter
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.di.DaggerViewAllModulesComponent
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter
import com.brilatix.utils.entities.isConnectionRequired
import javax.inject.Inject

/**
 * Every building app of the default building, in a grid.
 */
class ViewAllModulesFragment :
    BaseToolbarFragment<ViewAllModulesPresenter, ViewAllModulesContract.View, FragmentViewAllModulesBinding>(),
    ViewAllModulesContract.View {

    /**
     * Set by the component through its setter; showItems needs it, so items must not arrive before
     * injection.
     */
    @Inject
    lateinit var gecinaIconsProvider: GecinaIconsProvider

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewAllModulesBinding
        get() = FragmentViewAllModulesBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    override val viewForBind: ViewAllModulesContract.View
        get() = this

    override fun injectDependencies() {
        // A new component per call, so the cached router is shared only within one injection.
        DaggerViewAllModulesComponent.factory().create((activity?.application as HqoApplication).component, this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // COLUMNS is 3, so seven items fill two full rows and one cell of a third.
        binding.modulesList.layoutManager = GridLayoutManager(requireContext(), COLUMNS)
    }

    override fun applyFonts() = Unit

    override fun applyColors() = Unit

    override fun showItems(items: List<TraitEntity>, isGecinaBuilding: Boolean) {
        // Each call replaces the adapter and its list; clicks pass an empty shared-element map.
        binding.modulesList.adapter = HomeModuleAdapter(
            onClickCallback = { presenter.handleItemClick(it, emptyMap(), it.isConnectionRequired()) },
            utilityBacground = null,
            utilityIconColor = null,
            fontsProvider = fontsProvider,
            gecinaIconsProvider = gecinaIconsProvider,
            isGecinaBuilding = isGecinaBuilding
        ).apply { submitList(items) }
    }

    override fun launchIntentForSms(number: String) = startIfHandled(Intent(Intent.ACTION_SENDTO, "smsto:$number".toUri()))

    override fun launchIntentForPhone(number: String) = startIfHandled(Intent(Intent.ACTION_DIAL, number.toUri()))

    override fun launchIntentForEmail(email: String) =
        startIfHandled(Intent(Intent.ACTION_SENDTO, "mailto:".toUri()).putExtra(Intent.EXTRA_EMAIL, arrayOf(email)))

    private fun startIfHandled(intent: Intent) {
        // resolveActivity is null when nothing handles the intent, so nothing starts and no
        // ActivityNotFoundException is thrown.
        if (intent.resolveActivity(requireActivity().packageManager) != null) startActivity(intent)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun getLocalizationKeys(): List<String> = listOf("Viewall_title")

    override fun setLocalization(texts: Map<String, String>) {
        // A missing key sets a null title.
        binding.toolbar.title = texts["Viewall_title"]
    }

    private companion object {
        const val COLUMNS = 3
    }
}
