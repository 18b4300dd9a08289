/*
 * Turns the web page's requests into Android actions: closing the hosting activity, or opening the
 * system content picker for one file or for several files through launchers the caller supplies.
 * If the fragment is detached or a launcher is null, the call does nothing.
 */
package com.brilatix.modules.microfrontend.router

import android.net.Uri
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.modules.microfrontend.contract.MicroFrontendContract
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment
import javax.inject.Inject

class MicroFrontendRouter @Inject constructor(
    private val fragment: MicroFrontendFragment
) : MicroFrontendContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        acceptType: String?,
        contentResultLauncher: ActivityResultLauncher<String>?
    ) {
        // acceptType is the MIME filter for the picker. The chosen Uri does not come back through
        // this method: it goes to the result handler the fragment registered for this launcher.
        contentResultLauncher?.launch(acceptType)
    }

    override fun openMultipleFilesChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        acceptType: String?,
        multipleContentResultLauncher: ActivityResultLauncher<String>?
    ) {
        multipleContentResultLauncher?.launch(acceptType)
    }
}
