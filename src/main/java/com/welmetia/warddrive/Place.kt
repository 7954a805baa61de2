/*
 * Value object for a map location with a label and optional address; lat and lon read straight
 * through to the point.
 */
package com.welmetia.warddrive

import org.osmdroid.util.GeoPoint

data class Place(
    val point: GeoPoint,
    val label: String,
    val address: String = "",
    val distance: Double = -1.0
) {
    val lat get() = point.latitude
    val lon get() = point.longitude
}
