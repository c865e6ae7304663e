/*
 * Carries a text string and a gift image string that are fixed at construction and read through
 * getters; the tag is null and both probabilities are zero for any magnitude.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.BaseContent;

@SuppressLint("ParcelCreator")
public class PKMsgFailTipContent extends BaseContent {
    private String text;
    private String gift_image;


    /**
     * Values are kept exactly as passed, null included.
     */
    public PKMsgFailTipContent(String text, String gift_image) {
        this.text = text;
        this.gift_image = gift_image;
    }

    public String getText() {
        return text;
    }

    public String getGift_image() {
        return gift_image;
    }

    @Override
    public String getMessageTag() {
        return null;
    }


    @Override
    public double probabilityOfShow(int magnitude) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int magnitude) {
        return 0;
    }
}
