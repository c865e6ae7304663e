// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.provider;

import android.content.Context;
import java.util.List;

public class TEPanelDataProvider {
    public void setPanelDataList(Object p0) {}
    public List getUsedProperties() { return null; }
    public void setUsedParams(List p0) {}
    public void onTabItemClick(int p0) {}
    public List getPanelData(Context p0) { return null; }
    public void putMutuallyExclusiveProvider(Object p0) {}
}
