/*
 * Panel page for the LUT category; all panel setup comes from BaseTRTCFragment.
 */
package com.app.trtc.trtc_beauty.view;

import com.tencent.effect.beautykit.model.TEUIProperty;

public class TRTCLuFragment extends BaseTRTCFragment {
    @Override
    public final TEUIProperty.UICategory getUiCategory() {
        return TEUIProperty.UICategory.LUT;
    }
}
