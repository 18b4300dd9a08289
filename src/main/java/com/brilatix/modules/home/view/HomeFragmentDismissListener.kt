package com.brilatix.modules.home.view

import android.content.DialogInterface

import com.dorralio.livesafesdk.tip.MediaPreviewActivity

/**
 * classId is always an ordinal of HomeFragmentDismissListener1. The constructor is private, so the
 * only instances are the ones in the companion, one per entry.
 */
class HomeFragmentDismissListener private constructor(
    private val classId: Int
) : DialogInterface.OnClickListener {

    /**
     * Every entry except MEDIA_PREVIEW_ACTIVITY dismisses the dialog, whatever which holds.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            // These arms compare Int ordinals, not enum values, so Kotlin cannot check that every
            // entry has an arm.
            HomeFragmentDismissListener1.HOME_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.EMERGENCY_OPTIONS_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.REPORT_INCIDENT_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.MOBILE_ACCESS_PARENT_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.MOBILE_ACCESS_PARENT_FRAGMENT1.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.MOBILE_ACCESS_PARENT_FRAGMENT2.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.FRAGMENT_FOR_RESULT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.ADD_PAYMENT_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.BASE_ARTICLE_VIEW_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.BUILDINGS_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.BUILDINGS_FRAGMENT1.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.COMMUNITY_FORUM_EMAIL_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.COMMUNITY_FORUM_POST_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.EMAIL_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.FORGOT_PASSWORD_ENTER_CODE_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.HOME_FRAGMENT1.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.MAIN_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.PREFERENCES_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.BASE_PATH_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.ROUTES_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.ENTER_CODE_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            HomeFragmentDismissListener1.SSO_SIGN_IN_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            else -> {
                    // Only MEDIA_PREVIEW_ACTIVITY reaches this branch, because every other ordinal
                    // has its own arm. The dialog is not dismissed here; dialog and which go to
                    // MediaPreviewActivity.
                    MediaPreviewActivity.`$r8$lambda$b4QorJuARvNGkLqcW5FdbZYCGHQ`(dialog, which)
            }
        }
    }

    /**
     * Reordering entries is harmless, because the companion and onClick both use ordinal. A new
     * entry added without an arm in onClick falls to the MediaPreviewActivity branch and is not
     * dismissed.
     */
    private enum class HomeFragmentDismissListener1 {
        HOME_FRAGMENT, EMERGENCY_OPTIONS_FRAGMENT, REPORT_INCIDENT_FRAGMENT,
        MOBILE_ACCESS_PARENT_FRAGMENT, MOBILE_ACCESS_PARENT_FRAGMENT1,
        MOBILE_ACCESS_PARENT_FRAGMENT2, FRAGMENT_FOR_RESULT,
        ADD_PAYMENT_FRAGMENT, BASE_ARTICLE_VIEW_FRAGMENT,
        BUILDINGS_FRAGMENT, BUILDINGS_FRAGMENT1, COMMUNITY_FORUM_EMAIL_FRAGMENT,
        COMMUNITY_FORUM_POST_FRAGMENT, EMAIL_FRAGMENT,
        FORGOT_PASSWORD_ENTER_CODE_FRAGMENT, HOME_FRAGMENT1,
        MAIN_FRAGMENT, PREFERENCES_FRAGMENT, BASE_PATH_FRAGMENT,
        ROUTES_FRAGMENT, ENTER_CODE_FRAGMENT,
        SSO_SIGN_IN_FRAGMENT, MEDIA_PREVIEW_ACTIVITY
    }

    companion object {
        @JvmField
        val homeFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.HOME_FRAGMENT.ordinal)
        @JvmField
        val emergencyOptionsFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.EMERGENCY_OPTIONS_FRAGMENT.ordinal)
        @JvmField
        val reportIncidentFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.REPORT_INCIDENT_FRAGMENT.ordinal)
        /**
         * The numbered field names do not follow the entry names: mobileAccessParentFragment3, 4
         * and 5 map to MOBILE_ACCESS_PARENT_FRAGMENT, 1 and 2.
         */
        @JvmField
        val mobileAccessParentFragment3: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.MOBILE_ACCESS_PARENT_FRAGMENT.ordinal)
        @JvmField
        val mobileAccessParentFragment4: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.MOBILE_ACCESS_PARENT_FRAGMENT1.ordinal)
        @JvmField
        val mobileAccessParentFragment5: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.MOBILE_ACCESS_PARENT_FRAGMENT2.ordinal)
        /**
         * This field is bound to FRAGMENT_FOR_RESULT, not an entry with a matching name.
         */
        @JvmField
        val proxyMobileAccessFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.FRAGMENT_FOR_RESULT.ordinal)
        @JvmField
        val addPaymentFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.ADD_PAYMENT_FRAGMENT.ordinal)
        @JvmField
        val baseArticleViewFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.BASE_ARTICLE_VIEW_FRAGMENT.ordinal)
        @JvmField
        val buildingsFragment9: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.BUILDINGS_FRAGMENT.ordinal)
        @JvmField
        val buildingsFragment10: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.BUILDINGS_FRAGMENT1.ordinal)
        @JvmField
        val communityForumEmailFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.COMMUNITY_FORUM_EMAIL_FRAGMENT.ordinal)
        @JvmField
        val communityForumPostFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.COMMUNITY_FORUM_POST_FRAGMENT.ordinal)
        @JvmField
        val emailFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.EMAIL_FRAGMENT.ordinal)
        @JvmField
        val forgotPasswordEnterCodeFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.FORGOT_PASSWORD_ENTER_CODE_FRAGMENT.ordinal)
        @JvmField
        val homeFragment15: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.HOME_FRAGMENT1.ordinal)
        @JvmField
        val mainFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.MAIN_FRAGMENT.ordinal)
        @JvmField
        val preferencesFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.PREFERENCES_FRAGMENT.ordinal)
        @JvmField
        val basePathFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.BASE_PATH_FRAGMENT.ordinal)
        @JvmField
        val routesFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.ROUTES_FRAGMENT.ordinal)
        @JvmField
        val enterCodeFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.ENTER_CODE_FRAGMENT.ordinal)
        @JvmField
        val ssoSignInFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.SSO_SIGN_IN_FRAGMENT.ordinal)
        /**
         * This is the only instance whose click does not dismiss the dialog directly.
         */
        @JvmField
        val mediaPreviewActivity: HomeFragmentDismissListener =
            HomeFragmentDismissListener(HomeFragmentDismissListener1.MEDIA_PREVIEW_ACTIVITY.ordinal)
    }
}
