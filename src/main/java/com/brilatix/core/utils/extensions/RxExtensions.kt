package com.brilatix.core.utils.extensions

import com.brilatix.core.modules.observers.ConnectivityErrorObserver
import com.brilatix.core.modules.view.BaseView
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/*
 * The view shows its progress from subscription until the stream ends (or is disposed).
 */

fun <T> Single<T>.withDefaultProgressObserver(view: BaseView?): Single<T> =
    doOnSubscribe { view?.showLoading() }.doFinally { view?.hideLoading() }

fun <T> Observable<T>.withDefaultProgressObserver(view: BaseView?): Observable<T> =
    doOnSubscribe { view?.showLoading() }.doFinally { view?.hideLoading() }

fun <T> Maybe<T>.withDefaultProgressObserver(view: BaseView?): Maybe<T> =
    doOnSubscribe { view?.showLoading() }.doFinally { view?.hideLoading() }

fun Completable.withDefaultProgressObserver(view: BaseView?): Completable =
    doOnSubscribe { view?.showLoading() }.doFinally { view?.hideLoading() }

/**
 * Subscribes with a [ConnectivityErrorObserver]: when the connection is required and the error is
 * a missing connection, the view's no-connection dialog is shown (its retry runs onRetry) instead
 * of onError.
 */
fun Completable.subscribeWithConnectionDialog(
    view: BaseView?,
    onComplete: () -> Unit,
    onError: (Throwable) -> Unit,
    onRetry: () -> Unit,
    isConnectionRequired: Boolean
): Disposable = subscribe({ onComplete() }, ConnectivityErrorObserver(view, onRetry, onError, isConnectionRequired))
