package com.brilatix.modules.notifications.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentNotificationsBinding
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.main.BottomNavigationCallback
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.notifications.adapter.NotificationsAdapter
import com.brilatix.modules.notifications.contract.NotificationsContract
import com.brilatix.modules.notifications.di.DaggerNotificationsComponent
import com.brilatix.modules.notifications.di.NotificationsComponent
import com.brilatix.modules.notifications.presenter.NotificationsPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration

class NotificationsFragment : BaseToolbarFragment<NotificationsPresenter,
    NotificationsContract.View,
    FragmentNotificationsBinding>(), NotificationsContract.View {

    private var callback: ChildFragmentCallback? = null

    /**
     * Built lazily on first use, after attach, because it reads the activity's application; that
     * application must be an HqoApplication or the cast throws.
     */
    private val component: NotificationsComponent by lazy {
        DaggerNotificationsComponent.factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override val toolbarId: Int = R.id.toolbar

    override fun getLocalizationKeys(): List<String> = emptyList()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationsBinding
        get() = { layoutInflater, viewGroup, attachToParent ->
            FragmentNotificationsBinding.inflate(layoutInflater, viewGroup, attachToParent)
        }

    override val viewForBind: NotificationsContract.View
        get() = this

    override fun applyColors() {
        //do nothing
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(
                typeface = fontsProvider.bodyFont,
                views = arrayOf(
                    noContentTitle,
                    noContentBody
                )
            )
            applyToCollapsingToolbar(fontsProvider, collapsing)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // callback is set in onAttach, which runs before this.
            callback?.apply {
                enableHomeButton(toolbar)
                initDrawer(toolbar)
                setTitle(getString(R.string.title_notifications))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ChildFragmentCallback; with no parent or another
        // type, this cast throws.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun setNotifications(items: List<NotificationsEntity>) {
        // An empty list shows the empty-state group instead of the list before the items are
        // bound.
        handleContent(items.isEmpty())
        with(binding) {
            with(recyclerView) {
                // The adapter is created once and reused, so later calls only submit a fresh copy
                // of the items.
                adapter = adapter ?: NotificationsAdapter(
                    { notification, sharedViews ->
                        presenter.handleItemClick(
                            notification,
                            sharedViews
                        )
                    },
                    primaryColor,
                    fontsProvider,
                    colorsProvider
                )
                (adapter as? NotificationsAdapter)?.submitList(items.toMutableList())
                addDividerItemDecoration()
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val subscribeToBackPressedDispatcher: Boolean
        get() = false

    override fun setLocalization(texts: Map<String, String?>) {
        //do nothing
    }

    override fun showEmptyView() {
        handleContent(true)
    }

    /**
     * Ignored when the parent fragment is not a BottomNavigationCallback.
     */
    override fun manageIconBadge(show: Boolean) {
        (parentFragment as? BottomNavigationCallback)?.manageNotificationIconBadge(show)
    }

    /**
     * show = true displays the empty-state group and hides the list; false does the reverse.
     */
    private fun handleContent(show: Boolean) {
        with(binding) {
            recyclerView.setVisible(!show)
            noNotificationsGroup.setVisible(show)
        }
    }
}
