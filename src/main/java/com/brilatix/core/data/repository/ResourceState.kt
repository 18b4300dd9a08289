package com.brilatix.core.data.repository

/**
 * State of a resource as handed to the mini-app bridge; mirrors [Status].
 */
enum class ResourceState {
    SUCCESS,
    ERROR,
    LOADING
}
