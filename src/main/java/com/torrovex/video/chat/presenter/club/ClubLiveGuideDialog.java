/*
 * Shows a paged guide dialog built from an ObsRankListInfo, where each item supplies one page of
 * title, text and image. onCreate binds the views, chooses which footer button is visible and
 * renders page zero through refreshGuide. The arrow buttons move currentIndex and call
 * refreshGuide again, which clamps the index and updates the arrows, dots and content. The
 * reachedEnd flag is set once the last page is shown and decides whether closing logs a page
 * event; isBeginner picks which of two logging methods runs.
 */
package com.torrovex.video.chat.presenter.club;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.view.DotsLayout;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankItem;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankListInfo;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.net.MalformedURLException;
import java.net.URL;

import app.common.prefs.SettingsStore;

public class ClubLiveGuideDialog extends LMDialogProxy implements LMDialog.OnCreateListener, View.OnClickListener{

    /**
     * Index of the page on screen. refreshGuide clamps it into 0..pageCount-1 after each change
     * from the arrow buttons.
     */
    public int currentIndex = 0;
    public int pageCount = 0;
    public final ObsRankListInfo guideInfo;
    /**
     * Becomes true the first time the last page is rendered and is never reset in this class.
     * Going back afterwards therefore keeps the close label and skips the exit log.
     */
    public boolean reachedEnd = false;
    public final boolean isBeginner;

    public LMTextView titleView;
    public LMTextView desTitleView;
    public LMTextView desTextView;
    public FrescoImageWarpper desImageView;
    public SVGAImageView desSvgaView;
    public LMTextView nextButton;
    public LMCommonImageView startButton;
    public LMCommonImageView endButton;
    public LMTextView joinGameButton;
    public DotsLayout dotsLayout;
    public OnJoinGameBtnClickListener joinGameListener;

    /**
     * Only stores the arguments. Views are bound later in onCreate, so refreshGuide must not run
     * before the dialog is created.
     */
    public ClubLiveGuideDialog(Context context, ObsRankListInfo guideInfo, boolean isBeginner) {
        super(context);
        this.isBeginner = isBeginner;
        this.guideInfo = guideInfo;
    }

    @Override
    public final Showable createDialog(Context context) {

        int contentViewId = R$layout.dialog_club_live_guide;
        LMDialog.Builder builder = new LMDialog.Builder(context);
        // The content view spans the screen width and fills the parent height, and
        // setCancelable(false) is passed to the builder.
        return builder.setIdentifyId(ConstantStrings.clubLiveGuideDialogId).setContentView(contentViewId, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT)
                .setGravity(Gravity.CENTER).setOnCreateListener(this).setCancelable(false)
                .build();
    }

    @Override
    public final void onClick(View v) {

        if (v == nextButton) {

            // The page event, with guideInfo.total and rankId, is logged only when the user leaves
            // before seeing the last page.
            if (!reachedEnd) {
                if (isBeginner) {
                    SettingsStore.getInstance().logPageEvent(guideInfo.total, guideInfo.rankId);
                }else {
                    SettingsStore.getInstance().logPageEvent2(guideInfo.total, guideInfo.rankId);
                }
            }
            dismiss();
        } else if (v == endButton) {
            currentIndex++;
            refreshGuide();
        } else if (v == startButton) {
            currentIndex--;
            refreshGuide();
        } else if (v == joinGameButton) {

            if (!reachedEnd) {
                if (isBeginner) {
                    SettingsStore.getInstance().logPageEvent(guideInfo.total, guideInfo.rankId);
                }else {
                    SettingsStore.getInstance().logPageEvent2(guideInfo.total, guideInfo.rankId);
                }
            }

            // The listener is optional; the dialog still closes when none is set.
            if (joinGameListener != null) {
                joinGameListener.onJoinGameClick();
            }
            dismiss();
        }

        // Runs for every click routed here, including arrow clicks that only change the page.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Showable dialog, View contentView) {

        titleView = contentView.findViewById(R$id.club_live_title_tv);
        desTitleView = contentView.findViewById(R$id.club_live_des_title_tv);
        desTextView = contentView.findViewById(R$id.club_live_des_des_tv);
        nextButton = contentView.findViewById(R$id.next_bt);
        nextButton.setOnClickListener(this);
        desImageView = contentView.findViewById(R$id.club_live_des_img);
        desImageView.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        desSvgaView = contentView.findViewById(R$id.club_live_des_svga);
        startButton = contentView.findViewById(R$id.start_bt);
        endButton = contentView.findViewById(R$id.end_bt);
        dotsLayout = contentView.findViewById(R$id.dots_layout);
        joinGameButton = contentView.findViewById(R$id.tv_join_game);
        startButton.setOnClickListener(this);
        endButton.setOnClickListener(this);
        joinGameButton.setOnClickListener(this);

        currentIndex = 0;
        // The page count is fixed from items at creation. The dots layout gets one dot per item,
        // with the first one selected.
        pageCount = this.guideInfo.items.size();
        dotsLayout.setData(pageCount);
        dotsLayout.setSelectedDot(0);
        // A non-empty rankTitle switches the footer to the join-game button, and exactly one of
        // the two footer buttons is visible.
        boolean hasJoinGame = !TextUtils.isEmpty(guideInfo.rankTitle);
        if (hasJoinGame) {
            nextButton.setVisibility(View.GONE);
            joinGameButton.setVisibility(View.VISIBLE);
        }else {
            nextButton.setVisibility(View.VISIBLE);
            joinGameButton.setVisibility(View.GONE);
        }

        if (isBeginner) {
            titleView.setAppText(R$string.club_live_guide_dialog_beginner_title);
        } else {
            titleView.setAppText(R$string.club_live_guide_dialog_play_title);
        }

        refreshGuide();
    }

