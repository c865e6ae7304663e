/*
 * Color tab page listing the mall's items in one horizontal row. newInstance stores a string and a
 * target in the arguments. The adapter reads the item list live from the owning mall fragment's
 * selectedBean through the listener. It gives the default item the selected background and
 * attaches a click listener to each row. It shows no rows until the listener and bean are both in
 * place.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.fra.BaseFra;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.bean.CustomGiftSelectBean;

import mallmodel.MallGoods;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CustomGiftMallItemColorFragment extends BaseFra {

    /**
     * Bundle keys for newInstance, decoded in the static block with the repeating XOR loop.
     */
    public final static String argStringKey;
    public final static String argTargetKey;

    /**
     * Assigned by CustomGiftMallFragment right after newInstance. The adapter casts it to
     * MallListener, so it must be that type.
     */
    public CustomGiftMallFragment.GiftSelectListener listener;

    /**
     * Null until onViewCreated; CustomGiftMallFragment checks for this before notifying.
     */
    public ColorAdapter adapter;

    static {
        // XOR-decoded argument keys
        byte[] stringKeyData = {};
        byte[] stringKeyMask = {-48, -12};
        int stringKeyLength = stringKeyData.length;
        int stringMaskLength = stringKeyMask.length;
        int index = 0;
        int maskIndex = 0;
        // The key index wraps to 0 at the mask length, so the two mask bytes alternate over the
        // data.
        while (index < stringKeyLength) {
            if (maskIndex >= stringMaskLength) {
                maskIndex = 0;
            }
            stringKeyData[index] ^= stringKeyMask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        argStringKey = new String(stringKeyData, charset);
        byte[] targetKeyData = {};
        byte[] targetKeyMask = {56, -86};
        int targetKeyLength = targetKeyData.length;
        int targetMaskLength = targetKeyMask.length;
        int targetIndex = 0;
        int targetMaskIndex = 0;
        while (targetIndex < targetKeyLength) {
            if (targetMaskIndex >= targetMaskLength) {
                targetMaskIndex = 0;
            }
            targetKeyData[targetIndex] ^= targetKeyMask[targetMaskIndex];
            targetIndex++;
            targetMaskIndex++;
        }
        Charset targetCharset = StandardCharsets.UTF_8;
        argTargetKey = new String(targetKeyData, targetCharset);
    }

    public CustomGiftMallItemColorFragment() {

    }

    /**
     * The string and target go into the arguments under the decoded keys.
     */
    public static CustomGiftMallItemColorFragment newInstance(String argString, SendGiftTargetInfo argTarget) {
        CustomGiftMallItemColorFragment fragment = new CustomGiftMallItemColorFragment();
        Bundle args = new Bundle();
        args.putString(argStringKey, argString);
        args.putParcelable(argTargetKey, argTarget);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String argString = getArguments().getString(argStringKey);
            SendGiftTargetInfo argTarget = getArguments().getParcelable(argTargetKey);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootView gives a recreated view the same hierarchy and RecyclerView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.custom_gift_mall_adapter_item_fra_layout,
                    container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView itemRecy = rootView.findViewById(R.id.custom_gift_mall_item_recy);
        itemRecy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new ColorAdapter();
        itemRecy.setAdapter(adapter);
    }

    public class ColorAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.custom_gift_mall_adapter_item_view, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // The bean is read at bind time, so a newly received bean shows after the mall
            // fragment notifies this adapter.
            if (listener != null) {
                CustomGiftSelectBean bean = ((MallListener) listener).outer.selectedBean;
                if (bean != null && bean.mall != null && bean.mall.items != null) {
                    // The position is valid because getItemCount reports the size of this same
                    // list.
                    MallGoods.Item item = bean.mall.items.get(position);
                    if (item != null) {
                        viewHolder.nameText.setAppText(item.name);
                        viewHolder.icon.displayImage((item.imageUrl), -1, null);
                        viewHolder.goldText.setText(String.valueOf(item.price));
                        // Selection is by equals against the mall's default item. Any other item
                        // gets the unselected background.
                        if (bean.mall.defaultItem.equals(item)) {
                            viewHolder.rootLayout.setBackgroundResource(R.drawable.custom_gift_dialog_mall_item_bg);
                        } else {
                            viewHolder.rootLayout.setBackgroundResource(R.drawable.custom_gift_dialog_mall_item_no_select_bg);
                        }
                        // A new listener is bound on each bind, carrying the item now at this
                        // position.
                        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, item));
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the listener, bean, mall or item list is missing, so no bind runs
            // before data exists.
            if (listener != null) {
                CustomGiftSelectBean bean = ((MallListener) listener).outer.selectedBean;
                if (bean != null && bean.mall != null && bean.mall.items != null) {
                    return bean.mall.items.size();
                }
            }
            return 0;
        }

        /**
         * Caches the four views looked up once per inflated row. The icon comes from
         * R.id.head_url.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {

            public final LowMemImageView icon;
            public final ViewGroup rootLayout;
            public final LMTextView nameText;
            public final TextView goldText;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.head_url);
                rootLayout = itemView.findViewById(R.id.root_layout);
                nameText = itemView.findViewById(R.id.name_tv);
                goldText = itemView.findViewById(R.id.gold_tv);
            }
        }
    }
}
