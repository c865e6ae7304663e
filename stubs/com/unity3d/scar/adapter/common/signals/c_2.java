// Stand-in for Unity Ads' GMA signal adapter: a signal collection's result, the collected signal of each
// placement (a) or the error that ended it (b).
package com.unity3d.scar.adapter.common.signals;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<String, String> a = new HashMap<>();
    public String b;
}
