/*
 * Shows the shuttle routes list under a collapsing toolbar and acts as the view the routes
 * presenter drives. Dependencies come from a lazily built component that receives this fragment.
 * Texts from setLocalization are stored and used for the activity title, the no-connection dialog
 * and the adapter. setRoutes puts the routes into a single adapter instance.
 */
package com.brilatix.modules.shuttle.routes.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.adapter.RoutesAdapter
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.di.DaggerRoutesComponent
import com.brilatix.modules.shuttle.routes.presenter.RoutesPresenter

class RoutesFragment :
    BaseFragment<RoutesPresenter, RoutesContract.View, FragmentAmenitiesBinding>(),
    RoutesContract.View {

    override val viewForBind: RoutesContract.View get() = this

    /**
     * Built once on first access and given this fragment, so injectDependencies is what creates
     * it.
     */
    private val component by lazy {
        DaggerRoutesComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    /**
     * Null until setLocalization runs; each reader uses safe calls, so missing texts show as null
     * rather than failing.
     */
    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding =
        FragmentAmenitiesBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
        }

        // The toolbar's back arrow goes to the activity's back handling, as the system back button
        // does.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun applyFonts() {
        binding.apply {
            applyToViews(
                fontsProvider.bodyFont,
                noContentTitle,
                loading,
            )
            applyToCollapsingToolbar(fontsProvider, collapsing)
        }
    }

    /**
     * These keys must match the lookups in setLocalization and showDialogForNoConnection, or those
     * lookups return null.
     */
    override fun getLocalizationKeys(): List<String> {
            return listOf(
                    "notifications_page_pop_up_header_warning",
                    "OK",
                    "error_warning_no_connection",
                    "shuttle_screen_animated_text",
                    "shuttle_screen_shuttle_active")
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.let {
            // If the key is absent, the title is set to null.
            it.title = texts["shuttle_screen_animated_text"]
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyColors() {
    }

    /**
     * The lazy block reads localizedStrings and primaryColor only on first access, in the first
     * setRoutes call. If routes arrive before localization, the adapter keeps null texts from then
     * on.
     */
    private val adapter by lazy {
        RoutesAdapter(
                { showDialogForNoConnection() },
                { presenter?.handleItemClick(it) },
                primaryColor,
                localizedStrings,
                fontsProvider,
                colorsProvider
        )
    }

    /**
     * The adapter calls this through its first callback. Title, message and button text come from
     * the stored texts and are null if localization has not arrived yet.
     */
    private fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
                .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
                .setMessage(localizedStrings?.get("error_warning_no_connection"))
                .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true)
                .show()
    }

    override fun setRoutes(routes: List<RouteEntity>?) {
        // Each call sets a new layout manager but reuses the same adapter, whose list is replaced
        // with the given routes.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter =
            adapter.apply {
                submitList(routes)
            }
    }

    companion object {

        /**
         * The bundle becomes the fragment's arguments; null leaves it with none.
         */
        fun newInstance(bundle: Bundle? = null) = RoutesFragment().apply {
            arguments = bundle
        }
    }
}
