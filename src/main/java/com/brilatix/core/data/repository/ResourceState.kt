package com.brilatix.core.data.repository

/**
 * The state of a [Resource] under the name the mini-app bridge uses; it is [Status] itself, so
 * resource.status compares directly with it.
 */
typealias ResourceState = Status
