/*
 * Carries out navigation for the main screen by turning each contract request into an activity
 * launch, a fragment swap or a call back into the hosting MainFragment. Most methods pass
 * fragment.activity, which is null while the fragment is detached. The micro-frontend and web
 * methods use requireContext, which throws in that state, so routing calls belong to the time the
 * fragment is attached.
 */
package com.brilatix.modules.main.router

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import org.json.JSONObject
import javax.inject.Inject

class MainRouter @Inject constructor(val fragment: MainFragment) : MainContract.Router
{
    override fun openMobileAccessModule() = MobileAccessActivity.navigate(fragment.activity)

    override fun openDallanexMobileAccessModule() = DallanexModuleActivity.navigate(fragment.activity)

    override fun openProfileScreen() = ProfileActivity.navigate(fragment.activity)

    override fun showBranchShareSheet(universalObject: BranchUniversalObject, linkProperties: LinkProperties, shareSheetStyle: ShareSheetStyle)
    {
        // A detached fragment has no activity, so the share sheet is silently skipped instead of
        // shown.
        val activity: FragmentActivity = fragment.activity ?: return
        universalObject.showShareSheet(activity, linkProperties, shareSheetStyle, BranchShareSheetCallback())
    }

    override fun openSplashScreen(backgroundImageToShare: Bitmap?, logoImageToShare: Bitmap?, deepLinkParams: JSONObject?)
    {
        val splashFragment: Fragment = SplashFragment.newInstance()
        // These keys are the names the splash fragment has to use to read the values back; the
        // JSON travels as text, or as null when there are no parameters.
        val bundle: Bundle? = Bundle()
        bundle?.putParcelable("backroundBitmap", backgroundImageToShare)
        bundle?.putParcelable("logoBitmap", logoImageToShare)
        bundle?.putString("deeplink_params", deepLinkParams?.toString())
        splashFragment.arguments = bundle

        fragment.navigateToFragment(splashFragment)
    }

    override fun selectBottomNavigationItem(navigationItemId: Int) = fragment.selectBottomNavigationItem(navigationItemId)

    override fun openDiscoverScreen(categoryName: String, minPrice: Int)
    {
        fragment.openDiscoverScreen(categoryName, minPrice)
    }

    override fun openBottomNavigationItem(navigationItemId: Int)
    {
        fragment.openBottomNavigationItem(navigationItemId)
    }

    override fun finish()
    {
        // Does nothing if the fragment currently has no activity.
        fragment.activity?.finish()
    }

    override fun openOrderAheadModule(venueId: String?, itemIds: List<String>?)
    {
        OrderAheadActivity.navigate(fragment.activity, venueId, itemIds)
    }

    override fun openAmenitiesModule(module: TraitEntity, title: String?)
    {
        AmenitiesActivity.navigate(fragment.activity, bundleOf("title" to title))
    }

    override fun openDeepLinkContent(type: String, uuid: String)
    {
        // The entity is built with the uuid first and the type second, the reverse of this
        // method's parameter order.
        ArticleViewActivity.navigate(fragment.activity, CategoryInfoEntity(uuid, type))
    }

    override fun openNotificationsSettingsScreen()
    {
        NotificationsSettingsActivity.navigate(fragment.activity)
    }

    override fun openMicroFrontendModule(entity: TraitEntity, isFullView: Boolean)
    {
        // The micro-frontend screen receives the trait's url and text plus the full-view flag.
        MicroFrontendActivity.navigate(fragment.requireContext(), entity.url, entity.text, isFullView)
    }

    override fun openWebModule(module: TraitEntity, bundle: Bundle?)
    {
        // The keys are literal strings naming the web view fragment's arguments: the trait's url
        // is loaded, the default script is turned off, the script argument is left blank, and the
        // trait's text becomes the toolbar title.
        val extras = bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text
        )
        CombinedWebViewActivity.navigate(fragment.requireContext(), extras)
    }

}
