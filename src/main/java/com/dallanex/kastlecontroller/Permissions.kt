package com.dallanex.kastlecontroller

import com.dallanex.kastlesdk.permission.KSPermission
import java.io.Serializable

/**
 * The permissions still missing after a denied request, stored under "permission_list".
 */
class Permissions(val permissions: List<KSPermission>?) : Serializable
