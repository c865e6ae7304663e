package core.live.video.chat.vcall.seven;

import com.torrovex.video.chat.vcall.host.VCallUser;

/**
 * One seat of a multi-guest room as the gift panel's receiver list and the push-to-talk seats show it: the user on
 * the seat (none: the seat is empty), whether the seat is taken and the user is in the call, the seat's value (its
 * position, 0 for the host) and the user's rank among the gift senders.
 */
public class NineBeamGiftItem {
    public VCallUser user;
    public boolean isOccupied;
    public boolean vcalling;
    public int value;
    public int rank;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
