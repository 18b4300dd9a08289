package com.brilatix.mobileaccess.data.macmanager.hid

import com.hid.origo.api.ble.OrigoOpeningTrigger
import com.hid.origo.api.ble.OrigoReader

/**
 * Keeps the readers currently in range and opens the one with the strongest signal on request.
 * The listener hears when the first reader comes into range and when the last one leaves.
 */
class ClosestLockTrigger(private val lockInRangeListener: LockInRangeListener) : OrigoOpeningTrigger() {

    interface LockInRangeListener {
        fun onLockInRange(inRange: Boolean)
    }

    private val readersInRange = LinkedHashMap<String, OrigoReader>()

    override fun onReaderInRange(reader: OrigoReader) {
        val wasEmpty = synchronized(readersInRange) {
            readersInRange.isEmpty().also { readersInRange[reader.name] = reader }
        }
        if (wasEmpty) lockInRangeListener.onLockInRange(true)
    }

    override fun onReaderOutOfRange(reader: OrigoReader) {
        val nowEmpty = synchronized(readersInRange) {
            readersInRange.remove(reader.name) != null && readersInRange.isEmpty()
        }
        if (nowEmpty) lockInRangeListener.onLockInRange(false)
    }

    /**
     * Throws IllegalStateException when scanning has not started; false when no reader is in range.
     */
    fun openClosestReader(): Boolean {
        check(isScanning()) { "Not scanning" }
        val closest = synchronized(readersInRange) { readersInRange.values.maxByOrNull { it.rssi } }
            ?: return false
        openReader(closest)
        return true
    }
}
