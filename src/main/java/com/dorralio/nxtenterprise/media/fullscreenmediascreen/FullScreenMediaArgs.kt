/*
 * Wraps a single MediaUrls value in a data class that holds nothing else.
 */
package com.dorralio.nxtenterprise.media.fullscreenmediascreen

import com.dorralio.nxtenterprise.media.MediaUrls

data class FullScreenMediaArgs(
    val mediaUrls: MediaUrls
)
