package com.brilatix.utils.entities

import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes

/**
 * By default, the connection should be verified by default, except the following cases
 * */
fun TraitEntity.isConnectionRequired(): Boolean =
    type != "V1_SEE_LIST_TYPE" &&
        (type != "NATIVE" ||
        (route != ModuleRoutes.MOBILE_ACCESS.routeName &&
            route != ModuleRoutes.PROXY.routeName))
