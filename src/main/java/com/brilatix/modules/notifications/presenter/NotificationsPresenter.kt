package com.brilatix.modules.notifications.presenter

import android.view.View
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import com.brilatix.modules.notifications.contract.NotificationsContract
import com.brilatix.services.NotificationsRepository
import io.reactivex.ObservableSource
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(
    private val router: NotificationsContract.Router,
    private val notificationsRepository: NotificationsRepository
) : NotificationsContract.Presenter {

    private var view: NotificationsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Callers must pass a NotificationsContract.View; any other type fails this cast with
        // ClassCastException.
        this.view = view as NotificationsContract.View
    }

    override fun loadLocalization(keys: MutableList<String>?) {
        //do nothing
    }

    override fun handleItemClick(notification: NotificationsEntity, sharedElements: Map<View, String>) {
        // Only notifications with an attachable open the details screen, but every click still
        // toggles the read state below.
        if (notification.attachable != null) {
            router.openNotification(notification, sharedElements)
        }
        // Errors from the toggle or the reload are only printed, so the view keeps its last list.
        notificationsRepository.toggleNotificationRead(notification)
            .andThen(
                // Reload the list only once the read state has been updated
                ObservableSource<Resource<List<NotificationsEntity>>> { observer ->
                    notificationsRepository.loadNotifications().subscribe(observer)
                }
            ).subscribe(
                SharedPresenterConsumer(notification, this),
                { error -> error.printStackTrace() }
            )
    }

    override fun onViewCreated() {
        notificationsRepository.loadNotifications()
            .subscribe(
                { items -> items.data?.let { setNotifications(it) } },
                { error ->
                    error.printStackTrace()
                    view?.showEmptyView()
                }
            )
        view?.manageIconBadge(true)
    }

    override fun setNotifications(items: List<NotificationsEntity>) {
        view?.setNotifications(items)
        if (items.isEmpty()) {
            view?.showEmptyView()
        }
        // The badge stays on while any item has a null or blank readAt; an empty list turns it
        // off.
        view?.manageIconBadge(
            items.any { notification ->
                notification.readAt.isNullOrBlank()
            }
        )
    }

    override fun unbindView() {
        this.view = null
    }
}
