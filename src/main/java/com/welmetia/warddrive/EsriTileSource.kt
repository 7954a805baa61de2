package com.welmetia.warddrive

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

/** One of Esri's ArcGIS Online tile services; Esri's tile path puts the row before the column. */
class EsriTileSource(name: String, private val service: String, ext: String) :
    OnlineTileSourceBase(name, 0, 19, 256, ext,
        arrayOf("https://server.arcgisonline.com/ArcGIS/rest/services/")) {

    override fun getTileURLString(pMapTileIndex: Long): String =
        baseUrl + service + "/MapServer/tile/" + MapTileIndex.getZoom(pMapTileIndex) + "/" +
            MapTileIndex.getY(pMapTileIndex) + "/" + MapTileIndex.getX(pMapTileIndex)
}
