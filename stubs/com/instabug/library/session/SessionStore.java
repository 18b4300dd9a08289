// Stand-in for the bug-reporting SDK (com.instabug.library), which is not served here; written from its callers.
package com.instabug.library.session;

public interface SessionStore {
}
