package com.brilatix.utils.tokenprovider

import android.content.Context
import com.brilatix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The token lives in the preferences under the auth_token key, where sign-in stores it and the
 * auth repository and logout read and remove it.
 */
@RunWith(RobolectricTestRunner::class)
class TokenProviderImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("token-test", Context.MODE_PRIVATE)
    private val key = context.getString(R.string.auth_token)

    @Test
    fun aSavedTokenIsReadBackFromThePreferences() {
        val provider = TokenProviderImpl(context, preferences)
        assertEquals("", provider.getToken())

        provider.setToken("abc123")

        assertEquals("abc123", preferences.getString(key, null))
        assertEquals("abc123", TokenProviderImpl(context, preferences).token)
    }

    @Test
    fun aTokenRemovedOrClearedReadsAsEmpty() {
        val provider = TokenProviderImpl(context, preferences)
        provider.setToken("abc123")

        // logout removes the key from the preferences directly
        preferences.edit().remove(key).apply()
        assertEquals("", provider.getToken())

        provider.setToken("def456")
        provider.setToken("")
        assertEquals("", provider.getToken())
    }
}
