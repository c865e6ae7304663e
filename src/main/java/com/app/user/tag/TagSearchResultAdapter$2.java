package com.app.user.tag;

import android.text.TextUtils;

/**
 * A tapped tag in a result's title: another tag than the one searched opens its own tag search
 * (SearchTagAct.start, as the H5 and goto links open one), with the page's requester.
 */
class TagSearchResultAdapter$2 {
    final TagSearchResultAdapter adapter;

    TagSearchResultAdapter$2(TagSearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    public void onTagClick(String tag) {
        if (TextUtils.isEmpty(tag) || TextUtils.equals(tag, adapter.tag)) {
            return;
        }
        SearchTagAct.start(adapter.context, new TagInfo(tag, -1), 0, adapter.userInfoHelper);
    }
}
