/*
 * Runs ApiResponseTask against a ReaderFixture whose service keeps pending API calls keyed by
 * request id. A raw HTTP response is split into a status and a body and reported once through the
 * recording handler. A null response is reported as status -1 with no body. Responses to token
 * uploads are not reported; instead they may store the token's issue time in per-user preferences.
 * Each test registers the pending call first, because the task looks it up by the id it is given.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiResponseTaskTest {

    @Test
    public void responseGoesToItsCallWithStatusAndBody() throws Exception {
        ReaderFixture f = new ReaderFixture(7, 42);
        boolean[] timedOut = {false};
        Runnable timeout = () -> timedOut[0] = true;
        // The same Runnable is stored with the pending call and also posted for one second later.
        // Idling two seconds afterwards proves the task removed the posted callback, since
        // timedOut would otherwise turn true.
        f.service.pendingApiCalls.put(3, new OpenpathForegroundService.PendingApiCall("/unlock", "{}", timeout));
        f.service.handler.postDelayed(timeout, 1000);

        // Request id 3 matches the entry above. The raw text has a status line with 403, a header
        // block ended by an empty line, and the JSON body after it.
        new ApiResponseTask(f.tasks, f.reader, 3, "HTTP/1.1 403 Forbidden\r\nX-OP-Request-Id: 3\r\n\r\n{\"code\":12}").run();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertFalse(f.service.pendingApiCalls.containsKey(3));
        assertFalse(timedOut[0]);
        assertEquals(1, f.events.events.size());
        JSONObject event = f.events.events.get(0);
        assertEquals(403, event.getInt("status"));
        assertEquals("{\"code\":12}", event.getString("body"));
        assertEquals("ble", event.getString("transport"));
    }

    @Test
    public void timedOutCallGetsStatusMinusOneAndNoBody() throws Exception {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.service.pendingApiCalls.put(4, new OpenpathForegroundService.PendingApiCall("/unlock", "{}", () -> { }));
        // A null response stands for a call that timed out.
        new ApiResponseTask(f.tasks, f.reader, 4, null).run();
        JSONObject event = f.events.events.get(0);
        assertEquals(-1, event.getInt("status"));
        assertTrue(event.isNull("body"));
    }

    @Test
    public void tokenUploadCountsAsSentOnCreatedOrOnError458() {
        ReaderFixture f = new ReaderFixture(7, 42);
        f.service.readerAcuIds.put(7, 99);
        // The issue time 1700.5 is the value later read back as the stored float.
        String token = "{\"token\":{\"time\":{\"issue\":1700.5}}}";

        f.service.pendingApiCalls.put(1, new OpenpathForegroundService.PendingApiCall("/tokens/addOne", token, () -> { }));
        // Error code 457 does not count as sent, so no key is written for 99, the ACU id mapped
        // from reader 7.
        new ApiResponseTask(f.tasks, f.reader, 1, "HTTP/1.1 400 Bad Request\r\n\r\n{\"code\":457}").run();
        assertFalse(prefs(f).contains("token-sent-99"));

        f.service.pendingApiCalls.put(2, new OpenpathForegroundService.PendingApiCall("/tokens/addOne", token, () -> { }));
        new ApiResponseTask(f.tasks, f.reader, 2, "HTTP/1.1 400 Bad Request\r\n\r\n{\"code\":458}").run();
        // With code 458 the upload counts as sent, and the issue time is stored under the ACU id
        // rather than the reader id.
        assertEquals(1700.5f, prefs(f).getFloat("token-sent-99", 0f), 0f);
        assertTrue(f.events.events.isEmpty()); // token uploads are not handed on as API responses
    }

    private static android.content.SharedPreferences prefs(ReaderFixture f) {
        // Token state lives in preferences named from prefsName and the service's user id, which
        // the fixture sets to uo:test.
        return f.service.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + f.service.userId, 0);
    }
}
