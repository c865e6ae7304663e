/*
 * Supplies room-wide settings to the seat adapter; seat binding reads the audience-client flag,
 * the free-join-type flag and the background image from it.
 */
package com.torrovex.video.chat.vcall.sevencontrol.ui;

import com.app.beam.data.BeamInfo;

public interface MultiVcallAdapter$MultiBeamCommonDataCallBack {
    boolean isAudienceClient();
    boolean isNineLayout();
    boolean isFreeJoinType();
    boolean isYouTubeLayout();
    BeamInfo getDynamicSceneData();
    String getBagBgImg();
}
