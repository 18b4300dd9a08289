package com.dallanex.kastlecontroller

import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import java.util.function.Predicate

/**
 * Matches the mobile access utility button, which is dropped from the list while mobile access is
 * disabled for the building.
 */
object MobileAccessTraitPredicate : Predicate<TraitEntity> {
    override fun test(trait: TraitEntity): Boolean = trait.route == ModuleRoutes.MOBILE_ACCESS.routeName
}
