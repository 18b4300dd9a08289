// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

import java.util.Map;

import javax.net.ssl.SSLContext;

/** A reader's settings: the site config, the TLS context and each reader's host name. */
public class SettingsProvider extends ReaderConfig.ReaderSettings {
    public final ReaderConfig config;
    private final SSLContext sslContext;
    private final Map<Integer, String> readerHostnames;

    public SettingsProvider(ReaderConfig config, SSLContext sslContext, Map<Integer, String> readerHostnames) {
        this.config = config;
        this.sslContext = sslContext;
        this.readerHostnames = readerHostnames;
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public String getReaderHostname(int readerId) {
        return readerHostnames.get(readerId);
    }
}
