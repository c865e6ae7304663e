/*
 * Plain holder for one list entry's user id, nickname and avatar URL, filled by ObsRankListInfo.
 */
package com.torrovex.video.chat.presenter.obsrank.bean;

public final class ObsRankItem {
    public String avatarUrl;
    public String nickname;
    public String userId;
}
