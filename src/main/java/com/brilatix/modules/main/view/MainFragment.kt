/*
 * Hosts the main screen: a bottom navigation whose tabs load child fragments into main_container,
 * and a drawer with the user, the building list, and entries for notifications, settings, profile
 * and sharing. User actions go to the presenter, which answers through MainContract.View methods
 * such as setScreenItems, openBottomNavigationItem and setBuildings. Tabs and drawer screens share
 * one child fragment manager. shownItem records the tab on screen and is null for drawer screens.
 * While its view exists, the fragment is MainActivity's deep link handler.
 */
package com.brilatix.modules.main.view

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.home.view.ColorOrBarHeightAnimatorListener
import com.brilatix.modules.main.BottomNavigationCallback
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.DeepLinkHandler
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.adapter.MainSelectorBuildingAdapter
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.di.DaggerMainComponent
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.notifications.view.NotificationsFragment
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.utils.extensions.loadThemeImagesForSplash
import org.json.JSONObject

/**
 * The main shell: the tab screens in a bottom navigation, and a drawer with the user, the
 * building selector and the app's other screens. The splash hands over its loaded content as
 * arguments; the home tab receives them.
 */
class MainFragment : BaseFragment<MainContract.Presenter, MainContract.View, FragmentMainBinding>(),
    MainContract.View, ChildFragmentCallback, BottomNavigationCallback, DeepLinkHandler {

    /**
     * The tabs in menu order. openBottomNavigationItem and openDiscoverScreen look them up by
     * index.
     */
    private var screenItems: List<ScreenItem> = emptyList()
    /**
     * The tab whose fragment is in main_container. It is null before the first tab opens and while
     * a drawer screen is shown.
     */
    private var shownItem: ScreenItem? = null
    /**
     * The current child screen's toolbar, set by enableHomeButton. setTitle does nothing while it
     * is null.
     */
    private var childToolbar: Toolbar? = null
    private var buildingAdapter: MainSelectorBuildingAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding
        get() = FragmentMainBinding::inflate

    override val viewForBind: MainContract.View
        get() = this

    override fun injectDependencies() {
        // This needs an attached activity whose application is HqoApplication; otherwise the cast
        // throws.
        DaggerMainComponent.factory().create((activity?.application as HqoApplication).component, this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.deepLinkHandler = this
        // A building tap closes the drawer first. A building without a uuid only closes the
        // drawer. A tap while offline does nothing.
        buildingAdapter = MainSelectorBuildingAdapter(
            onClick = { building ->
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                building.uuid?.let { presenter.handleSelectedBuilding(it) }
            },
            noConnectionClick = {},
            fontsProvider = fontsProvider
        )
        binding.drawerBuildingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.drawerBuildingsList.adapter = buildingAdapter
        binding.drawerShareApp.setOnClickListener { presenter.createReferralLink() }
        // Drawer screens open with a null item, so shownItem is cleared and the next tab tap is
        // never skipped as already shown.
        binding.drawerNotifications.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            showChildScreen(null, NotificationsFragment())
        }
        binding.drawerUserName.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            (presenter as MainPresenter).router.openProfileScreen()
        }
        binding.drawerSettings.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            showChildScreen(null, SettingsFragment.newInstance())
        }
        // Returning true lets the bar show the tapped item as selected. The presenter decides what
        // opens.
        binding.bottomNavView.setOnItemSelectedListener {
            presenter.handleBottomNavigationClick(it.itemId)
            true
        }
        // loadScreens gets the arguments the splash passed on. A deep link stored as JSON text
        // under deeplink_params is handled after it; malformed text makes JSONObject throw.
        presenter.loadScreens(arguments)
        arguments?.getString("deeplink_params")?.let { presenter.handleDeepLink(JSONObject(it)) }
    }

    override fun onDestroyView() {
        (activity as? MainActivity)?.let { if (it.deepLinkHandler === this) it.deepLinkHandler = null }
        childToolbar = null
        buildingAdapter = null
        shownItem = null
        super.onDestroyView()
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyRegularFont, binding.drawerUserName, binding.drawerCompanyName,
            binding.drawerNotificationsTitle, binding.drawerSettings, binding.drawerShareApp)
    }

    override fun applyColors() {
        // ColorStateList matches state sets in order. A checked item gets primaryColor, and every
        // other item falls through to the empty set and gets the default text color.
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(primaryColor, colorsProvider.getDefaultTextColor())
        )
        binding.bottomNavView.itemIconTintList = colors
        binding.bottomNavView.itemTextColor = colors
        binding.drawerNotificationsBadge.setColorFilter(primaryColor)
    }

    override fun onDeepLinkReceived(params: JSONObject?) {
        // Called from MainActivity's link listener. params may be null.
        presenter.handleDeepLink(params)
    }

    override fun setScreenItems(screenItems: Set<ScreenItem>, animate: Boolean) {
        // The menu is rebuilt in the set's iteration order. Because ScreenItem compares by
        // position, a sorted set gives tab order. Each menu index equals its index in screenItems.
        val items = screenItems.toList()
        this.screenItems = items
        val menu = binding.bottomNavView.menu
        menu.clear()
        items.forEachIndexed { index, item ->
            menu.add(Menu.NONE, item.id, index, item.title).setIcon(item.imageDrawable)
        }
        binding.bottomNavView.visibility = View.VISIBLE
        if (animate) {
            // The bar grows from 0 to main_bottom_nav_height. ColorOrBarHeightAnimatorListener
            // sets bottomNavView's height on each frame and requests a layout.
            ValueAnimator.ofInt(0, resources.getDimensionPixelSize(R.dimen.main_bottom_nav_height)).apply {
                addUpdateListener(ColorOrBarHeightAnimatorListener(this@MainFragment))
                start()
            }
        }
        // The tab on screen stays selected when it is still offered; otherwise the first tab opens.
        val selected = items.firstOrNull { it.id == shownItem?.id } ?: items.firstOrNull() ?: return
        // Setting selectedItemId goes through the item-selected listener set in onViewCreated, so
        // the presenter handles it like a tap. Example: if shownItem is the DISCOVER tab and it is
        // still offered, it is kept; if not, the HOME tab is selected.
        binding.bottomNavView.selectedItemId = selected.id
    }

    override fun setSingleScreenItem(screenItems: Set<ScreenItem>) {
        // The menu is built and selected as usual, then the bar is hidden. The single tab still
        // opens.
        setScreenItems(screenItems, false)
        binding.bottomNavView.visibility = View.GONE
    }

    override fun selectBottomNavigationItem(id: Int) {
        binding.bottomNavView.selectedItemId = id
    }

    override fun openBottomNavigationItem(position: Int) {
        // position is an index into screenItems. An index out of range does nothing.
        val item = screenItems.getOrNull(position) ?: return
        // A tab already on screen is kept as it is.
        if (item.id == shownItem?.id && item.fragmentName == shownItem?.fragmentName) return
        // fragmentName must name a Fragment class the factory can instantiate; an unknown name
        // throws.
        val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, item.fragmentName)
        // The item's bundle is passed as it is, so arguments set through setFragmentArguments
        // reach the tab.
        fragment.arguments = item.fragmentArguments
        showChildScreen(item, fragment)
    }

    private fun showChildScreen(item: ScreenItem?, fragment: Fragment) {
        shownItem = item
        // A screen stacked over a drawer screen (Update password over Settings) leaves with it.
        if (childFragmentManager.backStackEntryCount > 0) {
            // Pops every entry, including the first one, before the replace, so no stacked screen
            // stays under the new one.
            childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The commit runs synchronously, so findFragmentById sees the new fragment right away.
        // After the state is saved it does not throw, but the change can be lost.
        childFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * Selecting the tab reaches the presenter through the selection listener. The filter is
     * applied only if a DiscoverFragment is in main_container once that returns; otherwise it is
     * dropped.
     */
    override fun openDiscoverScreen(traitType: String, itemPosition: Int) {
        val item = screenItems.getOrNull(itemPosition) ?: return
        selectBottomNavigationItem(item.id)
        (childFragmentManager.findFragmentById(R.id.main_container) as? DiscoverFragment)
            ?.setCategoryFilter(FilterOption(title = traitType))
    }

    override fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun setUserInfo(userInfo: UserInfoEntity) {
        // Example: first name Ann with a null last name gives Ann. Both null give an empty name.
        binding.drawerUserName.text = listOfNotNull(userInfo.firstName, userInfo.lastName).joinToString(" ")
    }

    override fun setUserCompany(userCompany: CompanyEntity?) {
        binding.drawerCompanyName.text = userCompany?.name.orEmpty()
    }

    override fun setBuildings(buildings: List<BuildingEntity>) {
        buildingAdapter?.submitList(buildings)
    }

    override fun setDefaultBuildingUuid(uuid: String?) {
        buildingAdapter?.setDefaultBuilding(uuid)
    }

    override fun updateDefaultBuilding() {
        // Only direct child fragments that implement ParentFragmentCallback are told; their own
        // children are not.
        childFragmentManager.fragments.filterIsInstance<ParentFragmentCallback>().forEach { it.updateDefaultBuilding() }
    }

    override fun loadThemeImages(themeEntity: ThemeEntity?, docData: JSONObject?) {
        // themeEntity may be null. The splash opens with the loaded background, the logo and
        // docData.
        themeEntity.loadThemeImagesForSplash(requireContext()) { background, logo ->
            presenter.openSplash(background, logo, docData)
        }
    }

    override fun isUniversalContentEnabled(): Boolean =
        darklyListener.getLaunchDarkly(this)?.boolVariation("content_service", false) ?: false

    override fun enableHomeButton(toolbar: Toolbar) {
        // Shows the drawer icon and keeps the toolbar for setTitle. A tap only opens the drawer
        // after initDrawer has set the listener.
        childToolbar = toolbar
        toolbar.setNavigationIcon(R.drawable.ic_drawer_menu)
    }

    override fun initDrawer(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener { openDrawer() }
    }

    override fun setTitle(title: String) {
        childToolbar?.title = title
    }

    override fun onViewAllClick(contentType: String) {
        presenter.handleViewAllClick(contentType)
    }

    override fun manageNotificationIconBadge(show: Boolean) {
        binding.drawerNotificationsBadge.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Progress is shown in the activity's progress view, not in this fragment.
     */
    override fun showLoading() = showActivityProgress(true, null)

    override fun hideLoading() = showActivityProgress(false, null)

    /**
     * The screen asks for no localization keys, and setLocalization ignores the texts it gets.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) = Unit

    companion object {
        fun newInstance() = MainFragment()
    }
}
