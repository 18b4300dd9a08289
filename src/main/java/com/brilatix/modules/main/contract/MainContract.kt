/*
 * Declares the contract for the main screen, split into a View that shows data and navigation
 * state, a Presenter that handles user actions, deep links and building choice, and a Router that
 * opens other screens and modules. Several methods take an optional JSONObject named docData that
 * defaults to null. Overriding implementations inherit these defaults and cannot declare their
 * own.
 */
package com.brilatix.modules.main.contract

import android.graphics.Bitmap
import android.os.Bundle
import androidx.annotation.IdRes
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.main.ScreenItem
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import org.json.JSONObject

interface MainContract {

    interface View : BaseView {
        /**
         * Without an argument, the items are set without animation.
         */
        fun setScreenItems(screenItems: Set<ScreenItem>, animate: Boolean = false)
        fun setUserInfo(userInfo: UserInfoEntity)
        fun setUserCompany(userCompany: CompanyEntity?)
        fun setBuildings(buildings: List<BuildingEntity>)
        /**
         * With docData omitted, only the theme is passed.
         */
        fun loadThemeImages(themeEntity: ThemeEntity?, docData: JSONObject? = null)
        fun selectBottomNavigationItem(@IdRes id: Int)
        fun openBottomNavigationItem(position: Int)
        fun openDrawer()
        fun openDiscoverScreen(traitType: String, itemPosition: Int)
        /**
         * Accepts null, while handleSelectedBuilding requires a non-null uuid.
         */
        fun setDefaultBuildingUuid(uuid: String?)
        fun updateDefaultBuilding()
        fun isUniversalContentEnabled(): Boolean
        fun setSingleScreenItem(screenItems: Set<ScreenItem>)
    }

    interface Presenter : BasePresenter {
        fun handleViewAllClick(traitType: String)
        fun handleBottomNavigationClick(itemPosition: Int)
        fun updateUserInfo()
        fun loadScreens(savedInstanceState: Bundle?)
        /**
         * Only uuid is required; the deep-link payload may be left out.
         */
        fun handleSelectedBuilding(uuid: String, docData: JSONObject? = null)
        fun createReferralLink()
        fun handleDeepLink(data: JSONObject?)
        /**
         * Both bitmaps are nullable, so a splash can open without a main or logo image.
         */
        fun openSplash(mainBitmap: Bitmap?, logoBitmap: Bitmap?, docData: JSONObject? = null)
        fun handleDeeplinkAction(docData: JSONObject)
    }

    interface Router : BaseRouter {
        fun selectBottomNavigationItem(@IdRes id: Int)
        fun openBottomNavigationItem(position: Int)
        fun openWebModule(trait: TraitEntity, args: Bundle? = null)
        fun openNotificationsSettingsScreen()
        fun openProfileScreen()
        fun openMobileAccessModule()
        /**
         * The link object, link properties and sheet style are the Branch SDK's types, passed
         * through unchanged.
         */
        fun showBranchShareSheet(buo: BranchUniversalObject, lp: LinkProperties, shareSheetStyle: ShareSheetStyle)
        fun openAmenitiesModule(trait: TraitEntity, referralCode: String?)
        fun openDiscoverScreen(traitType: String, itemPosition: Int)
        /**
         * A Boolean flag says whether a referral link applies, whereas openAmenitiesModule takes
         * the referral code itself and allows null.
         */
        fun openMicroFrontendModule(trait: TraitEntity, hasReferralLink: Boolean)
        fun openSplashScreen(mainBitmap: Bitmap?, logoBitmap: Bitmap?, docData: JSONObject? = null)
        /**
         * The product id and the vendor id list may both be null.
         */
        fun openOrderAheadModule(productId: String?, externalVendorIds: List<String>?)
        fun openDallanexMobileAccessModule()
        /**
         * Both the type and uuid are required non-null strings.
         */
        fun openDeepLinkContent(contentType: String, contentUuid: String)
    }
}
