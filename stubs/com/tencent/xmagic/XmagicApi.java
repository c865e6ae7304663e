// Stand-in for the Tencent effect engine (no rendering, no licence granted): only the members the app calls.
package com.tencent.xmagic;

import com.tencent.xmagic.bean.TEBodyData;
import com.tencent.xmagic.bean.TEFaceData;
import com.tencent.xmagic.bean.TEHandData;

import java.util.List;

public class XmagicApi {
    public static interface XmagicAIDataListener {
        void onFaceDataUpdated(List<TEFaceData> p0);
        void onHandDataUpdated(List<TEHandData> p0);
        void onBodyDataUpdated(List<TEBodyData> p0);
        void onAIDataUpdated(String p0);
    }
}
