// Stand-in for Unity Ads' GMA signal adapter: told when signal collection has ended.
package com.unity3d.scar.adapter.common;

public interface a_2 {
    void b();
}
