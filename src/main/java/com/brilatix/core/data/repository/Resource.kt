package com.brilatix.core.data.repository

/**
 * A value together with the state of its loading. [data] may be present in every state: while
 * loading it holds the cached copy, after an error the last known copy.
 */
data class Resource<out T>(val status: Status, val data: T?, val error: Throwable?) {

    /**
     * Keeps the status and drops any error.
     */
    constructor(data: T?, status: Status) : this(status, data, null)

    /**
     * The error under the name some repositories pass it on with.
     */
    val message: Throwable?
        get() = error

    /**
     * Converts the data only; status and error are kept, and null data stays null.
     */
    fun <R> map(transform: (T) -> R): Resource<R> = Resource(status, data?.let(transform), error)

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(error: Throwable?, data: T?): Resource<T> = Resource(Status.ERROR, data, error)

        @JvmStatic
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
