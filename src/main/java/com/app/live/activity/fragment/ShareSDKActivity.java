package com.app.live.activity.fragment;

import java.util.HashMap;
import java.util.List;

/**
 * Holder of the callback type the prepare page hands to UpLiveActivity.showStickersDialog.
 */
public final class ShareSDKActivity {
    private ShareSDKActivity() {
    }

    /**
     * Told the parts of a filter pick: get for a ranged part, getPipeMode with the picked filter's parameters.
     */
    public static abstract class MultipartManager {
        public abstract void get(int index, String range, List<String> headers);

        public abstract void getPipeMode(HashMap<String, Object> pipeMode);
    }
}
