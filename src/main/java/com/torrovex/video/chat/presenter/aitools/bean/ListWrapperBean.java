/*
 * Wraps a list of TextInfoBean entries so it can be passed as one object.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

import java.util.List;

public final class ListWrapperBean {
    public List<TextInfoBean> entries;
}
