// Stand-in for AMap search's RideRouteResult: a route kind the app never asks for.
package com.amap.api.services.route;

public class RideRouteResult {
}
