/*
 * Drives a menu screen by loading a vendor, then the categories of its first menu, the delivery
 * address and the current order, and pushing each result into a bound view. bindView should come
 * before any load so progress and results reach the view, and unbindView clears it so later
 * callbacks do nothing through safe calls. A vendor request rejected for a missing external auth
 * token starts a provider sign-in through the router, while other failures go to the error
 * listener. The cached vendor and selected address are shared by tracking, navigation and address
 * loading.
 */
package com.brilatix.orderahead.modules.mainmenu.presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.ExternalAuthTokenNotFoundError
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.ProviderAuthUrlRequestEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.ConstantsKt
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every subscribe call here discards its Disposable, so this silences the lint warning about
 * ignored results.
 */
@SuppressLint("CheckResult")
class MainMenuPresenter @Inject constructor(
    private val router: MainMenuContract.Router,
    internal val repository: OrderAheadRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultBuildingProvider: DefaultBuildingProvider,
    private val sharedPreferences: SharedPreferences,
    private val trackEventListener: TrackEventListener
) : MainMenuContract.Presenter {

    /**
     * Null before bindView and after unbindView; every view call uses a safe call, so results
     * arriving while unbound are dropped.
     */
    private var view: MainMenuContract.View? = null

    /**
     * Written by loadDefaultBuilding and handleDeliveryDetailsResult, and read when opening the
     * delivery details screen.
     */
    private var selectedAddress: AddressEntity? = null
    /**
     * Cached on a successful vendor load and used as the fallback for title and company id in the
     * order-started event.
     */
    private var vendor: VendorEntity? = null

    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        // The safe cast binds null for a view that is not a MainMenuContract.View, so every later
        // view call silently does nothing.
        this.view = view as? MainMenuContract.View
    }

    override fun handleStartOrder(
        orderItemsData: OrderItemsDataEntity?,
        menuId: String?,
        menuCategoryId: String?,
        menuCategory: String?
    ) {
        // The order's own vendor title wins, then the cached vendor's, otherwise null.
        val title = orderItemsData?.vendor?.displayInfo?.title ?: vendor?.displayInfo?.title
        // Only the first item is reported; a null or empty item list makes every item field in the
        // payload null.
        val orderItem = orderItemsData?.items?.firstOrNull()

        // Values may be null, and the map keeps those null entries.
        val menuPayload = mapOf(
            "menu_id" to menuId,
            "menu_name" to title,
            "menu_category_id" to menuCategoryId,
            "menu_category" to menuCategory,
            "menu_item_id" to orderItem?.id,
            "menu_item_name" to orderItem?.displayInfo?.title,
            "menu_item_quantity" to orderItem?.quantity,
            "menu_status" to orderItemsData?.status,
            "transaction_currency" to orderItemsData?.totalSummary?.currencyType,
            "transaction_total" to orderItemsData?.totalSummary?.total,
            "vendor_id" to (orderItemsData?.vendor?.companyId ?: vendor?.companyId)
        )
        // Both callbacks are empty, so a tracking failure is ignored and never reaches the user.
        trackEventListener.sendEvent(TrackEntity(TrackEventType.ORDER_AHEAD_ORDER_STARTED, menuPayload))
            .subscribe({}, {})
    }

    override fun handleAddressClick(activityResultLauncher: ActivityResultLauncher<Bundle>) {
        // May pass null if no address has been loaded or chosen yet.
        router.navigateToDeliveryDetails(selectedAddress, activityResultLauncher)
    }

    override fun handleDeliveryDetailsResult(selectedAddress: AddressEntity?) {
        // A null result keeps the previous selection and leaves the view untouched.
        selectedAddress?.let {
            this.selectedAddress = selectedAddress
            view?.setSelectedAddress(selectedAddress)
        }
    }

    override fun onViewCreated() {
        // If no view is bound, the keys are null and no localization is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun loadVendor(
        vendorId: String?,
        authActivityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        repository.getVendor(vendorId)
            .withDefaultProgressObserver(view)
            .subscribe({ vendorResult ->
                loadDefaultBuilding()
                vendor = vendorResult
                view?.setVendorInfo(vendorResult)
                // A vendor with null or empty menu ids gets no category request, which also keeps
                // the first() call in handleLoadingCategories from throwing.
                if (!vendorResult.menuIds.isNullOrEmpty()) {
                    handleLoadingCategories(vendorResult, authActivityResultLauncher)
                }
            }, { throwable ->
                handleGetVendorError(throwable, vendorId, authActivityResultLauncher)
            })
    }

    override fun loadOrder(orderId: String?) {
        // The order id is resolved first, and items are then fetched with both the passed id and
        // the resolved one; a failure is only reported, never shown.
        repository.getOrderId(orderId)
            .flatMap { repository.getOrderItems(orderId, it) }
            .doOnSubscribe { view?.onOrderDataLoading() }
            .subscribe({ order ->
                view?.setOrderData(order)
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Load order id, items failure")
            })
    }

    override fun addItemToOrder(
        orderId: String?,
        addItemBodyEntity: AddItemBodyEntity,
        menuId: String?,
        menuCategoryId: String?,
        menuCategory: String?
    ) {
        repository.getOrderId(orderId)
            .flatMap {
                // This mutates the caller's body object, so it carries the resolved order id after
                // the call.
                addItemBodyEntity.orderId = it
                repository.addItemToOrder(orderId, it, addItemBodyEntity)
            }
            .withDefaultProgressObserver(view)
            .subscribe({ data ->
                view?.setOrderData(data, menuId, menuCategoryId, menuCategory)
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Add item to order failure")
            })
    }

    override fun unbindView() {
        view = null
    }

    private fun handleGetVendorError(
        throwable: Throwable,
        vendorId: String?,
        authActivityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The HTTP status alone is not enough; the parsed body must also carry the matching error
        // code before sign-in starts.
        if (throwable is HttpException && throwable.code() == ConstantsKt.HTTP_CODE_EXTERNAL_AUTH_TOKEN_NOT_FOUND) {
            try {
                // Moshi reads the error body stream directly, and malformed JSON surfaces as the
                // IOException caught below.
                throwable.response()?.errorBody()?.source()?.let {
                    Moshi.Builder()
                        .build()
                        .adapter(ExternalAuthTokenNotFoundError::class.java)
                        .fromJson(it)
                }?.takeIf {
                    // When the code does not match, run is skipped, so no sign-in starts and no
                    // error state is shown.
                    it.errorData?.code == ConstantsKt.ERROR_CODE_EXTERNAL_AUTH_TOKEN_NOT_FOUND
                }?.run {
                    // The sign-in flow runs in three steps: fetch the vendor's UI metadata,
                    // request the provider auth URL with the success URL from that metadata, then
                    // open the URL in the provider sign-in screen, whose result reloads the vendor. Failures in either request are reported and show the vendor error state.
                    repository.getUiMetadata(vendorId)
                        .withDefaultProgressObserver(view)
                        .subscribe({ vendorResult ->
                            repository.getProviderAuthUrl(
                                vendorResult?.uiMetadata?.helixAuthLink,
                                ProviderAuthUrlRequestEntity(
                                    vendorId,
                                    vendorResult?.uiMetadata?.successAuthUrl
                                )
                            ).subscribe({ authUrl ->
                                router.navigateToAuth(
                                    authUrl.url,
                                    vendorResult?.uiMetadata?.successAuthUrl,
                                    authActivityResultLauncher
                                )
                            }, { authError ->
                                embraceEventsListener.sendError(authError, "Load provider auth url failure")
                                view?.onVendorLoadingError()
                            })
                        }, { metadataError ->
                            embraceEventsListener.sendError(metadataError, "Load vendor ui metadata failure")
                            view?.onVendorLoadingError()
                        })
                }
            } catch (e: IOException) {
                // A parse failure is only logged.
                Timber.e(throwable, "handleGetVendorError.IOException")
            }
        } else {
            // The address is still loaded on failure so the screen shows one alongside the error
            // state.
            loadDefaultBuilding()
            embraceEventsListener.sendError(throwable, "Load vendor failure")
            view?.onVendorLoadingError()
        }

        // This runs after every branch, so each vendor failure is logged here as well.
        Timber.e(throwable, "handleGetVendorError")
    }

    private fun handleLoadingCategories(
        vendorResult: VendorEntity,
        authActivityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        val companyId = vendorResult.companyUuid
        // first() is safe because loadVendor only calls this when menuIds is non-empty.
        val menuId = vendorResult.menuIds?.first()
        val menuTitle = vendorResult.displayInfo?.title
        repository.getCategories(companyId, menuId)
            .withDefaultProgressObserver(view)
            .subscribe({ categories ->
                when {
                    // Only a null or empty list shows the empty view; if every category is
                    // inactive, an empty list is still passed to setCategories. For example,
                    // ACTIVE with order 3, INACTIVE with order 1 and ACTIVE with order 2 becomes
                    // order 2 then order 3.
                    categories.isNullOrEmpty() -> view?.showEmptyMenuView()
                    else -> view?.setCategories(
                        companyId,
                        menuTitle,
                        categories.filter { it.status == MenuStatus.ACTIVE }
                            .sortedBy { it.displayOrder },
                        menuId
                    )
                }
            }, { throwable ->
                view?.showEmptyMenuView()
                // The view switches to its empty state before the error is reported.
                embraceEventsListener.sendError(throwable, "Load categories failure")
            })
    }

    /**
     * A JSON address stored under "selected_address" takes priority over the default building,
     * which is converted only when nothing is stored.
     */
    fun loadDefaultBuilding() {
        defaultBuildingProvider.getDefaultBuilding
            .withDefaultProgressObserver(view)
            .subscribe({ building ->
                val addressEntity =
                    sharedPreferences.getString("selected_address", null)?.let { json ->
                        Gson().fromJson(json, AddressEntity::class.java)
                    } ?: building.toAddressEntity()
                // The view is updated before the field, and the field overwrites any address
                // chosen earlier in delivery details.
                view?.setSelectedAddress(addressEntity)
                selectedAddress = addressEntity
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Load default building failure")
                // On failure the address is left unchanged, and the error is both reported and
                // logged.
                Timber.e(throwable, "loadDefaultBuilding")
            })
    }
}
