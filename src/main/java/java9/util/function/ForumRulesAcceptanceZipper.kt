package java9.util.function

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.BiFunction

/**
 * Zips the community forum acceptances with the default building for the user of the captured
 * Resource. Same as PredicateExternalSyntheticLambda1's id 4: a match yields only "acceptances" to
 * "true"; otherwise the map also carries the user uuid (possibly null) and the default building name.
 */
class ForumRulesAcceptanceZipper(private val resource: Resource<*>) :
    BiFunction<Any, Any, Map<String, String?>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any, o1: Any): Map<String, String?> {
        val acceptances = o as List<CommunityForumAcceptancesBodyEntity>
        val defaultBuilding = o1 as BuildingEntity
        val userUuid = (resource.data as UserInfoEntity?)?.uuid
        val acceptance = acceptances.firstOrNull { it.userUuid == userUuid }
        return acceptance?.let { mapOf("acceptances" to "true") } ?: mapOf(
            "acceptances" to "false",
            "userUuid" to userUuid,
            "defaultBuildingName" to defaultBuilding.name
        )
    }
}
