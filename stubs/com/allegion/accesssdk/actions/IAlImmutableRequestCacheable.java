// Stand-in for the Allegion access SDK (com.allegion.accesssdk): a request whose answer may be cached.
package com.allegion.accesssdk.actions;

public interface IAlImmutableRequestCacheable {
    String getCacheKey();
}
