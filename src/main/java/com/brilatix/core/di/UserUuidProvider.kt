package com.brilatix.core.di

/**
 * Provider of the signed-in user's uuid; bound in the app graph, not yet read by any module.
 */
interface UserUuidProvider
