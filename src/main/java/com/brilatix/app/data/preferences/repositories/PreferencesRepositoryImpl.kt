package com.brilatix.app.data.preferences.repositories

import android.content.Context
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.services.PreferencesApiService
import com.brilatix.services.PreferencesRepository
import javax.inject.Inject

/**
 * Holds the preferences client and store; PreferencesRepository asks nothing of them yet.
 */
class PreferencesRepositoryImpl @Inject constructor(
    private val context: Context,
    private val service: PreferencesApiService,
    private val dao: PreferencesDao
) : PreferencesRepository
