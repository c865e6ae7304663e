package com.component.livecore.event;

/** The kinds of live core events: the quality reports of the pushed and pulled streams. */
public enum LMLiveCoreEventType {
    ZEGO_PUBLISH_QUALITY_UPDATE,
    LINKV_PUBLISH_QUALITY_UPDATE,
    TENCENT_PLAY_QUALITY_UPDATE
}
