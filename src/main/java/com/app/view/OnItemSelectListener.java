/*
 * Callback through which a FlowTagLayout reports a selection as a list of integers.
 */
package com.app.view;

import java.util.List;

public interface OnItemSelectListener {
    void onItemSelect(FlowTagLayout flowTagLayout, List<Integer> list);
}
