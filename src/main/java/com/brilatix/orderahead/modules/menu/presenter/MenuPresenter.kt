/*
 * Drives the menu screen. bindView keeps the view, and onViewCreated requests localized strings
 * for the view's keys. loadMenu fetches the items from the repository and sends a menu-opened
 * tracking event, while handleMenuItemClick hands the chosen item to the router. Every view call
 * goes through the nullable view field, so results arriving after unbindView are dropped.
 */
package com.brilatix.orderahead.modules.menu.presenter

import com.brilatix.modules.home.presenter.HomePresenterAction1
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import android.annotation.SuppressLint
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.services.OrderAheadRepository

import javax.inject.Inject

@SuppressLint("CheckResult")
class MenuPresenter @Inject constructor(
    private val router: MenuContract.Router,
    private val repository: OrderAheadRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackEventListener: TrackEventListener
) : MenuContract.Presenter {

    var view: MenuContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type leaves the field null, which turns every later view call into a
        // no-op.
        this.view = view as? MenuContract.View
    }

    override fun handleMenuItemClick(
        companyId: String?,
        companyName: String?,
        menuId: String?,
        menuName: String?,
        item: MenuItemEntity,
        activityResultLauncher: ActivityResultLauncher<Bundle>
    ) {
        // This is pure delegation; the presenter keeps no state about the click.
        router.openMenuItem(
            companyId,
            companyName,
            menuId,
            menuName,
            item,
            activityResultLauncher
        )
    }


    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing. The callback re-reads view, so values arriving after
        // unbindView are dropped.
        keys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }

    override fun loadMenu(
        companyId: String?,
        companyName: String?,
        menuId: String?,
        menuName: String?,
        menuCategoryId: String?
    ) {
        // companyName and menuCategoryId are used only in the tracking event. A null result skips
        // both tracking and display, and an error is passed to the view.
        repository.getMenu(
            companyId,
            menuId,
            menuName
        ).withDefaultProgressObserver(view).subscribe({ result ->
            result?.let { menuItems ->
                // The menu is shown once the tracking event has completed, whether it succeeded or not
                trackEventListener.sendEvent(
                    TrackEntity(
                        TrackEventType.ORDER_AHEAD_MENU_OPENED, mapOf(
                            Pair("menu_id", menuId),
                            Pair("menu_name", companyName),
                            Pair("menu_category_id", menuName),
                            Pair("menu_category", menuCategoryId)
                        )
                    )
                ).subscribe(HomePresenterAction1(this, menuItems), SharedPresenterConsumer(this, menuItems))
            }
        }, { error ->
            view?.showError(error)
        })
    }

    override fun onViewCreated() {
        // This must run after bindView: with no view, the keys are null and nothing is loaded.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        this.view = null
    }
}
