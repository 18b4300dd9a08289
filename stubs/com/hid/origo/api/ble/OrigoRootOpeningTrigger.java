// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): the set of opening triggers of a
// scan; a trigger added while scanning learns of the readers already in range.
package com.hid.origo.api.ble;

import com.hid.origo.api.OrigoReaderConnectionController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrigoRootOpeningTrigger extends OrigoOpeningTrigger {
    private final List<OrigoOpeningTrigger> triggers = new CopyOnWriteArrayList<>();
    private OrigoReaderConnectionController controller;

    OrigoRootOpeningTrigger(OrigoOpeningTrigger[] triggers) {
        for (OrigoOpeningTrigger trigger : triggers) {
            this.triggers.add(trigger);
        }
    }

    @Override
    public void attach(OrigoReaderConnectionController controller) {
        super.attach(controller);
        this.controller = controller;
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.attach(controller);
        }
    }

    public void add(OrigoOpeningTrigger trigger) {
        triggers.add(trigger);
        trigger.attach(controller);
        if (controller != null) {
            for (OrigoReader reader : controller.getReadersInRange()) {
                trigger.onReaderInRange(reader);
            }
        }
    }

    public void remove(OrigoOpeningTrigger trigger) {
        if (triggers.remove(trigger) && controller != null) {
            for (OrigoReader reader : controller.getReadersInRange()) {
                trigger.onReaderOutOfRange(reader);
            }
        }
    }

    /** Called by the controller. */
    public void readerInRange(OrigoReader reader) {
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.onReaderInRange(reader);
        }
    }

    /** Called by the controller. */
    public void readerOutOfRange(OrigoReader reader) {
        for (OrigoOpeningTrigger trigger : triggers) {
            trigger.onReaderOutOfRange(reader);
        }
    }
}
