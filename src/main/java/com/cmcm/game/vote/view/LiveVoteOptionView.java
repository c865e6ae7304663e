/*
 * Shows one vote option's title, answer text and gold amount through getters and setters on a
 * LinearLayout that inflates view_live_vote_item into itself. Each constructor runs initViews,
 * which looks up the three child views once. Every accessor checks that its child view was found
 * before using it. getOptionItemInfo combines the trimmed answer and the parsed gold into an
 * OptionItemInfo, or returns null when no answer was entered.
 */
package com.cmcm.game.vote.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.game.vote.bo.OptionItemInfo;
import com.cmcm.live.R;
import com.app.util.UIUtil;

/**
 * 投票选项的view，用于添加选项中
 */
public class LiveVoteOptionView extends LinearLayout {
    //标题
    private TextView titleView;
    //答案描述，会有输入框
    private EditText optionDescEdit;
    //奖励金币多少
    private EditText optionGoldEdit;

    public LiveVoteOptionView(Context context) {
        super(context);
        initViews(context);
    }

    public LiveVoteOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveVoteOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Passing this as the root attaches the inflated views to this layout, which is why the
     * following findViewById calls on this can find the option's children.
     */
    private void initViews(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        inflate.inflate(R.layout.view_live_vote_item, this);

        titleView = (TextView) findViewById(R.id.tv_vote_option);
        optionDescEdit = (EditText) findViewById(R.id.et_vote_answer);
        optionGoldEdit = (EditText) findViewById(R.id.et_vote_gold_num);
    }

    public void setTitle(int titleId) {
        if (titleView != null) {
            titleView.setText(titleId);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * 获取答案描述
     */
    public String getOptionDesc() {
        // Leading and trailing spaces are dropped, so "  A  " reads as "A" and blank input reads
        // as "".
        return optionDescEdit != null ? optionDescEdit.getText().toString().trim() : "";
    }

    /**
     * 设置答案描述
     */
    public void setOptionDesc(String desc) {
        if (optionDescEdit != null) {
            optionDescEdit.setText(desc);
        }
    }

    /**
     * 获取奖励金币
     */
    public int getOptionGold() {
        // Returns 0 when the gold field was not found. Otherwise the trimmed text is passed to
        // UIUtil.Digital.parseInt.
        return optionGoldEdit != null ? UIUtil.Digital.parseInt(optionGoldEdit.getText().toString().trim()) : 0;
    }

    public void setOptionGold(int gold) {
        if (optionGoldEdit != null) {
            // Writes the number as plain decimal text, so 50 shows as "50".
            optionGoldEdit.setText(String.valueOf(gold));
        }
    }

    public OptionItemInfo getOptionItemInfo() {
        // The answer must be non-empty after trimming. An option holding only spaces yields null
        // even if a gold amount was typed, and the gold value is not checked.
        return TextUtils.isEmpty(getOptionDesc()) ? null : new OptionItemInfo(getOptionDesc(), getOptionGold());
    }

}
