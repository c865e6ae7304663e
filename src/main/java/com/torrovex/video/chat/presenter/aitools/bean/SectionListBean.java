/*
 * Holds two lists of ActionInfoBean, a primary and a secondary one.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

import java.util.List;

public final class SectionListBean {
    public List<ActionInfoBean> primaryList;
    public List<ActionInfoBean> secondaryList;
}
