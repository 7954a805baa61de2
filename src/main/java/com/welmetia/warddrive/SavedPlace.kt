package com.welmetia.warddrive

import org.json.JSONObject

/** One entry of PlaceStore; kind is "home", "work", "fav" or "recent", time when it was saved. */
data class SavedPlace(
    val label: String,
    val address: String,
    val lat: Double,
    val lon: Double,
    val kind: String,
    val time: Long
) {
    fun toJson(): JSONObject = JSONObject()
        .put("label", label).put("address", address)
        .put("lat", lat).put("lon", lon)
        .put("kind", kind).put("time", time)

    companion object {
        fun fromJson(o: JSONObject) = SavedPlace(
            o.getString("label"), o.getString("address"),
            o.getDouble("lat"), o.getDouble("lon"),
            o.getString("kind"), o.getLong("time")
        )
    }
}
