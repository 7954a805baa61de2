/*
 * Immutable computed route holding path points, steps, total distance and duration, and a summary.
 */
package com.welmetia.warddrive

import org.osmdroid.util.GeoPoint

data class Route(
    val points: List<GeoPoint>,
    val steps: List<NavStep>,
    val distance: Double,
    val duration: Double,
    val summary: String
)
