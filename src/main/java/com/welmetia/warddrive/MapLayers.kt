/*
 * Switches a MapView between a satellite base layer with two label overlays and a street raster.
 * apply records the mode, sets the tile source, removes both label overlays, re-inserts them at
 * the bottom of the overlay list in satellite mode, then redraws. attribution follows the current
 * mode, and onDetach detaches the label overlays from the map.
 */
package com.welmetia.warddrive

import android.content.Context
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay

/** Map base layer + label overlays: Esri imagery with transportation and place
 *  labels drawn on top, or the OSM street raster itself. */
class MapLayers(private val context: Context, private val map: MapView) {

    /**
     * Street tiles cover zoom 0 to 19 as 256-pixel PNGs.
     */
    private val street = XYTileSource(
        "OSM Standard", 0, 19, 256, ".png", arrayOf("https://tile.openstreetmap.org/")
    )
    private val imagery = EsriTileSource("Esri World Imagery", "World_Imagery", ".jpg")
    private val labelOverlays: List<TilesOverlay> = listOf(
        EsriTileSource("Esri Transportation", "Reference/World_Transportation", ".png"),
        EsriTileSource("Esri Places", "Reference/World_Boundaries_and_Places", ".png")
    ).map { source ->
        TilesOverlay(MapTileProviderBasic(context.applicationContext, source), context.applicationContext)
            .apply {
                // A zero color is fully transparent, so label tiles that are still loading don't
                // hide the imagery beneath.
                setLoadingBackgroundColor(0)
                setLoadingLineColor(0)
            }
    }

    var satellite = true
        /**
         * Changed only through apply, so the tile source and overlays stay in step.
         */
        private set

    val attribution: String
        get() = if (satellite) "Imagery © Esri, Maxar, Earthstar Geographics"
        else "© OpenStreetMap contributors"

    fun apply(satellite: Boolean) {
        this.satellite = satellite
        map.setTileSource(if (satellite) imagery else street)
        // Removing first keeps repeated calls from stacking duplicate overlays.
        labelOverlays.forEach { map.overlays.remove(it) }
        if (satellite) {
            // Insert at index 0 in order so Places ends on top of Transportation.
            labelOverlays.asReversed().forEach { map.overlays.add(0, it) }
        }
        map.invalidate()
    }

    fun onDetach() = labelOverlays.forEach { it.onDetach(map) }
}
