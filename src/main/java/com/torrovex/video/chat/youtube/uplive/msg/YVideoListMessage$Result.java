package com.torrovex.video.chat.youtube.uplive.msg;

import java.util.List;

import youtubebean.VideoBean;

public class YVideoListMessage$Result {
    public List<VideoBean> videoBeanList;
    public String page;
}
