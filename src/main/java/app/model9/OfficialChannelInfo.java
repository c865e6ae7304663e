package app.model9;

/**
 * One slot of an official channel's schedule: a broadcaster's show with its time span. The
 * channel list request (UserApiMessage) fills the slot from the server's answer; the channel's
 * pop-up list (OfficialChannelAdapter) shows the broadcaster, the subject and the time, marks
 * the slot that is on now and the ones that are over, and keeps whether the viewer follows the
 * broadcaster. An item with neither uid nor tip is a placeholder shown while the list loads.
 */
public class OfficialChannelInfo {

    // as the list request reads them
    public String id;
    public String title;
    public String imageUrl;
    public String linkUrl;
    public String description;
    public String tag;
    public int status;

    /** Start and end of the slot, in the server's time (Payload.timestamp). */
    public long startTime;
    public long endTime;

    // as the list shows them
    public String uid;
    public String name;
    public String avatar;
    public String subject;
    public String timeText;
    public String tip;

    /** 1 when the viewer follows this broadcaster. */
    public int followState;
}
