/*
 * Orders tags by ascending priority, so lower values come first; for example, priorities 3 and 1
 * sort as 1, 3.
 */
package com.app.user.lable.dialog;

import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import java.util.Comparator;

class LabelTagEditDialog$4$1 implements Comparator<UpLiveDetailsDataTag> {
    final LabelTagEditDialog$4 outer;

    public LabelTagEditDialog$4$1(LabelTagEditDialog$4 o) {
        this.outer = o;
    }

    @Override
    public int compare(UpLiveDetailsDataTag o1, UpLiveDetailsDataTag o2) {
        return o1.priority - o2.priority;
    }
}
