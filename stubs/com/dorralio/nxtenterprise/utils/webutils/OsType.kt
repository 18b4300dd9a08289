// Stand-in for the safety SDK (com.dorralio), which is not served; written from its callers.
package com.dorralio.nxtenterprise.utils.webutils

enum class OsType {
    ANDROID
}
