/*
 * Empty final class; the component's constructor takes one and ignores it.
 */
package com.brilatix.modules.notificationdetails.di;

public final class DaggerNotificationDetailsComponent_IA {}
