// Stand-in for the Tencent effect engine (no rendering, no licence granted): only the members the app calls.
package com.tencent.xmagic.bean;

public class TEBodyData {
}
