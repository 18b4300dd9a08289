// Stand-in for the STid mobile ID SDK (com.stidmobileid.developmentkit): a virtual card on the phone.
package com.stidmobileid.developmentkit;

public class Vcard {
    private final String name;
    private final String uuid;
    private final String data;

    public Vcard(String name, String uuid, String data) {
        this.name = name;
        this.uuid = uuid;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getData() {
        return data;
    }
}
