/*
 * Empty marker type that the component Factory constructor accepts and ignores.
 */
package com.brilatix.modules.microfrontend.di;

public final class DaggerMicroFrontendComponent$Factory_IA {}
