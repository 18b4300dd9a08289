/*
 * Shows a route's outbound and inbound paths as tabs under a toolbar with the route name, back
 * navigation and an info menu item. The route travels as a serializable entry in the fragment
 * arguments, and routeEntity re-reads it on every access. The pager adapter and the info click
 * both take the route from there. Dependencies, including the presenter that handles the info
 * click, come from a Dagger component built from the application's component.
 */
package com.brilatix.modules.shuttle.paths.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.databinding.FragmentPathsBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.adapter.PathsViewPagerAdapter
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.di.DaggerPathsComponent
import com.brilatix.modules.shuttle.paths.di.PathsComponent
import com.brilatix.modules.shuttle.paths.presenter.PathsPresenter

class PathsFragment : BaseToolbarFragment<PathsPresenter, PathsContract.View, FragmentPathsBinding>(),
        PathsContract.View {

    companion object {
        private const val ROUTE_ENTITY_ARGUMENT = "route_entity"

        fun newInstance(route: RouteEntity?): PathsFragment =
                PathsFragment().apply {
                    // The key here must match the one routeEntity reads back; a null route is
                    // stored as a null value.
                    arguments = bundleOf(ROUTE_ENTITY_ARGUMENT to route)
                }
    }

    /**
     * Built on first access, which must happen while the fragment is attached to an activity whose
     * application is an HqoApplication, or the cast throws.
     */
    private val component: PathsComponent by lazy {
        DaggerPathsComponent
                .factory()
                .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Assigned in onViewCreated; the tab title callback reads it, so it must be set before the
     * mediator attaches.
     */
    lateinit var viewPagerAdapter: PathsViewPagerAdapter

    override fun applyColors() {
        // left empty intentionally
    }

    override fun applyFonts() {
        // Only the title gets the bold body font.
        applyToViews(fontsProvider.bodyBoldFont, binding.title)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val toolbarId: Int = R.id.toolbar

    override val viewForBind: PathsContract.View get() = this

    override val backIconResId: Int = R.drawable.ic_back

    override fun getLocalizationKeys(): List<String> = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPathsBinding =
            FragmentPathsBinding::inflate

    override fun setLocalization(texts: Map<String, String>) {
        // left empty intentionally
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu, and the info item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.info, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == R.id.info) {
                presenter.handleInfoClick(routeEntity = routeEntity)
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
        }
        // Back navigation finishes the whole activity rather than popping a fragment.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        // Passing this fragment makes FragmentStateAdapter keep its pages in this fragment's child
        // fragment manager and tie them to its lifecycle.
        viewPagerAdapter = PathsViewPagerAdapter(fragment = this, route = routeEntity)
        binding.viewPager.adapter = viewPagerAdapter

        // attach() creates one tab per adapter item and calls this lambda for each, so tab 0 reads
        // "outbound" and tab 1 "inbound".
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }.attach()

        // With no route, the title keeps whatever text the layout gives it.
        routeEntity?.let {
            binding.title.text = it.name
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Not cached: each read goes back to the arguments bundle, and it is null when there are no
     * arguments.
     */
    val routeEntity: RouteEntity?
        get() = arguments?.getSerializableExtra(RouteEntity::class.java, ROUTE_ENTITY_ARGUMENT)
}
