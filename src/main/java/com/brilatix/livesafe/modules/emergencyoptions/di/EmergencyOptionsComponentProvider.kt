package com.brilatix.livesafe.modules.emergencyoptions.di

import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment

/**
 * Implemented by the application, which the fragment reaches through its application context.
 */
interface EmergencyOptionsComponentProvider {
    fun provideEmergencyOptionsComponent(fragment: EmergencyOptionsFragment): EmergencyOptionsComponent
}
