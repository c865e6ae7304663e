/*
 * Holds the four views of one call-banner row in a RecyclerView list, found by id once when the
 * holder is built so binding code can reach them directly. A public static flag, shared by every
 * holder, is created false when the class loads.
 */
package com.app.letter.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMAppCompatTextView;
import com.component.view.textview.LMTextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChatCallBannerViewHolder extends RecyclerView.ViewHolder {
    public final View callBannerRoot;
    public final LMAppCompatTextView titleView;
    public final ServerFrescoImage cornerIconView;
    public final LMTextView unreadCountView;

    public ChatCallBannerViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the id is absent, so the inflated layout must contain all
        // four ids or the fields stay null.
        callBannerRoot = itemView.findViewById(R.id.rl_chat_call_banner);
        titleView = itemView.findViewById(R.id.tv_title);
        cornerIconView = itemView.findViewById(R.id.iv_corner_icon);
        unreadCountView = itemView.findViewById(R.id.unread_count);
    }

    public static final AtomicBoolean initialized;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Created only after the decode call above has run; nothing in this class ever sets it to
        // true.
        initialized = new AtomicBoolean(false);
    }
}
