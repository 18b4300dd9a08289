// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** Base of the core's responses: a response carries an error or none. */
public class OpenpathResponse {
    public final Error error;

    public OpenpathResponse(Error error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != null;
    }

    public static class Error {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }
}
