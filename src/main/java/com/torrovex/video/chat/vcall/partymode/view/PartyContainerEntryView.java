/*
 * Entry card for party mode that switches between a task-progress panel and an all-done panel by
 * toggling the visibility of three child layouts and swapping the root background.
 * setPartyModeData fills the task panel from a SubscriptionInfo's header and primary entries and
 * leaves only that panel visible. showAllTasksDone leaves only the done panel visible, and only
 * when both its texts are present.
 */
package com.torrovex.video.chat.vcall.partymode.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.GameInfo;
import com.app.immsg.bean.RoomInfo2;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;

import app.subscription.model.SubscriptionInfo;

public class PartyContainerEntryView extends FrameLayout {
    /**
     * Outer view whose background resource marks which panel is showing.
     */
    public final View containerRoot;
    public final View taskInfoLayout;
    public final FrescoImageWarpper taskImage;
    public final LMTextView taskNumView;
    public final LMTextView taskNameView;
    public final LMTextView taskProgressView;
    public final ProgressBar progressBar;

    /**
     * Set to GONE by both update methods here.
     */
    public final View priceLayout;
    public final LMTextView priceTitleView;
    public final LMTextView priceContentView;

    public final View doneLayout;
    public final LMTextView doneTitleView;
    public final LMTextView doneContentView;

    public PartyContainerEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R$layout.layout_party_container_entry, this);
        containerRoot = findViewById(R$id.party_container_root);

        taskInfoLayout = findViewById(R$id.task_info_layout);
        taskImage = (FrescoImageWarpper) findViewById(R$id.iv_party_task_image);
        taskNumView = (LMTextView) findViewById(R$id.tv_task_num);
        taskNameView = (LMTextView) findViewById(R$id.tv_task_name);
        taskProgressView = (LMTextView) findViewById(R$id.tv_task_progress);
        progressBar = (ProgressBar) findViewById(R$id.task_progress_bar);

        priceLayout = findViewById(R$id.task_price_layout);
        priceTitleView = (LMTextView) findViewById(R$id.tv_task_price_title);
        priceContentView = (LMTextView) findViewById(R$id.tv_task_price_content);

        doneLayout = findViewById(R$id.task_done_layout);
        doneTitleView = (LMTextView) findViewById(R$id.tv_task_done_title);
        doneContentView = (LMTextView) findViewById(R$id.tv_task_done_content);
    }

    public final void showAllTasksDone(GameInfo gameInfo) {
        // Missing game info, or an empty done title or content, leaves the card unchanged, so
        // whatever panel was showing stays.
        if(gameInfo == null || TextUtils.isEmpty(gameInfo.doneTitle) || TextUtils.isEmpty(gameInfo.doneContent)) {
            return;
        }
        containerRoot.setBackgroundResource(R$drawable.bg_party_task__all_done);
        doneTitleView.setAppText(gameInfo.doneTitle);
        doneContentView.setAppText(gameInfo.doneContent);

        taskInfoLayout.setVisibility(GONE);
        priceLayout.setVisibility(GONE);
        doneLayout.setVisibility(VISIBLE);
    }

    public void setPartyModeData(SubscriptionInfo partyModeData) {
        containerRoot.setBackgroundResource(R$drawable.bg_game_container_join);

        // The argument, its header and its primary are used without checks, so all three must be
        // non-null.
        GameInfo gameInfo = partyModeData.header;
        RoomInfo2 mainVcallerInfo = partyModeData.primary;

        taskImage.loadImageWithPlaceholder(mainVcallerInfo.iconUrl, 0, null);
        taskNameView.setAppText(mainVcallerInfo.title);
        StringBuilder numBuilder = new StringBuilder();
        // The number line starts with the primary's index. KeyedValueHelpers appends further text,
        // and setTextFromInt then gets the builder, the header's taskCount and the target view,
        // and puts the result in that view.
        numBuilder.append(mainVcallerInfo.index);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), numBuilder);
        AnchorSubJsonUtils.setTextFromInt(numBuilder, gameInfo.taskCount, taskNumView);

        StringBuilder progressBuilder = new StringBuilder();
        // Same pattern for the progress line: it starts from header.progress and is finished with
        // maxProgress.
        progressBuilder.append(gameInfo.progress);
        KeyedValueHelpers.appendText("", "", StringDecryptor.decrypt("", ""), progressBuilder);
        AnchorSubJsonUtils.setTextFromInt(progressBuilder, gameInfo.maxProgress, taskProgressView);

        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 5 and new values of progress 8 and max 10, the reverse order would leave
        // the bar at 5.
        progressBar.setMax(gameInfo.maxProgress);
        progressBar.setProgress(gameInfo.progress);

        // Only the task panel ends up visible, which undoes an earlier showAllTasksDone.
        taskInfoLayout.setVisibility(VISIBLE);
        priceLayout.setVisibility(GONE);

        doneLayout.setVisibility(GONE);
    }
}
