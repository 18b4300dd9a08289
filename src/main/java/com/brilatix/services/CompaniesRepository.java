package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.company.CompanyEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The tenant companies of a building.
 */
public interface CompaniesRepository {
    /**
     * One page of companies; page 0 starts over. filteredTypes names the company types to keep.
     */
    @NotNull Observable<Resource<List<CompanyEntity>>> loadCompanies(@NotNull String buildingUuid, int page, @Nullable String filteredTypes);
    @NotNull Single<List<CompanyEntity>> getAllCompanies(@NotNull String buildingUuid);
    @NotNull Single<CompanyEntity> getCompanyByUuid(@Nullable String uuid);
    /**
     * A company stored by an earlier getCompanyByUuid.
     */
    @NotNull Single<CompanyEntity> getCachedCompanyByUuid(@Nullable String uuid);
    /**
     * The logo to show in the header for the given logo url.
     */
    @NotNull Observable<String> loadCompanyLogo(@NotNull String logoUrl);
}
