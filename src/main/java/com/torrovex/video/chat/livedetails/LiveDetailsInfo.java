/*
 * Plain data for a live session summary. UpLiveDetailsDialog reads its four counters, watchSeconds
 * and the raw gifts list, which it passes on as GiftInfo items.
 */
package com.torrovex.video.chat.livedetails;

import java.util.ArrayList;
import java.util.List;

public final class LiveDetailsInfo {
    public long diamonds;
    public long fans;
    public long stars;
    public long loves;
    public ArrayList gifts;
    public long watchSeconds;
    public List ranks;
    public String signature;
    public String nickname;
    public int count;
    public int type;
    public int rank;
    public int level;
    public List tags;
}
