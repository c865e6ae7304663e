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
