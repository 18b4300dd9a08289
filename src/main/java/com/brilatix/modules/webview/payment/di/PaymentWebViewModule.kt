/*
 * Requests for the base web view presenter receive PaymentWebViewPresenter. The binding is
 * unscoped, so nothing is cached here.
 */
package com.brilatix.modules.webview.payment.di

import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class PaymentWebViewModule {

    @Binds
    abstract fun bindWebViewPresenter(presenter: PaymentWebViewPresenter): BaseWebViewContract.Presenter
}
