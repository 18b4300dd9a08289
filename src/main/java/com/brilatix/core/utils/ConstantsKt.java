/*
 * Gathers the app's fixed values in one final class that has only public static final fields and
 * no methods. The fields hold string keys for flags, config entries and stored values, HTTP status
 * codes, sentinel numbers for missing ids and positions, and numeric bounds for alpha, rotation
 * and progress. They also hold date-time format patterns, URI scheme prefixes and fixed message
 * texts. Every field is a primitive or String initialised with a literal, so javac inlines each
 * value into any class that reads it, and a changed value only reaches callers that are
 * recompiled.
 */
package com.brilatix.core.utils;

import org.jetbrains.annotations.NotNull;

public final class ConstantsKt {
    /**
     * EXCEPTION SYSTEM
     */
    public static final int HTTP_CODE_FORBIDDEN = 403;

    /**
     * Flag keys mix kebab-case, snake_case, camelCase and upper-case forms, so each must be copied
     * exactly as written. No one naming rule derives a key from another key or from its constant
     * name.
     */
    @NotNull
    public static final String FLAG_USE_V1_HOME_UI = "use-old-home-screen-ui";

    @NotNull
    public static final String FLAG_HIDE_PAYMENT_SCREEN = "hide-payment-screen";

    @NotNull
    public static final String FLAG_SSO_SIGN_IN = "sso_feature";

    @NotNull
    public static final String FLAG_VERIFIED_CODE = "verifiedCode";

    @NotNull
    public static final String FLAG_DISABLE_EMERGENCY_OPTIONS = "disable_emergency_options";

    @NotNull
    public static final String FLAG_HIDE_AVATAR = "hide_avatar";

    @NotNull
    public static final String FLAG_ENABLE_SALESFORCE_MINIAPP = "enable_salesforce_miniapp";

    @NotNull
    public static final String FLAG_LANDLORD_BRANDING = "landlord_branding";

    @NotNull
    public static final String FLAG_SEND_LOGS_TO_HELIX = "SEND_ACCESS_ANALYTICS_TO_HELIX";

    @NotNull
    public static final String FLAG_MAINTENANCE_MODE = "MAINTENANCE_MODE";

    @NotNull
    public static final String FLAG_UPDATE_BLOCKER = "UPDATE-BLOCKER";

    @NotNull
    public static final String FLAG_ENABLE_UNIVERSAL_CONTENT = "content_service";

    @NotNull
    public static final String FLAG_MARKETING_OPT = "signup-email-opt-in-checkbox";

    @NotNull
    public static final String WHITELABEL_BASE_URL = "whitelabelBaseUrl";

    /**
     * UTIL CONSTANTS
     */

    public static final int DEFAULT_REGISTRATIONS_STEPS_COUNT = 5;
    public static final int HTTP_CODE_BAD_GATEWAY = 502;
    /**
     * 409 is the standard HTTP Conflict status. Naming it for one case does not narrow it, so a
     * 409 from any other request still equals this value.
     */
    public static final int HTTP_CODE_NEW_PASSWORD_ALREADY_USED = 409;
    @NotNull
    public static final String SYSTEM_LANGUAGE = "system_language";
    /**
     * EMPTY_ID is -1 while EMPTY_DATABASE_ID is 0, so the two markers for a missing id are not
     * interchangeable, and a check against one will not catch the other.
     */
    public static final long EMPTY_ID = -1L;
    public static final long EMPTY_DATABASE_ID = 0L;
    public static final int EMPTY_POSITION = -1;
    /**
     * EMPTY_RESOURCE_ID is -1 and EMPTY_RES_ID is 0, so a test written against one of them misses
     * the other.
     */
    public static final int EMPTY_RESOURCE_ID = -1;
    public static final int EMPTY_RES_ID = 0;
    @NotNull
    public static final String COMPANY_TYPE_VENDOR = "VENDOR";
    @NotNull
    public static final String IS_USER_AUTHORIZED_VIA_SSO = "is_user_authorized_via_sso";
    @NotNull
    public static final String STATUS_BAR_HEIGHT = "status_bar_height";
    @NotNull
    public static final String APP_NAME = "APP_NAME";
    @NotNull
    public static final String PLATFORM_NAME = "android";
    /**
     * Alpha is kept both as a float from 0.0 to 1.0 and as an int from 0 to 255, and converting
     * between them scales by 255. For example, int 128 gives 128 / 255 ≈ 0.502, while float 0.5
     * gives 127.5, which becomes 128 when rounded or 127 when truncated.
     */
    public static final float MIN_ALPHA_VALUE = 0.0f;
    public static final float MAX_ALPHA_VALUE = 1.0f;

