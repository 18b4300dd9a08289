/*
 * Works as an RxJava Consumer in one of two modes, chosen by constructor. Built with a
 * StidController, it starts an ArcBlue vcard download from each UUIDResponseEntity. Built with a
 * SingleEmitter, it logs each Throwable and fails that emitter.
 */
package com.ixtarex.stidcontroller

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer
import timber.log.Timber

class StidControllerConsumer :
    Consumer<Any?> {
    private var type = 0
    private var arg1: Any? = null

    constructor(arg1 : StidController){
        this.type = 0
        this.arg1 = arg1
    }

    constructor(arg1 : SingleEmitter<*>){
        this.type = 27
        this.arg1 = arg1
    }

    @Throws(Exception::class)
    override fun accept(t: Any?) {
        // Any type other than 0 falls through to the error path, and a value of the wrong class
        // fails its cast with ClassCastException.
        when (this.type) {
            0 -> {
                val controller = this.arg1 as StidController
                val macResponseEntity = t as UUIDResponseEntity
                controller.arcBlue.downloadVcard(macResponseEntity.uuid, macResponseEntity.serverName, 0)
                return
            }
        }
        val emitter = this.arg1 as SingleEmitter<*>
        val throwable = t as Throwable
        Timber.e(throwable)
        emitter.onError(throwable)
    }
}
