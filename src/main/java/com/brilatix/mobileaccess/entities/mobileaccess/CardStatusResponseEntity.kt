package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.app.data.mobileaccess.entities.CardStatus
import java.io.Serializable

/**
 * The state of the user's mobile card in a building; dataEntity is null when the backend sent no
 * card data.
 */
data class CardStatusResponseEntity(val dataEntity: DataEntity?) : Serializable {

    data class DataEntity(val state: CardStatus?) : Serializable
}
