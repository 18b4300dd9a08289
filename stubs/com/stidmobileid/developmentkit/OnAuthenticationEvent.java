// Stand-in for the STid mobile ID SDK (com.stidmobileid.developmentkit): reader authentication events.
package com.stidmobileid.developmentkit;

import java.util.List;

public interface OnAuthenticationEvent {
    void onAuthenticationEventDetected(List<Vcard> vcards, int code);

    void onAuthenticationCompleted(String readerName, int code, int statusCode);
}
