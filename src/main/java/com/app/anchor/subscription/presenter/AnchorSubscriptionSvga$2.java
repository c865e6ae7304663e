/*
 * Supplies an SVGAParser.PlayCallback whose onPlay takes the list of files and does nothing with
 * it; the loader passed in is kept in this$0.
 */
package com.app.anchor.subscription.presenter;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGAParser;

import java.io.File;
import java.util.List;

class AnchorSubscriptionSvga$2 implements SVGAParser.PlayCallback {
    final SubscriptionSvgaLoader this$0;

    public AnchorSubscriptionSvga$2(SubscriptionSvgaLoader org_1) {
        this.this$0 = org_1;
    }

    @Override
    public void onPlay(@NonNull List<? extends File> list) {
    }
}
