/*
 * Empty interface that declares no members, usable as a type tag.
 */
package com.app.market;

public interface MarketMarker {
}
