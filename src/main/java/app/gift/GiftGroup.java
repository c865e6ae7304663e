package app.gift;

import android.text.TextUtils;

import com.app.game.GameGiftItem;

import java.util.ArrayList;

public final class GiftGroup {
    public String name;
    public boolean enabled;
    public boolean hidden = false;
    public GameGiftItem gameItem;
    public GiftSlot bundle;
    public int tabId;
    public int sortOrder;
    public String icon;
    public int gameType;
    public String gameTag;
    public String gameName;
    public String gameLabel;
    public ArrayList gifts;
    public String tag;
    /** The tab as the gift list request hands it: its kind (-2: the bag), cover, whether its gifts combo, the
     * area's shared info, place, label, extra data, and a hash of its content that tells a changed tab. */
    public int type;
    public String cover;
    public boolean combo;
    public String areaInfo;
    public int position;
    public String label;
    public String extra;
    public String contentHash;
    /** Panel state: the tab is the selected one, the gift last selected in it, the default tab, whether it selects
     * a gift by itself or its last gift, the activity it belongs to, and whether it shows a red point. */
    public boolean selected;
    public GiftSlot lastSelectInfo;
    public boolean isDefault;
    public boolean autoSelect;
    public boolean selectLastGift;
    public GameGiftItem activityInfo;
    public boolean showRedPoint;

    @Override
    public GiftGroup clone() {
        GiftGroup group = new GiftGroup();
        group.tabId = this.tabId;
        group.sortOrder = this.sortOrder;
        group.name = this.name;
        group.enabled = this.enabled;
        group.icon = this.icon;
        group.gameType = this.gameType;
        group.gameTag = this.gameTag;
        group.gameName = this.gameName;
        group.gameLabel = this.gameLabel;

        GameGiftItem item = new GameGiftItem();
        group.gameItem = item;
        item.tag = gameTag;
        item.type = this.gameType;
        item.name = this.gameName;
        item.label = this.gameLabel;

        group.gifts = new ArrayList();
        if (gifts != null) {
            for (int i = 0; i < gifts.size(); i++) {
                GiftInfo giftInfo = (GiftInfo) gifts.get(i);
                giftInfo.tabId = this.tabId;
                group.gifts.add(giftInfo);
            }
        }
        group.tag = this.tag;
        return group;
    }

    //implementa equals
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GiftGroup)) {
            return false;
        }
        GiftGroup other = (GiftGroup) obj;
        return TextUtils.equals(tag, other.tag);
    }
}
