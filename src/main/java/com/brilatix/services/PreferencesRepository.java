package com.brilatix.services;

/**
 * User preferences. The app component hands it out; no caller asks it for anything yet.
 */
public interface PreferencesRepository {
}
