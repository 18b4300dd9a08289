package com.brilatix.orderahead.modules.deliverydetails.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsActivity
import com.brilatix.orderahead.utils.ConstantsKt

/**
 * Opens the delivery details screen with the given extras; gives back the address applied there,
 * or null when the user left without applying one.
 */
class DeliveryDetailsActivityResultContract : ActivityResultContract<Bundle, AddressEntity?>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent(context, DeliveryDetailsActivity::class.java).putExtras(input)

    override fun parseResult(resultCode: Int, intent: Intent?): AddressEntity? =
        intent?.extras?.takeIf { resultCode == Activity.RESULT_OK }
            ?.getSerializableExtra(AddressEntity::class.java, ConstantsKt.SELECTED_ADDRESS)
}
