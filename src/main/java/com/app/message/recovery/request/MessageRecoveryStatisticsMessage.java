package com.app.message.recovery.request;

/**
 * The message recovery statistics request's answers that are not a full {@code Result}: the
 * statistics request itself is sent as SessionApiMessage (kind 27), its full answer is
 * MessageRecoveryStatisticsMessage$Result.
 */
public class MessageRecoveryStatisticsMessage {
    /**
     * The server took the request but has not counted the messages yet: the statistics step
     * moves its progress on and asks again (ResultRouter.onConversationStatistics).
     */
    public static class WaitResult {
    }
}
