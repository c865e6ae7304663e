/*
 * One Consumer class that routes a callback to one of three handlers chosen by kind, each acting
 * on the target given at construction. Kind 0 takes a folder list for an AlbumFolderFragment. Kind
 * 1 takes a video-call config for a ChatCallBannerViewHolder. Any other kind takes the same config
 * type for an AnchorBottomLayout. The caller must pair kind with a matching target and callback
 * value, because both are cast without checks.
 */
package com.app.album.fold;

import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.view.viewholder.ChatCallBannerViewHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.live.uicommon.R;
import com.app.user.view.AnchorBottomLayout;
import com.app.util.FreeVideoCallDelegate;
import com.app.view.ServerFrescoImage;

import java.util.List;
import java.util.Objects;

public final class CallbackDispatcher implements Consumer {
    /**
     * Selects the switch branch in accept; 0 and 1 have their own branches and every other value
     * falls to the default.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                AlbumFolderFragment fragment = (AlbumFolderFragment) obj2;
                // An empty list leaves the adapter untouched. A non-empty list is appended to the
                // earlier folders, not swapped in for them, and then the whole list is redrawn.
                if (!list.isEmpty()) {
                    AlbumFoldAdapter adapter = fragment.foldAdapter;
                    adapter.folds.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                FreeVideoCallDelegate$VideoConfigResult result = (FreeVideoCallDelegate$VideoConfigResult) obj;
                ChatCallBannerViewHolder holder = (ChatCallBannerViewHolder) obj2;
                // A null result leaves the banner unchanged.
                if (result != null) {
                    int remainingFreeTimes = result.getRemainingFreeTimes();
                    ServerFrescoImage callIcon = holder.cornerIconView;
                    // Example: 2 remaining free calls shows the free-call title and loads a remote
                    // icon; 0 or fewer shows the plain video-call icon.
                    if (remainingFreeTimes > 0) {
                        holder.titleView.setAppText(R.string.free_call);
                        BeanHelper.displayImage("", "",
                                StringDecryptor.decrypt("", ""), callIcon, 3);
                        View contentView = holder.callBannerRoot;
                        // The banner root is clipped to its outline only when it is a ViewGroup.
                        if (contentView instanceof ViewGroup) {
                            contentView.setClipToOutline(true);
                        }
                    } else {
                        callIcon.displayResource(R.drawable.icon_video_call_list);
                    }
                }
                return;
            }
            default:
                FreeVideoCallDelegate$VideoConfigResult videoConfigResult = (FreeVideoCallDelegate$VideoConfigResult) obj;
                AnchorBottomLayout anchorBottomLayout = (AnchorBottomLayout) obj2;
                // The label is shown only when the free type equals one of two decoded values.
                // Objects.equals makes a null free type fall to the hidden case.
                if (Objects.equals(videoConfigResult.getFreeType(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || Objects.equals(videoConfigResult.getFreeType(), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    anchorBottomLayout.callFreeLabelText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    anchorBottomLayout.callFreeLabelText.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
