package com.app.follow.card;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.util.Consumer;

import com.app.dynamic.model.DynamicRewardListBean;

/** A reward user's name in a moment's reward text (MomentHelper.bindRewardUsers): the click hands the user to the row's consumer. */
final class RewardUserSpan extends ClickableSpan {
    final Consumer<DynamicRewardListBean> consumer;
    final DynamicRewardListBean reward;

    RewardUserSpan(Consumer<DynamicRewardListBean> consumer, DynamicRewardListBean reward) {
        this.consumer = consumer;
        this.reward = reward;
    }

    @Override
    public void onClick(View view) {
        if (consumer != null) {
            consumer.accept(reward);
        }
    }
}
