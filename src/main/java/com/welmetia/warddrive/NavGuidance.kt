package com.welmetia.warddrive

import org.osmdroid.util.GeoPoint
import kotlin.math.cos
import kotlin.math.sqrt

/** Follows one route as the car moves: matches the fix to the nearest part of the
 *  geometry, reports the maneuver ahead, remaining distance/ETA, off-route offset
 *  and arrival. Segment projection uses a flat-earth approximation. */
class NavGuidance(val route: Route) {
    private val pts = route.points
    private val cum = DoubleArray(pts.size) // cumulative meters to each vertex
    init {
        for (i in 1 until pts.size) cum[i] = cum[i - 1] + pts[i - 1].distanceToAsDouble(pts[i])
    }
    private val stepStart = DoubleArray(route.steps.size)
        .also { ss -> route.steps.forEachIndexed { i, st -> ss[i] = cum[st.startIndex.coerceIn(0, pts.size - 1)] } }
    private var lastSeg = 0

    val total: Double get() = cum.lastOrNull() ?: 0.0

    fun update(pos: GeoPoint): NavProgress {
        // Project onto the nearby window; widen to the full route if badly off it.
        var bestSeg = lastSeg
        var bestT = 0.0
        var bestDist = Double.MAX_VALUE
        fun scan(from: Int, to: Int) {
            for (j in from.coerceAtLeast(0) until to.coerceAtMost(pts.size - 1)) {
                val (t, d) = project(pos, pts[j], pts[j + 1])
                if (d < bestDist) { bestDist = d; bestSeg = j; bestT = t }
            }
        }
        // The search starts two segments behind the last match and ends eighty ahead, so cost per
        // fix stays bounded.
        scan(lastSeg - 2, lastSeg + 80)
        // A match farther than 60 m from the window falls back to a scan of every segment.
        if (bestDist > 60) scan(0, pts.size - 1)
        lastSeg = bestSeg

        // These fallbacks cover routes with fewer than two points, where no segment was scanned.
        val a = pts.getOrElse(bestSeg) { pos }
        val b = pts.getOrElse(bestSeg + 1) { a }
        val along = (if (bestSeg in cum.indices) cum[bestSeg] else 0.0) + bestT * a.distanceToAsDouble(b)
        val snapped = GeoPoint(a.latitude + (b.latitude - a.latitude) * bestT,
            a.longitude + (b.longitude - a.longitude) * bestT)

        // Next maneuver still ahead of us (small fudge so we advance when we pass it).
        var next = route.steps.lastIndex
        // A maneuver less than 5 m ahead counts as passed. With no step ahead, the last step is
        // used.
        for (i in route.steps.indices) if (stepStart[i] > along + 5) { next = i; break }
        val distToMan = (stepStart[next] - along).coerceAtLeast(0.0)

        // ETA: remaining time of the current step (pro-rated by the distance left in it)
        // plus every step after it.
        var seconds = 0.0
        for (i in next until route.steps.size) seconds += route.steps[i].duration
        if (next > 0) {
            val span = stepStart[next] - stepStart[next - 1]
            // A 200 m step with 50 m left and a 40 s duration adds 10 s.
            if (span > 0) seconds += route.steps[next - 1].duration * (distToMan / span)
        }

        val remaining = (total - along).coerceAtLeast(0.0)
        // The value stays at MAX_VALUE only when no segment was scanned.
        val offRoute = if (bestDist == Double.MAX_VALUE) 0.0 else bestDist
        return NavProgress(
            nextStep = next,
            distanceToManeuver = distToMan,
            remainingDistance = remaining,
            remainingSeconds = seconds,
            offRoute = offRoute,
            snapped = snapped,
            // Segment heading.
            routeBearing = a.bearingTo(b).toFloat(),
            arrived = pos.distanceToAsDouble(pts.last()) < 30 || (remaining < 25 && bestDist < 40)
        )
    }

    /** Parametric 0..1 position of p's projection onto segment a-b, and p's distance to it in meters. */
    private fun project(p: GeoPoint, a: GeoPoint, b: GeoPoint): Pair<Double, Double> {
        // Meters per degree of longitude shrink with latitude: about 55,660 at 60°.
        val mx = 111320.0 * cos(Math.toRadians(p.latitude))
        val my = 110540.0
        val ax = (a.longitude - p.longitude) * mx; val ay = (a.latitude - p.latitude) * my
        val bx = (b.longitude - p.longitude) * mx; val by = (b.latitude - p.latitude) * my
        val dx = bx - ax; val dy = by - ay
        val len2 = dx * dx + dy * dy
        // For a zero-length segment, its start point is used.
        val t = if (len2 == 0.0) 0.0 else (-(ax * dx + ay * dy) / len2).coerceIn(0.0, 1.0)
        val ex = ax + dx * t; val ey = ay + dy * t
        return t to sqrt(ex * ex + ey * ey)
    }
}
