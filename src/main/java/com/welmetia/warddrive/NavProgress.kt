package com.welmetia.warddrive

import org.osmdroid.util.GeoPoint

/** Where we are along the route. */
data class NavProgress(
    val nextStep: Int,            // index of the upcoming maneuver
    val distanceToManeuver: Double, // meters to maneuver start
    val remainingDistance: Double,  // meters to destination
    val remainingSeconds: Double,   // ETA
    val offRoute: Double,           // meters the fix is from the line
    val snapped: GeoPoint,          // projection of the fix onto the route
    val routeBearing: Float,        // segment heading at the projection
    val arrived: Boolean
)
