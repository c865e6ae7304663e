package com.app.user.hostTag;

import android.view.View;

/** A tag chip clicked in a tag layout (HostTagChipRenderer): the view and the index of its tag. */
public interface HostTagView$HostTagAllListCallBack {
    void onItemClick(View v, int index);
}
