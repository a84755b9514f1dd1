// Stand-in for AMap search's WalkRouteResult: a route kind the app never asks for.
package com.amap.api.services.route;

public class WalkRouteResult {
}
