/*
 * Shows a pull-to-refresh list of custom gift items and lets each row send its gift. onViewCreated
 * wires the list view, the adapter and a refresh listener built on this fragment. onResume sends a
 * list request for the category held in extraText, with a GiftEditor callback wrapping this
 * fragment. The inner adapter renders rows from the shared items field: a coin price label, avatar
 * slots chosen by each item's head type, and an optional sign line. Tapping a row's send area
 * attaches custom gift data to the host's gift and passes it to the host's sender.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bo.CustomGiftItem;
import bo.DiyListRequest;
import bo.RefreshListener;

import com.app.common.http.HttpManager;
import com.app.common.resource.LMBitmapHelper;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torrovex.video.chat.activity.ChatGiftHost;
import com.torrovex.video.chat.gift_v2.bean.CustomGiftSelectBean;

import stats.StatReporter2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import base.app.util.context.AppContextHolder;

import p6.ApiCaller;

import yn.CustomGiftData;
import yn.GiftBean;

import y9.CoinSpan;

public class CustomGiftDIYFragment extends CustomFirstViewInterface {

    public DiyItemAdapter diyAdapter;
    public PullToRefreshListView listView;
    public TextView emptyView;
  public static final int DEFAULT_TYPE = 0;
    /**
     * The adapter reads this list on every getCount and getView call, so a change only appears
     * after notifyDataSetChanged is called on diyAdapter.
     */
    public ArrayList<CustomGiftItem> items = new ArrayList<>();


    /**
     * Coin icon shared by all rows. It is built lazily on the first row bind and rebuilt if it has
     * been recycled.
     */
    public Bitmap coinBitmap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and returned again later, so a recreated view
        // reuses the same hierarchy instead of inflating anew.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.custom_gift_diy_adapter_item, container, false);
        }
        return rootView;

    }

    @Override
    public void onPause() {
        super.onPause();
        // XOR-decoded strings whose results are not used
        byte[] data = {};
        byte[] key = {-34, -32};
        // Each byte is XORed with the key byte at the same index modulo the key length, with k
        // wrapping to 0 at the key's end. The result becomes a UTF-8 string that is then
        // discarded.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        byte[] data2 = {};
        byte[] key2 = {73, -17};
        for (int i = 0, k = 0; i < data2.length; i++, k++) {
            if (k >= key2.length) {
                k = 0;
            }
            data2[i] ^= key2[k];
        }
        new String(data2, StandardCharsets.UTF_8);
    }

    @Override
    public void onResume() {
        super.onResume();
        // XOR-decoded strings whose results are not used
        byte[] data = {};
        byte[] key = {97, -119};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        byte[] data2 = {};
        byte[] key2 = {-12, -110};
        for (int i = 0, k = 0; i < data2.length; i++, k++) {
            if (k >= key2.length) {
                k = 0;
            }
            data2[i] ^= key2[k];
        }
        new String(data2, StandardCharsets.UTF_8);
        // Runs on every resume, so the list is requested again each time the page returns to the
        // foreground.
        HttpManager.getInstance().send(new DiyListRequest(true, extraText, new GiftEditor(this)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // XOR-decoded strings whose results are not used
        byte[] data = {};
        byte[] key = {4, -62};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        byte[] data2 = {};
        byte[] key2 = {-5, 64};
        for (int i = 0, k = 0; i < data2.length; i++, k++) {
            if (k >= key2.length) {
                k = 0;
            }
            data2[i] ^= key2[k];
        }
        new String(data2, StandardCharsets.UTF_8);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up on rootView, the same view that onCreateView returned.
        listView = rootView.findViewById(R.id.custom_dit_recy);
        emptyView = rootView.findViewById(R.id.custom_diy_data_emty_tv);
        // BOTH enables pulling from the top and from the bottom, and the RefreshListener set below
        // receives both gestures.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        diyAdapter = new DiyItemAdapter();
        listView.setAdapter(diyAdapter);
        listView.setOnRefreshListener(new RefreshListener(this));
        // XOR-decoded strings whose results are not used
        byte[] data = {};
        byte[] key = {-17, -102};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        byte[] data2 = {};
        byte[] key2 = {-26, 96};
        for (int i = 0, k = 0; i < data2.length; i++, k++) {
            if (k >= key2.length) {
                k = 0;
            }
            data2[i] ^= key2[k];
        }
        new String(data2, StandardCharsets.UTF_8);
    }
//填充数据


    public class DiyItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id follows the slot and not the item when the
            // list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder viewHolder;

            // Rows are recycled. A view is inflated and its holder stored in the tag only when
            // convertView is null; otherwise the stored holder is reused. Either way, all binding
            // below runs again on every call.
            if (convertView == null) {

                // With a null parent, the row root's layout params from the XML are not applied.
                convertView = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.custom_gift_diy_save_data_item_view, null);
                viewHolder = new ItemHolder();
                viewHolder.headImage = convertView.findViewById(R.id.diy_head_img);
                viewHolder.sendLayout = convertView.findViewById(R.id.diy_send_layout);
                viewHolder.goldText =  convertView.findViewById(R.id.gold_tv);
                viewHolder.twoHead = convertView.findViewById(R.id.two_head);
                viewHolder.firstHead =convertView.findViewById(R.id.first_head);
                viewHolder.signText =convertView.findViewById(R.id.diy_sig);
                byte[] twoHeadColor = {};
                byte[] twoHeadKey = {7, 15};
                for (int i = 0, k = 0; i < twoHeadColor.length; i++, k++) {
                    if (k >= twoHeadKey.length) {
                        k = 0;
                    }
                    twoHeadColor[i] ^= twoHeadKey[k];
                }
                // Border width 1 and the colours are set once per inflated view, because recycled
                // views keep them. The colour strings are decoded with the same XOR loop.
                viewHolder.twoHead.setBorder(1, Color.parseColor(new String(twoHeadColor, StandardCharsets.UTF_8)));
                byte[] firstHeadColor = {};
                byte[] firstHeadKey = {-54, 105};
                for (int i = 0, k = 0; i < firstHeadColor.length; i++, k++) {
                    if (k >= firstHeadKey.length) {
                        k = 0;
                    }
                    firstHeadColor[i] ^= firstHeadKey[k];
                }
                viewHolder.firstHead.setBorder(1, Color.parseColor(new String(firstHeadColor, StandardCharsets.UTF_8)));


                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ItemHolder) convertView.getTag();
            }
            final CustomGiftItem item = items.get(position);
            viewHolder.headImage.displayImage(item.imageUrl, -1, null);

            // Built once and then reused by later rows. Setting inScaled to false stops density
            // scaling on decode, so the scale step alone fixes the 28 by 28 size.
            if ((coinBitmap == null) || (coinBitmap.isRecycled())) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false;

                Bitmap bmp = LMBitmapHelper.decodeResource(R.drawable.lukcy_turnplate_coin_icon, options);
                coinBitmap = LMBitmapHelper.scaleBitmap(bmp, 28, 28, null, true);
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The two prefix bytes are XORed one-to-one with the two key bytes before being turned
            // into text.
            byte[] prefix = {7, 100};
            byte[] prefixKey = {-59, -60};
            for (int i = 0, k = 0; i < prefix.length; i++, k++) {
                if (k >= prefixKey.length) {
                    k = 0;
                }
                prefix[i] ^= prefixKey[k];
            }
            String start_end = new String(prefix, StandardCharsets.UTF_8);
            spannableStringBuilder
                    .append(start_end)
                    .append(String.valueOf(item.price));
            // CoinSpan covers index 0 only, so the coin image stands in for the first character of
            // the prefix. The price follows the prefix; for example, a price of 50 gives the
            // prefix followed by "50".
            spannableStringBuilder.setSpan(new CoinSpan(AppContextHolder.getApplicationContext(), coinBitmap, 1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            viewHolder.goldText.setText(spannableStringBuilder);

            // headType is compared, ignoring case, with each HeadPhotoEnum key turned into a
            // string, and it must not be null. A value that matches no key leaves both avatar
            // views as the recycled row had them.
            if (item.headType.equalsIgnoreCase("" + CustomGiftSelectBean.HeadPhotoEnum.NONE_HEAD.getHeadKey())) {
                viewHolder.twoHead.setVisibility(View.GONE);
                viewHolder.firstHead.setVisibility(View.GONE);
            } else if (item.headType.equalsIgnoreCase("" + CustomGiftSelectBean.HeadPhotoEnum.SINGLE_ANCHOR_HEAD.getHeadKey())) {
                viewHolder.twoHead.setVisibility(View.GONE);
                viewHolder.firstHead.setVisibility(View.VISIBLE);
                // targetInfo comes from the arguments and must be set for this case and the
                // double-head case.
                viewHolder.firstHead.displayImage(targetInfo.avatarUrl, R.drawable.default_icon, null);
            } else if (item.headType.equalsIgnoreCase("" + CustomGiftSelectBean.HeadPhotoEnum.SINGLE_MY_HEAD.getHeadKey())) {
                viewHolder.twoHead.setVisibility(View.GONE);
                viewHolder.firstHead.setVisibility(View.VISIBLE);
                viewHolder.firstHead.displayImage(AccountManager2.instance.getAccount().avatarUrl, R.drawable.default_icon, null);
            } else if (item.headType.equalsIgnoreCase("" + CustomGiftSelectBean.HeadPhotoEnum.DOUBLE_HEAD.getHeadKey())) {
                // Double head puts the current account's avatar in firstHead and the target's
                // avatar in twoHead.
                viewHolder.twoHead.setVisibility(View.VISIBLE);
                viewHolder.firstHead.setVisibility(View.VISIBLE);
                viewHolder.firstHead.displayImage(AccountManager2.instance.getAccount().avatarUrl, R.drawable.default_icon, null);
                viewHolder.twoHead.displayImage(targetInfo.avatarUrl, R.drawable.default_icon, null);
            }

            // A blank sign hides the label, so a recycled row never shows a previous item's text.
            if (ApiCaller.isBlank(item.signText)) {
                viewHolder.signText.setVisibility(View.GONE);
            } else {
                viewHolder.signText.setVisibility(View.VISIBLE);
                viewHolder.signText.setText(item.signText);
            }

            // A new listener is attached on every bind and captures this row's item, so a recycled
            // view sends the item it currently shows.
            viewHolder.sendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomGiftDialog.GiftSelectListener listener = giftListener;
                    if (listener != null) {
                        // giftListener must be a ChatGiftHost, since any other type makes this
                        // cast throw ClassCastException.
                        ChatGiftHost host = (ChatGiftHost) listener;
                        // Nothing is sent unless the host's sender exists and the item has both a
                        // non-empty id and a non-empty send key.
                        if (host.owner.giftSender != null && !TextUtils.isEmpty(item.id) && !TextUtils.isEmpty(item.sendKey)) {
                            CustomGiftData giftData = new CustomGiftData(item.sendKey, item.id);
                            giftData.headType = item.headType;
                            giftData.signText = item.signText;
                            GiftBean gift = host.gift;
                            // The custom data is written into the host's shared gift object,
                            // replacing whatever was there before, and that object is sent with
                            // code 106.
                            gift.customGiftData = giftData;
                            host.owner.giftSender.sendGift(gift, 106);
                            // The stat event is reported only on the path where sendGift was
                            // called.
                            StatReporter2.report(174703);
                        }
                    }
                }
            });
            return convertView;
        }

        /**
         * Caches each row's child views, so findViewById runs only when a row is first inflated.
         */
        public class ItemHolder {
            public LowMemImageView headImage;
            public LMCommonImageView twoHead;
            public LMCommonImageView firstHead;
            public TextView signText;
            public LinearLayout sendLayout;
            public TextView goldText;
        }



    }
}
