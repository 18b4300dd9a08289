package com.brilatix.modules.communityforumpost.create.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.Function

/**
 * Whether the user of the captured resource is among those who accepted the forum rules.
 */
class UserAcceptedForumRulesFunction(private val resource: Resource<*>, private val classId: Int) :
    Function<List<CommunityForumAcceptancesBodyEntity>, Boolean> {

    override fun apply(acceptances: List<CommunityForumAcceptancesBodyEntity>): Boolean {
        val userUuid = (resource.data as UserInfoEntity?)?.uuid
        return userUuid != null && acceptances.any { it.userUuid == userUuid }
    }
}
