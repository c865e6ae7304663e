/*
 * Handles a tap on a gift in the bonus gift grid. A gift whose row holder is marked disabled only
 * shows a coming-soon toast. Any other gift becomes the dialog's selection: it sets the coin
 * count, gift id and icons, then runs the dialog's show animation on the grid. The tap is tracked
 * for analytics after either path.
 */
package com.torrovex.video.chat.bonus;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.activity.GiftGridFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.gift.GiftSource;

class BonusSettingDialog$10 implements AdapterView.OnItemClickListener {
    final /* synthetic */ BonusSettingDialog this$0;

    public BonusSettingDialog$10(BonusSettingDialog bonusSettingDialog) {
        this.this$0 = bonusSettingDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            Object tag = view.getTag();
            // Only a ViewHolder tag with disabled set blocks selection; a null tag or a tag of
            // another type is treated as selectable.
            if (tag == null || !(tag instanceof GiftGridAdapter$ViewHolder) || !((GiftGridAdapter$ViewHolder)tag).disabled) {
                GiftGridFragment.GiftClickedEvent giftClickedEvent = new GiftGridFragment.GiftClickedEvent((GiftSource)adapterView.getItemAtPosition(i));
                giftClickedEvent.index = i;
                if (!TextUtils.isEmpty(giftClickedEvent.gift.getImage())) {
                    // The coin count is parsed from the gift's getImage() string, so "20" gives 20
                    // and an empty value gives 0. A non-numeric value throws, and the catch then
                    // skips the rest of the selection, leaving giftId and the icons unchanged.
                    this.this$0.coinCount = Integer.parseInt(giftClickedEvent.gift.getImage());
                } else {
                    this.this$0.coinCount = 0;
                }
                BonusSettingDialog dialog = this.this$0;
                String giftId = giftClickedEvent.gift.getId();
                String iconUrl = giftClickedEvent.gift.getIconUrl();
                dialog.giftId = giftId;
                dialog.giftIcon.loadImage(0, iconUrl);
                LowMemImageView luckyGiftIcon = dialog.luckyGiftIcon;
                if (luckyGiftIcon != null) {
                    luckyGiftIcon.loadImage(0, iconUrl);
                }
                GridView giftGrid = dialog.giftlist;
                if (giftGrid != null) {
                    dialog.showWithAnimation(giftGrid);
                }
            } else {
                ToastUtils.showToastResId(this.this$0.context, R$string.ghost_coming_soon, 0);
            }
        } catch (Exception exception) {
        }
        // This call sits outside the try, so the tap is tracked even when selection throws.
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }
}
