/*
 * Drives MainActivity under Robolectric through three paths: switching the map between satellite
 * and street layers, saving Home and centring on it across two activity instances, and finding the
 * notification listener service declared for the package. Helpers reach views by their ids, and
 * they read the label overlays' tile sources through reflection.
 */
package com.welmetia.warddrive

import android.Manifest
import android.content.Intent
import android.service.notification.NotificationListenerService
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.MapTileProviderBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun MainActivity.map() = findViewById<MapView>(R.id.mapView)!!
    private fun MainActivity.click(id: Int) = findViewById<TextView>(id)!!.performClick()
    private fun MainActivity.attribution() = findViewById<TextView>(R.id.mapAttribution)!!.text.toString()

    /** The tile sources of the label overlays on the map, bottom first. */
    private fun MapView.labels() = overlays.filterIsInstance<TilesOverlay>().map {
        // TilesOverlay keeps its tile provider in a private field, so reflection reads that field
        // to name each overlay's source.
        val provider = TilesOverlay::class.java.getDeclaredField("mTileProvider")
            .apply { isAccessible = true }.get(it) as MapTileProviderBase
        provider.tileSource.name()
    }

    @Test fun switchesBetweenSatelliteAndStreet() {
        val a = start()
        // Satellite is the starting layer: imagery as the base, with transport and place labels
        // overlaid in that order.
        assertEquals("Esri World Imagery", a.map().tileProvider.tileSource.name())
        assertEquals(listOf("Esri Transportation", "Esri Places"), a.map().labels())
        assertTrue(a.attribution().contains("Esri"))

        // The street layer drops both label overlays and shows only OpenStreetMap's attribution.
        a.click(R.id.btnLayer)
        assertEquals("OSM Standard", a.map().tileProvider.tileSource.name())
        assertEquals(emptyList<String>(), a.map().labels())
        assertEquals("© OpenStreetMap contributors", a.attribution())

        a.click(R.id.btnLayer)
        assertEquals(listOf("Esri Transportation", "Esri Places"), a.map().labels())
        assertTrue(a.attribution().contains("Esri"))
    }

    @Test fun savesHomeAndCentresOnIt() {
        val a = start()
        a.map().controller.setZoom(12.0)
        a.map().controller.setCenter(GeoPoint(52.37, 4.89))
        a.click(R.id.btnSetHome)
        a.map().controller.setCenter(GeoPoint(48.85, 2.35))
        a.click(R.id.btnHome)
        assertEquals(52.37, a.map().mapCenter.latitude, 1e-3)
        assertEquals(4.89, a.map().mapCenter.longitude, 1e-3)

        // A second activity must find the Home saved by the first one, so the saved place outlives
        // that instance.
        val b = start()
        b.map().controller.setZoom(12.0)
        b.click(R.id.btnHome)
        assertEquals(52.37, b.map().mapCenter.latitude, 1e-3)
        // No Work saved: the map stays where it is.
        b.map().controller.setCenter(GeoPoint(48.85, 2.35))
        b.click(R.id.btnWork)
        assertEquals(2.35, b.map().mapCenter.longitude, 1e-3)
    }

    @Test fun notificationListenerCanBeBound() {
        val a = start()
        val found = a.packageManager.queryIntentServices(
            Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(a.packageName), 0)
        // Exactly one service in the package answers the listener intent, and it must require the
        // bind-listener permission.
        assertEquals(listOf(MusicNotificationListener::class.java.name), found.map { it.serviceInfo.name })
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, found[0].serviceInfo.permission)
        // Creating the service checks that it can be built and taken through its create step.
        Robolectric.setupService(MusicNotificationListener::class.java)
    }
}
