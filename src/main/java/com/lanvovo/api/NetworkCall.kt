package com.lanvovo.api

/**
 * Use basic kotlin sealed class to check and observe the data emitted from the server
 */
sealed class NetworkCall<out T>
{
    /**
     * on success
     * @param response wrap on the data model
     */
    data class Success<out T>(val response: T) : NetworkCall<T>()

    /**
     * on failure in network or other error thrown from server
     * @param code error code
     * @param exception Error message
     */
    data class Error(val code: Int, val exception: String) : NetworkCall<Nothing>()

    /**
     * Loading state
     */
    object Loading : NetworkCall<Nothing>()
}
