/*
 * Location permission checks; the proxy presenter shows its banner while fine location is granted
 * and background location is not.
 */
package com.brilatix.mobileaccess.utils.extentions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

fun Context.isFineLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Before Android Q background location has no separate permission, so it counts as granted; on SDK
 * 28 this returns true without a check.
 */
fun Context.isBackgroundLocationPermissionGranted(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
