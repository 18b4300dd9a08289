// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** Result of provision(): the new user, or an error. */
public class OpenpathProvisionResponse extends OpenpathResponse {
    public final User user;

    public OpenpathProvisionResponse(User user, Error error) {
        super(error);
        this.user = user;
    }

    public static class User {
        public final String opal;

        public User(String opal) {
            this.opal = opal;
        }
    }
}
