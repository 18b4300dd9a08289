package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

/**
 * Shared functions the main presenter uses to pair the user with the company they work for.
 */
object UserCompanyPairingFunctions {

    /** Skips user info results until the server's answer arrives. */
    @JvmField
    val mainPresenterUserInfoFilter: Predicate<Resource<UserInfoEntity>> = UserInfoSkipPredicate

    /** Pairs the user's company (matched on the user's company uuid, if any) with the user. */
    @JvmField
    val mainPresenterCompaniesUserInfoZipper =
        BiFunction<List<CompanyEntity>, Resource<UserInfoEntity>, Pair<CompanyEntity?, UserInfoEntity?>> { companies, resource ->
            val userInfo = resource.data
            Pair(companies.firstOrNull { it.uuid != null && it.uuid == userInfo?.companyUuid }, userInfo)
        }
}
