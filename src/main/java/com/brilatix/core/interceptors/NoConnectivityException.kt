package com.brilatix.core.interceptors

import java.io.IOException

/**
 * Thrown by [NetworkConnectionInterceptor] for a request made without a network.
 */
class NoConnectivityException : IOException("No network connection")
