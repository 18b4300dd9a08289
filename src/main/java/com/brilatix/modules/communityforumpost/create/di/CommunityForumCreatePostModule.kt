/*
 * Binds the router interface of the new-post screen to CommunityForumCreatePostRouter, so code
 * that asks for the contract's Router gets that class.
 */
package com.brilatix.modules.communityforumpost.create.di

import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumCreatePostModule {

    @Binds
    abstract fun bindRouter(router: CommunityForumCreatePostRouter): CommunityForumCreatePostContract.Router
}
