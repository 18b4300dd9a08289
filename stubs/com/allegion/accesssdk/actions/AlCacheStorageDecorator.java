// Stand-in for the Allegion access SDK (com.allegion.accesssdk): caches request answers in the
// storage service it wraps.
package com.allegion.accesssdk.actions;

public class AlCacheStorageDecorator {
    private final IAlStorageService storageService;

    public AlCacheStorageDecorator(IAlStorageService storageService) {
        this.storageService = storageService;
    }

    public IAlStorageService getStorageService() {
        return storageService;
    }
}
