/*
 * Shows one vendor's menu screen. It has a collapsing header with the logo, backdrop, tagline,
 * address and opening hours, category tabs over a pager, and a cart summary bar. The fragment is
 * the view side of MainMenuContract. When the view is created it asks the presenter to load the
 * vendor and the order for the company held in its arguments, and results come back through the
 * contract methods below. Items picked on the menu pages arrive through onMenuItemDataAdded and
 * are forwarded as add-to-order requests. Both activity result launchers are registered in
 * onCreate so that they exist before any load or click can use them.
 */
package com.brilatix.orderahead.modules.mainmenu.view

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentMainMenuBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsActivityResultContract
import com.brilatix.orderahead.modules.mainmenu.MenuItemDataAddedCallback
import com.brilatix.orderahead.modules.mainmenu.adapter.MenuViewPagerAdapter
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponentProvider
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.brilatix.orderahead.utils.extensions.toLocalePrice
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class MainMenuFragment :
    BaseToolbarFragment<MainMenuPresenter, MainMenuContract.View, FragmentMainMenuBinding>(),
    MainMenuContract.View, MenuItemDataAddedCallback {

    /**
     * Total scroll range of the app bar, read lazily from the offset listener. Zero means it has
     * not been measured yet.
     */
    internal var maxScrollSize = 0
    /**
     * Set only by setVendorLogo after a non-blank logo URL is loaded. It gates the title margin
     * animation.
     */
    private var isLogoLoaded = false
    /**
     * Last collapsed state that was applied, so the offset listener reacts only to transitions and
     * not to every scroll pixel.
     */
    internal var isLogoHidden = false
    /**
     * Null until setLocalization runs. Lookups made before then yield null texts, and
     * setVendorInfo skips the opening-hours text entirely.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Registered in onCreate, because the AndroidX result API throws if registration happens once
     * the fragment is already started.
     */
    private lateinit var authActivityResultLauncher: ActivityResultLauncher<Intent>

    override val toolbarId: Int = R.id.toolbar

    /**
     * Launches the delivery-details screen with a Bundle input; its callback ignores the result
     * value.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Bundle>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher = registerForActivityResult(
            DeliveryDetailsActivityResultContract()
        ) {
            // Any return from delivery details reloads the order, since the address or the order
            // may have changed there.
            presenter.loadOrder(
                companyEntity?.uuid
            )
        }

        authActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The launcher passes itself back to the presenter, so a vendor load that
                    // needs authentication again can relaunch it.
                    presenter.loadVendor(companyEntity?.uuid, authActivityResultLauncher)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads run on every view creation. A missing company passes a null uuid through
        // unchanged.
        presenter.loadVendor(companyEntity?.uuid, authActivityResultLauncher)
        presenter.loadOrder(companyEntity?.uuid)
        binding.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (maxScrollSize == 0) {
                    // If the range is still zero on the first callback, the condition stays true
                    // and it is read again on later callbacks.
                    maxScrollSize = appBarLayout.totalScrollRange
                }
                // The toolbar counts as collapsed once the whole scroll range is consumed
                val isCollapsed = maxScrollSize > 0 && abs(verticalOffset) >= maxScrollSize
                // Example: with a range of 300, an offset of -300 gives collapsed. The three
                // updates run once, and offsets beyond -300 change nothing until the bar expands
                // again.
                if (isCollapsed != isLogoHidden) {
                    isLogoHidden = isCollapsed
                    changeTitleMargin(isCollapsed)
                    manageToolbarTitleVisibility(isCollapsed)
                    // A null filter clears the icon tint when collapsed; when expanded, the icons
                    // are tinted white to sit over the backdrop.
                    manageToolbarIconsColor(
                        if (isCollapsed) null
                        else PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                    )
                }
            }
        )
        binding.changeAddress?.apply {
            setOnClickListener {
                activityResultLauncher.launch(bundleOf("company_entity" to companyEntity))
            }
            // Assigning the flags replaces any existing paint flags with underline only.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    /**
     * Read from the arguments on every access rather than cached; it is null when there are no
     * arguments or no entry under this key.
     */
    private val companyEntity: CompanyEntity?
        get() = arguments?.getSerializableExtra(CompanyEntity::class.java, "company_entity")

    /**
     * Built on first use. The application context must implement MainMenuComponentProvider, or the
     * cast throws.
     */
    private val component: MainMenuComponent by lazy {
        (requireActivity().applicationContext as MainMenuComponentProvider)
            .provideMainMenuComponent(this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: MainMenuContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMenuBinding
        get() = FragmentMainMenuBinding::inflate

    override fun applyColors() {
        setColorToViews(
            colorsProvider.getDefaultTextColor(),
            binding.title,
            binding.deliveryAddress,
            binding.addressBlock.address
        )
    }

    override fun applyFonts() {
        applyToCollapsingToolbar(fontsProvider, binding.collapsingToolbarLayout)

        applyToViews(fontsProvider.getHeaderFont(), binding.title)
        applyToViews(
            fontsProvider.getBodyFont(),
            binding.tagline,
            binding.deliveryAddress,
            binding.estimateTime,
            binding.changeAddress,
            binding.addressBlock.address,
            binding.addressBlock.directions,
            binding.addressBlock.openInMaps,
            binding.openHours,
            binding.emptyStateTitle,
            binding.emptyStateSubtitle,
            binding.totalQuantity,
            binding.totalPrice,
            binding.viewCardButton
        )
    }

    /**
     * The weekday keys are not read directly. setVendorInfo builds a key from a day value through
     * a string resource and looks it up in the same map.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Order_Ahead_No_Items_Found_Title",
            "Order_Ahead_No_Items_Found_Subtitle",
            "Open_in_maps",
            "Order_Ahead_No_Items_Found_Title",
            "Order_Ahead_No_Items_Found_Subtitle",
            "Open_in_maps",
            "Order_Ahead_No_Open_Hours",
            "Order_Ahead_Open_Today",
            "Order_Ahead_Closed_Open_Later",
            "Order_Ahead_Closed_Today",
            "Order_Ahead_FRIDAY",
            "Order_Ahead_MONDAY",
            "Order_Ahead_SATURDAY",
            "Order_Ahead_SUNDAY",
            "Order_Ahead_THURSDAY",
            "Order_Ahead_TUESDAY",
            "Order_Ahead_WEDNESDAY",
            "Order_Ahead_Updating_Cart",
            "Order_Ahead_View_Cart",
            "Order_Ahead_Items",
            "Order_Ahead_Change_Address",
            "Order_Ahead_Delivery",
        )
    }

    /**
     * The map is kept for later lookups by the cart, opening-hours and address methods; only the
     * static labels are set here.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.emptyStateTitle.text = texts["Order_Ahead_No_Items_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_Items_Found_Subtitle"]
        binding.addressBlock.openInMaps.text = texts["Open_in_maps"]
        binding.changeAddress.text = texts["Order_Ahead_Change_Address"]
    }

    override fun setCategories(
        logId: String?,
        source: String?,
        categories: List<CategoryEntity>,
        availabilityType: String?,
    ) {
        // One tab is added per category before the mediator takes over titling.
        categories.forEach {
            binding.tabs.addTab(binding.tabs.newTab())
        }

        binding.viewPager.adapter = MenuViewPagerAdapter(
            this,
            logId, source, categories, availabilityType
        )
        // The limit equals the category count, so every category page stays alive once created.
        binding.viewPager.offscreenPageLimit = categories.size

        val tabLayoutMediator =
            TabLayoutMediator(
                binding.tabs,
                binding.viewPager
            ) { tab, position ->
                tab.text = categories[position].name
            }
        // Each tab's title is the name of the category at the same position as its page.
        tabLayoutMediator.attach()
    }

    override fun onOrderDataLoading() {
        // Shows the updating label while an order request is in flight; it is null if localization
        // has not arrived.
        binding.viewCardButton.text = localizedStrings?.get("Order_Ahead_Updating_Cart")
    }

    override fun setOrderData(
        orderData: OrderItemsDataEntity?,
        metadataId: String?,
        requestId: String?,
        source: String?,
    ) {
        // A null order leaves the cart bar as it is; an empty or null item list hides it.
        orderData?.let {
            if (orderData.items.isNullOrEmpty()) {
                binding.viewCardGroup.setVisible(false)
            } else {
                // The start-order handling runs only while the bar is currently gone. That means
                // it fires when the cart goes from empty or hidden to having items, not on every
                // refresh.
                if (binding.viewCardGroup.isGone) {
                    presenter.handleStartOrder(orderData, metadataId, requestId, source)
                }
                binding.viewCardGroup.setVisible(true)
                binding.viewCardButton.text = localizedStrings?.get("Order_Ahead_View_Cart")
                val quantity =
                    "${orderData.items.size} ${localizedStrings?.get("Order_Ahead_Items")}"
                binding.totalQuantity.text = quantity
                // A missing summary or subtotal leaves the price text null.
                val price = orderData.totalSummary?.subtotal?.toLocalePrice(requireContext())
                binding.totalPrice.text = price
            }
        }
    }

    override fun setVendorInfo(vendor: VendorEntity) {
        setTitle(vendor.displayInfo?.title)
        binding.tagline.text = vendor.tagline
        setVendorLogo(vendor.logoUrl)
        loadBackdropImage(vendor.heroImageUrl)

        // The address block is shown only for a non-blank address. Directions are shown only when
        // they are also non-blank.
        if (!vendor.address.isNullOrBlank()) {
            binding.addressBlock.addressBlockRoot.setVisible(true)
            binding.addressBlock.address.text = vendor.address
            binding.addressBlock.openInMaps.setOnClickListener {
                // A geo URI at 0,0 with an encoded query asks a maps app to search for the address
                // text.
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(vendor.address)))
                )
            }
            binding.addressBlock.openInMaps.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            if (!vendor.directions.isNullOrBlank()) {
                binding.addressBlock.directions.setVisible(true)
                binding.addressBlock.directions.text = vendor.directions
            }
        }

        // Without localization the opening-hours text is left unchanged.
        localizedStrings?.let { localizationStrings ->
            binding.openHours.text =
                if (vendor.hoursOfOperationEntities.isNullOrEmpty()) {
                    localizationStrings["Order_Ahead_No_Open_Hours"]
                } else {
                    val timeZone = TimeZone.getTimeZone(vendor.timezone)
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7 in the device time zone.
                    // The indexing below therefore expects a seven-entry list starting on Sunday.
                    val dayOfTheWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                    // Keep only the time of day so it can be compared with the parsed opening hours
                    val currentTimeCalendar = Calendar.getInstance()
                    val hour = currentTimeCalendar.get(Calendar.HOUR_OF_DAY)
                    val minute = currentTimeCalendar.get(Calendar.MINUTE)
                    val second = currentTimeCalendar.get(Calendar.SECOND)
                    // Clearing resets the date to 1 January 1970, matching what the HH:mm:ss
                    // parser yields. For example, 14:05:30 today becomes 1970-01-01 14:05:30, so
                    // only the time of day is compared.
                    currentTimeCalendar.clear()
                    currentTimeCalendar[Calendar.HOUR_OF_DAY] = hour
                    currentTimeCalendar[Calendar.MINUTE] = minute
                    currentTimeCalendar[Calendar.SECOND] = second
                    val timeNow = currentTimeCalendar.time

                    val hoursOfOperationRange = vendor.hoursOfOperationEntities
                    // Example: on a Wednesday the value is 4, so index 3 holds today's hours.
                    val vendorOpenTime: Date? =
                        parseDate(hoursOfOperationRange[dayOfTheWeek - 1].startTime, timeZone)
                    val vendorCloseTime: Date? =
                        parseDate(hoursOfOperationRange[dayOfTheWeek - 1].endTime, timeZone)

                    // This branch covers today's hours being missing or unparseable, or the
                    // current time being at or past closing. In that case the next open day is
                    // shown instead.
                    if (vendorOpenTime == null || vendorCloseTime == null || !timeNow.before(
                            vendorCloseTime
                        )
                    ) {
                        // Start the search for the next open day from tomorrow
                        Collections.rotate(hoursOfOperationRange, -dayOfTheWeek)
                        // Rotation changes the vendor's own list in place. On a Wednesday (4),
                        // Sunday-to-Saturday becomes Thursday, Friday, Saturday, Sunday, Monday,
                        // Tuesday, Wednesday, so today is checked last. A day counts as open only
                        // if both times exist and differ.
                        val filteredDays = hoursOfOperationRange.filter {
                            it.startTime != null &&
                                    it.endTime != null &&
                                    it.startTime != it.endTime
                        }
                        // Text for when no day of the week has usable hours.
                        if (filteredDays.isEmpty()) {
                            localizationStrings["Order_Ahead_No_Open_Hours"]
                        } else {
                            val firstActiveDay = filteredDays.first()
                            val openHour =
                                parseDate(firstActiveDay.startTime, timeZone)?.formatUITime(
                                    timeZone
                                )
                            val closeHour = parseDate(firstActiveDay.endTime, timeZone)?.formatUITime(
                                timeZone
                            )
                            // The day value is turned into a localization key through a format
                            // resource, and that key is then looked up in the same map.
                            val dayString =
                                getString(
                                    R.string.order_ahead_localized_string_key_format,
                                    firstActiveDay.day
                                )
                            "${localizationStrings["Order_Ahead_Closed_Today"]} " +
                                    "${localizationStrings[dayString]} " +
                                    "$openHour - $closeHour"
                        }
                    } else {
                        when {
                            // Strictly between opening and closing counts as open. The exact
                            // opening second, or any time before opening, falls to the
                            // closed-opens-later text.
                            timeNow.after(vendorOpenTime) && timeNow.before(vendorCloseTime) -> {
                                localizationStrings["Order_Ahead_Open_Today"]
                            }

                            else -> {
                                // Times are shown in the vendor's zone; for example, 17:00 gives
                                // "5:00 PM" with the locale's marker.
                                val openTime = vendorOpenTime.formatUITime(timeZone)
                                val closeTime = vendorCloseTime.formatUITime(timeZone)
                                "${localizationStrings["Order_Ahead_Closed_Open_Later"]} " +
                                        "$openTime-$closeTime"
                            }
                        }
                    }
                }
        }

        // The estimate is shown only for a positive wait time. A zero or null value does not hide
        // an estimate shown earlier.
        vendor.deliveryWaitTime?.let { waitTime ->
            if (waitTime > 0) {
                binding.estimateTime?.visibility = View.VISIBLE
                binding.estimateTime?.text =
                    getString(R.string.order_ahead_estimate_time, waitTime)
            }
        }
    }

    /**
     * The action bar title is set here, but whether it is displayed is switched separately by
     * manageToolbarTitleVisibility.
     */
    private fun setTitle(title: String?) {
        binding.title.text = title
        (this.activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    override fun showEmptyMenuView() {
        binding.emptyStateGroup.setVisible(true)
    }

    /**
     * When the vendor fails to load, the header falls back to the company data from the arguments
     * and the empty state is shown.
     */
    override fun onVendorLoadingError() {
        setTitle(companyEntity?.name)
        binding.tagline.text = companyEntity?.tagline
        setVendorLogo(companyEntity?.logoUrl)
        loadBackdropImage(companyEntity?.heroImageUrl)
        showEmptyMenuView()
    }

    override fun onMenuItemDataAdded(
        menuItem: MenuItemEntity?,
        quantity: Int?,
        addons: List<AddonEntity>?,
        metadataId: String?,
        requestId: String?,
        source: String?,
    ) {
        // Every addon is given the item's quantity, which changes the addon objects passed in.
        addons?.forEach { it.quantity = quantity }
        // The company uuid serves as both order id and company id. metadataId, requestId and
        // source map to menu id, menu category id and menu category.
        presenter.addItemToOrder(
            orderId = companyEntity?.uuid,
            addItemBodyEntity = AddItemBodyEntity(
                id = menuItem?.id,
                quantity = quantity,
                companyId = companyEntity?.uuid,
                addons = addons,
                parentIds = menuItem?.parentIds,
                price = menuItem?.price,
                displayInfo = menuItem?.displayInfo
            ),
            menuId = metadataId,
            menuCategoryId = requestId,
            menuCategory = source,
        )
    }

    /**
     * Does nothing without a loaded logo. Collapsed uses the default double margin; expanded uses
     * the margin that leaves room for the logo.
     */
    internal fun changeTitleMargin(useDoubleMargin: Boolean) {
        if (isLogoLoaded) {
            // Expects the container layout to declare a LayoutTransition. Enabling CHANGING lets
            // the 300 ms transition animate the margin change.
            val layoutTransition = binding.container.layoutTransition
            layoutTransition.setDuration(300)
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            val titleLayoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
            titleLayoutParams.topMargin =
                when (useDoubleMargin) {
                    true -> resources.getDimension(R.dimen.default_double_margin)
                    false -> resources.getDimension(R.dimen.title_with_logo_top_margin)
                }.toInt()
            // Reassigning the params afterwards also triggers a layout pass with the new top
            // margin.
            binding.title.requestLayout()
            binding.title.layoutParams = titleLayoutParams
        }
    }

    private fun loadBackdropImage(imageUrl: String?) {
        // A null URL leaves the backdrop unchanged; otherwise the URL is expanded through the
        // image URL format resource.
        imageUrl?.let {
            binding.backdrop.loadImage(
                getString(R.string.default_image_url_builder, imageUrl),
                0,
                R.drawable.loading_image_progress_medium,
            )
        }
    }

    /**
     * A blank URL leaves the logo hidden and isLogoLoaded false, so the title margin never
     * animates.
     */
    private fun setVendorLogo(logoUrl: String?) {
        if (!logoUrl.isNullOrBlank()) {
            binding.logo.setVisible(true)
            binding.logo.loadImage(
                getString(
                    R.string.default_image_url_builder,
                    logoUrl
                ),
                resources.getDimension(R.dimen.image_corners_radius).toInt()
            )
            isLogoLoaded = true
        }
    }

    internal fun manageToolbarTitleVisibility(show: Boolean) {
        (this.activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(show)
    }

    /**
     * The loop covers every menu item. A non-null filter is applied after mutate, so the tint
     * stays on this drawable and does not spread to other users of the same resource; a null
     * filter clears the tint.
     */
    internal fun manageToolbarIconsColor(filter: ColorFilter?) {
        with(binding.toolbar.menu) {
            val numberOfIcons = this.size()
            if (numberOfIcons > 0) {
                for (i in 0 until numberOfIcons) {
                    val item = this.getItem(i)
                    val icon = item.icon
                    filter?.let {
                        icon.mutate()
                        icon.colorFilter = filter
                    } ?: item.icon.clearColorFilter()
                }
            }
        }
    }

    /**
     * A new parser is made per call. "09:30:00" parses to 09:30 on 1 January 1970 in the given
     * zone. Null input returns null, and malformed text is logged and returns null.
     */
    private fun parseDate(date: String?, timeZone: TimeZone): Date? {
        val parser = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        parser.timeZone = timeZone
        return try {
            date?.let { parser.parse(date) }
        } catch (e: ParseException) {
            Timber.e(e)
            null
        }
    }

    /**
     * A 12-hour display format: 17:00 gives "5:00 PM", with the AM/PM marker depending on the
     * locale.
     */
    private fun Date.formatUITime(timeZone: TimeZone): String {
        return SimpleDateFormat(
            "h:mm a",
            Locale.getDefault()
        ).apply { this.timeZone = timeZone }.format(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setSelectedAddress(selectedAddress: AddressEntity) {
        // Runs only when the fragment was created for delivery. street1 is preferred, then
        // street2, then empty text, and the city is appended after a comma. Example: "Main St"
        // with city "Springfield" gives the localized delivery label, " - ", then "Main St,
        // Springfield".
        if (arguments?.getBoolean("isDelivery") == true) {
            binding.deliveryBlock?.visibility = View.VISIBLE
            val addressText = StringBuilder(
                selectedAddress.street1 ?: selectedAddress.street2 ?: ""
            )
            if (!selectedAddress.city.isNullOrEmpty()) {
                addressText.append(", ${selectedAddress.city}")
            }
            binding.deliveryAddress?.text = StringBuilder(
                localizedStrings?.get("Order_Ahead_Delivery") + " - " +
                        addressText
            )
        }
    }

    companion object {
        /**
         * Stores the company and the delivery flag under the keys read by companyEntity and
         * setSelectedAddress.
         */
        fun newInstance(companyEntity: CompanyEntity?, isDelivery: Boolean): MainMenuFragment {
            return MainMenuFragment().apply {
                arguments = bundleOf(Pair("company_entity", companyEntity),
                    Pair("isDelivery", isDelivery))
            }
        }
    }
}
