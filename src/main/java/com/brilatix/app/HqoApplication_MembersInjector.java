/*
 * Assigns the injected shared preferences onto an HqoApplication that the framework created
 * itself.
 */
package com.brilatix.app;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills the injected fields of an HqoApplication that already exists.
 */
@DaggerGenerated
public final class HqoApplication_MembersInjector {
  private HqoApplication_MembersInjector() {
  }

  @InjectedFieldSignature("com.brilatix.app.HqoApplication.sharedPreferences")
  public static void injectSharedPreferences(HqoApplication instance,
      SharedPreferences sharedPreferences) {
    // Writes the public lateinit backing field directly, replacing any earlier value.
    instance.sharedPreferences = sharedPreferences;
  }
}
