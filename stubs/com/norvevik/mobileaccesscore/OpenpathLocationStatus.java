// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

public enum OpenpathLocationStatus {
}
