/*
 * Hosts the amenity details screen. navigate stores the entity as a serializable intent extra, and
 * onCreate reads it back under the same key and shows it in an AmenityDetailsFragment.
 */
package com.brilatix.modules.amenitydetails.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.amenities.AmenityEntity

class AmenityDetailsActivity : BaseContentActivity() {

    companion object {

        /**
         * This key is shared by the writer in navigate and the reader in onCreate.
         */
        private const val AMENITY_ENTITY = "amenity_entity"

        fun navigate(activity: Activity?, entity: AmenityEntity) {
            // A null activity means no navigation happens.
            activity?.let {
                val intent = Intent(activity, AmenityDetailsActivity::class.java).apply {
                    putSerializableExtra(entity, AMENITY_ENTITY)
                }
                activity.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment is only created on first launch. When state is being restored, this block is
        // skipped and no new fragment is created here.
        if (savedInstanceState == null) {
            intent?.let {
                // If extras are missing, or the extra is absent or not an AmenityEntity, no
                // fragment is shown.
                it.extras?.let { extras ->
                    extras.getSerializableExtra(AmenityEntity::class.java, AMENITY_ENTITY)?.let { amenityEntity ->
                        navigateToFragment(AmenityDetailsFragment.newInstance(amenityEntity))
                    }
                }
            }
        }
    }
}
