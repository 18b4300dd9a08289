/*
 * Builds the open source license list from two JSON asset files, a generated one and a static one.
 * Both are parsed with Moshi and converted to domain entities. Fields from static entries are then
 * merged into the generated entries with the same project, and unmatched static entries are
 * appended. Finally the result is sorted and deduplicated. All of this runs synchronously when
 * loadLicenses is called, and the Single only carries the finished list.
 */
package com.brilatix.app.data.opensourcelicenses.repositories

import android.content.Context
import com.brilatix.app.data.opensourcelicenses.entities.OpenSourceLicense
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.services.OpenSourceLicensesRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject

class OpenSourceLicensesRepositoryImpl @Inject constructor(
        private val context: Context
) : OpenSourceLicensesRepository {

    companion object {
        private const val STATIC_LICENCES_FILE = "static_open_source_licenses.json"
        private const val LICENCES_FILE = "open_source_licenses.json"
    }

    override fun loadLicenses(): Single<List<OpenSourceLicenseEntity>> {
        // A missing asset string or a JSON null leaves this value null. mapTo(ArrayList()) yields
        // a mutable list, which addAll below needs.
        val staticLicenses = context.loadStringFromAssets(STATIC_LICENCES_FILE)?.let {
            Moshi.Builder()
                    .build()
                    .adapter<List<OpenSourceLicense>>(
                            Types.newParameterizedType(
                                    MutableList::class.java, OpenSourceLicense::class.java)
                    )
                    .fromJson(it)
                    ?.mapTo(ArrayList()) {
                        it.toDomainEntity()
                    }
        }

        val licenses = context.loadStringFromAssets(LICENCES_FILE)?.let {
            Moshi.Builder()
                    .build()
                    .adapter<List<OpenSourceLicense>>(
                            Types.newParameterizedType(
                                    MutableList::class.java, OpenSourceLicense::class.java)
                    )
                    .fromJson(it)
                    ?.mapTo(ArrayList()) {
                        it.toDomainEntity()
                    }
        }

        // Non-empty fields of a static entry override those of the matching generated entry
        staticLicenses?.forEach { staticLicence ->
            licenses?.firstOrNull { it.project == staticLicence.project }?.let {
                // A null or empty static field leaves the generated value in place. For example, a
                // static entry with only a year set changes just the year.
                if (staticLicence.description.isNullOrEmpty().not()) {
                    it.description = staticLicence.description
                }
                if (staticLicence.url.isNullOrEmpty().not()) {
                    it.url = staticLicence.url
                }
                if (staticLicence.version.isNullOrEmpty().not()) {
                    it.version = staticLicence.version
                }
                if (staticLicence.year.isNullOrEmpty().not()) {
                    it.year = staticLicence.year
                }
                if (staticLicence.licenses.isNullOrEmpty().not()) {
                    it.licenses = staticLicence.licenses
                }
                if (staticLicence.developers.isNullOrEmpty().not()) {
                    it.developers = staticLicence.developers
                }
            }
        }

        // Static entries without a generated counterpart are appended
        if (staticLicenses != null) {
            // If the generated list is null, nothing is appended and an empty list is returned,
            // even when static entries loaded. The filter runs before addAll, so two static
            // entries that share a project are both appended.
            licenses?.addAll(
                    staticLicenses.filter { staticLicence -> licenses?.firstOrNull { it.project == staticLicence.project } == null }
            )
        }

        // sortedBy is stable, so distinctBy keeps the earlier of any duplicates in licenses. With
        // two entries for project A, the first one wins.
        val outputLicenses = licenses?.sortedBy { it.project }?.distinctBy { it.project }

        return Single.just(outputLicenses ?: emptyList())
    }
}
