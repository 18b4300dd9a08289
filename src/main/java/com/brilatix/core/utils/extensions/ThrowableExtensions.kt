package com.brilatix.core.utils.extensions

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.interceptors.NoConnectivityException
import io.reactivex.Observable
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * The request could not reach the server: no network (see NetworkConnectionInterceptor), an
 * unknown host or a refused connection.
 */
fun Throwable?.isNoConnectionError(): Boolean =
    this is NoConnectivityException || this is UnknownHostException || this is ConnectException

@JvmName("isNoConnectionThrowable")
fun isNoConnectionError(throwable: Throwable?): Boolean = throwable.isNoConnectionError()

/**
 * The server refused the session token (HTTP 401).
 */
fun Throwable?.isUnauthorized(): Boolean =
    this is HttpException && code() == HttpURLConnection.HTTP_UNAUTHORIZED

/**
 * An ERROR resource whose error is an HTTP 401.
 */
fun Resource<*>.isUnauthorizedError(): Boolean = status == Status.ERROR && error.isUnauthorized()

/**
 * Turns an unauthorized resource into an error of the stream, so the caller can sign the user out;
 * every other resource passes unchanged.
 */
fun <T> Observable<Resource<T>>.failIfUnauthorized(): Observable<Resource<T>> =
    flatMap { resource ->
        val error = resource.error
        if (error != null && resource.isUnauthorizedError()) Observable.error(error) else Observable.just(resource)
    }
