package com.brilatix.miniappsdk.services;

import com.brilatix.miniappsdk.data.api.entities.MiniAppProxyRequest;

import io.reactivex.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MiniAppProxyRepository {
    /**
     * The proxy server's answer to the request, as text.
     */
    @NotNull Single<String> sendRequest(@NotNull Map<String, String> proxyInfo, @NotNull MiniAppProxyRequest request);
}
