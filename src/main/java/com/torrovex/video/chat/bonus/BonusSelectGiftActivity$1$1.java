/*
 * Main-thread step of the bonus gift query. If the activity is still alive and the query succeeded
 * with a gift list result, it builds a four-column gift grid fragment wired to the activity's gift
 * listener and adds it to the selection container. Any other outcome leaves the screen without a
 * grid.
 */
package com.torrovex.video.chat.bonus;

import androidx.fragment.app.FragmentTransaction;

import com.app.livesdk.R$id;
import com.torrovex.video.chat.activity.GiftGridFragment;
import com.torrovex.video.chat.gift_v2.QueryBonusGiftListMessageV2$Result;

import java.util.ArrayList;

import app.gift.GiftSource;

class BonusSelectGiftActivity$1$1 implements Runnable {
    final BonusSelectGiftActivity$1 callback;
    final int result;
    final Object objParam;

    public BonusSelectGiftActivity$1$1(BonusSelectGiftActivity$1 this$1, int i, Object obj) {
        this.callback = this$1;
        this.result = i;
        this.objParam = obj;
    }

    @Override
    public void run() {
        // The liveness checks keep a transaction off a finishing or destroyed activity, and only
        // result 1 goes on. The instanceof test also rejects null by itself.
        if (!this.callback.activity.isFinishing() && !this.callback.activity.isDestroyed() && !this.callback.activity.destroyed && this.result == 1 && this.objParam != null && (this.objParam instanceof QueryBonusGiftListMessageV2$Result)) {
            ArrayList<GiftSource> gifts = ((QueryBonusGiftListMessageV2$Result) this.objParam).giftList;
            GiftGridFragment.GiftGridInterface giftGridListener = this.callback.activity.giftGridListener;
            GiftGridFragment bonusGiftGridFragment = new GiftGridFragment();
            bonusGiftGridFragment.listener = giftGridListener;
            bonusGiftGridFragment.gifts = gifts;
            bonusGiftGridFragment.columnCount = 4;
            bonusGiftGridFragment.itemStyle = 1;
            this.callback.activity.giftFragment = bonusGiftGridFragment;
            FragmentTransaction transaction = this.callback.activity.getSupportFragmentManager().beginTransaction();
            transaction.add(R$id.layout_bonus_select, this.callback.activity.giftFragment);
            // Commits even after state has been saved, so a grid added at that point is not kept
            // if the activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }
}
