/*
 * Groups a footer wrapper, three separately named section lists and an untyped list of sections;
 * it only carries data.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

import java.util.List;

public final class ContentGroupBean {
    public ListWrapperBean footer;
    public SectionListBean firstSection;
    public SectionListBean secondSection;
    public SectionListBean thirdSection;
    public List sections;
}
