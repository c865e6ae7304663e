/*
 * Holds RouteHandler instances in a mutable list, kept in insertion order.
 */
package com.app.launch.route;

import java.util.ArrayList;

public final class RouteList {
    public final ArrayList<RouteHandler> routes = new ArrayList<>();
}
