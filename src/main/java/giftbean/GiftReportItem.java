package giftbean;

/**
 * One gift-send report waiting in GiftReportQueue: the values GiftReporter.reportGiftSend sends.
 */
public final class GiftReportItem {
    public String giftId;
    public String clientTransId;
    public int amount;
    public int giftSize;
    public String resourceId;
    public int giftPrice;
    public int msgValue;
    public int status;
}
