// Stand-in for Unity Ads' GMA signal adapter: where collected signals are kept, by placement.
package com.unity3d.scar.adapter.common.signals;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, Object> signals = new HashMap<>();
}
