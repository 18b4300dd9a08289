// Stand-in for the STid mobile ID SDK (com.stidmobileid.developmentkit): online vCard events.
package com.stidmobileid.developmentkit;

public interface OnVcardOnlineEvent {
    void onUUIDReceived(int status, String vcardUUID, String vcardName);

    void onVcardDownloadStart();

    void onVcardDownloadEnd(int status);

    void onVcardsRevoked();
}
