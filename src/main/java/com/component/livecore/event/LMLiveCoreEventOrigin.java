package com.component.livecore.event;

/** The stream engine a live core event comes from. */
public enum LMLiveCoreEventOrigin {
    ZEGO,
    LINKV,
    TENCENT
}
