/*
 * Receives the result of an SVGA parse for a personal head row. On success it wraps the parsed
 * entity in a new SVGADrawable, sets it on the holder's nobility view and then calls e() on that
 * view. A failed parse leaves the view unchanged, because onError is empty.
 */
package com.app.live.Fragment;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

class MyAttributeAdapter$1 implements SVGAParser.ParseCompletion {
    final MyAttributeAdapter adapter;
    final MyAttributeAdapter.PersonalHeadViewHolder headViewHolder;

    public MyAttributeAdapter$1(MyAttributeAdapter adapter, MyAttributeAdapter.PersonalHeadViewHolder headViewHolder) {
        this.adapter = adapter;
        this.headViewHolder = headViewHolder;
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity sVGAVideoEntity) {
        SVGADrawable sVGADrawable = new SVGADrawable(sVGAVideoEntity);
        MyAttributeAdapter.PersonalHeadViewHolder.getNobilityVipView(this.headViewHolder).setImageDrawable(sVGADrawable);
        MyAttributeAdapter.PersonalHeadViewHolder.getNobilityVipView(this.headViewHolder).e();
    }

    @Override
    public void onError() {
    }
}
