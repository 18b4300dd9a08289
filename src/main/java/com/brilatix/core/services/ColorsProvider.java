package com.brilatix.core.services;

import androidx.annotation.ColorInt;

/**
 * Colors of the current theme.
 */
public interface ColorsProvider {
    @ColorInt
    int getDefaultTextColor();
}
