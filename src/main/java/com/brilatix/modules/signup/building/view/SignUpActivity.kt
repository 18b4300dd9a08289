/*
 * Starts the sign-up flow. It unpacks the extras written by navigate and opens the first sign-up
 * screen. With exactly one building, the selection step is skipped and CreateAccountFragment opens
 * with that building already set. Otherwise SelectBuildingFragment shows the list, and the total
 * step count passed is one higher.
 */
package com.brilatix.modules.signup.building.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.account.view.CreateAccountFragment

class SignUpActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; on recreation from saved state no new fragment is navigated
        // to.
        if (savedInstanceState == null) {
            val buildings = intent.getParcelableArrayListExtra<SignupBuildingEntity>(BUILDINGS)
            val email = intent.getStringExtra(EMAIL) ?: ""
            val guest = intent.getBooleanExtra(GUEST, false)
            val fromMagicLink = intent.getBooleanExtra(FROM_SSO, false)
            val ssoTransactionUuid = intent.getStringExtra(SSO_TRANSACTION_UUID) ?: ""
            val userInfoEntity = intent.getSerializableExtra(USER_INFO_ENTITY) as UserInfoEntity?

            val fragment = if (buildings?.size == 1) {
                val buildingUuid = buildings.first().uuid
                val userType = if (guest) SelectBuildingFragment.USER_TYPE_GUEST else SelectBuildingFragment.USER_TYPE_TENANT
                val signupEntity = SignUpEntity(
                    email = email,
                    firstName = userInfoEntity?.firstName,
                    lastName = userInfoEntity?.lastName,
                    buildingUuid = buildingUuid,
                    userType = userType
                )
                // Starts at step 1, with a total that getIfOrElse picks from fromMagicLink between
                // 3 and 4, one less than the selection path below.
                CreateAccountFragment.newInstance(signupEntity, fromMagicLink,
                    ssoTransactionUuid, 1, getIfOrElse(fromMagicLink, 3, 4))
            } else {
                buildings?.let { SelectBuildingFragment.newInstance(email,
                    it.toList(), guest, fromMagicLink, ssoTransactionUuid,userInfoEntity,
                    1, getIfOrElse(fromMagicLink, 4, 5))
                }
            }
            fragment?.let { navigateToFragment(it) }
        }
    }

    companion object {

        const val EMAIL = "email"
        const val BUILDINGS = "buildings"
        const val GUEST = "guest"
        const val FROM_SSO = "from_sso"
        const val SSO_TRANSACTION_UUID = "sso_transaction_uuid"
        const val USER_INFO_ENTITY = "user_info_entity"
        const val REGISTRATION_CURRENT_STEP = "registration_current_step"
        const val REGISTRATION_TOTAL_STEPS = "registration_total_steps"

        /**
         * The buildings extra is written only for a non-null list, which onCreate needs in order
         * to open any screen; a null activity starts nothing.
         */
        fun navigate(activity: Activity?, email: String,
            buildings: List<SignupBuildingEntity>?, guest: Boolean,
            fromMagicLink: Boolean = false, ssoTransactionUuid: String = "",
            userInfoEntity: UserInfoEntity? = null) {
            activity?.startActivity(Intent(activity, SignUpActivity::class.java).apply {
                buildings?.let { putParcelableArrayListExtra(BUILDINGS, ArrayList(it)) }
                putExtra(EMAIL, email)
                putExtra(GUEST, guest)
                putExtra(FROM_SSO, fromMagicLink)
                putExtra(USER_INFO_ENTITY, userInfoEntity)
                putExtra(SSO_TRANSACTION_UUID, ssoTransactionUuid)
            })
        }
    }
}
