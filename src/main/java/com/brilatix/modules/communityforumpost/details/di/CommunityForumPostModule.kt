/*
 * Binds the single-post router contract to CommunityForumPostRouter, so requests for the
 * contract's Router get that class.
 */
package com.brilatix.modules.communityforumpost.details.di

import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumPostModule {

    @Binds
    abstract fun bindRouter(router: CommunityForumPostRouter): CommunityForumPostContract.Router
}
