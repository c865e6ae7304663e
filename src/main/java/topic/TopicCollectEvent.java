package topic;

/**
 * Posted on the EventBus when a topic was collected or uncollected (LiveApiRequest), so that the topic
 * pages update their collect button: the topic id and its new collect state (1 collected, 0 not).
 */
public final class TopicCollectEvent {
    public String topicId;
    public int collectState;
}
