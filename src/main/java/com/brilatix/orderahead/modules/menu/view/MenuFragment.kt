/*
 * Lists one category's items and asks the presenter to load them from the five string arguments
 * given to newInstance. A tapped item goes through the presenter and router to the item screen via
 * menuItemLauncher, which is registered in onCreate and parses only successful results.
 * onMenuItemAdded unpacks a returned bundle and forwards it to the parent fragment, together with
 * this page's menu and category arguments.
 */
package com.brilatix.orderahead.modules.menu.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.orderahead.databinding.FragmentMenuBinding
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.mainmenu.MenuItemDataAddedCallback
import com.brilatix.orderahead.modules.menu.adapter.MenuItemAdapter
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menu.di.MenuComponentProvider
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivity
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivityKt
import timber.log.Timber

/**
 * The items of one menu category. An item chosen on the item screen goes to the main menu screen
 * (the parent fragment), which adds it to the order.
 */
class MenuFragment : BaseFragment<MenuPresenter, MenuContract.View, FragmentMenuBinding>(), MenuContract.View {

    /**
     * Keys of the arguments bundle; RESULT_DATA is the extra under which the item screen's result
     * bundle is looked up.
     */
    companion object {
        private const val VENDOR_UUID = "vendor_uuid"
        private const val VENDOR_TITLE = "vendor_title"
        private const val MENU_ID = "menu_id"
        private const val CATEGORY_ID = "category_id"
        private const val CATEGORY_NAME = "category_name"
        private const val RESULT_DATA = "result_data"

        fun newInstance(
            vendorUuid: String?,
            vendorTitle: String?,
            menuId: String?,
            categoryId: String?,
            categoryName: String?
        ) = MenuFragment().apply {
            arguments = bundleOf(
                VENDOR_UUID to vendorUuid,
                VENDOR_TITLE to vendorTitle,
                MENU_ID to menuId,
                CATEGORY_ID to categoryId,
                CATEGORY_NAME to categoryName
            )
        }
    }

    /**
     * Opens the item screen with the extras the router put in the bundle; gives back the
     * "result_data" bundle the item screen set, or null when it was left without one.
     */
    private class MenuItemResultContract : ActivityResultContract<Bundle, Bundle?>() {
        override fun createIntent(context: Context, input: Bundle): Intent =
            Intent(context, MenuItemActivity::class.java).putExtras(input)

        /**
         * Any result other than RESULT_OK, or a missing intent, yields null; an OK result without
         * the extra also yields null through getBundleExtra.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Bundle? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }?.getBundleExtra(RESULT_DATA)
    }

    /**
     * Built once on first access; the cast throws ClassCastException unless the application
     * implements MenuComponentProvider.
     */
    private val component: MenuComponent by lazy {
        (requireActivity().applicationContext as MenuComponentProvider).provideMenuComponent(this)
    }

    private val menuItemAdapter: MenuItemAdapter by lazy {
        // The item's numeric id is passed as text, so 42 becomes "42", which MenuRouter parses
        // back to a Long; a null id stays null. menuItemLauncher is read at tap time, after
        // onCreate has set it.
        MenuItemAdapter({ item ->
            presenter.handleMenuItemClick(
                argument(VENDOR_UUID),
                argument(MENU_ID),
                argument(CATEGORY_ID),
                item.id?.toString(),
                item,
                menuItemLauncher
            )
        }, fontsProvider, colorsProvider)
    }

    /**
     * lateinit because registerForActivityResult has to run while the fragment is being created,
     * before it starts; reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var menuItemLauncher: ActivityResultLauncher<Bundle>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding
        get() = FragmentMenuBinding::inflate

    override val viewForBind: MenuContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null result, from a cancelled screen or one that set no data, is dropped here, so the
        // parent is called only for an item that was actually added.
        menuItemLauncher = registerForActivityResult(MenuItemResultContract()) { result ->
            result?.let { onMenuItemAdded(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = menuItemAdapter
        presenter.loadMenu(
            argument(VENDOR_UUID),
            argument(VENDOR_TITLE),
            argument(MENU_ID),
            argument(CATEGORY_ID),
            argument(CATEGORY_NAME)
        )
    }

    private fun onMenuItemAdded(result: Bundle) {
        // The bundle arrived through an Intent, so its class loader is set before the addon list
        // is unparcelled; without it the custom Parcelable class may not be found.
        result.classLoader = AddonEntity::class.java.classLoader
        @Suppress("DEPRECATION")
        (parentFragment as? MenuItemDataAddedCallback)?.onMenuItemDataAdded(
            result.getSerializableExtra(MenuItemEntity::class.java, MenuItemActivityKt.MENU_ITEM),
            result.getInt(MenuItemActivityKt.MENU_ITEM_QUANTITY),
            result.getParcelableArrayList(MenuItemActivityKt.MENU_ITEM_ADDONS),
            argument(MENU_ID),
            argument(CATEGORY_ID),
            argument(CATEGORY_NAME)
        )
    }

    /**
     * Null when the fragment has no arguments or the key is absent.
     */
    private fun argument(key: String): String? = arguments?.getString(key)

    override fun setMenuItems(menuItems: List<MenuItemEntity>) {
        menuItemAdapter.submitList(menuItems)
    }

    /**
     * Errors are only logged; the list keeps whatever it showed before.
     */
    override fun showError(error: Throwable) {
        Timber.e(error, "Load menu failure")
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * No localized texts or styling of its own; the item rows get the injected providers through
     * MenuItemAdapter.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) = Unit

    override fun applyFonts() = Unit

    override fun applyColors() = Unit
}
