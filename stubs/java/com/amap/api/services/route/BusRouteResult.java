// Stand-in for AMap's bus route result (com.amap.api.services.route.BusRouteResult). The served AMap search
// jar needs AMap's servers, which are not here. The app only names this type in a listener method it
// leaves empty, and searches only drive routes, so it has no members.
package com.amap.api.services.route;

public class BusRouteResult {
    private BusRouteResult() {
    }
}
