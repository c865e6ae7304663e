package topiccallback;

import android.view.View;

/**
 * Hears a tap on one topic of a topic flow (TopicFlowController renders the topics and hands the tapped
 * view and the topic's position here; TopicFlowView follows or opens the topic).
 */
public interface FlowItemListener {
    void handleItemClick(View view, int position);
}
