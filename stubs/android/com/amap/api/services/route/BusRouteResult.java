// Stand-in for AMap search's BusRouteResult: a route kind the app never asks for.
package com.amap.api.services.route;

public class BusRouteResult {
}
