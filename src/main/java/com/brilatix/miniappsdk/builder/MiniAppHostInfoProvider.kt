package com.brilatix.miniappsdk.builder

import io.reactivex.Single

/**
 * Describes the hosting app (device, version, theme) to a mini app, as JSON.
 */
interface MiniAppHostInfoProvider {
    fun getHostInfo(): Single<String>
}
