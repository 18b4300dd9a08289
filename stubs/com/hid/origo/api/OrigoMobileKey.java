// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): a mobile key held by the phone.
package com.hid.origo.api;

public class OrigoMobileKey {
    private final String externalId;
    private final String cardNumber;
    private final String identifier;

    public OrigoMobileKey(String externalId, String cardNumber, String identifier) {
        this.externalId = externalId;
        this.cardNumber = cardNumber;
        this.identifier = identifier;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Fixed in this stub, unlike the SDK, which reports the key's actual issuer.
     */
    public String getIssuer() {
        return "stand-in";
    }

    public String getLabel() {
        return "Mobile key " + cardNumber;
    }

    public String getType() {
        return "mobile key";
    }

    public boolean isActivated() {
        return true;
    }
}
