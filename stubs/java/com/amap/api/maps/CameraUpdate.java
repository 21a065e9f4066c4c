// Stand-in for AMap's camera move (com.amap.api.maps.CameraUpdate). The served AMap 3D map jar
// needs AMap's native renderer, which is not here; a move is applied to the stand-in AMap's
// kept camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    /** The new position, or null for a zoom-only move. */
    private final CameraPosition position;
    private final float zoom;

    CameraUpdate(CameraPosition position, float zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        if (current == null) {
            return new CameraPosition(null, zoom, 0, 0);
        }
        return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
