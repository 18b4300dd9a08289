/*
 * Runs MenuItemPresenter over the real repository and an in-memory API seeded with one item, id 5,
 * priced 500 cents. The item has a required single-choice group, an optional group capped at two,
 * and an inactive group. The @Before step binds the view, creates it and loads item 5, so the view
 * double already holds the groups it was handed. Tests then click add-ons through the presenter
 * the way the adapter would. They read the price, the add button state, the disabled groups and
 * the bundle sent to the router.
 */
package com.brilatix.orderahead.modules.menuitem

import android.os.Bundle
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.Addon
import com.brilatix.orderahead.data.entities.menuitem.AddonGroup
import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.InMemoryOrderAheadApi
import com.brilatix.orderahead.modules.KeyStrings
import com.brilatix.orderahead.modules.RecordingEmbraceEvents
import com.brilatix.orderahead.modules.menuitem.adapter.Addon as AddonChoice
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivityKt
import com.brilatix.testing.ImmediateSchedulersRule
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The item screen's add-on rules and its line price: (item + chosen add-ons) x quantity, in cents.
 */
@RunWith(RobolectricTestRunner::class)
class MenuItemPresenterTest {

    @get:Rule
    val schedulers = ImmediateSchedulersRule()

    /**
     * Keeps the last value of each view callback. disabled holds the groups currently switched
     * off, since enabling removes what disabling added.
     */
    private class ItemView : MenuItemContract.View {
        var price: Int? = null
        var canAdd: Boolean? = null
        var required: List<CheckedExpandableGroup> = emptyList()
        var optional: List<CheckedExpandableGroup> = emptyList()
        val disabled = mutableSetOf<CheckedExpandableGroup>()
        override fun setPrice(price: Int) {
            this.price = price
        }
        override fun manageButtonState(enablePlus: Boolean, quantity: Int) {
            canAdd = enablePlus
        }
        override fun setRequiredAddons(expandableGroups: List<CheckedExpandableGroup>?) {
            required = expandableGroups.orEmpty()
        }
        override fun setOptionalAddons(expandableGroups: List<CheckedExpandableGroup>?) {
            optional = expandableGroups.orEmpty()
        }
        override fun disableOptionsForGroup(expandableGroup: CheckedExpandableGroup) {
            disabled += expandableGroup
        }
        override fun enableOptionsForGroup(expandableGroup: CheckedExpandableGroup) {
            disabled -= expandableGroup
        }
        override fun setDetails(menuItemEntity: MenuItemEntity) = Unit
        override fun setQuantity(quantity: Int) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun getLocalizationKeys() = emptyList<String>()
        override fun setLocalization(texts: Map<String, String>) = Unit
    }

    private val sent = mutableListOf<Bundle>()
    private val view = ItemView()
    /**
     * Bread requires exactly one choice, free or +80. Toppings allow up to two of 100, 50 and 25.
     * The inactive third group must appear in neither the required nor the optional list.
     */
    private val api = InMemoryOrderAheadApi().apply {
        menuItems[5L] = MenuItem(
            id = 5L, price = 500, displayInfo = DisplayInfo("Burger"),
            addonGroups = listOf(
                AddonGroup(1L, MenuStatus.ACTIVE, required = true, minSelections = 1, maxSelections = 1,
                    displayInfo = DisplayInfo("Bread"), addons = listOf(addon(11L, 0, 1L), addon(12L, 80, 1L))),
                AddonGroup(2L, MenuStatus.ACTIVE, required = false, minSelections = 0, maxSelections = 2,
                    displayInfo = DisplayInfo("Toppings"), addons = listOf(addon(21L, 100, 2L), addon(22L, 50, 2L), addon(23L, 25, 2L))),
                AddonGroup(3L, MenuStatus.INACTIVE, displayInfo = DisplayInfo("Sold out"), addons = listOf(addon(31L, 10, 3L)))
            )
        )
    }
    private val presenter = MenuItemPresenter(
        object : MenuItemContract.Router {
            override fun sendAddedItems(bundle: Bundle) {
                sent += bundle
            }
            override fun finish() = Unit
        },
        OrderAheadRepositoryImpl(api),
        RecordingEmbraceEvents(),
        KeyStrings()
    )

    /**
     * Runs inside the schedulers rule, so loadDetails has already delivered the groups and the
     * first price to the view when each test starts.
     */
    @Before
    fun loadTheItem() {
        presenter.bindView(view)
        presenter.onViewCreated()
        presenter.loadDetails("v-1", "m-1", "c-1", 5L)
    }

    /**
     * Each add-on lists only the id of the group it is placed in.
     */
    private fun addon(id: Long, price: Int, group: Long) = Addon(id, price, listOf(group), DisplayInfo("addon $id"))

    /**
     * Casts the group's item to the adapter's Addon, then passes its entity, its single-choice
     * flag and its group to onOptionsItemClick. Any other item type would throw
     * ClassCastException.
     */
    private fun click(group: CheckedExpandableGroup, index: Int, checked: Boolean) {
        val choice = group.items[index] as AddonChoice
        presenter.onOptionsItemClick(checked, choice.addonEntity, choice.isSingleChoice, group)
    }

    @Test
    fun optionalGroupStopsAtItsMaximumAndTheLineIsPricedPerUnit() {
        // single() also shows that the inactive group is not among the optional groups.
        val toppings = view.optional.single()
        assertEquals("Toppings", toppings.title)

        click(toppings, 0, true)
        click(toppings, 1, true)
        // The second topping reaches maxSelections of 2, so the presenter disables the rest of the
        // group.
        assertEquals(setOf(toppings), view.disabled)
        // The click still reaches the presenter, which ignores it. The price stays 500 + 100 + 50
        // = 650 rather than 675.
        click(toppings, 2, true)
        assertEquals(500 + 100 + 50, view.price)

        // Quantity 2 doubles the whole line: 650 x 2 = 1300.
        presenter.onPlusQuantityClick()
        assertEquals((500 + 100 + 50) * 2, view.price)

        // Unchecking the 50 topping drops the group below its cap, so it is enabled again. The
        // ignored 25 topping stays out, giving (500 + 100) x 2 = 1200.
        click(toppings, 1, false)
        assertEquals(emptySet<CheckedExpandableGroup>(), view.disabled)
        assertEquals((500 + 100) * 2, view.price)
    }

    @Test
    fun requiredChoiceMustBeMadeAndAnotherChoiceReplacesIt() {
        val bread = view.required.single()
        // The add button starts disabled because the required group has no choice yet.
        assertEquals(false, view.canAdd)

        click(bread, 0, true)
        assertEquals(true, view.canAdd)
        // Bread is single choice, so picking the 80 option replaces the free one. The price
        // becomes 500 + 80 = 580, and only id 12 is sent.
        click(bread, 1, true)
        assertEquals(500 + 80, view.price)

        // Sends the quantity and the chosen add-ons to the router as one Bundle. The quantity is
        // still 1 because plus was never clicked.
        presenter.onActionButtonClick()
        val result = sent.single()
        assertEquals(1, result.getInt(MenuItemActivityKt.MENU_ITEM_QUANTITY))
        // The class-typed overload of getParcelableArrayList needs a newer API level, so the
        // deprecated one is used and its warning is suppressed.
        @Suppress("DEPRECATION")
        val addons = result.getParcelableArrayList<AddonEntity>(MenuItemActivityKt.MENU_ITEM_ADDONS)!!
        assertEquals(listOf(12L), addons.map { it.id })
        assertNull(view.optional.firstOrNull { it.title == "Sold out" })
    }
}
