/*
 * Fills in the VIP-restriction layout of a gift panel dialog when it is created: price, subscribe
 * button text and close button. It also forwards the merge dialog's plate request to the fragment.
 * All of its state is read from the fragment at call time, so it reflects whatever buyVipInterface
 * and callbacks the fragment holds when the dialog is built.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.gift.bag.FragmentCompundDialog$OnGiftMergeCallBack;

public final class GiftPanelVipCallback implements LMDialog.OnCreateListener, FragmentCompundDialog$OnGiftMergeCallBack {
    public final ChatGiftFragmentV2 fragment;

    public GiftPanelVipCallback(ChatGiftFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreate(Showable showable, View dialog) {
        final ChatGiftFragmentV2 fra = fragment;
        // Every later lookup goes through this layout, so the dialog content must contain
        // vip_forbid_layout or the next findViewById throws a NullPointerException.
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.vip_forbid_layout);
        LMTextView vipPriceTextView = (LMTextView) relativeLayout.findViewById(R.id.vip_price);
        // Without a buyVipInterface the price text keeps the layout's default and the button reads
        // as a first subscription.
        if (fra.buyVipInterface != null) {
            vipPriceTextView.setText(fra.buyVipInterface.getVipPrice());
        }
        LMTextView subscribeTextView = (LMTextView) relativeLayout.findViewById(R.id.buy_tv);
        subscribeTextView.setVisibility(View.VISIBLE);
        // The subscribe and close buttons both hand their clicks to the same fragment listener.
        subscribeTextView.setOnClickListener(fra.clickListener);
        // a viewer who holds VIP is offered the next period
        if (fra.buyVipInterface != null && fra.buyVipInterface.hasVip()) {
            subscribeTextView.setText(R.string.vip_next_subscribe);
        } else {
            subscribeTextView.setText(R.string.vip_subscribe);
        }
        BaseImageView closeIv = (BaseImageView) relativeLayout.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(fra.clickListener);
    }

    @Override
    public void goPlate() {
        // With no plateOpenCallback set, the merge request is ignored.
        if (fragment.plateOpenCallback != null) {
            fragment.plateOpenCallback.openPlate();
        }
    }
}
