/*
 * Compound view that steps a gold amount up or down by 100 between minCoin and a fixed 999999,
 * showing it in countView. The dialog sets the minimum and starting amount through the setters and
 * reads getCurrentGold when the user buys. Plus and minus clicks go through onClick, which shows a
 * toast instead of stepping past a bound. The minus button's selected state marks whether a
 * further step down is allowed.
 */
package com.app.gold.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppGlobals;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;

public class LMGoldCardNUmberSettingView  extends ConstraintLayout implements View.OnClickListener {
    public final LMCommonImageView addButton;
    public final LMCommonImageView reduceButton;
    public final TextView countView;
    public final long maxCoin=999999;
    /**
     * setMinCoin does not clamp currentGold, so callers set the amount again after changing the
     * minimum.
     */
    public long minCoin =100;
    public long currentGold =100;
    public LMGoldCardNUmberSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, -1);
        LayoutInflater.from(context).inflate(R.layout.set_gold_number_card , this);
        this.addButton = (LMCommonImageView)findViewById(R.id.iv_gold_add);
        this.countView = (TextView)findViewById(R.id.tv_gold_count);
        this.reduceButton = (LMCommonImageView)findViewById(R.id.iv_gold_reduce);

        addButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
    }

    /**
     * No range check here; whatever value is given is stored and shown as is.
     */
    public void setCurrentGold(long currentGold) {
        this.currentGold = currentGold;
        countView.setText(String.valueOf(currentGold));
    }

    public long getCurrentGold() {
        return this.currentGold ;
    }

    public void setMinCoin(long minCoin) {
        this.minCoin = minCoin;
    }

    @Override
    public final void onClick(View v) {
        // Starting from 100, the highest reachable amount is 999900, because 999900 + 100 =
        // 1000000 exceeds maxCoin and is refused.
        if (v == addButton) {
            long currentNum = currentGold +100;
            if (currentNum> maxCoin){
                ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R.string.live_goldcard_more, 0);
                return;
            }
            // Any successful step up leaves room to step down again, so the minus button is marked
            // selected.
            reduceButton.setSelected(true);
            this.currentGold +=100;
            this.countView.setText(String.valueOf(currentGold));
        } else if (v == reduceButton) {
            long currentNum = currentGold -100;
            // With minCoin 100, stepping down from 200 gives 100 and is allowed, while stepping
            // down from 100 would give 0 and shows the toast instead.
            if (currentNum< minCoin){
                String stringxx=ResourceManager.getInstance().formatString(R.string.live_goldcard_less, minCoin);
                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), Toast.LENGTH_SHORT, stringxx);
                return;
            }
            this.currentGold -=100;
            // Uses <= rather than == so the minus button is also deselected when the amount was
            // set below the minimum.
            if (currentGold <= minCoin) {
                reduceButton.setSelected(false);
            }
            this.countView.setText(String.valueOf(currentGold));
        }
    }
}
