/*
 * A navigation target reports an id, a source and a type.
 */
package com.app.live.activity.adapter;

import com.app.live.utils.GotoStaticUtil;

public interface GotoTarget {
    int getId();

    GotoStaticUtil.SOURCE getSource();

    GotoStaticUtil.TYPE getType();
}
