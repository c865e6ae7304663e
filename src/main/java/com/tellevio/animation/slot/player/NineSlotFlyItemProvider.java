package com.tellevio.animation.slot.player;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.gift.StrokeTextView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.tellevio.animation.business.R;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.GiftSlotManager;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.tellevio.animation.slot.IGiftSlotExecute$SendALLUserDefGiftListener;
import com.tellevio.animation.slot.IGiftSlotExecute$SendToAllUserGiftBean;

/**
 * What the nine-seat player hands its fly animator (SlotFlyAnimator): the seat positions of the
 * sender and of each receiver, found through the room (BaseSlotAnimationPlayer.findUserPosition),
 * and one gift item per receiver, added to the fly container and bound as the nine-seat slot
 * binds its item (LMNineSlotAnimation.bindView); the hit level, style and duration come from
 * GiftSlotUtils as the slot animations take them.
 */
public final class NineSlotFlyItemProvider implements IGiftSlotExecute$SendALLUserDefGiftListener {
    public final LMNineSlotAnimationPlayer player;

    public NineSlotFlyItemProvider(LMNineSlotAnimationPlayer player) {
        this.player = player;
    }

    @Override
    public View getNewItem(ViewGroup parent, IGiftSlotExecute$SendToAllUserGiftBean bean) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.nine_gift_item_layout, parent, false);
        GiftSlotInfo info = bean.slotInfo.info;
        FrescoImageWarpper icon = (FrescoImageWarpper) item.findViewById(R.id.giftImage);
        if (icon != null) {
            String img = TextUtils.isEmpty(info.getGiftIcon()) ? info.getData().giftUrl : info.getGiftIcon();
            icon.setVisibility(View.VISIBLE);
            icon.loadImageWithPlaceholder(img, R.drawable.chat_gift, null);
        }
        TextView name = (TextView) item.findViewById(R.id.userName);
        if (name != null) {
            name.setText(info.getSenderName());
        }
        parent.addView(item, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, GiftSlotManager.ITEM_HEIGHT));
        return item;
    }

    @Override
    public long getHitDurationTime(GiftSlotInfo info) {
        return GiftSlotUtils.getSlotDuration(info);
    }

    @Override
    public int getHitStyle(GiftSlotInfo bean) {
        return GiftSlotUtils.getSlotLevel(bean);
    }

    @Override
    public Rect getFromRect(String id) {
        return player.findUserPosition(id, false);
    }

    @Override
    public Rect getToRect(String id) {
        return player.findUserPosition(id, false);
    }

    @Override
    public void setHitComboStyle(LMCommonImageView headIcon, StrokeTextView strokeTextView, GiftSlotInfo info) {
        GiftSlotUtils.applyLevelStyle(headIcon, strokeTextView, info);
    }
}
