package com.brilatix.core.di

import android.content.Context

/**
 * Opens the help desk mini app.
 */
interface SalesforceListener {
    fun openSalesforceMiniapp(context: Context, url: String, title: String?)
}
