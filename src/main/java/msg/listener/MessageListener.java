/*
 * Callback that ContentDispatcher invokes once for each delivered BaseContent.
 */
package msg.listener;

import com.app.immsg.msg.base.BaseContent;

public interface MessageListener {
    void onMessage(BaseContent content);
}
