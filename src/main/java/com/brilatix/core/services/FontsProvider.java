package com.brilatix.core.services;

import android.graphics.Typeface;

import org.jetbrains.annotations.Nullable;

/**
 * Custom fonts of the brand. Each getter returns null when no custom font is set (or it could not
 * be loaded), and callers keep the default font then.
 */
public interface FontsProvider {
    @Nullable Typeface getHeaderFont();

    @Nullable Typeface getTitleFont();

    @Nullable Typeface getBodyFont();

    @Nullable Typeface getBodyLightFont();

    @Nullable Typeface getBodyRegularFont();

    @Nullable Typeface getBodyBoldFont();

    @Nullable Typeface getBodyBlackFont();

    void setHeaderFontFamily(@Nullable String fontFamily);

    void setTitleFontFamily(@Nullable String fontFamily);

    void setBodyFontFamily(@Nullable String fontFamily);

    void setBodyFontLightFamily(@Nullable String fontFamily);

    void setBodyFontRegularFamily(@Nullable String fontFamily);

    void setBodyFontBoldFamily(@Nullable String fontFamily);

    void setBodyFontBlackFamily(@Nullable String fontFamily);

    /**
     * Reads the brand's font file and stores its families, or removes the custom fonts.
     */
    void handleCustomFonts();

    boolean isCustomFontsExist();

    void removeCustomFonts();
}
