/*
 * A sign-up response that holds just a nullable message string.
 */
package com.brilatix.entities.signup

import java.io.Serializable

data class SignUpResponseEntity(
    val message: String?
) : Serializable
