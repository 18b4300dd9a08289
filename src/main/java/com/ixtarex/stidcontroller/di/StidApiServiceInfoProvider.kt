package com.ixtarex.stidcontroller.di

/**
 * Network settings for the STid server client.
 */
interface StidApiServiceInfoProvider {
    fun getBaseUrl(): String
}
