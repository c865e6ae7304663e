/*
 * Shows a four-tab custom gift mall and keeps the running price line under it. onViewCreated wires
 * a ViewPager2 to four radio buttons plus send and save buttons, then sends a MallRequest. The
 * main-thread handler accepts a CustomGiftSelectBean in a what == 1 message, stores it in
 * selectedBean, rebuilds the four tab fragments and redraws the totals. The item fragments reach
 * selectedBean through the shared listener. onDestroy writes a valid selection to preferences as
 * JSON on a background executor.
 */
package com.torrovex.video.chat.gift_v2.customgift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import mallrequest.CheckedChangeCallback;
import mallrequest.MallRequest;
import mallrequest.MallRequestCallback;
import mallrequest.PageChangeCallback;
import mallrequest.SaveClickCallback;

import com.app.common.http.HttpManager;
import com.app.common.resource.LMBitmapHelper;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.torrovex.video.chat.gift_v2.bean.CustomGiftSelectBean;

import text.ResponseMessageBuilder;
import ea.DecoderHolder;
import preference.PreferenceHelper;
import base.app.util.context.AppContextHolder;
import viewutil.ViewUtils;
import taskexec.Executors;
import span.BitmapSpan;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomGiftMallFragment extends CustomFirstViewInterface {

    // Single character that is replaced by the coin icon span
    public static final String iconPlaceholder;

    /**
     * Filled in onViewCreated in tab order: basic, color, signature, avatar. This matches the
     * order the handler adds pages to the adapter.
     */
    public final RadioButton[] tabBtns = new RadioButton[4];

    public ViewPager2 viewPager;
    public TextView goldTv;
    public CustomGiftAdapter adapter;

    public CustomGiftMallItemFragment mallItemFragment;
    public CustomGiftMallItemColorFragment colorItemFragment;
    public CustomGiftMallItemHeadFragment headItemFragment;
    public CustomGiftMallItemSigFragment sigItemFragment;

    /**
     * Stays null until the handler receives a bean. Item adapters read it through the listener,
     * and refreshTotalText dereferences it with no null check.
     */
    public CustomGiftSelectBean selectedBean = null;

    /**
     * Coin icon cached across refreshes. It is rebuilt only when still null or after it has been
     * recycled.
     */
    public Bitmap flower = null;

    /**
     * Bound to the main looper, so the adapter and view changes below run on the UI thread. The
     * custom handling runs after the default dispatch.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1 && msg.obj instanceof CustomGiftSelectBean) {
                selectedBean = (CustomGiftSelectBean) msg.obj;
                // set fragment data
                ArrayList fragments = new ArrayList<>();
                // New instances are created on every bean, replacing earlier ones. All four share
                // one listener, which leads back to this fragment.
                mallItemFragment = CustomGiftMallItemFragment.newInstance(argText, targetInfo);
                mallItemFragment.listener = listener;
                colorItemFragment = CustomGiftMallItemColorFragment.newInstance(argText, targetInfo);
                colorItemFragment.listener = listener;
                headItemFragment = CustomGiftMallItemHeadFragment.newInstance(argText, targetInfo);
                headItemFragment.listener = listener;
                sigItemFragment = CustomGiftMallItemSigFragment.newInstance();
                sigItemFragment.listener = listener;
                // Pages are added as mall, color, signature, head, matching tabBtns indexes 0 to
                // 3.
                fragments.add(mallItemFragment);
                fragments.add(colorItemFragment);
                fragments.add(sigItemFragment);
                fragments.add(headItemFragment);
                // The list is cleared before adding so a second bean replaces the pages instead of
                // appending four more.
                adapter.fragments.clear();
                adapter.fragments.addAll(fragments);
                adapter.notifyDataSetChanged();
                // This must follow the assignment of selectedBean, because refreshTotalText reads
                // it directly.
                refreshTotalText(CustomGiftMallFragment.this);

                // The cast requires any non-null dialogListener to implement
                // CustomGiftDialog.SelectionHandler.
                if (dialogListener != null) {
                    ((CustomGiftDialog.SelectionHandler) dialogListener).onGiftSelected(selectedBean);
                }
            }
        }
    };

    static {
        // XOR-decoded strings
        byte[] unusedData = {};
        byte[] unusedKey = {79, -127};
        int unusedLength = unusedData.length;
        int unusedKeyLength = unusedKey.length;
        int index = 0;
        int keyIndex = 0;
        // Repeating-key XOR: the key index wraps to 0 when it reaches the key length. For 3 data
        // bytes and a 2-byte key, the key indexes used are 0, 1, 0.
        while (index < unusedLength) {
            if (keyIndex >= unusedKeyLength) {
                keyIndex = 0;
            }
            unusedData[index] ^= unusedKey[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedData, charset);
        // Same XOR loop; the decoded bytes become the icon placeholder used in every span of the
        // total line.
        byte[] placeholderData = {-128, -104};
        byte[] placeholderKey = {66, 56};
        int placeholderLength = placeholderData.length;
        int placeholderKeyLength = placeholderKey.length;
        int placeholderIndex = 0;
        int placeholderKeyIndex = 0;
        while (placeholderIndex < placeholderLength) {
            if (placeholderKeyIndex >= placeholderKeyLength) {
                placeholderKeyIndex = 0;
            }
            placeholderData[placeholderIndex] ^= placeholderKey[placeholderKeyIndex];
            placeholderIndex++;
            placeholderKeyIndex++;
        }
        Charset placeholderCharset = StandardCharsets.UTF_8;
        iconPlaceholder = new String(placeholderData, placeholderCharset);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An already inflated root is reused, so a recreated view gets the same hierarchy back.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.custom_gift_mall_fragment_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are wired only with a live activity and a context. The mall request further down
        // is sent either way.
        if (isActivityAlive() && getContext() != null) {
            viewPager = rootView.findViewById(R.id.custom_gift_list_viewpager);
            RadioGroup tabRg = rootView.findViewById(R.id.custom_tablayout_radiogroup);
            tabBtns[0] = tabRg.findViewById(R.id.radio_bt);
            tabBtns[1] = tabRg.findViewById(R.id.radio_color);
            tabBtns[2] = tabRg.findViewById(R.id.radio_sig);
            tabBtns[3] = tabRg.findViewById(R.id.radio_avatar);
            // The first tab is checked before the group listener is registered, so this initial
            // check does not reach CheckedChangeCallback.
            tabBtns[0].setChecked(true);
            adapter = new CustomGiftAdapter(this);
            viewPager.setAdapter(adapter);
            // Swiping is disabled, so the page changes only when code sets it.
            viewPager.setUserInputEnabled(false);
            viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
            tabRg.setOnCheckedChangeListener(new CheckedChangeCallback(this));
            goldTv = rootView.findViewById(R.id.custom_gold_tv);
            TextView sendBtn = rootView.findViewById(R.id.custom_send_bt);
            sendBtn.setOnClickListener(new SendClickCallback(this));
            rootView.findViewById(R.id.custom_mall_save_tv).setOnClickListener(new SaveClickCallback(this));
        }

        // Sent on each onViewCreated call, so recreating the view requests the mall again.
        MallRequestCallback callback = new MallRequestCallback(this);
        MallRequest request = new MallRequest(true, extraText, argText, callback);
        HttpManager.getInstance().send(request);
    }

    @Override
    public void onPrepared() {
        // Hides the soft keyboard for the signature input and clears its focus. It does nothing
        // until the handler has created the signature page.
        if (sigItemFragment != null) {
            Context context = sigItemFragment.getContext();
            View inputView = sigItemFragment.signatureInput;
            try {
                // XOR-decodes the system service name
                byte[] data = {};
                byte[] key = {-37, 109};
                int index = 0;
                int keyIndex = 0;
                // The service-name bytes are XORed with the two-byte key, alternating key indexes
                // 0 and 1.
                while (index < 12) {
                    if (keyIndex >= 2) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                ((InputMethodManager) context.getSystemService(new String(data, charset)))
                        .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
            } catch (Exception e) {
                // Any failure in the lookup or the hide is printed and swallowed, so the focus is
                // still cleared afterward.
                e.printStackTrace();
            }
            ViewUtils.clearFocus(inputView);
        }
    }

    /**
     * Redraws the mall, color and head lists, skipping a page that is missing, detached or has no
     * adapter yet. The signature page is not included.
     */
    public static void refreshItemAdapters(CustomGiftMallFragment fragment) {
        if (fragment.mallItemFragment != null && fragment.mallItemFragment.isActivityAlive() && fragment.mallItemFragment.adapter != null) {
            fragment.mallItemFragment.adapter.notifyDataSetChanged();
        }
        if (fragment.colorItemFragment != null && fragment.colorItemFragment.isActivityAlive() && fragment.colorItemFragment.adapter != null) {
            fragment.colorItemFragment.adapter.notifyDataSetChanged();
        }
        if (fragment.headItemFragment != null && fragment.headItemFragment.isActivityAlive() && fragment.headItemFragment.adapter != null) {
            fragment.headItemFragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires selectedBean with its mall, defaultItem and head set, and a wired goldTv. The
     * signature price counts only when the signature text is non-empty.
     */
    public static void refreshTotalText(CustomGiftMallFragment fragment) {
        int toyPrice = fragment.selectedBean.mall.diyAmount;
        int mallPrice = fragment.selectedBean.mall.defaultItem.price;
        int headPrice = fragment.selectedBean.head.getHeadGold();
        int sigPrice = TextUtils.isEmpty(fragment.selectedBean.signature) ?
                0 : fragment.selectedBean.signatureGold;
        int total = ResponseMessageBuilder.calculateTotal(toyPrice, mallPrice, headPrice, sigPrice);

        // inScaled false loads the raw resource pixels without density scaling, so the scale to
        // 28x28 starts from a fixed size.
        if (fragment.flower == null || fragment.flower.isRecycled()) {
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inScaled = false;
            Bitmap orgIcon = LMBitmapHelper.
                    decodeResource(R.drawable.lukcy_turnplate_coin_icon, option);
            fragment.flower = LMBitmapHelper.scaleBitmap(orgIcon, 28, 28, null, true);
        }

        // Builds: icon, total, suffix, total label, two spaces, icon, toy price, suffix, DIY
        // label, two spaces, icon, remaining price, suffix.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(iconPlaceholder).append(String.valueOf(total))
                .append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{})).
                append(AppContextHolder.getResourceHelper().getString(R.string.custom_gift_dialog_total_gold))
                .append("  ").append(iconPlaceholder);

        // Range 0 to 1 covers the leading placeholder. This relies on the placeholder being one
        // character long.
        builder.setSpan(new BitmapSpan(AppContextHolder.appContext.getApplicationContext(), fragment.flower,
                1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each later span covers the last character, which is the placeholder just appended.
        builder.setSpan(new BitmapSpan(AppContextHolder.appContext.getApplicationContext(), fragment.flower,
                1), builder.length() - 1, builder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append(String.valueOf(toyPrice)).append(DecoderHolder.decoder.decode(new byte[]{},
                new byte[]{})).append(AppContextHolder.getResourceHelper().getString(R.string.custom_gift_dialog_total_diy)).
                append("  ").append(iconPlaceholder);

        builder.setSpan(new BitmapSpan(AppContextHolder.appContext.getApplicationContext(), fragment.flower,
                1), builder.length() - 1, builder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This figure is everything except the toy price. For example, mall 50, head 20 and an
        // empty signature give 70.
        builder.append(String.valueOf(mallPrice + headPrice + sigPrice)).
                append(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));

        fragment.goldTv.setText(builder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The save runs off the main thread. The bean is copied to a local first, and only a bean
        // whose isValid is true gets saved.
        Executors.execute(new Runnable() {
            @Override
            public void run() {
                CustomGiftSelectBean bean = selectedBean;
                if (bean != null && bean.isValid()) {
                    try {
                        JSONObject json = new JSONObject();
                        // Stores mall id, DIY amount, default item name and price, head key and
                        // signature.
                        json.put(DecoderHolder.decoder.decode(new byte[]{},
                                new byte[]{51, -93}), bean.mall.id);
                        json.put(DecoderHolder.decoder.decode(new byte[]{},
                                new byte[]{}), bean.mall.diyAmount);
                        json.put(DecoderHolder.decoder.decode(new byte[]{},
                                new byte[]{}), bean.mall.defaultItem.name);
                        json.put(DecoderHolder.decoder.decode(new byte[]{},
                                new byte[]{}), bean.mall.defaultItem.price);
                        json.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}),
                                bean.head.getHeadKey());
                        json.put(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}), bean.signature);
                        // The preference key is the current user id plus a fixed suffix, so each
                        // account keeps its own saved selection.
                        PreferenceHelper.getInstance().put(
                                AccountManager2.instance.getUid() + DecoderHolder.decoder.decode(new byte[]{},
                                        new byte[]{}), json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Declares no methods. The concrete MallListener exposes this fragment as outer, which the
     * item adapters cast to reach.
     */
    public interface GiftSelectListener {
    }

    /**
     * Built once per fragment and handed to every page the handler creates.
     */
    public final GiftSelectListener listener = new MallListener(this);
}
