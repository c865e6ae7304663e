/*
 * Frame view that asks for the host's exclusive emoji list over HTTP whenever its window becomes
 * visible. The host id comes from the RoomEmojiInterface source. The isLoading flag keeps a second
 * request from going out while one is marked in progress. Replies are routed back to this view
 * through a ResultRouter.
 */
package com.app.letter.view.emoji.anchoremoji;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.http.HttpClient;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;

import app.dispatch2.ResultRouter;
import app.dynamic.request.LiveHttpMessage;

public class AnchorExclusiveEmojiGridView extends FrameLayout {
    public final static int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public Handler handler;
    public boolean isLoading = false;
    public RoomEmojiInterface roomEmojiSource;

    //获取主播表情
    public final void requestEmojiList() {
        if (isLoading) return;

        // roomEmojiSource must be assigned before the window turns visible, because it is read
        // here without a null check.
        String anchorId = roomEmojiSource.getHostId();
        // With no host id nothing is sent, and isLoading stays false so a later visibility change
        // can retry.
        if(TextUtils.isEmpty(anchorId)){
            return;
        }
        // Set before sending so that repeated visibility changes do not queue duplicate requests.
        isLoading = true;
        LiveHttpMessage request = new LiveHttpMessage(anchorId, new ResultRouter(this, 11), 14);
        HttpClient.getInstance().sendRequest(request);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            requestEmojiList();
        }
    }

    public AnchorExclusiveEmojiGridView(Context context) {
        super(context);
    }
}
