/*
 * Collects display settings for one entry through chained setters, each of which returns the same
 * builder, then turns them into a ChatButton with build(). The id is fixed by the constructor, and
 * every other value keeps its Java default (0, false or null) until its setter is called. build()
 * copies the id to offsetX, classify to offsetY, imgId to width, textId to height, isShow to
 * visible, the click listener to clickListener and imgUrl to label.
 */
package com.app.user.personal.bo;

import chat.model.ChatButton;

import android.view.View;

public class ClassifyBo$Builder {
    private int    classify;
    private int    id;
    private int    imgId;
    private String imgUrl;
    private boolean    isHaveBottomLine;
    private boolean    isRedShow;
    private boolean    isShow;
    private View.OnClickListener onClickListener;
    private int       sort;
    private int       textId;

    /**
     * The id is the only value the constructor requires.
     */
    public ClassifyBo$Builder(int id) {
        this.id = id;
    }

    /**
     * Each call makes a new ChatButton, so building twice gives two separate buttons that share
     * the same listener object. For example, new ClassifyBo$Builder(5).classify(2).build() gives
     * offsetX 5 and offsetY 2.
     */
    public ChatButton build() {
        ChatButton chatButton = new ChatButton();
        chatButton.offsetX = this.id;
        chatButton.offsetY = this.classify;
        chatButton.width = this.imgId;
        chatButton.height = this.textId;
        chatButton.visible = this.isShow;
        chatButton.clickListener = this.onClickListener;
        chatButton.label = this.imgUrl;
        return chatButton;
    }

    public ClassifyBo$Builder classify(int classify) {
        this.classify = classify;
        return this;
    }

    public ClassifyBo$Builder imgId(int imgId) {
        this.imgId = imgId;
        return this;
    }

    public ClassifyBo$Builder isHaveBottomLine(boolean isHaveBottomLine) {
        this.isHaveBottomLine = isHaveBottomLine;
        return this;
    }

    public ClassifyBo$Builder isRedShow(boolean isRedShow) {
        this.isRedShow = isRedShow;
        return this;
    }

    public ClassifyBo$Builder isShow(boolean isShow) {
        this.isShow = isShow;
        return this;
    }

    public ClassifyBo$Builder onClickListener(View.OnClickListener click) {
        this.onClickListener = click;
        return this;
    }

    public ClassifyBo$Builder setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public ClassifyBo$Builder sort(int sort) {
        this.sort = sort;
        return this;
    }

    public ClassifyBo$Builder textId(int textId) {
        this.textId = textId;
        return this;
    }
}
