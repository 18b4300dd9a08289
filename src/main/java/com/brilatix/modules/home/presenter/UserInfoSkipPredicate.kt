package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.Predicate

/**
 * Skips user info results until the server's answer (SUCCESS) arrives.
 */
object UserInfoSkipPredicate : Predicate<Resource<UserInfoEntity>> {
    override fun test(resource: Resource<UserInfoEntity>): Boolean = resource.status != Status.SUCCESS
}
