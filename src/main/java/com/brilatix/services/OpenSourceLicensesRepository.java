/*
 * Declares a one-shot Single that yields the whole list of open-source license entries.
 */
package com.brilatix.services;

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OpenSourceLicensesRepository {
    @NotNull Single<List<OpenSourceLicenseEntity>> loadLicenses();
}
