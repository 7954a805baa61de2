/*
 * Keeps one in-memory list of saved places, each tagged by a kind string, loaded once at
 * construction and written back whole to preferences after every change. Home and work stay unique
 * because setting one replaces any entry of that kind. Favorites toggle on and off by proximity.
 * Recents are deduplicated by proximity and capped at the 15 newest. The read accessors filter and
 * sort the shared list again on every call.
 */
package com.welmetia.warddrive

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray
import org.osmdroid.util.GeoPoint

/** Home / Work / Favorites / Recents, persisted as JSON in SharedPreferences. */
class PlaceStore(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("ward_places", Context.MODE_PRIVATE)
    private var items = load()

    private fun load(): MutableList<SavedPlace> {
        val out = mutableListOf<SavedPlace>()
        try {
            // A missing key falls back to an empty array. Any parse failure is swallowed, so the
            // entries read before it are kept.
            val arr = JSONArray(prefs.getString("items", "[]"))
            for (i in 0 until arr.length()) out.add(SavedPlace.fromJson(arr.getJSONObject(i)))
        } catch (_: Exception) {}
        return out
    }

    private fun save() {
        val arr = JSONArray()
        items.forEach { arr.put(it.toJson()) }
        // apply() writes to disk asynchronously, so save returns without waiting.
        prefs.edit().putString("items", arr.toString()).apply()
    }

    val home: SavedPlace?   get() = items.firstOrNull { it.kind == "home" }
    val work: SavedPlace?   get() = items.firstOrNull { it.kind == "work" }
    val favorites: List<SavedPlace> get() = items.filter { it.kind == "fav" }.sortedBy { it.label }
    val recents: List<SavedPlace>   get() = items.filter { it.kind == "recent" }.sortedByDescending { it.time }

    fun setHome(p: Place) = setUnique("home", p, "Home")
    fun setWork(p: Place) = setUnique("work", p, "Work")

    private fun setUnique(kind: String, p: Place, label: String) {
        items.removeAll { it.kind == kind }
        // The stored label is the fixed kind name. The address falls back to the place's label
        // when the address is blank.
        items.add(SavedPlace(label, p.address.ifBlank { p.label }, p.lat, p.lon, kind,
            System.currentTimeMillis()))
        save()
    }

    fun isFavorite(p: Place): Boolean = items.any { it.kind == "fav" && near(it, p) }

    /**
     * Returns true when the place is now a favorite, and false when an existing nearby favorite
     * was removed.
     */
    fun toggleFavorite(p: Place): Boolean {
        val existing = items.firstOrNull { it.kind == "fav" && near(it, p) }
        return if (existing != null) {
            items.remove(existing); save(); false
        } else {
            items.add(SavedPlace(p.label, p.address, p.lat, p.lon, "fav", System.currentTimeMillis()))
            save(); true
        }
    }

    fun addRecent(p: Place) {
        // A dropped pin with no address is never recorded.
        if (p.label == "Dropped pin" && p.address.isBlank()) return
        items.removeAll { it.kind == "recent" && near(it, p) }
        items.add(SavedPlace(p.label, p.address, p.lat, p.lon, "recent", System.currentTimeMillis()))
        // The snapshot is sorted newest first. With 16 recents, the oldest one falls outside
        // take(15) and is removed.
        val recents = recents
        if (recents.size > 15) {
            items.removeAll { it.kind == "recent" && it !in recents.take(15) }
        }
        save()
    }

    fun clearRecents() { items.removeAll { it.kind == "recent" }; save() }

    /**
     * Distances are in metres, so any saved entry within 60 m counts as the same place.
     */
    private fun near(s: SavedPlace, p: Place): Boolean =
        GeoPoint(s.lat, s.lon).distanceToAsDouble(p.point) < 60.0
}
