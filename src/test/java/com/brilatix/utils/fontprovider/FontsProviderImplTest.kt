package com.brilatix.utils.fontprovider

import android.content.Context
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The brand's fonts file names families whose files ship in the assets; they load and survive a
 * restart.
 */
@RunWith(RobolectricTestRunner::class)
class FontsProviderImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("fonts-test", Context.MODE_PRIVATE)

    @Test
    fun theBrandFontsLoadFromTheAssetsAndAreRestoredOnTheNextStart() {
        val provider = FontsProviderImpl(context, preferences)
        assertNull(provider.getTitleFont())

        provider.handleCustomFonts()

        assertTrue(provider.isCustomFontsExist())
        listOf(
            provider.getTitleFont(), provider.getHeaderFont(), provider.getBodyFont(),
            provider.getBodyLightFont(), provider.getBodyRegularFont(), provider.getBodyBoldFont(),
            provider.getBodyBlackFont()
        ).forEach { assertNotNull(it) }
        assertNotNull(FontsProviderImpl(context, preferences).getBodyBoldFont())
    }
}
