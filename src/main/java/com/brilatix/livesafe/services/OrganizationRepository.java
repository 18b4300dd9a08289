/*
 * Looks up, as a single RxJava result, the organization that the building with the given UUID
 * belongs to.
 */
package com.brilatix.livesafe.services;

import com.dorralio.nxtenterprise.enterprisemodels.organizations.models.Organization;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface OrganizationRepository {
    /**
     * The safety organization a building belongs to.
     */
    @NotNull Single<Organization> getOrganization(@NotNull String buildingUuid);
}
