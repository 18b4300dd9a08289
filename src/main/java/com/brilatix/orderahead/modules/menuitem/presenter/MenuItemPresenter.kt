/*
 * Runs the menu item screen: it loads an item's details, splits its active addon groups into
 * required and optional lists for the view, and tracks the chosen quantity and addons. Each
 * quantity or addon change recomputes the total price and the action button state, using the
 * shared fields menuItemDetails, quantity and selectedAddons. The action button either closes the
 * screen or passes the item, quantity and addons to the router in a Bundle. A view should be bound
 * through bindView first, because view updates are skipped while it is null.
 */
package com.brilatix.orderahead.modules.menuitem.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.AddonGroupEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menuitem.adapter.Addon
import com.brilatix.orderahead.modules.menuitem.adapter.AddonGroup
import com.brilatix.orderahead.modules.menuitem.adapter.AddonGroupInfoProvider
import com.brilatix.orderahead.modules.menuitem.adapter.AddonGroupMultiCheck
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import javax.inject.Inject
import timber.log.Timber

class MenuItemPresenter @Inject constructor(
    private val router: MenuItemContract.Router,
    private val repository: OrderAheadRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider
) : MenuItemContract.Presenter {

    /**
     * bindView uses a safe cast, so a view that does not implement MenuItemContract.View leaves
     * this null and every view call does nothing.
     */
    private var view: MenuItemContract.View? = null

    private var menuItemDetails: MenuItemEntity? = null
    /**
     * Starts at 1 and can drop to 0, at which point the action button closes the screen instead of
     * sending the item.
     */
    private var quantity = 1
    /**
     * Addons are grouped by the first entry of their parentIds, which validate compares with the
     * group id.
     */
    private val selectedAddons: MutableSet<AddonEntity> = mutableSetOf()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? MenuItemContract.View
    }

    override fun unbindView() {
        view = null
    }

    @SuppressLint("CheckResult")
    override fun loadDetails(vendorUuid: String?, menuUuid: String?, categoryUuid: String?, itemId: Long?) {
        repository.getMenuItemDetails(vendorUuid, menuUuid, categoryUuid, itemId)
            .withDefaultProgressObserver(view)
            .subscribe({
                // If the response has no menu item, nothing is updated and menuItemDetails stays
                // null.
                it?.detailsData?.menuItem?.let { menuItem ->
                    menuItemDetails = menuItem
                    view?.setDetails(menuItem)
                    // Inactive groups are left out of both lists; a group counts as required when
                    // it is flagged required or its minSelections is above 0.
                    view?.setRequiredAddons(
                        menuItem.addonGroups?.filter { groupEntity ->
                            groupEntity.status == MenuStatus.ACTIVE &&
                                    isRequiredGroup(groupEntity)
                        }?.map { groupEntity -> toListEntity(groupEntity) }
                    )
                    view?.setOptionalAddons(
                        menuItem.addonGroups?.filter { groupEntity ->
                            groupEntity.status == MenuStatus.ACTIVE &&
                                    !isRequiredGroup(groupEntity)
                        }?.map { groupEntity -> toListEntity(groupEntity) }
                    )
                    // Runs once details arrive so the button reflects required groups that have no
                    // selection yet.
                    validate()
                }
            }, {
                Timber.e(it)
                embraceEventsListener.sendError(it, "Load menu details failure")
            })
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.setQuantity(quantity)
        // Before details load, the item price counts as 0, so this shows 0 until addons or
        // quantity change after loading.
        calculatePrice()
    }

    override fun onPlusQuantityClick() {
        view?.setQuantity(++quantity)
        calculatePrice()
        validate()
    }

    override fun onMinusQuantityClick() {
        // Keeps quantity from going below zero.
        if (quantity > 0) {
            // The quantity only drops while a view is bound, but price and validation run either
            // way.
            view?.let {
                quantity--
                it.setQuantity(quantity)
            }
            calculatePrice()
            validate()
        }
    }

    override fun onActionButtonClick() {
        if (quantity == 0) router.finish()
        else {
            router.sendAddedItems(Bundle().apply {
                putSerializable(MENU_ITEM, menuItemDetails)
                putInt(MENU_ITEM_QUANTITY, quantity)
                putParcelableArrayList(MENU_ITEM_ADDONS, ArrayList(selectedAddons))
            })
        }
    }

    override fun onOptionsItemClick(
        isSelected: Boolean,
        addon: AddonEntity,
        isMultiSelectionsEnabled: Boolean,
        group: CheckedExpandableGroup
    ) {
        if (isSelected) {
            if (isMultiSelectionsEnabled)
                selectedAddons.removeAll { it.parentIds?.first() == addon.parentIds?.first() }
            // Adds the addon only while the group's count is below its max; a null max means no
            // limit. With max 2 and two already chosen, a third is ignored.
            if ((selectedAddons.count { it.parentIds?.first() == addon.parentIds?.first() })
                < ((group as AddonGroupInfoProvider).getMaxSelectionsCount() ?: Int.MAX_VALUE)
            ) {
                selectedAddons.add(addon)
            }
        } else selectedAddons.remove(addon)
        // Once the count reaches the max, the group's options are disabled: with max 1 and one
        // chosen it is disabled, and deselecting enables it again. The cast fails if the group
        // does not implement AddonGroupInfoProvider.
        if ((selectedAddons.count { it.parentIds?.first() == addon.parentIds?.first() })
            >= ((group as AddonGroupInfoProvider).getMaxSelectionsCount() ?: Int.MAX_VALUE)
        ) view?.disableOptionsForGroup(group) else view?.enableOptionsForGroup(group)
        calculatePrice()
        validate()
    }

    override fun calculatePrice() {
        // Addon prices are multiplied by the quantity as well, and null prices count as 0. For
        // example, a price of 500 with quantity 2 and one addon at 100 gives 1000 + 200 = 1200.
        var total = (menuItemDetails?.price ?: 0) * quantity
        selectedAddons.forEach {
            total += (it.price ?: 0) * quantity
        }
        view?.setPrice(total)
    }

    private fun validate() {
        view?.let {
            // The button is enabled when no required group lacks a selection; with no details or
            // no groups it is enabled.
            val enabled = menuItemDetails?.addonGroups?.none { group ->
                isRequiredGroup(group)
                        && selectedAddons.none { addon -> addon.parentIds?.first() == group.id }
            } ?: true
            it.manageButtonState(enabled, quantity)
        }
    }

    private fun isRequiredGroup(groupEntity: AddonGroupEntity) =
        groupEntity.required == true || groupEntity.minSelections ?: 0 > 0

    private fun handleAddons(groupEntity: AddonGroupEntity, singleChoice: Boolean) =
        groupEntity.addons?.map { Addon(it, singleChoice) }

    private fun toListEntity(groupEntity: AddonGroupEntity): CheckedExpandableGroup {
        val singleChoice =
            groupEntity.minSelections?.equals(0)?.not() ?: true && groupEntity.maxSelections == 1

        return if (singleChoice)
            AddonGroup(
                groupEntity.displayInfo?.title,
                handleAddons(groupEntity, true),
                groupEntity.minSelections,
                groupEntity.maxSelections
            )
        else
            AddonGroupMultiCheck(
                groupEntity.displayInfo?.title,
                handleAddons(groupEntity, false),
                groupEntity.minSelections,
                groupEntity.maxSelections
            )
    }

    /**
     * Bundle keys used by onActionButtonClick.
     */
    companion object {
        private const val MENU_ITEM = "menu_item"
        private const val MENU_ITEM_QUANTITY = "menu_item_quantity"
        private const val MENU_ITEM_ADDONS = "menu_item_addons"
    }
}
