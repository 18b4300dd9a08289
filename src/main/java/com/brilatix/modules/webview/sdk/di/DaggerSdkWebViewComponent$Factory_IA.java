/*
 * Empty class used as the parameter type of the SDK component Factory's constructor.
 */
package com.brilatix.modules.webview.sdk.di;

public final class DaggerSdkWebViewComponent$Factory_IA {
}
