// Stand-in for AMap's drive route result (com.amap.api.services.route.DriveRouteResult). The
// served AMap search jar needs AMap's servers, which are not here; the stand-in RouteSearch fills
// this.
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {
    private final RouteSearch.DriveRouteQuery driveQuery;
    private final List<DrivePath> paths;

    DriveRouteResult(RouteSearch.DriveRouteQuery driveQuery, List<DrivePath> paths) {
        this.driveQuery = driveQuery;
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }

    public RouteSearch.DriveRouteQuery getDriveQuery() {
        return driveQuery;
    }
}