    public static final int MIN_ALPHA_INT_VALUE = 0;
    public static final int MAX_ALPHA_INT_VALUE = 255;
    /**
     * One full turn; 360 and 0 describe the same angle, so a value stepped up to MAX_DEGREES can
     * wrap back to MIN_DEGREES without a visible jump.
     */
    public static final float MIN_DEGREES = 0.0f;
    public static final float MAX_DEGREES = 360.0f;
    /**
     * Half of a 0-to-1 range; taken as a fraction of a size it gives the middle, e.g. 0.5 of a
     * 120-pixel width is 60.
     */
    public static final float HALF_PIVOT_VALUE = 0.5f;
    /**
     * 16 ms per step gives 1000 / 16 = 62.5 steps per second.
     */
    public static final long FRAME_DURATION_MS = 16L;
    /**
     * Progress is on a 0-to-100 scale held as a double, so 3 out of 8 becomes 3.0 / 8 * 100 = 37.5
     * and is not cut to an int.
     */
    public static final double FULL_PROGRESS = 100.0;

    @NotNull
    public static final String WEB_IDENTITY_APP_UUID = "web_identity_app_uuid";

    /**
     * OTHER CONFIG FIELDS
     */
    @NotNull
    public static final String HQO_APP_INSTANCE_UUID = "HqOAppInstanceUUID";

    @NotNull
    public static final String LINK_SMS = "sms:";
    @NotNull
    public static final String LINK_MAILTO = "mailto:";

    /**
     * DATE AND TIME
     */
    @NotNull
    public static final String DATE_TIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * DATE_TIME_FORMAT_PATTERN above uses a zero-padded 24-hour clock. This pattern drops every
     * separator, giving a fixed 15 characters: eight date digits, an underscore and six time
     * digits, which sort in time order as plain text.
     */
    @NotNull
    public static final String TIMESTAMP_DATE_TIME_FORMAT_PATTERN = "yyyyMMdd_HHmmss";
    /**
     * Unquoted Z writes the zone as a signed four-digit offset without a colon, such as +0530;
     * this pattern stops at minutes, and the next one adds seconds.
     */
    @NotNull
    public static final String ISO_TIMESTAMP_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mmZ";
    @NotNull
    public static final String ISO_TIMESTAMP_SECONDS_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZ";
    /**
     * Here Z is a quoted literal, so it always prints as that letter and never reflects the
     * formatter's zone, while the time fields follow whatever zone the formatter uses. SSS pads
     * milliseconds to three digits, so 7 ms prints as 007.
     */
    @NotNull
    public static final String ISO_TIMESTAMP_MILLIS_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * MMMM writes the full month name for the formatter's locale, and dd pads the day to two
     * digits, so the first day reads 01 and not 1.
     */
    @NotNull
    public static final String UI_DATE_FORMAT_PATTERN = "MMMM dd, yyyy";
    @NotNull
    public static final String POST_DATE_FORMAT_PATTERN = "EEEE, MMMM dd, yyyy";


