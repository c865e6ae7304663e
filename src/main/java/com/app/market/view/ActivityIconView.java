/*
 * Shows one activity entry as a tile with an icon, a name, a status dot and a selection indicator.
 * setData stores the entry, loads the icon and refreshes the dot through updateVisibility.
 * setSelectedByData compares a tab position with the index given through setIndex. The child view
 * fields are never assigned in this class, so a caller must fill them before setData or
 * setSelectedByData runs.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.market.MarketApi;
import com.app.market.model.ActivitiesStatesMessage$Result;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import java.util.Calendar;

public class ActivityIconView extends FrameLayout {
    public ActivitiesStatesMessage$Result data;
    public ServerFrescoImage iconView;
    public int index;
    public View indicatorView;
    public LMTextView nameView;
    public View statusView;

    public ActivityIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ActivitiesStatesMessage$Result getData() {
        return this.data;
    }

    public int getIndex() {
        return this.index;
    }

    public void setData(ActivitiesStatesMessage$Result data) {
        // A null entry is ignored, and the tile keeps showing the previous one.
        if (data == null) {
            return;
        }
        this.data = data;
        // An empty icon URL skips loading, so whatever image was loaded before stays visible.
        if (!TextUtils.isEmpty(data.icon)) {
            this.iconView.loadUrl(this.data.icon);
        }
        updateVisibility();
        this.nameView.setAppText(this.data.name);
    }

    // template types 3 and -10 show the status dot once per day, the others follow the activity status
    public final void updateVisibility() {
        ActivitiesStatesMessage$Result result = this.data;
        // Does nothing until both an entry and the status view exist, so it can safely be called
        // again later to refresh the dot.
        if (result != null && this.statusView != null) {
            if (result.templateType == 3) {
                if (MarketApi.isDifferentDay()) {
                    this.statusView.setVisibility(View.VISIBLE);
                } else {
                    this.statusView.setVisibility(View.GONE);
                }
            } else if (result.templateType == -10) {
                String formatedDate = RendaBexUtils.formatDate(Calendar.getInstance(), 1, new StringBuilder(), "", 6);
                String today = CrashPrefs.getInstance(AppGlobals.application).getString(CrashPrefs.encryptedText01, "");
                // Shows the dot whenever today's formatted date differs from the date stored in
                // CrashPrefs, so the dot disappears only once that stored value matches today.
                if (!formatedDate.equals(today)) {
                    this.statusView.setVisibility(View.VISIBLE);
                } else {
                    this.statusView.setVisibility(View.GONE);
                }
            } else {
                View view = this.statusView;
                // For every other template type, status 1 shows the dot and any other value hides
                // it.
                view.setVisibility(result.status == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setSelectedByData(int position) {
        // Only the tile whose index equals the position gets the highlight color and the
        // indicator; all other tiles revert to white text and hide the indicator.
        if (this.index == position) {
            this.nameView.setTextColor(-16712193);
            this.indicatorView.setVisibility(View.VISIBLE);
            return;
        }
        BeanHelper.setTextColorRes(this.nameView, R.color.white);
        this.indicatorView.setVisibility(View.GONE);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndicatorColor(int color) {
        this.indicatorView.setBackgroundColor(color);
    }
}
