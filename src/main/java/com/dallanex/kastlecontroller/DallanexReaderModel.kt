package com.dallanex.kastlecontroller

import java.io.Serializable

/**
 * Copy of the SDK's reader model kept in preferences under "dallanex_reader_model". Every field is
 * null when no reader is current.
 */
data class DallanexReaderModel(
    val readerId: Int?,
    val readerModeOfOperation: Int?,
    val readerZone: String?,
    val readerRSSI: Int?,
    val description: String?,
    val isNCBLEIntentRequired: Boolean?,
    val isDoorOpened: Boolean?,
    val doorOpenTime: Long?,
    val isReaderTappingEnabled: Boolean?,
    val readerTypeString: String?,
    val readerType: Int?,
    val deviceType: String?,
    val readerModeOfOperationString: String?,
    val identifier: String?
) : Serializable