    /**
     * Month, day, year with hyphens, unlike GET_OFFICE_REQUIREMENTS_PATTERN, which orders year,
     * month, day.
     */
    @NotNull
    public static final String REPLY_DATE_FORMAT_PATTERN = "MM-dd-yyyy";
    /**
     * h is the 1-to-12 hour without padding and a is the AM/PM marker, so 21:05 prints as 9:05 PM
     * in an English locale.
     */
    @NotNull
    public static final String UI_TIME_FORMAT_PATTERN = "h:mm a";
    /**
     * z writes the short zone name, which depends on locale and on daylight time, so one zone can
     * print under two names across a year.
     */
    @NotNull
    public static final String UI_TIMEZONE_FORMAT_PATTERN = "z";
    @NotNull
    public static final String UI_DAY_OF_WEEK_FORMAT_PATTERN = "EEE";
    @NotNull
    public static final String UI_MONTH_FORMAT_PATTERN = "MMM";
    @NotNull
    public static final String UI_DAY_FORMAT_PATTERN = "dd";
    @NotNull
    public static final String UI_FULL_MONTH_YEAR_FORMAT_PATTERN = "MMMM yyyy";
    /**
     * Joins POST_DATE_FORMAT_PATTERN and UI_TIME_FORMAT_PATTERN with one space as a separate
     * literal, so a change to either part must be repeated here by hand.
     */
    @NotNull
    public static final String UI_START_EVENT_FORMAT_PATTERN = "EEEE, MMMM dd, yyyy h:mm a";

    /**
     * Same text as POST_DATE_FORMAT_PATTERN, so both render identically, but editing one leaves
     * the other unchanged.
     */
    @NotNull
    public static final String CREATE_OFFICE_REQUIREMENTS_DATE_PATTERN = "EEEE, MMMM dd, yyyy";
    @NotNull
    public static final String CREATE_OFFICE_REQUIREMENTS_TIME_PATTERN = "h:mm a z";
    @NotNull
    public static final String GET_OFFICE_REQUIREMENTS_PATTERN = "yyyy-MM-dd";


    @NotNull
    public static final String EMPTY_STRING = "";
    @NotNull
    public static final String PDF_EXTENSION = ".pdf";
    /**
     * Ends with url=, so a document address appended after it becomes that query value, and
     * GOOGLE_DRIVE_SCHEME goes in front. An appended address holding & or # would split the query
     * unless it is percent-encoded first.
     */
    @NotNull
    public static final String GOOGLE_DRIVE_URL = "docs.google.com/gview?embedded=true&url=";
    @NotNull
    public static final String GOOGLE_DRIVE_SCHEME = "https://";
    @NotNull
    public static final String PARAMETER_BEARER = "bearer";
    @NotNull
    public static final String UTF8 = "UTF-8";
    /**
     * 0 is the first valid index, while EMPTY_POSITION is -1, below every valid index.
     */
    public static final int START_POSITION = 0;
    @NotNull
    public static final String SIGNIN_EMAIL = "signin_email";
    @NotNull
    public static final String SELECTED_LANGUAGE = "selected_language";
    @NotNull
    public static final String VISITOR_REGISTRATION = "visitor registration";
    @NotNull
    public static final String LANG_PARAM = "lang";
    @NotNull
    public static final String EVENT_STATUS = "status";
    @NotNull
    public static final String EVENT_ERROR = "error";
    /**
     * Booleans are carried as the text true and false, which is what String.valueOf gives for a
     * boolean, so Boolean.parseBoolean reads them back.
     */
    @NotNull
    public static final String EVENT_TRUE = "true";
    @NotNull
    public static final String EVENT_FALSE = "false";
    @NotNull
    public static final String EVENT_COMPLETE = "complete";

    @NotNull
    public static final String HEADER_AUTHORIZATION = "Authorization";
    @NotNull
    public static final String USER_EMAIL_INFO = "USER_EMAIL_INFO";

