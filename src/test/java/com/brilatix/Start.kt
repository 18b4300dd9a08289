package com.brilatix

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=Start`): Robolectric is the host. It starts the backend
 * stand-in, launches the manifest's launcher activity, idles until the splash hands over, prints the resumed
 * activity and its visible fragments, and saves a screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        Backend.start()
        try {
            val activity = launch()
            println("Resumed activity: ${activity.javaClass.name}")
            println("Visible fragments: ${visibleFragments(activity).joinToString { it.javaClass.simpleName }}")
            println("Screenshot: ${screenshot(activity, "start").path}")
        } finally {
            Backend.stop()
        }
    }

    companion object {
        /** Launches the manifest's LAUNCHER activity and idles until a screen other than the splash shows. */
        fun launch(timeoutMillis: Long = 30_000): FragmentActivity {
            val context = RuntimeEnvironment.getApplication()
            deviceId()
            providers()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .addCategory(Intent.CATEGORY_LAUNCHER)
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, intent).setup().get() as FragmentActivity
            val deadline = System.currentTimeMillis() + timeoutMillis
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            } while (visibleFragments(activity).all { it.javaClass.simpleName == "SplashFragment" } &&
                System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** A device has an id and a name; Robolectric's settings start without them. */
        fun deviceId() {
            val resolver = RuntimeEnvironment.getApplication().contentResolver
            if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
                Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "5a1e0c2d9b7f4e31")
            }
            if (Settings.Global.getString(resolver, Settings.Global.DEVICE_NAME) == null) {
                Settings.Global.putString(resolver, Settings.Global.DEVICE_NAME, "Robolectric phone")
            }
        }

        /** A device creates the manifest's content providers (Firebase's init provider) as the app starts; Robolectric doesn't. */
        fun providers() {
            val context = RuntimeEnvironment.getApplication()
            if (context == providersOf) return
            providersOf = context
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        }

        private var providersOf: Application? = null

        fun visibleFragments(activity: FragmentActivity): List<Fragment> =
            activity.supportFragmentManager.fragments.filter { it.isVisible }

        fun screenshot(activity: Activity, name: String): File {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
