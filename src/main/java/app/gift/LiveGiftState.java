/*
 * Holds the gift panel's current selection: the chosen gift, count, lock and visibility flags,
 * options and tab data. clone returns a new holder for passing that state on.
 */
package app.gift;

import com.app.live.activity.VideoDataInfo;

public final class LiveGiftState {
    public GiftRef gift;
    public String giftId;
    public boolean selected;
    public int count;
    public boolean locked;
    public int position;
    public String label;
    public boolean hidden;
    public boolean active;
    public String title;
    public int rank;
    public String tag;
    public boolean visible;
    public int index;
    public String desc;
    public int type;
    public Options options;
    public GiftExtra tabInfo;
    public VideoDataInfo videoInfo;
    /** Set when the send controller should leave out its send report; nothing sets it yet, so every send is reported. */
    public boolean skipReport;

    public LiveGiftState() {

    }

    @Override
    public LiveGiftState clone() {
        // A shallow copy: gift, options and tabInfo are shared with the original, so changing them
        // through one copy affects the other. videoInfo is not copied and stays null in the clone.
        LiveGiftState state = new LiveGiftState();
        state.gift = this.gift;
        state.giftId = this.giftId;
        state.selected = this.selected;
        state.count = this.count;
        state.locked = this.locked;
        state.position = this.position;
        state.label = this.label;
        state.hidden = this.hidden;
        state.active = this.active;
        state.title = this.title;
        state.rank = this.rank;
        state.tag = this.tag;
        state.visible = this.visible;
        state.index = this.index;
        state.desc = this.desc;
        state.type = this.type;
        state.options = this.options;
        state.tabInfo = this.tabInfo;
        state.skipReport = this.skipReport;
        return state;
    }
}
