/*
 * Binds CommunityForumRouter as the implementation wherever the forum component needs a
 * CommunityForumContract.Router.
 */
package com.brilatix.modules.communityforum.di

import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.router.CommunityForumRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumModule {

    @Binds
    abstract fun bindRouter(router: CommunityForumRouter): CommunityForumContract.Router
}
