/*
 * Robolectric test of the core extension functions: date parsing and formatting, error
 * classification, the failIfUnauthorized operator, link-scheme checks, regex matching, URI query
 * editing, the language kept in shared preferences, and runNotEmpty. Date results depend on the
 * default zone and locale, so @Before pins them to New York and US English and @After restores the
 * previous defaults; each date assertion relies on that pair. Several checks call both the
 * receiver form and the plain-argument form of the same extension.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.interceptors.NoConnectivityException
import io.reactivex.Observable
import java.io.IOException
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * Robolectric is needed because android.net.Uri and SharedPreferences have no working
 * implementation in plain JVM unit tests.
 */
@RunWith(RobolectricTestRunner::class)
class CoreExtensionsTest {

    private lateinit var defaultZone: TimeZone
    private lateinit var defaultLocale: Locale

    @Before
    fun fixZoneAndLocale() {
        defaultZone = TimeZone.getDefault()
        defaultLocale = Locale.getDefault()
        // In early March 2021 New York is on EST, UTC-5; every expected local time below uses that
        // offset.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun restoreZoneAndLocale() {
        TimeZone.setDefault(defaultZone)
        Locale.setDefault(defaultLocale)
    }

    /**
     * Builds a Retrofit HttpException with the given status and an empty body that has no media
     * type.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody(null)))

    @Test
    fun datesWithAQuotedZAreReadAsUtcAndShownInTheDeviceZone() {
        // The pattern quotes Z as a literal, yet the expected instant is 2021-03-05 17:30 UTC:
        // 1614902400 s at midnight plus 63000 s gives 1614965400000 ms, so the text is read as
        // UTC.
        val date = "2021-03-05T17:30:00.000Z".parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")!!

        assertEquals(1614965400000L, date.time)
        assertEquals("March 05, 2021", date.formatUIDate())
        // 17:30 UTC minus 5 hours is 12:30 PM local, while formatUITimeWithoutTZOffset gives 5:30
        // PM, the time as written.
        assertEquals("12:30 PM", date.formatUITime())
        assertEquals("5:30 PM", date.formatUITimeWithoutTZOffset())
        assertEquals("EST", date.formatTimezoneName())
        // Both unparseable text and a null receiver give null instead of throwing.
        assertNull("not a date".parseDate("yyyy-MM-dd HH:mm:ss"))
        assertNull((null as String?).parseDate("yyyy-MM-dd HH:mm:ss"))
    }

    @Test
    fun sameDayIsJudgedInTheDeviceZone() {
        // 03:00 UTC on March 6 is 22:00 on March 5 in New York, and 14:00 UTC on March 5 is 09:00
        // that day, so they share a local day although their UTC dates differ.
        val evening = "2021-03-06T03:00:00.000Z".parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")!!
        val morning = "2021-03-05T14:00:00.000Z".parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")!!

        assertTrue(evening.isSameDay(morning))
        // Adding exactly 24 hours lands on the next local day.
        assertFalse(evening.isSameDay(Date(evening.time + 24 * 3600 * 1000L)))
    }

    @Test
    fun errorsAreClassifiedAsNoConnectionOrUnauthorized() {
        assertTrue(NoConnectivityException().isNoConnectionError())
        // UnknownHostException counts as no connection, but a plain IOException does not, and
        // neither does HTTP 500.
        assertTrue(UnknownHostException().isNoConnectionError())
        assertFalse(IOException().isNoConnectionError())
        assertFalse(httpError(500).isNoConnectionError())

        assertTrue(httpError(401).isUnauthorized())
        assertFalse(httpError(500).isUnauthorized())
        assertTrue(Resource.error(httpError(401), null).isUnauthorizedError())
        assertFalse(Resource.error(httpError(404), null).isUnauthorizedError())
        // A SUCCESS resource that carries a 401 error is not unauthorized, so the status has to be
        // an error as well.
        assertFalse(Resource(com.brilatix.core.data.repository.Status.SUCCESS, null, httpError(401)).isUnauthorizedError())
    }

    @Test
    fun failIfUnauthorizedEndsTheStreamOnlyForUnauthorizedResources() {
        val unauthorized = httpError(401)
        // The success and the 500 error resource pass through as values; the 401 resource ends the
        // stream with that same exception, which gives exactly 2 values.
        Observable.just(Resource.success("a"), Resource.error(httpError(500), null), Resource.error(unauthorized, null))
            .failIfUnauthorized()
            .test()
            .assertValueCount(2)
            .assertError(unauthorized)
    }

    @Test
    fun linksAreRecognisedByScheme() {
        assertTrue("mailto:desk@example.com".isMailTo())
        assertTrue("sms:+15550100".isSms())
        assertTrue(isSms("smsto:+15550100"))
        assertTrue("tel:+15550100".isTelPhoneNumber())
        // tel: is recognised only as the leading scheme, not inside a path.
        assertFalse("https://example.com/tel:1".isTelPhoneNumber())
        assertFalse(isMailTo(null))
        // The .pdf link is wrapped in the document viewer URL; the same link without .pdf comes
        // back unchanged.
        assertEquals(
            "https://docs.google.com/gview?embedded=true&url=https://example.com/menu.pdf",
            "https://example.com/menu.pdf".linkForPdf()
        )
        assertEquals("https://example.com/menu", linkForPdf("https://example.com/menu"))
    }

    @Test
    fun passwordRulesAreFoundAnywhereInTheText() {
        // The lookahead-only pattern matches only if it is searched for within the text rather
        // than matched against all of it; the all-lowercase text fails the uppercase lookahead,
        // and ".{8,}" accepts the 8 characters of Secret1! but not the 6 of Secr1!.
        assertTrue("Secret1!".isMatchesRegexp("(?=.*[a-z])(?=.*[A-Z])"))
        assertFalse("secret1!".isMatchesRegexp("(?=.*[a-z])(?=.*[A-Z])"))
        assertTrue("Secret1!".isMatchesRegexp(".{8,}"))
        assertFalse("Secr1!".isMatchesRegexp(".{8,}"))
    }

    @Test
    fun queryParameterIsAddedOrReplacedAndOthersKept() {
        val uri = Uri.parse("https://example.com/app?lang=en&page=2")

        // Replacing removes the old lang and appends the new one, so it moves after page; a new
        // key is appended; a null value only removes.
        assertEquals("https://example.com/app?page=2&lang=fr", uri.addOrReplaceParameter("lang", "fr").toString())
        assertEquals("https://example.com/app?lang=en&page=2&token=abc", uri.addOrReplaceParameter("token", "abc").toString())
        assertEquals("https://example.com/app?page=2", uri.addOrReplaceParameter("lang", null).toString())
    }

    @Test
    fun selectedLanguageIsReadBackFromWhatPutSerializableStored() {
        // Robolectric gives each test fresh application storage, so the preferences file starts
        // empty and the first read is null.
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE)

        assertNull(preferences.getSelectedLanguage())
        preferences.edit().putSerializable("selected_language", Language.FRENCH_CANADIAN).commit()
        assertEquals(Language.FRENCH_CANADIAN, preferences.getSelectedLanguage())
        // Storing null clears the entry, so it reads back as null again.
        preferences.edit().putSerializable("selected_language", null).commit()
        assertNull(getSelectedLanguage(preferences))
    }

    @Test
    fun runNotEmptyRunsOnlyForText() {
        assertEquals(4, "abcd".runNotEmpty { it.length })
        // An empty string, like null, skips the block and yields null.
        assertNull("".runNotEmpty { it.length })
        assertNull(runNotEmpty(null) { it.length })
    }
}
