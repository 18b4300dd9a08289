// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): a progress step of a keys transaction.
package com.hid.origo.api;

public class OrigoProgressEvent {
}
