/*
 * Wraps the header of an anchor card, binding its background, frame, level-head and
 * content-background views from a given root view. The constructor gives the head icon a border in
 * a color resolved through BeamDataUtils, then queues an AnchorEffectManager$1 task on the content
 * background view. fetchAnchorInfo sends the stored anchorId and roomId through BagManager with an
 * AnchorEffectManager$2 callback that holds this header, so both ids should be set before it is
 * called.
 */
package com.app.user.anchorcard;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.user.bag.BagManager;
import com.app.user.bag.view.LevelHeadView;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;

public final class AnchorCardHeader
{
    public final View rootView;

    public final ServerFrescoImage bgImage;
    public final ServerFrescoImage frameImage;
    public final LevelHeadView levelHead;

    public final View contentBgView;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String anchorId;
    public String roomId;


    public AnchorCardHeader(View rootView) {
        this.rootView = rootView;
        bgImage = (ServerFrescoImage)rootView.findViewById(R.id.bg_dialog_anchor_header);
        frameImage = (ServerFrescoImage)rootView.findViewById(R.id.frame_dialog_anchor_header);
        levelHead = (LevelHeadView)rootView.findViewById(R.id.layout_head);

        // The color is resolved once here and applied with border style 1.
        final int strokeColor = BeamDataUtils.parseResolvedColor("", "",
                StringDecryptor.decrypt("", ""));
        LMCommonImageView imgUserHead = levelHead.headIcon;
        // headIcon may be null, in which case no border is set.
        if (imgUserHead != null) {
            imgUserHead.setBorderStyle(1, strokeColor);
        }

        contentBgView = rootView.findViewById(R.id.layout_content_bg);
        // contentBgView is assigned just above because the queued task is built around this header
        // and runs on a later pass of the view's message queue.
        contentBgView.post(new AnchorEffectManager$1(this));
    }

    /**
     * Zeroes all four corner radii of the background image and paints the content area opaque
     * white, since -1 is 0xFFFFFFFF as an ARGB int.
     */
    public static void clearBackground(AnchorCardHeader header) {
        header.bgImage.setCornerRadii(0.0f, 0.0f, 0.0f, 0.0f);
        header.contentBgView.setBackgroundColor(-1);
    }

    /**
     * The ids are read at call time, so any id left unset is passed as null; the second request
     * argument is fixed at 0.
     */
    public final void fetchAnchorInfo() {
        BagManager bagManager = BagManager.getInstance();
        String anchorId = this.anchorId;
        String roomId = this.roomId;
        AnchorEffectManager$2 callback = new AnchorEffectManager$2(this);
        bagManager.sendRequest(anchorId, 0, roomId, callback);
    }
}
