package topiccallback;

import app.model.item.TopicData;

/**
 * The topic detail page as its video list pages see it: a page's first answer carries the topic itself,
 * which the host shows in its header (null when the topic could not be had).
 */
public interface TopicDetailCallback {
    void showTopicDetail(TopicData topicData);
}
