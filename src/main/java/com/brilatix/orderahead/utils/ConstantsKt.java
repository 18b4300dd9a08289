/*
 * Holds shared constants: an HTTP status and error code pair, owner type and icon names, a
 * selected-address key, an initial value and a time pattern.
 */
package com.brilatix.orderahead.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
   /**
    * Pairs with the error code string below, giving both the status and the body code for the
    * missing external auth token case.
    */
   public static final int HTTP_CODE_EXTERNAL_AUTH_TOKEN_NOT_FOUND = 403;
   @NotNull
   public static final String ERROR_CODE_EXTERNAL_AUTH_TOKEN_NOT_FOUND = "EXTERNAL_AUTH_TOKEN_NOT_FOUND";
   @NotNull
   public static final String OWNER_USER_TYPE = "USER";
   @NotNull
   public static final String OWNER_USER_ICON_NAME = "far_location_arrow";
   @NotNull
   public static final String OWNER_OTHER_ICON_NAME = "far_building";
   @NotNull
   public static final String SELECTED_ADDRESS = "selected_address";
   public static final int INIT_VALUE = 0;
   /**
    * 24-hour time with seconds, for example 14:05:09.
    */
   @NotNull
   public static final String TIME_PATTERN = "HH:mm:ss";
}
