/*
 * Shows one menu item and lets the user pick a quantity and addons before adding it to the cart.
 * Arguments go to the presenter in onViewCreated. The presenter then calls back setDetails,
 * setLocalization, setPrice, setQuantity, the addon setters and manageButtonState to fill the
 * screen. Quantity buttons, the action button and addon checkbox clicks are passed back to the
 * presenter. The app bar's scroll offset drives the toolbar title and icon tint. The
 * localizedStrings field is state shared by the other methods: it must be set before the addon
 * adapters are built or the button text is set, or they get null texts.
 */
package com.brilatix.orderahead.modules.menuitem.view

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menuitem.adapter.Addon
import com.brilatix.orderahead.modules.menuitem.adapter.AddonsAdapter
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponentProvider
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter
import com.brilatix.orderahead.utils.extensions.toLocalePrice
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import kotlin.math.abs

class MenuItemFragment : BaseToolbarFragment<MenuItemPresenter, MenuItemContract.View, FragmentMenuItemBinding>(), MenuItemContract.View {

    /**
     * Built lazily the first time injectDependencies reads it. The application context must
     * implement MenuItemComponentProvider, or the cast throws ClassCastException.
     */
    private val component by lazy {
        (requireActivity().applicationContext as MenuItemComponentProvider)
            .provideMenuItemComponent(this)
    }
    /**
     * Stays null until setLocalization runs. Adapters created before that get a null map, and
     * button texts looked up before that come out null.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Holds only the optional addons adapter. It is assigned only when setOptionalAddons receives
     * a non-empty list, which is why the enable and disable methods check isInitialized first.
     */
    private lateinit var optionsAdapter: AddonsAdapter

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: MenuItemContract.View
        get() = this

    companion object {

        /**
         * The bundle becomes the arguments unchanged. onViewCreated reads the keys vendor_uuid,
         * menu_id, category_id and item_id from it.
         */
        fun newInstance(bundle: Bundle?): MenuItemFragment {
            return MenuItemFragment().also {
                it.arguments = bundle
            }
        }
    }