    /**
     * Renders currentIndex. Both arrows are first re-enabled at full opacity, then the one at a
     * boundary is dimmed and disabled. With pageCount 3 and currentIndex 2, the forward arrow is
     * disabled and reachedEnd turns true. With pageCount 1, both arrows are disabled on the only
     * page.
     */
    public final void refreshGuide() {
        endButton.setEnabled(true);
        startButton.setEnabled(true);
        startButton.setAlpha(1f);
        endButton.setAlpha(1f);
        // Clamping runs before the boundary checks, so for a non-empty list the index used below
        // lies within items.
        if (currentIndex >= pageCount) {
            currentIndex = pageCount - 1;
        }
        if (currentIndex < 0) {
            currentIndex = 0;
        }

        if (currentIndex == 0) {
            startButton.setAlpha(0.5f);
            startButton.setEnabled(false);
        }

        if (currentIndex == pageCount - 1) {
            endButton.setAlpha(0.5f);
            endButton.setEnabled(false);
            reachedEnd = true;
        }

        if (reachedEnd) {
            nextButton.setAppText(R$string.close_guide_video);
        }

        dotsLayout.setSelectedDot(currentIndex);

        // The text fields take the item's nickname and avatarUrl as they stand, and the image
        // address comes from the item's userId.
        ObsRankItem item = guideInfo.items.get(currentIndex);
        desTextView.setAppText(item.nickname);
        desTitleView.setAppText(item.avatarUrl);

        String imageUrl= item.userId;

        String urlFlag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Addresses containing the marker are decoded asynchronously as SVGA animations; any other
        // address loads as a still image. The two views swap visibility so that only one of them
        // shows.
        if (imageUrl.contains(urlFlag)) {
            desSvgaView.setVisibility(View.VISIBLE);
            desImageView.setVisibility(View.INVISIBLE);
            SVGAParser parser = SVGAParser.Companion.shareParser();
            try {
                parser.decodeFromURL(new URL(imageUrl), new SVGAParser.ParseCompletion() {

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        desSvgaView.setImageDrawable(drawable);
                        desSvgaView.e();
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
            } catch (MalformedURLException e) {
                // An address that cannot form a URL is only logged, and the SVGA view stays
                // visible with whatever it held.
                e.printStackTrace();
            }
        } else {
            // For a still page the SVGA view is hidden and the image view is shown before the
            // address loads into it.
            desSvgaView.setVisibility(View.GONE);
            desSvgaView.f(true);
            desImageView.setVisibility(View.VISIBLE);
            desImageView.loadImageWithPlaceholder(imageUrl, -1, null);
        }
    }

    /**
     * Callback fired when the join-game button is tapped, just before the dialog dismisses.
     */
    public interface OnJoinGameBtnClickListener {
        void onJoinGameClick();
    }

}
