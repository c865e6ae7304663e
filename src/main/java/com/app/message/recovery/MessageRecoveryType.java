package com.app.message.recovery;

/**
 * The steps of a message recovery, in the order MessageRecoveryAct queues their runnables. Each
 * step has its share of the whole progress (the shares add up to 1): fetching the messages is
 * the long step.
 */
public enum MessageRecoveryType {
    CLEAR_INVALID_CACHE(0.05f),
    STATISTICS_MESSAGE_FROM_SERVER(0.05f),
    SYNC_MESSAGE_TO_CACHE(0.6f),
    WRITE_MESSAGE_TO_DATABASE(0.3f);

    private final float progressWeight;

    MessageRecoveryType(float progressWeight) {
        this.progressWeight = progressWeight;
    }

    /** The share of the whole recovery progress this step covers. */
    public float getProgressWeight() {
        return progressWeight;
    }
}
