/*
 * Finishes the whole activity that hosts the in-person tab; when the fragment is detached,
 * activity is null and nothing happens.
 */
package com.brilatix.orderahead.modules.inperson.router

import com.brilatix.orderahead.modules.inperson.contract.InPersonContract
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment
import javax.inject.Inject

class InPersonRouter @Inject constructor(private val fragment: InPersonFragment) : InPersonContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
