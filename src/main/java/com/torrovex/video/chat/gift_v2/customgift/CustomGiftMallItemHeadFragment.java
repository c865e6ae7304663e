/*
 * Offers a fixed row of four head-photo choices for a custom gift: none, the target's head, the
 * user's own avatar, or both. Each choice shows its gold price from the matching HeadPhotoEnum.
 * newInstance stores the target info in the arguments, and onCreate reads it back into targetInfo
 * before the list can bind. HeadAdapter draws every choice from the host's selection bean, marking
 * the one whose head key matches the bean's headPhoto. A tap is handed to NotiConst along with the
 * chosen enum. The caller must set host, and the bean must have a headPhoto, for any option to be
 * drawn.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.bean.CustomGiftSelectBean;

import java.nio.charset.StandardCharsets;

public class CustomGiftMallItemHeadFragment extends BaseFra {

    /**
     * Decoded once in the static block before newInstance or onCreate use them; onCreate reads the
     * target info back with the same key.
     */
    public static final String KEY_STRING;
    public static final String KEY_TARGET_INFO;

    static {
        // Bundle keys are stored XOR-masked
        byte[] keyBytes = {-5, -8, -23, -62, -26, -12, -12};
        byte[] keyMask = {-112, -99};
        // XOR with a two-byte mask that repeats: even indices use keyMask[0] and odd indices use
        // keyMask[1], then the bytes are read as UTF-8.
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= keyMask.length) {
                j = 0;
            }
            keyBytes[i] ^= keyMask[j];
        }
        KEY_STRING = new String(keyBytes, StandardCharsets.UTF_8);
        // Same repeating XOR over the eighteen bytes of the target-info key, with its own mask.
        byte[] infoBytes = {76, -46, 94, -24, 84, -46, 73, -45, 120, -62, 84, -46, 85, -24, 78, -39, 65, -40};
        byte[] infoMask = {39, -73};
        for (int i = 0, j = 0; i < infoBytes.length; i++, j++) {
            if (j >= infoMask.length) {
                j = 0;
            }
            infoBytes[i] ^= infoMask[j];
        }
        KEY_TARGET_INFO = new String(infoBytes, StandardCharsets.UTF_8);
    }

    public CustomGiftMallItemHeadFragment() {
    }

    /**
     * The target info must go in here: positions 1 and 3 of the list read targetInfo.headUrl,
     * which comes only from these arguments.
     */
    public static CustomGiftMallItemHeadFragment newInstance(String str, SendGiftTargetInfo sendGiftTargetInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STRING, str);
        bundle.putParcelable(KEY_TARGET_INFO, sendGiftTargetInfo);
        CustomGiftMallItemHeadFragment instance = new CustomGiftMallItemHeadFragment();
        instance.setArguments(bundle);
        return instance;
    }

    public HeadAdapter adapter;
    /**
     * Must be set by the caller before binding. It is cast to
     * CustomGiftMallFragment$SelectCallback to reach selectBean, so another listener type throws
     * ClassCastException at bind.
     */
    public CustomGiftMallFragment.GiftSelectListener host;
    /**
     * Filled from the arguments in onCreate, which runs before the view and its adapter exist, so
     * binding sees the value.
     */
    public SendGiftTargetInfo targetInfo;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString(KEY_STRING);
            // getParcelable returns null when the key is absent; binding positions 1 or 3 then
            // fails when it reads headUrl.
            SendGiftTargetInfo sendGiftTargetInfo = bundle.getParcelable(KEY_TARGET_INFO);
            targetInfo = sendGiftTargetInfo;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once and reused. The layout and RecyclerView id are the same ones the item
        // fragment uses.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.custom_gift_mall_adapter_item_fra_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = rootView.findViewById(R.id.custom_gift_mall_item_recy);
        // One horizontal row holding the four choices.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new HeadAdapter();
        recyclerView.setAdapter(adapter);
    }

    public class HeadAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_gift_mall_adapter_head_item_view, parent, false);
            return new HeadViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The count is fixed at four and does not depend on the bean: position 0 is none, 1
            // the target, 2 the user, 3 both.
            return 4;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            // Without host or bean the holder is left unbound and gets no click listener.
            if (host == null) return;
            CustomGiftSelectBean customGiftSelectBean = ((CustomGiftMallFragment$SelectCallback) host).this$0.selectBean;
            if (customGiftSelectBean == null) return;

            CustomGiftSelectBean.HeadPhotoEnum headPhoto = customGiftSelectBean.headPhoto;
            // Starts as NONE_HEAD and stays so for position 0. Its gold price and head key are
            // then used for that row.
            CustomGiftSelectBean.HeadPhotoEnum newHeadPhoto = CustomGiftSelectBean.HeadPhotoEnum.NONE_HEAD;
            // A null headPhoto skips all binding, including the click listener, so no option can
            // be chosen until the bean has one.
            if (headPhoto != null) {
                // Each row is first reset to the "none" look. A recycled holder would otherwise
                // keep the visibility of the position it last showed, and positions 1 to 3 then
                // switch on only what they need.
                headHolder.headImage.setVisibility(View.GONE);
                headHolder.hostImage.setVisibility(View.GONE);
                headHolder.nameText.setAppText(R.string.custom_gift_head_none);
                headHolder.noImage.setVisibility(View.VISIBLE);
                // Position 0 keeps this empty URL, and its hostImage stays GONE.
                String headUrl = "";
                if (position == 1) {
                    headHolder.noImage.setVisibility(View.GONE);
                    headHolder.hostImage.setVisibility(View.VISIBLE);
                    newHeadPhoto = CustomGiftSelectBean.HeadPhotoEnum.SINGLE_ANCHOR_HEAD;
                    headUrl = targetInfo.headUrl;
                    headHolder.nameText.setAppText(R.string.custom_gift_head_host);
                } else if (position == 2) {
                    headHolder.noImage.setVisibility(View.GONE);
                    headHolder.hostImage.setVisibility(View.VISIBLE);
                    newHeadPhoto = CustomGiftSelectBean.HeadPhotoEnum.SINGLE_MY_HEAD;
                    // The user's own avatar comes from the current account's user info.
                    headUrl = AccountManager2.instance.getUserInfo().avatarUrl;
                    headHolder.nameText.setAppText(R.string.custom_gift_head_me);
                } else if (position == 3) {
                    headHolder.noImage.setVisibility(View.GONE);
                    headHolder.hostImage.setVisibility(View.VISIBLE);
                    // Both heads are shown: headImage holds the target's head, and hostImage below
                    // gets the user's avatar through headUrl.
                    newHeadPhoto = CustomGiftSelectBean.HeadPhotoEnum.DOUBLE_HEAD;
                    headHolder.headImage.setVisibility(View.VISIBLE);
                    headHolder.headImage.displayImage(targetInfo.headUrl, R.drawable.default_icon, null);
                    headUrl = AccountManager2.instance.getUserInfo().avatarUrl;
                    headHolder.nameText.setAppText(R.string.custom_gift_head_dob);
                }
                // The displayed price comes from the enum chosen for this position, for example
                // NONE_HEAD for position 0.
                int gold = newHeadPhoto.getHeadGold();
                headHolder.hostImage.displayImage(headUrl, R.drawable.default_icon, null);
                headHolder.goldText.setText(String.valueOf(gold));
                // The selection is matched by head key rather than enum identity, and the else
                // branch clears a highlight left on a recycled holder.
                if (newHeadPhoto.getHeadKey() == customGiftSelectBean.headPhoto.getHeadKey()) {
                    headHolder.rootLayout.setBackgroundResource(R.drawable.custom_gift_dialog_mall_item_bg);
                } else {
                    headHolder.rootLayout.setBackgroundResource(R.drawable.custom_gift_dialog_mall_item_no_select_bg);
                }
                // A new NotiConst per bind carries the adapter and this position's enum.
                headHolder.itemView.setOnClickListener(new NotiConst(this, newHeadPhoto));
            }
        }

        /**
         * Holds one choice's views. Border colours are applied once per holder, not on every bind.
         */
        public final class HeadViewHolder extends RecyclerView.ViewHolder {
            public final LMCommonImageView hostImage;

            public final ViewGroup rootLayout;
            public final LMTextView nameText;
            public final TextView goldText;
            public final LMCommonImageView headImage;
            public final LMCommonImageView noImage;

            public HeadViewHolder(@NonNull View itemView) {
                super(itemView);
                // hostImage takes the view with id head_url and headImage the one with id
                // host_url. The bind code works through these field names.
                hostImage = itemView.findViewById(R.id.head_url);
                rootLayout = itemView.findViewById(R.id.root_layout);
                nameText = itemView.findViewById(R.id.name_tv);
                goldText = itemView.findViewById(R.id.gold_tv);
                headImage = itemView.findViewById(R.id.host_url);
                // Border colours are stored XOR-masked
                byte[] headColorBytes = {-30, 73, -121, 60, -124, 74, -16, 73, -121};
                byte[] headColorMask = {-63, 15};
                // Repeating two-byte XOR as in the static block. Color.parseColor throws
                // IllegalArgumentException if the decoded text is not a colour string; the first
                // argument of setBorder is 1.
                for (int i = 0, j = 0; i < headColorBytes.length; i++, j++) {
                    if (j >= headColorMask.length) {
                        j = 0;
                    }
                    headColorBytes[i] ^= headColorMask[j];
                }
                headImage.setBorder(1, Color.parseColor(new String(headColorBytes, StandardCharsets.UTF_8)));
                byte[] hostColorBytes = {124, 31, 25, 106, 26, 28, 110, 31, 25};
                byte[] hostColorMask = {95, 89};
                // Second border colour, decoded the same way with its own mask, and applied to
                // hostImage.
                for (int i = 0, j = 0; i < hostColorBytes.length; i++, j++) {
                    if (j >= hostColorMask.length) {
                        j = 0;
                    }
                    hostColorBytes[i] ^= hostColorMask[j];
                }
                hostImage.setBorder(1, Color.parseColor(new String(hostColorBytes, StandardCharsets.UTF_8)));
                noImage = itemView.findViewById(R.id.no_img);
            }

        }
    }

}
