package com.torrovex.video.chat.youtube.uplive.msg;

import java.util.List;

import youtubebean.VideoCategoryBean;

public class YVideoCategoryMessage$Result {
    public List<VideoCategoryBean> videoCategoryBeanList;
}
