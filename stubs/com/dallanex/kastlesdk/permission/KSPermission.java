// Stand-in for the door-access SDK com.dallanex.kastlesdk: one Android permission the SDK still lacks.
package com.dallanex.kastlesdk.permission;

import java.io.Serializable;

public class KSPermission implements Serializable {
    private final String permission;

    public KSPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
