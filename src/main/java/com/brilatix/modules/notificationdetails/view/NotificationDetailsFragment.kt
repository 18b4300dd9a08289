/*
 * Shows one notification's date, title and description on a toolbar screen. getInstance stores the
 * notification as a fragment argument, and notificationsEntity reads it back on each access.
 * onCreateView gives the text views transition names keyed on its id. onViewCreated hands it to
 * the presenter, which calls setNotification back to fill the views. Dependencies come from a
 * lazily built Dagger component.
 */
package com.brilatix.modules.notificationdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.formatUIDate
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentNotificationDetailsBinding
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract
import com.brilatix.modules.notificationdetails.di.DaggerNotificationDetailsComponent
import com.brilatix.modules.notificationdetails.di.NotificationDetailsComponent
import com.brilatix.modules.notificationdetails.presenter.NotificationDetailsPresenter

class NotificationDetailsFragment :
    BaseToolbarFragment<NotificationDetailsPresenter,
            NotificationDetailsContract.View,
            FragmentNotificationDetailsBinding>(),
    NotificationDetailsContract.View {

    override val toolbarId: Int = R.id.toolbar
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationDetailsBinding
        get() = { inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ->
            FragmentNotificationDetailsBinding.inflate(inflater, parent, attachToRoot)
        }
    override fun getLocalizationKeys(): List<String> = emptyList()
    override val viewForBind: NotificationDetailsContract.View
        get() = this


    /**
     * Built on first use; the cast throws if the fragment has no activity or the application is of
     * another type.
     */
    private val component: NotificationDetailsComponent by lazy {
        DaggerNotificationDetailsComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    companion object {

        private const val NOTIFICATION_ENTITY = "notification"

        fun getInstance(notification: NotificationsEntity?) = NotificationDetailsFragment().apply {
            // bundleOf stores the notification as Serializable, and a null notification is stored
            // as a null value under the key.
            val bundle = bundleOf(NOTIFICATION_ENTITY to notification)
            arguments = bundle
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    val notificationsEntity: NotificationsEntity?
        get() = arguments?.getSerializableExtra(NotificationsEntity::class.java, NOTIFICATION_ENTITY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = super.onCreateView(inflater, container, savedInstanceState)
        view?.run {
            findViewById<TextView>(R.id.title).run {
                // Each transition name fills a format string with the notification id, so id 42
                // yields names containing 42. They must equal the names of the source views passed
                // to navigate for the shared-element animation to pair them.
                transitionName = getString(R.string.transition_notification_type, notificationsEntity?.id ?: Long.MIN_VALUE)
            }
            findViewById<TextView>(R.id.date).run {
                transitionName = getString(R.string.transition_notification_date, notificationsEntity?.id ?: Long.MIN_VALUE)
            }
            findViewById<TextView>(R.id.description).run {
                transitionName = getString(R.string.transition_notification_content, notificationsEntity?.id ?: Long.MIN_VALUE)
            }
            // Runs only after all three names are set, so the transition can find the views.
            executeTransitionAnimation(this)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button is enabled only when the host is an AppCompatActivity.
        requireActivity().run {
            if (this is AppCompatActivity) {
                enableBackButton(binding.toolbar)
            }
        }

        // With no notification argument the presenter is not called and the text views keep their
        // inflated content.
        notificationsEntity?.let {
            presenter.loadNotification(it)
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title
        )
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.previousScreenName,
            binding.date,
            binding.description
        )
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setNotification(item: NotificationsEntity) {
        // parseDate reads the yyyy-MM-dd HH:mm:ss pattern; if it returns null, the date text is
        // cleared.
        binding.date.text = item.createdAt.parseDate("yyyy-MM-dd HH:mm:ss")?.formatUIDate()
        // A missing attachable clears both title and description.
        binding.title.text = item.attachable?.title
        binding.description.text = item.attachable?.description
    }
}
