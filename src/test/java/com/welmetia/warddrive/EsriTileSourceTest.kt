/*
 * Checks the tile address that EsriTileSource builds.
 */
package com.welmetia.warddrive

import org.junit.Assert.assertEquals
import org.junit.Test
import org.osmdroid.util.MapTileIndex

class EsriTileSourceTest {
    @Test fun tileAddressPutsRowBeforeColumn() {
        // getTileIndex takes zoom 3, column 4 and row 2, so the address must end in 3/2/4, with
        // the row before the column.
        val url = EsriTileSource("Esri Places", "Reference/World_Boundaries_and_Places", ".png")
            .getTileURLString(MapTileIndex.getTileIndex(3, 4, 2))
        assertEquals("https://server.arcgisonline.com/ArcGIS/rest/services/" +
            "Reference/World_Boundaries_and_Places/MapServer/tile/3/2/4", url)
    }
}
