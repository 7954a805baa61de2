/*
 * Checks PlaceStore on the application context, where each test opens new stores, so every
 * assertion reads back what an earlier instance saved. Places sit near 50° N, 4° E, shifted north
 * by metres.
 */
package com.welmetia.warddrive

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaceStoreTest {
    private val m = 1 / 111319.49 // degrees per metre of latitude

    private fun store() = PlaceStore(RuntimeEnvironment.getApplication())
    private fun place(label: String, north: Double, address: String = "") =
        Place(GeoPoint(50.0 + north * m, 4.0), label, address)

    @Test fun keepsHomeAndWorkOnce() {
        store().setHome(place("Old", 0.0))
        store().setHome(place("Depot", 1000.0, "1 Quay St"))
        store().setWork(place("Office", 2000.0))
        val s = store()
        // setHome keeps only the latest Home and labels it "Home", whatever the place's own label
        // was.
        assertEquals("Home", s.home!!.label)
        assertEquals("1 Quay St", s.home!!.address)
        assertEquals(50.0 + 1000 * m, s.home!!.lat, 1e-9)
        // A blank address falls back to the place's label.
        assertEquals("Office", s.work!!.address)
    }

    @Test fun togglesFavouritesWithin60m() {
        val s = store()
        // toggleFavorite returns true when it adds a place. A place 40 m away counts as the same
        // favourite while one 80 m away does not, and toggling the near one removes the entry.
        assertTrue(s.toggleFavorite(place("Cafe", 0.0)))
        assertTrue(store().isFavorite(place("Cafe", 40.0)))
        assertFalse(store().isFavorite(place("Cafe", 80.0)))
        assertFalse(store().toggleFavorite(place("Cafe", 40.0)))
        assertTrue(store().favorites.isEmpty())
    }

    @Test fun remembersRecentsNewestFirstCappedAt15() {
        val s = store()
        for (i in 0 until 17) { s.addRecent(place("P$i", i * 100.0)); Thread.sleep(2) }
        // A place 30 m from P5 replaces P5 and moves to the front. The "Dropped pin" entry is not
        // kept, as the front entry and the last entry, P2, show.
        s.addRecent(place("P5 again", 5 * 100.0 + 30))
        s.addRecent(place("Dropped pin", 5000.0))
        val recents = store().recents
        assertEquals(15, recents.size)
        assertEquals("P5 again", recents[0].label)
        assertEquals(listOf("P16", "P15"), recents.drop(1).take(2).map { it.label })
        assertFalse(recents.any { it.label == "P5" })
        assertEquals("P2", recents.last().label)
        store().clearRecents()
        assertTrue(store().recents.isEmpty())
    }
}
