package com.welmetia.warddrive

import android.location.Location

/** Immutable snapshot of the navigation state. */
data class NavState(
    val location: Location? = null,
    val locationEnabled: Boolean = true,
    val navigating: Boolean = false,
    val rerouting: Boolean = false,
    val dest: Place? = null,
    val route: Route? = null,
    val progress: NavProgress? = null,
    val speedLimit: SpeedLimit? = null,
    val muted: Boolean = false,
    val routeSerial: Int = 0
)
