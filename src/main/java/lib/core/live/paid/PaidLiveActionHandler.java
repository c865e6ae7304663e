package lib.core.live.paid;

/**
 * What the paid live prompt (PaidLiveBroadcastDialog) tells its listener: the viewer pays, or closes
 * the prompt (byBack is true when it is closed with the back key).
 */
public interface PaidLiveActionHandler {
    void onPay();

    void onClose(boolean byBack);
}
