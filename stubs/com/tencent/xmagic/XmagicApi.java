// Stand-in for the Tencent effect engine (no rendering, no licence granted): only the members the app calls.
package com.tencent.xmagic;

import java.util.List;

public class XmagicApi {
    public static interface XmagicAIDataListener {
        void onFaceDataUpdated(List p0);
        void onHandDataUpdated(List p0);
        void onBodyDataUpdated(List p0);
        void onAIDataUpdated(String p0);
    }
}
