/*
 * Binds one ExtraEntry to a game-center row: the name text, the game image with a default
 * placeholder, the tag background and the tag text. It also sets a click handler that passes the
 * bound entry to the listener supplied by GameCenterAdapter.
 */
package com.torrovex.video.chat.gamecenter;

import android.content.Context;
import android.view.View;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import entry.ExtraEntry;

public class GameCenterViewHolder extends BaseRecyclerViewHolder<ExtraEntry> {

    /**
     * This is the child view with id itemView, not the row root passed to the constructor; it
     * receives the tag and the click handler.
     */
    public final View itemView;

    public final LMTextView gameName;

    public final ServerFrescoImage gameImg;

    public final ServerFrescoImage gameTagBg;

    public final LMTextView gameTagName;

    public final GameCenterDialog.OnItemClickListener onItemClickListener;

    public GameCenterViewHolder(View itemView, Context context, GameCenterDialog.OnItemClickListener listener) {
        super(itemView, context);
        onItemClickListener = listener;
        this.itemView = itemView.findViewById(R$id.itemView);
        gameName = itemView.findViewById(R$id.game_name);
        gameImg = itemView.findViewById(R$id.game_img);
        gameTagBg = itemView.findViewById(R$id.game_tag_bg);
        gameTagName = itemView.findViewById(R$id.game_tag_name);
    }

    @Override
    public final void refreshView(int position) {
        // Nothing is bound while no entry is set, so the row keeps its previous content.
        if (mData == null) {
            return;
        }
        if (mData.gameType == 18) {
            DualTracerImpl dualTracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), dualTracer, firstValue);
            String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            RendaBexUtils.putStringAndCommit("", "", StringDecryptor.decrypt("", ""), dualTracer, secondValue);
        }

        gameName.setAppText(mData.gameName);
        gameImg.displayImage(mData.imgUrl, R$drawable.game_center_default, null);
        gameTagBg.displayImage(mData.tagBg, 0, null);
        gameTagName.setText(mData.tagStr);
        // The entry is stored as the view's tag, so the click handler reads the entry bound most
        // recently, even after the holder is rebound.
        itemView.setTag(mData);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener or an ExtraEntry tag, the click is only tracked.
                if (onItemClickListener != null && v.getTag() instanceof ExtraEntry) {
                    onItemClickListener.onItemClick((ExtraEntry) v.getTag());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void recycle() {

    }
}
