/*
 * Renders a two-option vote panel that switches between a large and a small layout, each holding
 * its own copy of the option names and counts. The constructor inflates lm_vote_panel_layout and
 * routes clicks on the switches, the option rows and the panel surface. The option rows and the
 * panel surface report a position to onItemClicklistener: 0 for the first option, 1 for the second
 * and 2 for the panel surface. setData fills both layouts from a SectionInfo and marks the
 * selected rows.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.SectionInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.presenter.obsrank.view.ObsRankBaseView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LMVotePanelLayout extends ConstraintLayout implements View.OnClickListener {

    public final ConstraintLayout smallLayout;
    public final ConstraintLayout bigLayout;
    public final LMCommonImageView smallSwitch;
    public final LMCommonImageView bigSwitch;
    public final TextView bigCountdown;
    public final TextView smallCountdown;
    public final TextView topicName;
    public final TextView goldText;
    public final TextView yesOptions;
    public final TextView yesCount;
    public final TextView noOptions;
    public final TextView noCount;
    public final TextView smallYesOptions;
    public final TextView smallYesCount;
    public final TextView smallNoOptions;
    public final TextView smallNoCount;
    public final ConstraintLayout smallYesLayout;
    public final ConstraintLayout smallNoLayout;
    public final ConstraintLayout yesLayout;
    public final ConstraintLayout noLayout;
    /**
     * May be null, in which case clicks only switch layouts and are tracked.
     */
    public onItemClicklistener itemClickListener;

    public LMVotePanelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R$layout.lm_vote_panel_layout, this);
        bigLayout = findViewById(R$id.lm_vote_big);
        smallLayout = findViewById(R$id.lm_vote_small);
        smallSwitch = findViewById(R$id.lm_switch_small);
        bigSwitch = findViewById(R$id.lm_switch_big);
        bigCountdown = findViewById(R$id.lm_vote_big_countdown);
        smallCountdown = findViewById(R$id.lm_vote_small_countdown);
        topicName = findViewById(R$id.lm_topic_name);
        goldText = findViewById(R$id.lm_gold_tv);
        yesOptions = findViewById(R$id.lm_options_yes);
        yesCount = findViewById(R$id.lm_options_yes_count);
        noOptions = findViewById(R$id.lm_options_no);
        noCount = findViewById(R$id.lm_options_no_count);

        smallYesOptions = findViewById(R$id.lm_small_options_yes);
        smallYesCount = findViewById(R$id.lm_small_options_yes_count);
        smallNoOptions = findViewById(R$id.lm_small_options_no);
        smallNoCount = findViewById(R$id.lm_small_options_no_count);
        smallYesLayout = findViewById(R$id.lm_samll_cl_yes);
        smallNoLayout = findViewById(R$id.lm_samll_cl_no);
        yesLayout = findViewById(R$id.lm_cl_options_yes);
        noLayout = findViewById(R$id.lm_cl_options_no);
        smallSwitch.setOnClickListener(this);
        bigSwitch.setOnClickListener(this);

        smallYesLayout.setOnClickListener(this);
        smallNoLayout.setOnClickListener(this);
        yesLayout.setOnClickListener(this);
        noLayout.setOnClickListener(this);
        // Clicks that no child view consumes land here and report position 2.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void onClick(View v) {
        // The switch icons only change visibility and never notify the listener. The small and
        // large option rows share positions, so callers need not know which layout is showing.
        final int id = v.getId();
        if (id == R$id.lm_switch_small) {
            bigLayout.setVisibility(View.GONE);
            smallLayout.setVisibility(View.VISIBLE);
            // Entering small mode also hides the small-mode switch itself; the large-mode switch
            // branch makes it visible again.
            smallSwitch.setVisibility(View.GONE);

        } else if (id == R$id.lm_switch_big) {
            bigLayout.setVisibility(View.VISIBLE);
            smallLayout.setVisibility(View.GONE);
            smallSwitch.setVisibility(View.VISIBLE);

        } else if (id == R$id.lm_samll_cl_yes || id == R$id.lm_cl_options_yes) {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(0);
            }

        } else if (id == R$id.lm_samll_cl_no || id == R$id.lm_cl_options_no) {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(1);
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void setData(SectionInfo sectionInfo) {
        // Null input returns without touching any view. The topic and gold text are set before the
        // item check, so a SectionInfo with fewer than two items updates only those two views and
        // leaves the option views as they were.
        if (sectionInfo == null) {
            return;
        }
        topicName.setText(sectionInfo.desc);
        // pageNo is shown as the gold amount after ObsRankBaseView.formatCount; concatenating with
        // the empty string turns the result into a String.
        goldText.setText("" + ObsRankBaseView.formatCount(sectionInfo.pageNo));

        if (sectionInfo.items == null || sectionInfo.items.size() < 2) {
            return;
        }
        // A sort value of 1 marks an item as voted. Only items 0 and 1 are read, so any further
        // items are ignored.
        boolean leftVote = sectionInfo.items.get(0).sort == 1;
        boolean rightVote = sectionInfo.items.get(1).sort == 1;

        // The large row shows the name, then whatever KeyedValueHelpers.append adds to the
        // builder, then the item's value; the small row shows only the name.
        StringBuilder yesBuilder = new StringBuilder();
        yesBuilder.append(sectionInfo.items.get(0).name);
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), yesBuilder);
        yesOptions.setText(yesBuilder.append(sectionInfo.items.get(0).value).toString());
        smallYesOptions.setText(sectionInfo.items.get(0).name);

        StringBuilder noBuilder = new StringBuilder();
        noBuilder.append(sectionInfo.items.get(1).name);
        KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), noBuilder);
        noOptions.setText(noBuilder.append(sectionInfo.items.get(1).value).toString());
        smallNoOptions.setText(sectionInfo.items.get(1).name);
        // Each item's kind goes into both its large and its small count view, so the two layouts
        // show the same counts.
        RendaBexUtils.appendAndSetText(new StringBuilder(),
                sectionInfo.items.get(0).kind,
                "", yesCount);
        RendaBexUtils.appendAndSetText(new StringBuilder(),
                sectionInfo.items.get(1).kind,
                "", noCount);

        RendaBexUtils.appendAndSetText(new StringBuilder(),
                sectionInfo.items.get(0).kind,
                "", smallYesCount);
        RendaBexUtils.appendAndSetText(new StringBuilder(),
                sectionInfo.items.get(1).kind,
                "", smallNoCount);
        // If neither item is voted, all rows are cleared. If the first item is voted, the
        // second-option rows are selected and the first-option rows cleared. Otherwise only the
        // second item is voted, and the first-option rows are selected. When both items have sort
        // 1, the leftVote branch wins.
        if (!leftVote && !rightVote) {
            yesLayout.setSelected(false);
            smallYesLayout.setSelected(false);
            noLayout.setSelected(false);
            smallNoLayout.setSelected(false);
        } else if (leftVote) {
            yesLayout.setSelected(false);
            smallYesLayout.setSelected(false);
            noLayout.setSelected(true);
            smallNoLayout.setSelected(true);
        } else {
            yesLayout.setSelected(true);
            smallYesLayout.setSelected(true);
            noLayout.setSelected(false);
            smallNoLayout.setSelected(false);
        }

    }

    public void setOnItemClicklistener(onItemClicklistener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Its pos values come only from this class: 0 and 1 from the option rows and 2 from the panel
     * surface.
     */
    public interface onItemClicklistener {
        void onItemClick(int pos);
    }
}
