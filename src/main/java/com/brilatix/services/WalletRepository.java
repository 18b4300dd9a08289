/*
 * Declares wallet data reads: an Observable stream of Resource-wrapped results, and
 * loadCachedWallet as a one-shot Single.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.wallet.WalletDataEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface WalletRepository {
    @NotNull Observable<Resource<WalletDataEntity>> loadWallet();
    @NotNull Single<WalletDataEntity> loadCachedWallet();
}
