// Stand-in for the Tencent beauty-effect kit (no effect rendering): only the members the app calls.
package com.tencent.effect.beautykit.provider;

import java.util.List;

public class TEGeneralDataProvider extends TEPanelDataProvider {
    public void setPanelDataList(List p0) {}
    public void setUsedParams(List p0) {}
}
