/*
 * Empty marker interface that declares no members.
 */
package com.app.market;

public interface ActivityMarker {
}
