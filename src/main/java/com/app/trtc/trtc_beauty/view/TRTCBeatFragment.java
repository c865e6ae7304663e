/*
 * Beauty tab of the beauty-kit panel: tells the base fragment to show the BEAUTY category.
 */
package com.app.trtc.trtc_beauty.view;

import com.tencent.effect.beautykit.model.TEUIProperty;

public class TRTCBeatFragment extends BaseTRTCFragment {
    public static final int TYPE = 0;

    @Override
    public final TEUIProperty.UICategory getUiCategory() {
        return TEUIProperty.UICategory.BEAUTY;
    }
}
