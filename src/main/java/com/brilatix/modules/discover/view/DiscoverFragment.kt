/*
 * Shows discover articles in a two-column grid and forwards user actions to the presenter. The
 * presenter answers through the view methods here to fill the list, show or clear the active
 * filters, toggle loading and show or hide the no-connection dialog. Lifecycle order matters:
 * onAttach takes the parent callback, onCreate registers the filter result launcher, and
 * onViewCreated wires the toolbar, click listeners and adapter. The launcher is handed to the
 * presenter on each filter click, so results come back to the callback registered in onCreate.
 */
package com.brilatix.modules.discover.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentDiscoverBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.discover.adapter.DiscoverArticleAdapter
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.di.DaggerDiscoverComponent
import com.brilatix.modules.discover.di.DiscoverComponent
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.contract.FilterActivityResultContract
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.viewall.contract.BaseViewAllContract

/**
 * Fragment with MVP that shows the discover screen.
 */
class DiscoverFragment
: BaseToolbarFragment<DiscoverPresenter, DiscoverContract.View, FragmentDiscoverBinding>()
    , DiscoverContract.View
    , ParentFragmentCallback
{
    // Built on first read, with this fragment passed as the fragment callback. The cast throws if
    // the fragment has no activity or the application is not HqoApplication, so it must first be
    // read while attached.
    private val component by lazy {
        DaggerDiscoverComponent.factory().create(
            hqoComponent = (activity?.application as HqoApplication).component,
            fragmentCallback = this)
    }

    // Taken from the parent fragment in onAttach; while it is null, onViewCreated skips toolbar
    // setup.
    private var callback: ChildFragmentCallback? = null
    // Created in onViewCreated; before that, the safe calls drop list updates.
    private var adapter: DiscoverArticleAdapter? = null
    // Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var activityResultLauncher: ActivityResultLauncher<Bundle>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDiscoverBinding
        get() = FragmentDiscoverBinding::inflate
    override val toolbarId: Int
        get() = R.id.toolbar
    override val viewForBind: DiscoverContract.View
        get() = this

    override fun injectDependencies()
    {
        component.inject(this)
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Requires a parent fragment implementing ChildFragmentCallback; otherwise attaching
        // throws.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Registering in onCreate is required because result launchers must be registered before
        // the fragment is started. The two values of the result pair go to applyFilters in order; a
        // cancelled filter screen gives no pair and changes nothing.
        activityResultLauncher = registerForActivityResult(FilterActivityResultContract()) { filtersResult ->
            filtersResult?.let { presenter.handleSelectedFilters(it.first, it.second) }
        }
    }

    override fun onResume()
    {
        super.onResume()
        // Called on every resume rather than once, so the setting is applied again each time the
        // fragment returns to the foreground.
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The parent puts the home button and drawer on this fragment's toolbar.
        callback?.apply {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
        }
        binding.filter.setOnClickListener { presenter.handleOpenFilterClick(activityResultLauncher) }
        binding.resetFilter.setOnClickListener { resetFilters() }
        binding.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        // A tap builds a one-entry shared-element map from the tapped view, or an empty map when
        // the view is null. The presenter is cast to the view-all contract to reach
        // handleItemClick; the type argument is not checked at run time.
        adapter = DiscoverArticleAdapter(onItemClick = { item, view ->

            @Suppress("UNCHECKED_CAST")
            (presenter as BaseViewAllContract.Presenter<CategoryInfoEntity>).handleItemClick(
                item = item,
                sharedElements = view?.let { mapOf(it.toTransitionPair()) }
                    ?: emptyMap())
        }, fontsProvider, colorsProvider)
        binding.recyclerView?.adapter = adapter
    }

    override fun setList(list: List<CategoryInfoEntity>, isLoadMoreEnabled: Boolean)
    {
        // Exactly one of the grid and the no-results group is visible: an empty list hides the
        // grid and shows the no-results group.
        binding.recyclerView.setVisible(list.isNotEmpty())
        binding.noResultsGroup.setVisible(list.isEmpty())
        adapter?.submitList(list)
    }

    // Public so code holding this fragment can preset a category filter; it only forwards to the
    // presenter, so injection must have happened.
    fun setCategoryFilter(categoryName: FilterOption)
    {
        presenter.setCategoryFilter(categoryName)
    }

    override fun displayFilters(filters: List<FilterOption>)
    {
        // Titles that are null or blank are dropped and the rest are joined with the localized
        // delimiter. For example, News, a blank title and Events give News and Events joined by
        // that delimiter. The group is shown even if the text ends up empty.
        binding.filtersName.text = filters.filter { !it?.title.isNullOrBlank() }.map { it?.title }
            .joinToString(separator = getString(com.brilatix.core.R.string.delimiter_comma))
        binding.filtersGroup.setVisible(true)
    }

    override fun resetFilters()
    {
        // Only hidden here; displayFilters shows the row again when the presenter next reports
        // filters.
        binding.filtersGroup.setVisible(false)
        presenter.resetFilters()
    }

    override fun updateDefaultBuilding()
    {
        // Clears the grid first, then reruns the presenter's initial load as if the view had just
        // been created.
        adapter?.submitList(null)
        presenter.onViewCreated()
    }

    override val subscribeToBackPressedDispatcher: Boolean
        get() = false

    override fun showLoading()
    {
        // Uses the activity's progress indicator, not a view in this layout.
        showActivityProgress(true)
    }

    override fun hideLoading()
    {
        showActivityProgress(false)
    }

    override fun applyColors()
    {
        // The same colour is applied to the expanded and the collapsed title.
        val defaultTextColor = colorsProvider.getDefaultTextColor()
        binding.collapsing?.setExpandedTitleColor(defaultTextColor)
        binding.collapsing?.setCollapsedTitleTextColor(defaultTextColor)
    }

    override fun applyFonts()
    {
        applyToViews(fontsProvider.getBodyRegularFont(),
            binding.filter,binding.filtersName,
            binding.noContentBody)
        val bodyBoldFont = fontsProvider.getBodyBoldFont()
        applyToViews(bodyBoldFont,
            binding.noContentTitle)
        binding.collapsing?.setCollapsedTitleTypeface(bodyBoldFont)
        // The expanded title font is set only when the provider returns one; otherwise the current
        // typeface stays.
        fontsProvider.getTitleFont()?.let { binding.collapsing?.setExpandedTitleTypeface(it) }
    }

    // Must list every key setLocalization reads; a key left out here would give that view null
    // text.
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "nav_bottom_Discover",
            "Filter",
            "Discover_no_content",
            "No_filter_result_body"
        )

    override fun setLocalization(texts: Map<String, String>)
    {
        // A key missing from texts yields null text for that view.
        binding.collapsing.setTitle(texts["nav_bottom_Discover"])
        binding.filter?.text = texts["Filter"]
        binding.noContentTitle?.text = texts["Discover_no_content"]
        binding.noContentBody?.text = texts["No_filter_result_body"]
    }

    override fun showNoConnectionDialog(repeatCallback: () -> Unit)
    {
        // Uses parentFragmentManager, so hideNoConnectionDialog must search that same manager to
        // find the dialog.
        presenter.handleShowNoConnectionDialog(parentFragmentManager, repeatCallback)
    }

    override fun hideNoConnectionDialog()
    {
        presenter.handleHideNoConnectionDialog(parentFragmentManager)
    }
}
