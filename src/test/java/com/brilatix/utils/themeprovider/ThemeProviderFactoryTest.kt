/*
 * Builds ThemeProviderFactory for themes that set only a few fields, or for ThemeEntity.EMPTY, and
 * checks the header choice, the tile colors and the icon colors it derives. The helper below reads
 * the solid color of one tile drawable. The last test reads the two gradient colors of the other
 * tile drawable.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.brilatix.entities.theme.ThemeEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Which template a theme gets, and how its colors fall back when the theme leaves them unset.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeProviderFactoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Returns null when the drawable has no solid color, so a wrong result fails the assertion
     * instead of throwing.
     */
    private fun gecinaColor(theme: ThemeEntity): Int? =
        (ThemeProviderFactory(context, theme).getUtilityBackgroundDrawableGecina() as GradientDrawable)
            .color?.defaultColor

    @Test
    fun theTemplateNameSelectsTheHeaderStyle() {
        // Second turns the toolbar change off. third, and a theme with no template, keep it on.
        assertFalse(ThemeProviderFactory(context, ThemeEntity(templateName = "Second")).isNeedChangeToolbar())
        assertTrue(ThemeProviderFactory(context, ThemeEntity(templateName = "third")).isNeedChangeToolbar())
        assertTrue(ThemeProviderFactory(context, ThemeEntity.EMPTY).isNeedChangeToolbar())
    }

    @Test
    fun gecinaTilesTakeTheSecondaryThenThePrimaryColorThenWhite() {
        assertEquals(Color.GREEN, gecinaColor(ThemeEntity(secondaryColor = "#00FF00", primaryColor = "#0000FF")))
        // A secondary color that does not parse counts as unset, so the primary color is used.
        assertEquals(Color.BLUE, gecinaColor(ThemeEntity(secondaryColor = "green-ish", primaryColor = "#0000FF")))
        assertEquals(Color.BLUE, gecinaColor(ThemeEntity(primaryColor = "#0000FF")))
        // With neither color set, the tile is white.
        assertEquals(Color.WHITE, gecinaColor(ThemeEntity.EMPTY))
    }

    @Test
    fun collapsedLogoColorsFallBackToTheIconColorsOfTheSameState() {
        val theme = ThemeEntity(templateName = "second", iconColor = "#FF0000")
        val factory = ThemeProviderFactory(context, theme)

        // With only iconColor set, both collapsed icon states stay black and the logo uses the
        // same pair. The icon color shows only as the utility icon color.
        assertEquals(Pair(Color.BLACK, Color.BLACK), factory.getCollapsedColorsForIcons())
        assertEquals(factory.getCollapsedColorsForIcons(), factory.getCollapsedColorsForLogo())
        assertEquals(Color.RED, factory.getUtilityIconColor())
        // With no icon color, the utility icon color falls back to black.
        assertEquals(Color.BLACK, ThemeProviderFactory(context, ThemeEntity.EMPTY).getUtilityIconColor())
    }

    @Test
    fun aThemeWithOnlyTheSecondGradientColorFillsTheTileWithThatColor() {
        // For both templates, a gradient with only gradient2 set uses that color at both ends,
        // giving a flat fill.
        for (template in listOf("second", "third")) {
            val tile = ThemeProviderFactory(context, ThemeEntity(templateName = template, gradient2 = "#00FF00"))
                .getUtilityBackgroundDrawable() as GradientDrawable
            assertEquals(listOf(Color.GREEN, Color.GREEN), tile.colors?.toList())
        }
    }
}
