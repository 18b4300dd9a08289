/*
 * Shows the spotlight tab. injectDependencies builds its graph from the application's component,
 * and onViewCreated sets up the parent's toolbar hooks and a categories list whose clicks go to
 * the presenter. The presenter later fills that list through setCategories and setLocalization.
 * The adapter exists only between onViewCreated and onDestroyView, so updates outside that window
 * are ignored.
 */
package com.brilatix.modules.spotlight.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentSpotlightBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.modules.home.adapter.CategoriesAdapter
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.di.DaggerSpotlightComponent

/**
 * The spotlight tab of the main screen; its title comes from the "title" argument.
 */
class SpotlightFragment : BaseFragment<SpotlightContract.Presenter, SpotlightContract.View, FragmentSpotlightBinding>(),
    SpotlightContract.View {

    /**
     * Set in onAttach only when the parent fragment implements ChildFragmentCallback. Otherwise it
     * stays null and the toolbar setup is skipped.
     */
    private var callback: ChildFragmentCallback? = null
    private var adapter: CategoriesAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpotlightBinding
        get() = FragmentSpotlightBinding::inflate

    override val viewForBind: SpotlightContract.View
        get() = this

    override fun injectDependencies() {
        // Throws if the fragment has no activity or if the application is not an HqoApplication.
        DaggerSpotlightComponent.factory().create((activity?.application as HqoApplication).component, this).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = parentFragment as? ChildFragmentCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback?.run {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
            // A missing title argument gives an empty title.
            setTitle(arguments?.getString("title").orEmpty())
        }
        // A click passes the item with a one-entry shared-element map built from its view, or with
        // an empty map when the view is null. The second handler does nothing.
        adapter = CategoriesAdapter(
            { item, itemView -> presenter.handleItemClick(item, itemView?.let { mapOf(it.toTransitionPair()) } ?: emptyMap()) },
            {},
            primaryColor,
            fontsProvider,
            null,
            colorsProvider
        )
        binding.spotlightList.layoutManager = LinearLayoutManager(requireContext())
        binding.spotlightList.adapter = adapter
    }

    override fun onDestroyView() {
        // Dropping the adapter turns late presenter updates into no-ops until the next
        // onViewCreated.
        adapter = null
        super.onDestroyView()
    }

    override fun applyFonts() = Unit

    override fun applyColors() = Unit

    override fun setCategories(categories: List<CategoryDataEntity>) {
        adapter?.submitList(categories)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * The presenter reads this key list in onViewCreated, and the matching texts come back through
     * setLocalization.
     */
    override fun getLocalizationKeys(): List<String> = listOf("Home_Screen_see_more")

    override fun setLocalization(texts: Map<String, String>) {
        adapter?.localizedStrings = texts
    }
}