    /**
     * INTENT_SMS and LINK_SMS hold the same text, as do INTENT_MAIL_TO and LINK_MAILTO, so a
     * prefix test with either constant of a pair accepts the same links. A startsWith test for
     * sms: does not match smsto:, because the character after sms differs.
     */
    @NotNull
    public static final String INTENT = "intent:";
    @NotNull
    public static final String INTENT_TEL = "tel:";
    @NotNull
    public static final String INTENT_SMS = "sms:";
    @NotNull
    public static final String INTENT_SMS_TO = "smsto:";
    @NotNull
    public static final String INTENT_MAIL_TO = "mailto:";

    @NotNull
    public static final String LINK_GEO = "geo:";
    @NotNull
    public static final String LINK_TELE = "tele:";

    /**
     * Mobile Access constants
     */
    @NotNull
    public static final String MAC_STID_SERVER_NAME_DEFAULT = "https://stidmobile-id.com:9092";

    @NotNull
    public static final String MAC_CONFIG_NAME = "macConfigName";

    @NotNull
    public static final String MAC_SERVER_NAME = "macServerName";

    @NotNull
    public static final String MAC_METADATA_ACCESS_TOKEN = "macMetadataAccessToken";

    @NotNull
    public static final String MAC_SITE_NAME = "macSiteName";

    @NotNull
    public static final String MAC_NO_CREDENTIALS_MESSAGE = "noCredentialsMessage";

    @NotNull
    public static final String MAC_SHOW_REQUEST_ACCESS_BUTTON = "showRequestAccessButton";

    @NotNull
    public static final String MAC_INTEGRATION_NAME = "macIntegrationName";

    @NotNull
    public static final String MAC_IMPLEMENTATION = "macImplementation";

    @NotNull
    public static final String MAC_IMPLEMENTATION_ENABLED = "macImplementationEnabled";

    public static final int MAC_IMPLEMENTATION_DISABLED_VALUE = 0;

    @NotNull
    public static final String MAC_ACS_INITIATED_FLOW = "ACSInitiatedFlow";

    @NotNull
    public static final String V1_SEE_LIST_TYPE = "V1_SEE_LIST_TYPE";

    /**
     * Proxy SDK
     */
    @NotNull
    public static final String PROXY_SDK_IMPLEMENTATION = "proxySdkImplementation";

    @NotNull
    public static final String PROXY_CLIENT_ID = "ROXY_CLIENT_ID";

    @NotNull
    public static final String PROXY_APPLICATION_ID = "PROXY_APPLICATION_ID";

    @NotNull
    public static final String OPENPATH = "Openpath";

    @NotNull
    public static final String DALLANEX = "Dallanex";

    @NotNull
    public static final String THEME_PRIMARY_COLOR = "themePrimaryColor";

    @NotNull
    public static final String PROXY_SDK_TYPE = "type";

    @NotNull
    public static final String PROXY_SDK_PROXIMITY = "proximity";

    @NotNull
    public static final String PROXY_NO_EMAIL_CLIENTS = "PROXY_NO_EMAIL_CLIENTS";

    /**
     * These texts are plain English phrases, some ending in a full stop and some not, so an exact
     * comparison must copy each one with its punctuation.
     */
    @NotNull
    public static final String PROXY_SDK_GET_USER = "Get user";

    @NotNull
    public static final String PROXY_SDK_NO_FOUND_CARDS = "No found cards";

    @NotNull
    public static final String PROXY_SDK_NO_PERMISSIONS = "No permissions";

    @NotNull
    public static final String PROXY_SDK_SCANNER_STARTED = "Scanner started success";

    @NotNull
    public static final String PROXY_SDK_AUTH = "Go to auth";

    @NotNull
    public static final String PROXY_SDK_SUCCESS = "Success";

    @NotNull
    public static final String PROXY_SDK_CANCELED = "Canceled";

    @NotNull
    public static final String PROXY_SDK_ERROR_MOBILE_KEYS = "There was an error getting your mobile keys.";

