/*
 * Declares a final class that has no fields, constructors or methods.
 */
package com.component.livecore.room;

public final class RoomPlaceholder {
}
