/*
 * Holds seven string key names as shared constants, covering identifier, external ID, label,
 * issuer, type, card number and activation flag, so every user of a key spells it the same way.
 */
package com.brilatix.mobileaccess.data.macmanager.hid;

import org.jetbrains.annotations.NotNull;

public final class HidControllerKt {
    @NotNull
    public static final String IDENTIFIER = "identifier";
    @NotNull
    public static final String EXTERNAL_ID = "externalId";
    @NotNull
    public static final String LABEL = "label";
    @NotNull
    public static final String ISSUER = "issuer";
    @NotNull
    public static final String TYPE = "type";
    @NotNull
    public static final String CARD_NUMBER = "cardNumber";
    /**
     * Changing any of these values changes the key seen by every caller that uses the constant.
     */
    @NotNull
    public static final String IS_ACTIVATED = "isActivated";
}
