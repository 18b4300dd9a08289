/*
 * Empty marker type that the component constructor accepts and ignores.
 */
package com.brilatix.modules.microfrontend.di;

public final class DaggerMicroFrontendComponent_IA {}
