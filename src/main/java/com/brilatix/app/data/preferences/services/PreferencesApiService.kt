package com.brilatix.app.data.preferences.services

/**
 * The preferences client; no caller asks the server anything through it yet.
 */
interface PreferencesApiService
