/*
 * Finishes an API call that was sent through a BLE reader. The task runs on the service handler,
 * either with the reader's raw HTTP-style reply or, after a timeout, with a null reply. It finds
 * the pending call by request id and cancels that call's timeout. It then takes the status from
 * the second space-separated token and the body from after the blank line. A successful token
 * upload is recorded locally, and every other path goes to the service's general response handler.
 * Whether or not a call matched, the reader is then reported as finished.
 */
package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseTask extends ReaderTasks.ReaderTask
{
    public final ReaderTasks owner;

    public ApiResponseTask(ReaderTasks owner,
                            BleReader reader,int requestId, String response){
        owner.super(reader, requestId, response);
        this.owner = owner;
    }

    @Override
    public void run() {
        ServiceReaderTasks tasks = (ServiceReaderTasks) owner;
        OpenpathForegroundService.PendingApiCall call =
                (OpenpathForegroundService.PendingApiCall) tasks.service.pendingApiCalls.get(value);
        if (call != null) {
            OpenpathLogging.v("ble api call finished " + value);
            tasks.service.pendingApiCalls.remove(Integer.valueOf(value));
            // Cancelling here stops the call's timeout from firing after its reply has already
            // been handled.
            tasks.service.handler.removeCallbacks(call.timeout);
            boolean isTokenUpload = call.path.equals("/tokens/addOne");
            int status = -1;
            String body = "";
            if (isTokenUpload) {
                if (data == null) {
                    body = null;
                } else if (data.split("\r\n\r\n").length == 2) {
                    body = data.split("\r\n\r\n")[1];
                }
                if (data != null) {
                    // The second space-separated token is the status, so "HTTP/1.1 201 Created"
                    // yields 201.
                    status = Integer.parseInt(data.split(" ")[1]);
                }
                // 201 = created; 400 with error 458 is also treated as the token being on the reader
                if (status == 201 || (status == 400 && tasks.service.parseErrorCode(body) == 458)) {
                    OpenpathForegroundService service = tasks.service;
                    String request = call.body;
                    try {
                        int acuId = service.readerAcuIds.get(reader.readerId);
                        // The issue time comes from the request the app sent (token.time.issue),
                        // not from the reader's reply, and it is narrowed to float before storage.
                        float issued = (float) new JSONObject(request).getJSONObject("token").getJSONObject("time")
                                .getDouble("issue");
                        service.tokenStore.markUpdated();
                        // The per-user preferences file keeps the last issue time sent to each ACU
                        // under "token-sent-<acuId>". commit writes synchronously.
                        service.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userId, 0).edit()
                                .putFloat("token-sent-" + acuId, issued).commit();
                        OpenpathLogging.v("token updated for acu " + acuId);
                    } catch (JSONException e) {
                        OpenpathLogging.e("json error", e);
                    }
                }
            } else {
                if (data == null) {
                    body = null;
                } else if (data.split("\r\n\r\n").length == 2) {
                    body = data.split("\r\n\r\n")[1];
                }
                // With no reply, the general handler gets status -1 and a null body.
                int responseStatus = data != null ? Integer.parseInt(data.split(" ")[1]) : status;
                OpenpathForegroundService.handleApiResponse(tasks.service, call, "ble", responseStatus, body);
            }
        }
        OpenpathForegroundService.onReaderRequestFinished(tasks.service, reader);
    }
}
