/*
 * Plain holder pairing a GameInfo header with three RoomInfo2 entries and a code string.
 */
package app.subscription.model;

import com.app.immsg.bean.GameInfo;
import com.app.immsg.bean.RoomInfo2;

public final class SubscriptionInfo {
    public GameInfo header;
    public RoomInfo2 primary;
    public RoomInfo2 secondary;
    public RoomInfo2 tertiary;
    public String code;
}
