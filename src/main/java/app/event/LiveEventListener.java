/*
 * Callback receiving each dispatched live-core event's origin, type and parameter map, unchanged.
 */
package app.event;

import com.component.livecore.event.LMLiveCoreEventOrigin;
import com.component.livecore.event.LMLiveCoreEventType;

import java.util.Map;

public interface LiveEventListener {
   void onLMLiveCoreEvent(LMLiveCoreEventOrigin origin, LMLiveCoreEventType type, Map params);
}
