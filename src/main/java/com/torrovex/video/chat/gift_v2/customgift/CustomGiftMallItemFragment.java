/*
 * Shows the gift items of the host's current selection as a horizontal, clickable list, drawing
 * the item that equals the selection with a highlighted background. newInstance packs a string and
 * a SendGiftTargetInfo into the arguments, but this class never reads them back. The caller must
 * set host, and ItemAdapter reads the selection bean through host again on every count and bind.
 * The list therefore follows the bean's current contents whenever the adapter is refreshed. Each
 * click is handed to an ItemClickListener built for that row's item.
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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class CustomGiftMallItemFragment extends BaseFra {

    /**
     * Both argument keys are decoded once in the static block, before newInstance can use them,
     * and are public so other code can read the same arguments.
     */
    public static final String KEY_STRING;
    public static final String KEY_TARGET_INFO;

    static {
        // Bundle keys are stored XOR-masked
        byte[] keyBytes = {-76, -82, -90, -108, -87, -94, -69};
        byte[] keyMask = {-33, -53};
        // Each byte is XORed with the mask byte at j, and j wraps to 0 at the mask length. With a
        // two-byte mask, indices 0, 2, 4 and 6 use keyMask[0] and indices 1, 3 and 5 use
        // keyMask[1]; the result is read as UTF-8.
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= keyMask.length) {
                j = 0;
            }
            keyBytes[i] ^= keyMask[j];
        }
        KEY_STRING = new String(keyBytes, StandardCharsets.UTF_8);
        // Same alternating XOR as above, with its own mask, producing the key for the target-info
        // Parcelable.
        byte[] infoBytes = {-52, -47, -34, -21, -44, -47, -55, -48, -8, -63, -44, -47, -43, -21, -50, -38, -63, -37};
        byte[] infoMask = {-89, -76};
        for (int i = 0, j = 0; i < infoBytes.length; i++, j++) {
            if (j >= infoMask.length) {
                j = 0;
            }
            infoBytes[i] ^= infoMask[j];
        }
        KEY_TARGET_INFO = new String(infoBytes, StandardCharsets.UTF_8);
    }

    /**
     * Callers create instances with newInstance so the arguments bundle is set; the system may
     * also re-create the fragment through this constructor and restores the arguments itself.
     */
    public CustomGiftMallItemFragment() {
    }

    /**
     * Arguments are attached before the fragment is returned, so the system restores them if it
     * re-creates the fragment. Null values are stored as given.
     */
    public static CustomGiftMallItemFragment newInstance(String str, SendGiftTargetInfo sendGiftTargetInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STRING, str);
        bundle.putParcelable(KEY_TARGET_INFO, sendGiftTargetInfo);
        CustomGiftMallItemFragment instance = new CustomGiftMallItemFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Set in onViewCreated; it is null until the view exists, so callers that refresh it must wait
     * for that point.
     */
    public ItemAdapter adapter;

    /**
     * Must be assigned by the caller. The adapter casts it to
     * CustomGiftMallFragment$SelectCallback to reach selectBean, so any other GiftSelectListener
     * implementation fails with ClassCastException when the list is counted.
     */
    public CustomGiftMallFragment.GiftSelectListener host = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once and then reused on later onCreateView calls, so the same
        // RecyclerView instance comes back after the view is re-created.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.custom_gift_mall_adapter_item_fra_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = rootView.findViewById(R.id.custom_gift_mall_item_recy);
        // Horizontal LinearLayoutManager: the items scroll sideways in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter replaces the old one each time the view is created; it reads host lazily,
        // so host can still be set after this point.
        adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
    }

    public class ItemAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_gift_mall_adapter_item_view, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The count is derived live: it is 0 when host, the bean or its item list is null,
            // otherwise the list size. A caller that changes the bean must notify the adapter, or
            // RecyclerView keeps the old count.
            if (host == null) return 0;
            CustomGiftSelectBean customGiftSelectBean = ((CustomGiftMallFragment$SelectCallback) host).this$0.selectBean;
            if (customGiftSelectBean == null) return 0;
            ArrayList<giftdata.GiftItem> objects = customGiftSelectBean.items;
            if (objects == null) return 0;
            return objects.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // This walks the same null chain as getItemCount. An early return, including for a
            // null item, leaves the recycled holder showing whatever it last displayed.
            if (host == null) return;
            CustomGiftSelectBean customGiftSelectBean = ((CustomGiftMallFragment$SelectCallback) host).this$0.selectBean;
            if (customGiftSelectBean == null) return;
            ArrayList<giftdata.GiftItem> objects = customGiftSelectBean.items;
            if (objects == null) return;
            giftdata.GiftItem giftItem = objects.get(position);
            if (giftItem == null) return;
            itemHolder.nameText.setAppText(giftItem.name);
            itemHolder.headImage.displayImage(giftItem.iconUrl, -1, null);
            itemHolder.goldText.setText(String.valueOf(giftItem.gold));
            // Both branches set a background, so a recycled holder never keeps a highlight from an
            // earlier position. The match uses equals on the bean's selected item.
            if (customGiftSelectBean.selected.equals(giftItem)) {
                itemHolder.rootLayout.setBackgroundResource(R.drawable.custom_gift_dialog_mall_item_bg);
            } else {
                itemHolder.rootLayout.setBackgroundResource(R.drawable.custom_gift_dialog_mall_item_no_select_bg);
            }
            // A fresh listener is built on each bind, capturing this adapter and this row's item,
            // so a recycled view always reports the item currently drawn in it.
            itemHolder.itemView.setOnClickListener(new ItemClickListener(this, giftItem));
        }

        /**
         * Looks up the row's views once per holder so binding does no findViewById calls.
         */
        public final class ItemViewHolder extends RecyclerView.ViewHolder {

            public final LowMemImageView headImage;

            public final ViewGroup rootLayout;
            public final LMTextView nameText;
            public final TextView goldText;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                headImage = itemView.findViewById(R.id.head_url);
                rootLayout = itemView.findViewById(R.id.root_layout);
                nameText = itemView.findViewById(R.id.name_tv);
                goldText = itemView.findViewById(R.id.gold_tv);
            }
        }
    }

}
