/*
 * View holder for a banner card. The constructor looks up the title, description and decorative
 * image views once. bind copies a BannerInfo's title, desc, background and decoration resources
 * into those views and installs a BannerClickListener that captures that info. reportBannerClick
 * builds a DualTracerImpl record and sends it.
 */
package com.app.widget.banner;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import model.BannerInfo;

public class MeBannerHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView descView;
    public final LMCommonImageView decorateView;
    /**
     * Holds the same view passed to super, so it matches ViewHolder's own itemView.
     */
    public final View itemView;

    public MeBannerHolder(View view) {
        super(view);
        this.itemView = view;
        titleView = view.findViewById(R.id.title_tv);
        descView = view.findViewById(R.id.desc_tv);
        decorateView = view.findViewById(R.id.decorate_iv);
    }

    /** Shows a finance card: its title, text, background and picture; a tap opens its page. */
    public void bind(BannerInfo info) {
        titleView.setText(info.title);
        descView.setText(info.desc);
        itemView.setBackgroundResource(info.bgRes);
        decorateView.setImageResource(info.decorateRes);
        itemView.setOnClickListener(new BannerClickListener(this, info));
    }

    /**
     * Static; the record receives 20 and then n through two helper calls, plus promote_id, before
     * send(). BannerClickListener passes n = 2.
     */
    public static void reportBannerClick(int n, String promote_id) {
        DualTracerImpl dt = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dt, 20);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dt, n);
        dt.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), promote_id);
        dt.send();
    }
}
