/*
 * Makes sure the Appboy SDK instance exists by requesting it with the application context of the
 * given fragment, which must be attached or requireContext throws.
 */
package com.brilatix.modules.appboylistenter

import androidx.fragment.app.Fragment
import com.appboy.Appboy
import com.brilatix.core.modules.appboylistener.AppboyListener
import javax.inject.Inject

class AppboyListenerImpl @Inject constructor() : AppboyListener {

    override fun initAppboy(fragment: Fragment) {
        Appboy.getInstance(fragment.requireContext().applicationContext)
    }
}
