/*
 * Holds an H5 template announcement by keeping the raw JSON string unparsed in the public content
 * field, which the constructor fills through parse.
 */
package com.app.game.h5.template;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

/**
 * <pre>
 *     desc   :h5的模版消息
 * </pre>
 */
@MessageType("calvatra:common_announcement_h5")
@SuppressLint("ParcelCreator")
public class CommonH5TemplateMsgContent extends AbsBaseMsgContent {

    public String content;

    public CommonH5TemplateMsgContent(String json) {
        parse(json);
    }

    /**
     * 保存原始数据
     */
    public void parse(String json) {
        this.content = json;
    }


}
