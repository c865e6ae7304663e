// Stand-in for Unity Ads' GMA signal adapter: the error of a signal collection.
package com.unity3d.scar.adapter.common.signals;

public class c_2 {
    public String b;
}
