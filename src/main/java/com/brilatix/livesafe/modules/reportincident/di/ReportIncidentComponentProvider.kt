package com.brilatix.livesafe.modules.reportincident.di

import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment

/**
 * Implemented by the application, which the fragment reaches through its application context.
 */
interface ReportIncidentComponentProvider {
    fun provideReportIncidentComponent(fragment: ReportIncidentFragment): ReportIncidentComponent
}