    /**
     * setLocalization and manageButtonState look up some of these keys by these exact strings. The
     * keys this class doesn't read itself still reach the addon adapters through localizedStrings.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "menu_Quantity",
            "Order_Ahead_Add_X_To_Cart",
            "Order_Ahead_Make_Selections",
            "Order_Ahead_Required_Choices",
            "Order_Ahead_Optional_Choices",
            "Order_Ahead_Choose_One",
            "Order_Ahead_Choose_Any",
            "menu_choose",
            "menu_choose_at_least",
            "menu_choose_up_to",
            "Order_Ahead_Back_To_Menu",
            "Order_Ahead_Store_Closed"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key yields null. item_id is read with a safe cast to Long, so a value stored
        // under another type, such as Int, arrives as null instead of throwing.
        presenter.loadDetails(
            vendorUuid = arguments?.getString("vendor_uuid"),
            menuUuid = arguments?.getString("menu_id"),
            categoryUuid = arguments?.getString("category_id"),
            itemId = arguments?.get("item_id") as? Long
        )

        // verticalOffset runs from 0 when fully expanded to -totalScrollRange when fully
        // collapsed. Take a range of 300. An offset of -300 counts as collapsed: the title is
        // shown and the icon filter is cleared. An offset of -120 counts as not collapsed: the
        // title is hidden and the icons are tinted white.
        binding.contentMenuItem.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val isCollapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange
                manageToolbarTitleVisibility(isCollapsed)
                manageToolbarIconsColor(
                    if (isCollapsed) null else PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                )
            }
        )

        binding.contentMenuItem.plusButton.setOnClickListener {
                presenter.onPlusQuantityClick()
            }
        binding.contentMenuItem.minusButton.setOnClickListener {
                presenter.onMinusQuantityClick()
            }
        binding.actionButton.setOnClickListener {
                presenter.onActionButtonClick()
            }
    }

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun setDetails(details: MenuItemEntity) {
        // The title goes both to the content header and to the action bar. A null displayInfo
        // leaves both null.
        val title = details.displayInfo?.title
        binding.contentMenuItem.title.text = title
        setToolbarTitle(title)
        binding.contentMenuItem.description.text = details.displayInfo?.description1
        // image1 is used when present, otherwise image2. A blank string counts as no image.
        val image = details.displayInfo?.image1 ?: details.displayInfo?.image2
        if (!image.isNullOrBlank()) {
            binding.contentMenuItem.backdrop.loadImage(
                image,
                placeholder = R.drawable.loading_image_progress_medium
            )
        } else {
            // With no image, the header is collapsed for good. The action bar title is blanked,
            // the app bar shrinks to its content, and the no-scroll flag stops the collapsing
            // toolbar from ever expanding.
            setToolbarTitle("")
            binding.contentMenuItem.appbar.apply {
                this.setExpanded(false)
                this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            (binding.contentMenuItem.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
        // This is the starting price from the entity. Later setPrice calls overwrite it with the
        // presenter's computed total.
        binding.total.text = details.price?.toLocalePrice(requireContext())
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Kept for later lookups by the addon adapters and manageButtonState.
        localizedStrings = texts

        binding.contentMenuItem.quantityTitle.text = texts["menu_Quantity"]
        binding.contentMenuItem
            .requiredAddonsTitle.text = texts["Order_Ahead_Required_Choices"]
        binding.contentMenuItem
            .optionalAddonsTitle.text = texts["Order_Ahead_Optional_Choices"]
    }

    override fun setPrice(price: Int) {
        binding.total.text = price.toLocalePrice(requireContext())
    }

    override fun setQuantity(quantity: Int) {
        binding.contentMenuItem.quantityValue.text = quantity.toString()
    }

    override fun setRequiredAddons(groupAddons: List<CheckedExpandableGroup>?) {
        // The whole group is hidden for a null or empty list.
        binding.contentMenuItem.requiredAddonsGroup.setVisible(!groupAddons.isNullOrEmpty())

        val requiredAddonsList = binding.contentMenuItem.requiredAddonsList
        // requiredAddonsList is nullable in the binding. The adapter is only built when both the
        // list view and the data exist. It isn't kept in a field, so enableOptionsForGroup and
        // disableOptionsForGroup never reach required groups.
        if (groupAddons?.isNotEmpty() == true && requiredAddonsList != null) {
            val adapter = AddonsAdapter(
                context,
                groupAddons,
                localizedStrings,
                fontsProvider,
                colorsProvider
            )
            adapter.setChildClickListener(OnCheckChildClickListener { _, isChecked, group, childIndex ->
                handleAddonClick(group, childIndex, isChecked)
            })
            requiredAddonsList.adapter = adapter
        }
    }

    override fun setOptionalAddons(groupAddons: List<CheckedExpandableGroup>?) {
        binding.contentMenuItem.optionalAddonsGroup.setVisible(!groupAddons.isNullOrEmpty())
        if (!groupAddons.isNullOrEmpty()) {
            val adapter = AddonsAdapter(context, groupAddons, localizedStrings, fontsProvider, colorsProvider)
            adapter.setChildClickListener(OnCheckChildClickListener { _, isChecked, group, childIndex ->
                handleAddonClick(group, childIndex, isChecked)
            })
            // This assignment happens even when optionalAddonsList is null. That way the enable
            // and disable calls can still reach the adapter.
            optionsAdapter = adapter
            binding.contentMenuItem.optionalAddonsList?.adapter = optionsAdapter
        }
    }

    override fun disableOptionsForGroup(group: CheckedExpandableGroup) {
        // This is a no-op until setOptionalAddons has received a non-empty list.
        if (::optionsAdapter.isInitialized) {
            optionsAdapter.disableItems(group)
        }
    }

    override fun enableOptionsForGroup(group: CheckedExpandableGroup) {
        // Like disableOptionsForGroup, nothing happens before the optional adapter exists.
        if (::optionsAdapter.isInitialized) {
            optionsAdapter.enableItems(group)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuItemBinding
        get() = FragmentMenuItemBinding::inflate

    override fun applyFonts() {
        // Fonts cover the buttons, the total and the action button as well as the header texts.
        binding.contentMenuItem.apply {
            fontsProvider.applyToCollapsingToolbar(collapsingToolbarLayout)
            fontsProvider.bodyFont.applyToViews(
                title, description, quantityTitle, quantityValue, minusButton,
                plusButton, requiredAddonsTitle, optionalAddonsTitle,
                binding.total, binding.actionButton
            )
        }
    }

    override fun applyColors() {
        // Only these five text views take the default text color. The description, the quantity
        // buttons, the total and the action button keep their layout colors.
        val textColor = colorsProvider.defaultTextColor
        binding.contentMenuItem.let {
            textColor.setColorToViews(
                it.title, it.quantityTitle, it.quantityValue,
                it.requiredAddonsTitle, it.optionalAddonsTitle
            )
        }
    }

    private fun handleAddonClick(
        group: CheckedExpandableGroup,
        childIndex: Int,
        isChecked: Boolean
    ) {
        // childIndex indexes the group's items. An item that isn't an Addon makes this cast throw
        // ClassCastException.
        val addon = group.items[childIndex] as Addon
        // The single-choice flag of the addon is what the presenter receives as
        // isMultiSelectionsEnabled: set, the new addon replaces the group's earlier one.
        presenter.onOptionsItemClick(
            isSelected = isChecked,
            addon = addon.addonEntity,
            isMultiSelectionsEnabled = addon.isSingleChoice,
            group = group
        )
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun manageButtonState(enabled: Boolean, quantity: Int) {
        // A quantity of zero takes priority. The button is re-enabled and reads back-to-menu
        // whatever enabled says.
        binding.actionButton.isEnabled = enabled
        if (quantity == 0) {
            binding.actionButton.text =
                localizedStrings?.get("Order_Ahead_Back_To_Menu")
            binding.actionButton.isEnabled = true
        } else {
            if (!enabled) {
                binding.actionButton.text =
                    localizedStrings?.get("Order_Ahead_Make_Selections")
            } else {
                // The {quantity} placeholder is replaced with the count. For example, quantity 3
                // turns "{quantity}" into "3". If localizedStrings is null, the button text
                // becomes null.
                binding.actionButton.text =
                    localizedStrings?.get("Order_Ahead_Add_X_To_Cart")
                        ?.replace(
                            "{quantity}",
                            quantity.toString()
                        )
            }
        }
    }

    /**
     * A null filter clears any tint. A non-null filter is applied to each toolbar menu icon in
     * turn.
     */
    fun manageToolbarIconsColor(value: ColorFilter?) {
        binding.contentMenuItem.toolbar.menu.apply {
            for (i in 0 until size()) {
                this.getItem(i).apply {
                    icon.apply {
                        if (value != null) {
                            // mutate gives this drawable its own state. Without it, the tint could
                            // carry over to other drawables loaded from the same resource.
                            mutate()
                            setColorFilter(
                                value
                            )
                        } else {
                            clearColorFilter()
                        }
                    }
                }
            }
        }
    }

    private fun setToolbarTitle(text: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = text
    }

    fun manageToolbarTitleVisibility(isVisible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(isVisible)
    }
}
