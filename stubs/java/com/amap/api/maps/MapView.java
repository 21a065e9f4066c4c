// Stand-in for AMap's map view (com.amap.api.maps.MapView). The served AMap 3D map jar needs
// AMap's native renderer, which is not here, so this is a plain FrameLayout that draws no map;
// onCreate creates the stand-in AMap that getMap returns; with nothing drawn, onResume, onPause
// and onDestroy have nothing to start or release.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new AMap();
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The map, once onCreate has run; null before. */
    public AMap getMap() {
        return map;
    }
}
