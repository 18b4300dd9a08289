package com.brilatix.livesafe.modules.reports.di

import com.brilatix.livesafe.modules.reports.view.ReportsFragment

/**
 * Implemented by the application, which the fragment reaches through its application context.
 */
interface ReportsComponentProvider {
    fun provideReportsComponent(fragment: ReportsFragment): ReportsComponent
}
