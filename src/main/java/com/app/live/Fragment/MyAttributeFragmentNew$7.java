package com.app.live.Fragment;

import com.app.common.common.ResultCallback;

/**
 * The answer of the page's switch request (AnchorLevelHttpMsg2 type 29, MyAttributeFragmentTask 1):
 * the one number it carries, 1, hides the VIP entry of the finance row.
 */
public final class MyAttributeFragmentNew$7 implements ResultCallback {
    public final MyAttributeFragmentNew fragment;

    public MyAttributeFragmentNew$7(MyAttributeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int result, Object data) {
        if (result != 1 || !(data instanceof Integer)) {
            return;
        }
        final boolean hide = (Integer) data == 1;
        this.fragment.handler.post(new Runnable() {
            @Override
            public void run() {
                MyAttributeAdapter adapter = fragment.attributeAdapter;
                if (adapter != null && adapter.hideVipItem != hide) {
                    adapter.hideVipItem = hide;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
