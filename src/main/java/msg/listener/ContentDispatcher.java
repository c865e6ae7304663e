/*
 * Keeps a list of MessageListener objects and passes each BaseContent given to onEventMainThread
 * to every listener, in the order the listeners were added.
 */
package msg.listener;

import com.app.immsg.msg.base.BaseContent;

import java.util.ArrayList;

public final class ContentDispatcher {
    public final ArrayList listeners = new ArrayList();

    public final void addListener(MessageListener listener) {
        // Null listeners are dropped, so the delivery loop never calls a null; duplicates are kept
        // and get each message twice.
        if (listener == null) return;
        listeners.add(listener);
    }

    public void onEventMainThread(BaseContent content) {
        // Null content, or an empty listener list, returns without doing anything.
        if (content == null || listeners.size() <= 0) return;

        for (int i = 0; i < listeners.size(); i++) {
            MessageListener listener = (MessageListener)listeners.get(i);
            listener.onMessage(content);
        }
    }
}
