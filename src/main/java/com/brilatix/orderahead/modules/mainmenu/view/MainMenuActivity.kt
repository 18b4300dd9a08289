/*
 * Opens the main menu screen for one company. navigate packs the company entity and the delivery
 * flag into the launching intent, and onCreate reads them back to build the MainMenuFragment it
 * shows.
 */
package com.brilatix.orderahead.modules.mainmenu.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.orderahead.entities.company.CompanyEntity

class MainMenuActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is built only on a fresh start, not when the activity is recreated from
        // saved state. Missing extras give a null company and isDelivery false.
        if (savedInstanceState == null) {
            navigateToFragment(
                MainMenuFragment.newInstance(
                    intent?.extras
                        ?.getSerializableExtra(CompanyEntity::class.java, COMPANY_ENTITY),
                    intent?.extras
                        ?.getBoolean(IS_DELIVERY) ?: false
                )
            )
        }
    }

    companion object {

        /**
         * These extra keys are shared by navigate and onCreate, so both sides must use the same
         * constants.
         */
        const val COMPANY_ENTITY = "company_entity"
        const val IS_DELIVERY = "isDelivery"

        fun navigate(activity: Activity?, entity: CompanyEntity, isDelivery: Boolean) {
            val intent = Intent(activity, MainMenuActivity::class.java)
            intent.putSerializableExtra(entity, COMPANY_ENTITY)
            intent.putExtra(IS_DELIVERY, isDelivery)
            activity?.startActivity(intent)
        }
    }
}
