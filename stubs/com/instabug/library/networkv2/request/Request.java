// Stand-in for the bug-reporting SDK (com.instabug.library), which is not served here; written from its callers.
package com.instabug.library.networkv2.request;

public class Request {
    public interface Callbacks<T, E> {
        void onSucceeded(T response);

        void onFailed(E error);
    }
}
