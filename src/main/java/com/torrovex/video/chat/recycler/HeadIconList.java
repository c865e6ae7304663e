/*
 * Keeps a list of head icons ordered by descending priority and refreshes the audience list view
 * when its first three positions may have changed. addIcon either replaces an entry with the same
 * uid or inserts at the position from findInsertIndex, and at 100 entries it drops the last one.
 * removeIcon deletes by uid. The icons list must be assigned before addIcon or removeIcon is
 * called, since both use it directly, while findInsertIndex accepts a null or empty list.
 */
package com.torrovex.video.chat.recycler;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.audiencelist.LiveAudienceListView;

import java.util.LinkedList;

public final class HeadIconList {
    public LinkedList icons;
    public HeadIconAdapter$IconCallback iconCallback;
    public LiveAudienceListView listView;
    public HeadIconAdapter$HeadIconViewHolderCallBack viewHolderCallback;

    // Binary search for the insert position in the list ordered by descending priority.
    public final int findInsertIndex(HeadIcon icon) {
        // A null or empty list places the icon first.
        if (this.icons == null || this.icons.isEmpty()) {
            return 0;
        }
        // A tie with the first entry also goes to the front.
        if (icon.priority >= ((HeadIcon) this.icons.getFirst()).priority) {
            return 0;
        }
        // Only a priority strictly below the tail goes to the end, so a tie with the tail is found
        // by the search.
        if (icon.priority < ((HeadIcon) this.icons.getLast()).priority) {
            return this.icons.size();
        }
        int mid;
        int min = 0;
        int max = this.icons.size() - 1;
        while (min <= max) {
            mid = android.support.v4.media.a_2.d(max, min, 2, min);
            if (icon.priority <= ((HeadIcon) this.icons.get(mid)).priority) {
                // A nonzero tie always moves right, so the icon lands after the existing equal
                // entries: with priorities [5,3,3,1], a new 3 ends at index 3.
                if (icon.priority < ((HeadIcon) this.icons.get(mid)).priority || icon.priority != 0) {
                    min = mid + 1;
                    continue;
                }
                // Among zero-priority entries, an icon with the default badge skips past entries
                // whose badge is not the default.
                if (!((HeadIcon) this.icons.get(mid)).badge.equals(HeadIcon.defaultType) && icon.badge.equals(HeadIcon.defaultType)) {
                    min = mid + 1;
                    continue;
                }
                if (mid == 0) {
                    return mid;
                }
                // Returns at the start of the run of equal priorities. Otherwise the search keeps
                // moving left.
                if (mid > 0 && ((HeadIcon) this.icons.get(mid - 1)).priority != icon.priority) {
                    return mid;
                }
            }
            max = mid - 1;
        }
        // If no early return fired, min is the first index whose entry does not push the icon
        // right.
        mid = min;
        return mid;
    }

    public final void addIcon(HeadIcon icon, boolean del) {
        int size;
        HeadIcon last;
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        LinkedList iconList = this.icons;
        int count = iconList.size();
        // Once the list holds more than 100 entries, only icons with both priority and rank of at
        // least 3 are accepted.
        if ((icon.priority >= 3 && icon.rank >= 3) || count <= 100) {
            // The match is by uid through HeadIcon.equals. The entry is replaced in place, and its
            // position is kept even if the priority changed.
            int idx = iconList.indexOf(icon);
            if (idx != -1) {
                iconList.set(idx, icon);
                if (idx < 3) {
                    if (this.listView != null) {
                        this.listView.setHeadIcons(this.icons);
                        return;
                    }
                    return;
                }
                return;
            } else if (this.iconCallback == null || !del || this.iconCallback.getInVisible(icon.uid) == 0) {
                int i;
                if (this.iconCallback != null && del) {
                    icon.headEffect = this.iconCallback.getHeadEffect(icon.uid);
                    icon.headEffectSrc = this.iconCallback.getHeadEffectSrc(icon.uid);
                }
                // Zero-priority icons are dropped once count reaches 100. If the tail has a
                // positive priority, the whole list is positive, so appending keeps the order. A
                // sorted insert is only needed when the tail is zero-priority or the list is
                // empty.
                if (icon.priority == 0) {
                    if (count >= 100) {
                        return;
                    }
                    if (!icon.badge.equals(HeadIcon.defaultType)) {
                        if (iconList.size() > 0) {
                            last = (HeadIcon) iconList.getLast();
                        } else {
                            last = null;
                        }
                        if (last == null || last.priority <= 0) {
                            i = findInsertIndex(icon);
                            iconList.add(i, icon);
                        } else {
                            iconList.addLast(icon);
                        }
                    } else {
                        iconList.addLast(icon);
                    }
                    // Uses the count from before the insert, so only a list that had fewer than
                    // three entries triggers the refresh.
                    if (count < 3 && count < 3) {
                        if (this.listView != null) {
                            this.listView.setHeadIcons(this.icons);
                        }
                        return;
                    }
                    return;
                }
                i = findInsertIndex(icon);
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                // Below 100 entries the icon is inserted. At 100 or more it is inserted only if it
                // ranks inside the list, after removing the last entry: with 100 entries and i =
                // 2, index 99 goes, the icon enters at 2, and the size stays at 100.
                if (count < 100) {
                    iconList.add(i, icon);
                    if (i < 3 && i < 3) {
                        if (this.listView != null) {
                            this.listView.setHeadIcons(this.icons);
                        }
                    }
                } else if (i < count) {
                    size = count - 1;
                    iconList.remove(size);
                    if (size < 3 && size < 3) {
                        if (this.listView != null) {
                            this.listView.setHeadIcons(this.icons);
                        }
                    }
                    iconList.add(i, icon);
                    if (i < 3 && i < 3) {
                        if (this.listView != null) {
                            this.listView.setHeadIcons(this.icons);
                        }
                    }
                }
                // Refreshes again whenever the position is in the top three, whichever branch ran.
                if (i < 3) {
                    if (this.listView != null) {
                        this.listView.setHeadIcons(this.icons);
                        return;
                    }
                    return;
                }
                return;
            } else {
                return;
            }
        }
        return;
    }

    public final void removeIcon(String uid) {
        boolean isRemoved;
        int idx;
        // Only the uid of this probe matters, because equals compares uid alone.
        HeadIcon temp = new HeadIcon(uid, null, null, null, 2, 0);
        LinkedList linkedList = this.icons;
        // The index is read before removal so the check below knows where the entry was.
        // LinkedList.remove drops only the first match.
        idx = linkedList.indexOf(temp);
        isRemoved = linkedList.remove(temp);
        if (idx != -1 && isRemoved && idx < 3 && idx < 3) {
            if (this.listView != null) {
                this.listView.setHeadIcons(this.icons);
            }
        }
    }
}
