/*
 * Holds shared DialogInterface.OnClickListener instances, one per DialogOwner entry, kept as
 * @JvmField companion fields so Java callers can attach them to dialog buttons without allocating.
 * onClick compares the stored ordinal against each owner in turn. The first 22 owners only dismiss
 * the dialog. MEDIA_PREVIEW_ACTIVITY, the last entry, matches no branch and falls to else, which
 * passes the dialog and button index to MediaPreviewActivity. Construction and matching both go
 * through DialogOwner.X.ordinal, so reordering entries keeps each field on its branch, but a new
 * entry with no branch of its own also ends up in else.
 */
package com.brilatix.modules.home.view

import android.content.DialogInterface

import com.dorralio.livesafesdk.tip.MediaPreviewActivity

/**
 * classId is always an ordinal of DialogOwner. The constructor is private, so the
 * only instances are the ones in the companion, one per entry.
 */
class HomeFragmentDismissListener private constructor(
    private val classId: Int
) : DialogInterface.OnClickListener {

    /**
     * which is the index of the clicked button or item; every dismissing branch ignores it, and
     * only the else branch passes it on.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (classId) {
            // HOME_FRAGMENT is ordinal 0, so homeFragment stops at this first branch.
            DialogOwner.HOME_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.EMERGENCY_OPTIONS_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.REPORT_INCIDENT_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.MOBILE_ACCESS_PARENT_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.MOBILE_ACCESS_PARENT_FRAGMENT1.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.MOBILE_ACCESS_PARENT_FRAGMENT2.ordinal -> {
                    dialog.dismiss()
            }
            // FRAGMENT_FOR_RESULT, ordinal 6, is reached through the companion field
            // proxyMobileAccessFragment, not through a field named after the entry.
            DialogOwner.FRAGMENT_FOR_RESULT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.ADD_PAYMENT_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.BASE_ARTICLE_VIEW_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.BUILDINGS_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.BUILDINGS_FRAGMENT1.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.COMMUNITY_FORUM_EMAIL_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.COMMUNITY_FORUM_POST_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.EMAIL_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.FORGOT_PASSWORD_ENTER_CODE_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            // HOME_FRAGMENT1, ordinal 15, is a separate owner from HOME_FRAGMENT and backs
            // homeFragment15; both only dismiss.
            DialogOwner.HOME_FRAGMENT1.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.MAIN_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.PREFERENCES_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.BASE_PATH_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.ROUTES_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.ENTER_CODE_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            DialogOwner.SSO_SIGN_IN_FRAGMENT.ordinal -> {
                    dialog.dismiss()
            }
            else -> {
                    // Only mediaPreviewActivity reaches this branch, since its ordinal 22 matches
                    // none of the branches above. This branch does not call dismiss itself, so
                    // whether the dialog closes depends on the MediaPreviewActivity method it
                    // calls.
                    MediaPreviewActivity.`$r8$lambda$b4QorJuARvNGkLqcW5FdbZYCGHQ`(dialog, which)
            }
        }
    }

    /**
     * The enum is private, so its ordinals never leave this class; each entry only gives one
     * shared instance a distinct tag. Entry order fixes the ordinals: the first entry is 0, and
     * MEDIA_PREVIEW_ACTIVITY, the last of 23, is 22.
     */
    private enum class DialogOwner {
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
            HomeFragmentDismissListener(DialogOwner.HOME_FRAGMENT.ordinal)
        @JvmField
        val emergencyOptionsFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.EMERGENCY_OPTIONS_FRAGMENT.ordinal)
        @JvmField
        val reportIncidentFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.REPORT_INCIDENT_FRAGMENT.ordinal)
        @JvmField
        val mobileAccessParentFragment3: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.MOBILE_ACCESS_PARENT_FRAGMENT.ordinal)
        @JvmField
        val mobileAccessParentFragment4: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.MOBILE_ACCESS_PARENT_FRAGMENT1.ordinal)
        @JvmField
        val mobileAccessParentFragment5: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.MOBILE_ACCESS_PARENT_FRAGMENT2.ordinal)
        @JvmField
        val proxyMobileAccessFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.FRAGMENT_FOR_RESULT.ordinal)
        @JvmField
        val addPaymentFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.ADD_PAYMENT_FRAGMENT.ordinal)
        @JvmField
        val baseArticleViewFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.BASE_ARTICLE_VIEW_FRAGMENT.ordinal)
        @JvmField
        val buildingsFragment9: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.BUILDINGS_FRAGMENT.ordinal)
        @JvmField
        val buildingsFragment10: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.BUILDINGS_FRAGMENT1.ordinal)
        @JvmField
        val communityForumEmailFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.COMMUNITY_FORUM_EMAIL_FRAGMENT.ordinal)
        @JvmField
        val communityForumPostFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.COMMUNITY_FORUM_POST_FRAGMENT.ordinal)
        @JvmField
        val emailFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.EMAIL_FRAGMENT.ordinal)
        @JvmField
        val forgotPasswordEnterCodeFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.FORGOT_PASSWORD_ENTER_CODE_FRAGMENT.ordinal)
        @JvmField
        val homeFragment15: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.HOME_FRAGMENT1.ordinal)
        @JvmField
        val mainFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.MAIN_FRAGMENT.ordinal)
        @JvmField
        val preferencesFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.PREFERENCES_FRAGMENT.ordinal)
        @JvmField
        val basePathFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.BASE_PATH_FRAGMENT.ordinal)
        @JvmField
        val routesFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.ROUTES_FRAGMENT.ordinal)
        @JvmField
        val enterCodeFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.ENTER_CODE_FRAGMENT.ordinal)
        @JvmField
        val ssoSignInFragment: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.SSO_SIGN_IN_FRAGMENT.ordinal)
        /**
         * This is the only field whose click does not end in a plain dismiss; see the else branch
         * of onClick.
         */
        @JvmField
        val mediaPreviewActivity: HomeFragmentDismissListener =
            HomeFragmentDismissListener(DialogOwner.MEDIA_PREVIEW_ACTIVITY.ordinal)
    }
}
