package app.gift.send;

import com.app.livesdk.ParsedLiveConfig;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;

/** One gift send as GiftSender.sendGift gathers it from the gift panel, before it becomes the request's DetailInfo. */
public final class ActivityDestroyListener {
    public GiftDisplayObservable$IGiftDisplay display;
    public String extra;
    /** the count of gifts sent */
    public int type;
    public String sessionKey;
    public String requestId;
    public int sendSource;
    public String selectedGiftId;
    public String selectedGiftName;
    public int selectedIndex;
    public ParsedLiveConfig liveInfo;
}
