package com.brilatix.core.modules.observers

import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.isNoConnectionError

import io.reactivex.functions.Consumer

class ConnectivityErrorObserver(
    private val view: BaseView?,
    private val repeatCallback: () -> Unit,
    private val errorCallback: (Throwable) -> Unit,
    private val isConnectionRequired: Boolean
): Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Both conditions must hold. When a connection is not required, even a no-connection error
        // takes the else branch and hides the dialog.
        if (isConnectionRequired && isNoConnectionError(throwable)) {
            (view as? BaseNoConnectionView)?.let { noConnectionView ->
                noConnectionView.showNoConnectionDialog(repeatCallback)
                // This returns from accept, not only from the lambda, so errorCallback is skipped
                // once the dialog is shown. A null or non-BaseNoConnectionView view falls through
                // to errorCallback.
                return
            }
        } else {
            (view as? BaseNoConnectionView)?.let { noConnectionView ->
                noConnectionView.hideNoConnectionDialog()
            }
        }
        errorCallback.invoke(throwable)
    }
}
