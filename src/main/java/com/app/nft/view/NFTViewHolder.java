/*
 * Binds one NftItem into a card showing a cover image, title, time and selection check icon. When
 * a non-zero card width is given, the constructor sizes the card, a square cover and the text area
 * from a 996:774 ratio. bindData loads the cover and makes animated covers loop. It shows the
 * check icon only for selected or selectable items. A click on the check toggles selection and
 * clears any previously selected item held by the owning fragment, which keeps at most one item
 * selected. The fragment is then told about the change.
 */
package com.app.nft.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.app.common.adapter.BaseRecyclerViewHolder;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import ea.DecoderHolder;

import javax.annotation.Nullable;

import env.AppEnv;

import com.cmcm.live.utils.DimenUtils;
import uikit.ToastUtil;

import com.app.livesdk.StringDecoder;

import nftpage.NftSelectCallback;

import nftmodel.NftItem;

public class NFTViewHolder extends BaseRecyclerViewHolder<NftItem> implements View.OnClickListener {

    public interface SelectionCallback {
    }

    public FrescoImageWarpper coverImage;
    public LowMemImageView checkIcon;
    public TextView timeView;
    public LMTextView titleView;
    public View contentLayout;
    public SelectionCallback selectionCallback;
    public int cardWidth;
    public CardView cardView;

    public NFTViewHolder(View itemView, Context mContext, SelectionCallback selectionCallback, int cardWidth) {
        super(itemView, mContext);
        coverImage = itemView.findViewById(R.id.iv_header);
        contentLayout = itemView.findViewById(R.id.ll_nft_content);
        checkIcon = itemView.findViewById(R.id.iv_nft_check);
        titleView = itemView.findViewById(R.id.tv_title);
        timeView = itemView.findViewById(R.id.tv_time);
        cardView = itemView.findViewById(R.id.card_view);
        this.cardWidth = cardWidth;
        this.selectionCallback = selectionCallback;
        // The local cardWidth becomes the card's height and coverHeight its width. For example,
        // 996 gives a 774 cover and a 222 text area. If coverHeight exceeds screen width minus
        // 118dp, say a 726 limit, coverHeight becomes 726 and the height becomes 726*996/774 = 934
        // by integer division. The field keeps the value passed in.
        if(cardWidth != 0){
            int coverHeight = cardWidth * 774 / 996;
            if(coverHeight > DimenUtils.getScreenWidth() - DimenUtils.dp2px(118.0F)){
                coverHeight = DimenUtils.getScreenWidth() - DimenUtils.dp2px(118.0F);
                cardWidth = coverHeight * 996 / 774;
            }
            // The cast requires the card's parent to be a FrameLayout. Any other parent throws
            // ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            params.height = cardWidth;
            params.width = coverHeight;
            cardView.setLayoutParams(params);

            ViewGroup.LayoutParams coverImageParams = coverImage.getLayoutParams();
            coverImageParams.width = coverHeight;
            coverImageParams.height = coverHeight;
            coverImage.setLayoutParams(coverImageParams);

            ViewGroup.LayoutParams contentParams = contentLayout.getLayoutParams();
            // The text area takes whatever height is left below the square cover.
            contentParams.height = cardWidth - coverHeight;
            contentLayout.setLayoutParams(contentParams);
        }

        GenericDraweeHierarchy hierarchy = coverImage.getHierarchy();
        if (hierarchy != null) {
            // FIT_XY stretches the image to fill the square cover, without keeping its aspect
            // ratio.
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        }
    }

    @Override
    public void recycle() {

    }

    @Override
    public void bindData(int position) {
        coverImage.displayImage(data.imageUrl, R.drawable.ic_nft_default_holder, new BaseControllerListener() {
            @Override
            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                // Only AnimatedDrawable2 animations are wrapped. Other animatables keep their own
                // loop count.
                if (anim != null && anim instanceof AnimatedDrawable2) {
                    AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) anim;
                    AnimationBackend animatedDrawableBackend = animatedDrawable2.getAnimationBackend();
                    animatedDrawable2.setAnimationBackend(new NFTViewHolder.LoopCountBackend(animatedDrawableBackend,Integer.MAX_VALUE));
                }
            }
        },false);
        titleView.setAppText(data.title);
        timeView.setText(data.time);
        // The listener and icon are reset on every bind, because holders are reused across items.
        checkIcon.setOnClickListener(this);
        checkIcon.setImageResource(data.selected ? R.drawable.ic_nft_selected : R.drawable.ic_nft_unselected);
        // Selected items stay visible even when no longer selectable, so they can still show their
        // state.
        if(data.selected || data.selectable){
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v == checkIcon){
            NftItem item = data;
            // Non-selectable items ignore clicks and get no toast.
            if(!item.selectable){
                return;
            }
            String type = item.type;
            byte[] encoded = {};
            StringDecoder decoder = DecoderHolder.decoder;
            // only the listed types can be used as an avatar
            boolean supported = TextUtils.equals(decoder.decode(encoded, new byte[]{}), type)
                    || TextUtils.equals(decoder.decode(new byte[]{}, new byte[]{}), type)
                    || TextUtils.equals(decoder.decode(new byte[]{}, new byte[]{}), type)
                    || TextUtils.equals(decoder.decode(new byte[]{}, new byte[]{}), type);
            // Items whose type matches none of the four values get a toast and keep their
            // selection unchanged.
            if (!supported) {
                ToastUtil.show(AppEnv.getContext(), R.string.nft_cannot_set_avatar, Toast.LENGTH_SHORT);
                return;
            }
            SelectionCallback callback = this.selectionCallback;
            if (callback != null) {
                NftItem current = data;
                // XOR with true flips the flag: a selected item becomes unselected, and the
                // reverse.
                current.selected ^= true;
                // Assumes the callback is an NftSelectCallback. Any other implementation throws
                // ClassCastException here.
                NftSelectCallback selectCallback = (NftSelectCallback) callback;
                NftItem lastSelectedItem = selectCallback.fragment.selectedItem;
                // Clears the fragment's earlier selection and redraws its row. indexOf returns -1
                // when that item is not in the list, and then no row is redrawn.
                if (lastSelectedItem != null && lastSelectedItem != current) {
                    lastSelectedItem.selected = false;
                    int index = selectCallback.items.indexOf(lastSelectedItem);
                    if (index >= 0) {
                        selectCallback.fragment.adapter.notifyItemChanged(index);
                    }
                }
                // true is passed whether current was just selected or just deselected.
                selectCallback.fragment.onNftSelected(current, true);
                // This row's icon is updated directly instead of through the adapter.
                checkIcon.setImageResource(data.selected ? R.drawable.ic_nft_selected : R.drawable.ic_nft_unselected);
            }
        }
    }

    /**
     * Delegates everything to the wrapped backend except the loop count. Integer.MAX_VALUE makes
     * the animation repeat for practical purposes without end.
     */
    public static class LoopCountBackend extends AnimationBackendDelegate {
        public int loopCount;

        public LoopCountBackend(AnimationBackend animationBackend, int loopCount) {
            super(animationBackend);
            this.loopCount = loopCount;
        }

        @Override
        public int getLoopCount() {
            return loopCount;
        }
    }

}