    @NotNull
    public static final String PROXY_SDK_ERROR_USER = "There was an error getting user.";

    @NotNull
    public static final String PROXY_SDK_FAILED_TO_SETUP = "Failed to setup.";

    @NotNull
    public static final String PROXY_SDK_NO_FOUND_FILE = "No found log file";

    @NotNull
    public static final String PROXY_SDK_REVOKE_TOKEN = "Revoke token";

    @NotNull
    public static final String SCANNING_NO_BACKGROUND_PERMISSION = "No background permission. Stopping scanning service";

    /**
     * Module types
     */
    @NotNull
    public static final String NATIVE_MODULE_TYPE = "NATIVE";

    /**
     * The five module type values are distinct upper-case words, and String.equals is
     * case-sensitive, so a lower-case webview does not equal WEB_MODULE_TYPE.
     */
    @NotNull
    public static final String WEB_MODULE_TYPE = "WEBVIEW";

    @NotNull
    public static final String NATIVELINK_MODULE_TYPE = "NATIVELINK";

    @NotNull
    public static final String MICROFRONTEND_MODULE_TYPE = "MICROFRONTEND";

    @NotNull
    public static final String DEEPLINK_MODULE_TYPE = "DEEPLINK";

    /**
     * Payment methods
     */
    @NotNull
    public static final String PAYMENT_METHOD_VISA = "Visa";
    @NotNull
    public static final String PAYMENT_METHOD_MASTERCARD = "Mastercard";
    @NotNull
    public static final String PAYMENT_METHOD_APPLE_PAY = "Apple";
    @NotNull
    public static final String PAYMENT_METHOD_TOKENIZATION_METHOD_SPREEDLY = "Spreedly";

    @NotNull
    public static final String BRANCH_FEATURE_KEY = "feature";
    @NotNull
    public static final String BRANCH_FEATURE_VALUE = "sharing";
    @NotNull
    public static final String BRANCH_CAMPAIGN_KEY = "campaign";
    /**
     * content_uuid and content_type are also the values of TRACK_CONTENT_UUID and
     * TRACK_CONTENT_TYPE in TrackParametersConstantsKt, so either constant of a pair yields the
     * same map key.
     */
    @NotNull
    public static final String BRANCH_CUSTOM_UUID_KEY = "content_uuid";
    @NotNull
    public static final String BRANCH_CUSTOM_TYPE_KEY = "content_type";
    @NotNull
    public static final String BRANCH_REFEREE_UUID_KEY = "referee_uuid";

    /**
     * Animation
     */
    @NotNull
    public static final String ANIM_ALPHA = "alpha";

    /**
     * Only the letters http, so a startsWith test with it is true for both http: and https:
     * addresses.
     */
    @NotNull
    public static final String SCHEME_START = "http";

    /**
     * Resources
     */
    @NotNull
    public static final String DEF_TYPE_PACKAGE = "android";

    /**
     * With DEF_TYPE_PACKAGE these fit the type and package arguments of Resources.getIdentifier,
     * which returns 0 when nothing is found, the value of EMPTY_RES_ID.
     */
    @NotNull
    public static final String DEF_TYPE_DIMEN = "dimen";

    /**
     * Host texts with no scheme, so they match a contains test on a full address but never equal a
     * full address.
     */
    @NotNull
    public static final String GOOGLE_MAPS_URL = "maps.googleapis.com";

    @NotNull
    public static final String MAPS_PACKAGE = "com.google.android.apps.maps";

    @NotNull
    public static final String GOOGLE_MAPS_CROSS_PLATFORM_URL = "google.com/maps";

    @NotNull
    public static final String INSTAGRAM_URL_HOST = "instagram.com";

    @NotNull
    public static final String HOME_FRAGMENT_TAG = "HomeFragment";

    @NotNull
    public static final String RESULT_DATA = "result_data";
}
