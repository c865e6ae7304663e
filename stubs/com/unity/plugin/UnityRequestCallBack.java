// Stand-in for the Unity player's native bridge: the Unity side's receiver of request answers; no Unity scene exists here.
package com.unity.plugin;

public interface UnityRequestCallBack {
}
