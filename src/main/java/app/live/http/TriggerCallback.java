package app.live.http;

/**
 * 触发器回调
 */
public interface TriggerCallback {

    /**
     * 付费条件触发后回调
     */
    void onPaidTrigger(String roomId, String type, String price, boolean chat, int vip);

    /**
     * 奖励触发器触发后回调
     */
    void onRewardTrigger(String roomId, String type, int vip);

}
