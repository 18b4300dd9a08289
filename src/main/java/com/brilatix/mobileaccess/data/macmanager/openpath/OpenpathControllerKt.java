/*
 * A final class with no fields or methods.
 */
package com.brilatix.mobileaccess.data.macmanager.openpath;

public final class OpenpathControllerKt {

}
