// Stand-in for the door-access SDK com.dallanex.kastlesdk: result of a permission check.
package com.dallanex.kastlesdk.permission;

import java.util.List;

public interface KSPermissionsStatusCallback {
    void onPermissionStatusUpdate(boolean isGranted, List<KSPermission> permissions);
}
