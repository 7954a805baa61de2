package com.welmetia.warddrive

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/** The dashboard screen: the map with its layer switch, and Home / Work saved from and shown on it. */
class MainActivity : Activity() {
    private lateinit var map: MapView
    private lateinit var layers: MapLayers
    private lateinit var places: PlaceStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OSM's tile servers refuse osmdroid's default user agent.
        Configuration.getInstance().userAgentValue = packageName
        setContentView(R.layout.activity_main)
        map = findViewById<MapView>(R.id.mapView)!!
        layers = MapLayers(this, map)
        places = PlaceStore(this)
        val attribution = findViewById<TextView>(R.id.mapAttribution)!!
        layers.apply(true)
        attribution.text = layers.attribution

        findViewById<TextView>(R.id.btnLayer)!!.setOnClickListener {
            layers.apply(!layers.satellite)
            attribution.text = layers.attribution
        }
        findViewById<TextView>(R.id.btnSetHome)!!.setOnClickListener { places.setHome(centre()) }
        findViewById<TextView>(R.id.btnSetWork)!!.setOnClickListener { places.setWork(centre()) }
        findViewById<TextView>(R.id.btnHome)!!.setOnClickListener { show(places.home) }
        findViewById<TextView>(R.id.btnWork)!!.setOnClickListener { show(places.work) }
    }

    private fun centre(): Place {
        val c = map.mapCenter
        return Place(GeoPoint(c.latitude, c.longitude), "Dropped pin")
    }

    /** Centres the map on a saved place; with none saved the map stays as it is. */
    private fun show(p: SavedPlace?) {
        if (p != null) map.controller.setCenter(GeoPoint(p.lat, p.lon))
    }

    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        layers.onDetach()
        super.onDestroy()
    }
}
