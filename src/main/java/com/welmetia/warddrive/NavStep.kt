/*
 * Immutable value for one navigation step, holding its measurements and the text, lane and exit
 * details for that maneuver.
 */
package com.welmetia.warddrive

data class NavStep(
    val startIndex: Int,
    val distance: Double,
    val duration: Double,
    val type: String,
    val modifier: String,
    val text: String,
    val glyph: String,
    val roadName: String,
    val lanes: List<Lane>,
    val exitNumber: String
)
