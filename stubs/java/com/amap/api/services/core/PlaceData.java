// Not an AMap class: the data behind the AMap search stand-ins (PoiSearch, GeocodeSearch). The
// served AMap search jar needs AMap's servers, which are not here, so the searches run over one
// JSON file of places, an array of {name, address, city, lat, lng}, read with Gson from the path in
// the system property amap.places.file (default stubs/data/places.json, relative to the working
// directory). The file is read on every search, so edits take effect at once.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlaceData {

    public static final class Place {
        public String name;
        public String address;
        public String city;
        public double lat;
        public double lng;

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }
    }

    private PlaceData() {
    }

    public static List<Place> load() {
        String path = System.getProperty("amap.places.file", "stubs/data/places.json");
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            Place[] places = new Gson().fromJson(reader, Place[].class);
            return places == null ? new ArrayList<Place>() : Arrays.asList(places);
        } catch (IOException e) {
            throw new IllegalStateException("AMap stand-in: cannot read place file "
                    + new File(path).getAbsolutePath() + " (system property amap.places.file)", e);
        }
    }

    /** Great-circle meters between two points. */
    public static float distance(LatLonPoint from, LatLonPoint to) {
        return AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
    }
}
