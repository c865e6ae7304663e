/*
 * Declares an empty marker interface that has no methods at all.
 */
package com.component.livecore.room;

public interface RoomMarker {

}
