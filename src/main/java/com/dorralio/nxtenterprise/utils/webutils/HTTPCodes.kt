/*
 * Gives each HTTP status name used here its numeric code.
 */
package com.dorralio.nxtenterprise.utils.webutils

enum class HTTPCodes(val asInt: Int) {
    OK(200), CREATED(201), UNAUTHORIZED(401), NOT_FOUND(404)
}
