/*
 * Empty class used as the parameter type of the simple component Factory's constructor.
 */
package com.brilatix.modules.webview.simple.di;

public final class DaggerSimpleWebViewComponent$Factory_IA {
}
