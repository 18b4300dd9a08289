// Stand-in for the Allegion access SDK (com.allegion.accesssdk): storage behind the request cache.
package com.allegion.accesssdk.actions;

import java.io.Serializable;

public interface IAlStorageService {
    void store(String key, Serializable value);
}
