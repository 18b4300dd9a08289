package com.brilatix.core.data.repository

/**
 * Where a [Resource] stands: LOADING while cached data (if any) is shown and the remote call runs,
 * SUCCESS once fresh data arrived, ERROR when the remote call failed.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
