package com.brilatix.utils.tokenprovider;

import org.jetbrains.annotations.NotNull;

/**
 * The signed-in user's auth token. An empty token means nobody is signed in; setting "" signs the
 * user out locally.
 */
public interface TokenProvider {
    @NotNull String getToken();

    void setToken(@NotNull String token);
}
