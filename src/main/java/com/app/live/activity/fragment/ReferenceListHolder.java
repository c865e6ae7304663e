/*
 * Abstract holder of a raw item list and a weak reference; neither constructor assigns them.
 */
package com.app.live.activity.fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class ReferenceListHolder {
    public ArrayList items;
    public WeakReference ref;

    public ReferenceListHolder() {
    }

    public ReferenceListHolder(int i) {
    }
}
