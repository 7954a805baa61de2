package com.welmetia.warddrive

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.util.GeoPoint

class NavGuidanceTest {
    private val m = 1 / 111319.49 // degrees per metre on osmdroid's sphere

    private fun at(north: Double, east: Double = 0.0) = GeoPoint(north * m, east * m)
    private fun step(start: Int, duration: Double) =
        NavStep(start, 0.0, duration, "turn", "right", "", "", "", emptyList(), "")

    // 200 m north, then 100 m east: depart (40 s), turn right (20 s), arrive.
    private val route = Route(listOf(at(0.0), at(200.0), at(200.0, 100.0)),
        listOf(step(0, 40.0), step(1, 20.0), step(2, 0.0)), 300.0, 60.0, "")

    @Test fun guidesAlongTheRoute() {
        val p = NavGuidance(route).update(at(150.0))
        assertEquals(1, p.nextStep)
        assertEquals(50.0, p.distanceToManeuver, 0.5)
        assertEquals(150.0, p.remainingDistance, 0.5)
        // 20 s of the turn's step, plus a quarter of the 40 s step being driven.
        assertEquals(30.0, p.remainingSeconds, 0.2)
        assertEquals(0.0, p.offRoute, 0.5)
        assertFalse(p.arrived)
    }

    @Test fun measuresOffRouteAndSnaps() {
        val p = NavGuidance(route).update(at(100.0, 20.0))
        assertEquals(20.0, p.offRoute, 0.5)
        assertEquals(100.0 * m, p.snapped.latitude, 1e-6)
        assertEquals(0.0, p.snapped.longitude, 1e-9)
    }

    @Test fun maneuverWithin5mCountsAsPassed() {
        val p = NavGuidance(route).update(at(197.0))
        assertEquals(2, p.nextStep)
        assertEquals(103.0, p.distanceToManeuver, 0.5)
    }

    @Test fun arrivesAtTheEnd() {
        val p = NavGuidance(route).update(at(200.0, 95.0))
        assertTrue(p.arrived)
        assertEquals(2, p.nextStep)
        assertEquals(5.0, p.remainingDistance, 0.5)
    }

    @Test fun scansTheWholeRouteWhenFarFromTheWindow() {
        // 99 segments of 10 m: a fix at 900 m is beyond the first 80 segments the window covers.
        val long = Route((0..99).map { at(it * 10.0) },
            listOf(step(0, 50.0), step(50, 49.0), step(99, 0.0)), 990.0, 99.0, "")
        val p = NavGuidance(long).update(at(900.0))
        assertEquals(0.0, p.offRoute, 0.5)
        assertEquals(90.0, p.remainingDistance, 0.5)
        assertEquals(2, p.nextStep)
    }
}
