/*
 * Shows a two-option gender picker whose ids come from the first two server beans. Selection is
 * kept twice: in each view's selected flag, which getCurrentSex and getCurrentId read, and in
 * currentSex, which onClick uses to ignore repeat taps. In the code here only onClick changes
 * either, so they stay in step. setData preselects an option by performing a click, which also
 * reports the choice to sexSelectListener.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountManager$GENDER_DEFINE;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.aitools.bean.NameCountBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Tarot 性别选择combo
 */
public class TarotSexSelectView extends FrameLayout implements View.OnClickListener {
    public final LMAppCompatTextView titleView;
    public final View manView;
    public final View womanView;

    /**
     * Updated after the listener is told, so during onSexSelect this field still holds the
     * previous value while getCurrentSex already returns the new one.
     */
    public int currentSex; // 0,未选中, 1, 男，2 女

    public OnTarotSexSelectListener sexSelectListener;

    public TarotSexSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.tarot_set_sex_select_layout, this, true);

        titleView = findViewById(R.id.item_title);
        manView = findViewById(R.id.tv_man_layout);
        womanView = findViewById(R.id.tv_woman_layout);

        manView.setOnClickListener(this);
        womanView.setOnClickListener(this);
    }

    /**
     * @return 获取选中的id
     */
    public String getCurrentId() {
        // The ids are the bean names stored as tags by setData, so with no selection, before
        // setData, or with a non-String tag the result is the empty string.
        if (manView.isSelected() && manView.getTag() instanceof String) {
            return (String) manView.getTag();
        }
        if (womanView.isSelected() && womanView.getTag() instanceof String) {
            return (String) womanView.getTag();
        }
        return "";
    }

    @SexStatus
    public int getCurrentSex() {
        if (manView.isSelected()) {
            return SexStatus.STATUS_MAN;
        } else if (womanView.isSelected()) {
            return SexStatus.STATUS_WOMAN;
        }
        return SexStatus.STATUS_UNKNOWN;
    }


    @Override
    public final void onClick(View v) {
        if (v == womanView) {
            // A tap on the option already chosen is only tracked, so the listener hears each
            // change once.
            if (currentSex == SexStatus.STATUS_WOMAN) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            womanView.setSelected(true);
            manView.setSelected(false);

            if (sexSelectListener != null) {
                sexSelectListener.onSexSelect(2);
            }
            currentSex = SexStatus.STATUS_WOMAN;
        } else if (v == manView) {
            if (currentSex == SexStatus.STATUS_MAN) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            womanView.setSelected(false);
            manView.setSelected(true);

            if (sexSelectListener != null) {
                sexSelectListener.onSexSelect(1);
            }
            currentSex = SexStatus.STATUS_MAN;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setData(List<NameCountBean> beans) {
        if (beans == null || beans.isEmpty()) {
            return;
        }

        if (beans.size() < 2) {
            return;
        }
        NameCountBean bean1 = beans.get(0);
        NameCountBean bean2 = beans.get(1);
        // Both of the first two beans must be non-null; beans after the second are ignored.
        if (bean1 == null || bean2 == null) {
            return;
        }
        manView.setTag(bean1.name);
        womanView.setTag(bean2.name);

        // count == 1 marks the server default, and the first bean wins if both carry it. With
        // neither, the current account's gender decides: any value other than MALE, including an
        // unset one, selects woman.
        if (bean1.count == 1) {
            manView.performClick();
        } else if (bean2.count == 1) {
            womanView.performClick();
        } else if (AccountManager$GENDER_DEFINE.MALE.equals(AccountManager2.instance.getCurrentAccount().gender)) {
            manView.performClick();
        } else {
            womanView.performClick();
        }
    }

    public void setItemTitle(String title) {
        titleView.setAppText(title);
    }

    public interface OnTarotSexSelectListener {
        void onSexSelect(int sex);
    }

    /**
     * Source-retained, so it only lets tools check the int values at compile time; the constants
     * match the numbers onClick passes to onSexSelect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SexStatus {
        /**
         * 未选中
         */
        int STATUS_UNKNOWN = 0;
        /**
         * 男
         */
        int STATUS_MAN = 1;
        /**
         * 女
         */
        int STATUS_WOMAN = 2;
    }
}
