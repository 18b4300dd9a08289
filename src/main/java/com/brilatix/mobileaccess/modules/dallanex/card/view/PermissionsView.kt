package com.brilatix.mobileaccess.modules.dallanex.card.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity

/**
 * Lists the permissions the door SDK still lacks, with a button to the app's system settings where
 * they are granted. The screen checks them again when the user comes back.
 */
class PermissionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val permissionsText = TextView(context)
    private val settingsButton = Button(context)

    init {
        orientation = VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(title)
        addView(permissionsText)
        addView(settingsButton)
    }

    fun setColor(@ColorInt color: Int) = setColorToViews(color, title, permissionsText)

    fun setFont(typeface: Typeface?) = applyToViews(typeface, title, permissionsText, settingsButton)

    /**
     * texts may still be null (not loaded yet); the bundled strings stand in for missing keys.
     */
    fun setPermissionsAdapter(fontsProvider: FontsProvider, context: Context, texts: Map<String, String>?, fragment: Fragment) {
        title.text = texts?.get("mobile_access_screen_permissions_featureRequired")
            ?: context.getString(R.string.mobile_access_permissions_required)
        settingsButton.text = texts?.get("Settings") ?: context.getString(R.string.mobile_access_settings)
        applyToViews(fontsProvider.bodyFont, title, permissionsText, settingsButton)
        settingsButton.setOnClickListener {
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
        }
    }

    /**
     * One line per permission, by its short manifest name (ACCESS_FINE_LOCATION).
     */
    fun setPermissionsList(permissions: List<PermissionEntity>?) {
        permissionsText.text = permissions.orEmpty()
            .mapNotNull { it.permission?.substringAfterLast('.') }
            .joinToString("\n")
    }
}
