/*
 * Declares the main menu screen's contract between View, Presenter and Router. The presenter
 * receives the vendor id, the order and address requests, and the result launchers from the view.
 * It pushes vendor info, categories, order data, the selected address, loading and empty states,
 * and errors back to the View. The Router opens the auth and delivery-details screens.
 */
package com.brilatix.orderahead.modules.mainmenu.contract

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity

interface MainMenuContract {
    interface View : BaseView {

        fun onVendorLoadingError()

        fun setCategories(vendorUuid: String?, vendorTitle: String?, categories: List<CategoryEntity>, menuId: String?)

        fun setVendorInfo(vendor: VendorEntity)

        fun setSelectedAddress(address: AddressEntity)

        /**
         * The vendor, title and menu ids default to null, so callers may pass only the order data,
         * which itself may be null.
         */
        fun setOrderData(entity: OrderItemsDataEntity?, vendorUuid: String? = null, vendorTitle: String? = null, menuId: String? = null)

        fun onOrderDataLoading()

        fun showEmptyMenuView()
    }

    interface Presenter : BasePresenter {

        /**
         * Receives the address coming back from delivery details, and null is accepted.
         */
        fun handleDeliveryDetailsResult(address: AddressEntity?)

        fun handleStartOrder(entity: OrderItemsDataEntity?, vendorUuid: String?, vendorTitle: String?, menuId: String?)

        /**
         * This Intent launcher has the type navigateToAuth takes. The Bundle launcher of
         * handleAddressClick has the type navigateToDeliveryDetails takes.
         */
        fun loadVendor(vendorId: String?, launcher: ActivityResultLauncher<Intent>)

        fun handleAddressClick(launcher: ActivityResultLauncher<Bundle>)

        fun loadOrder(vendorUuid: String?)

        fun addItemToOrder(vendorUuid: String?, orderUuid: AddItemBodyEntity, venueTitle: String?, menuId: String?, categoryName: String?)
    }

    interface Router : BaseRouter {
        fun navigateToAuth(vendorUuid: String?, vendorTitle: String?, launcher: ActivityResultLauncher<Intent>)

        fun navigateToDeliveryDetails(address: AddressEntity?, launcher: ActivityResultLauncher<Bundle>)
    }
}
