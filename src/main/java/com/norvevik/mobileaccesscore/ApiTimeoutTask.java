/*
 * Frees a reader whose API request got no reply in time. It then posts a reply-less
 * ApiResponseTask with request id -1, so the normal completion path still releases the reader.
 */
package com.norvevik.mobileaccesscore;

public class ApiTimeoutTask implements Runnable
{
    public final BleReader reader;

    public ApiTimeoutTask(BleReader reader){
        this.reader = reader;
    }

    @Override
    public void run() {
        OpenpathLogging.v("reader " + reader.readerId + " api request " + reader.apiRequestId + " timed out");
        reader.apiBusy = false;
        reader.apiRequestId = -1;

        ((ServiceReaderTasks) reader.taskHost).service.handler.post(new ApiResponseTask(reader.taskHost, reader, -1, null));
    }
}
