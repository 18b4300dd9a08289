package com.brilatix.orderahead.modules.deliverydetails.view

import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

/**
 * Hosts the delivery details screen; the add-address form opens on top of it here.
 */
class DeliveryDetailsActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            navigateToFragment(DeliveryDetailsFragment.newInstance(intent?.extras))
        }
    }
}
