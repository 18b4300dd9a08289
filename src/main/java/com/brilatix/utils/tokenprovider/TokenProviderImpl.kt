package com.brilatix.utils.tokenprovider

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.R
import com.brilatix.core.utils.extensions.getStringOrDefault
import javax.inject.Inject

/**
 * Keeps the token in the app preferences under the auth_token key, where the auth repository and
 * the interceptors read it. Nothing is cached here, so a token removed from the preferences
 * directly (as logout does) reads back as empty.
 */
class TokenProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : TokenProvider {

    override fun getToken(): String =
        sharedPreferences.getStringOrDefault(context.getString(R.string.auth_token))

    override fun setToken(token: String) {
        sharedPreferences.edit().putString(context.getString(R.string.auth_token), token).apply()
    }
}
