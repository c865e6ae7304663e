/*
 * Screen for editing a list of custom reply items and paying to save them. onCreateView builds the
 * view once, reads the page mode from the arguments, wires the list adapter and buttons, and
 * requests the items. A global layout listener treats a large shrink of the root view as the
 * keyboard opening. It hides the buttons while the keyboard is up and, once it closes, counts
 * edited items to recompute totalPrice and the enabled state. Tapping save hides the keyboard,
 * checks gold against totalPrice, then submitContent filters the items and sends the save request.
 */
package com.live.lmaimode.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.ConfigInfo;
import app.chat.model.ItemInfo;
import app.crypto8.CipherHelper;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.legion.message.LegionRequest;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.live.lmaimode.R$drawable;
import com.live.lmaimode.R$id;
import com.live.lmaimode.R$layout;
import com.live.lmaimode.R$string;
import com.live.lmaimode.dialog.AICustomStyleTestDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * AI 自定义回复设置页
 */
public class AICustomReplyFragment extends BaseFra {

    /**
     * Main-thread handler. onDestroy drops every pending message on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AICustomStyleTestDialog styleTestDialog;
    /**
     * Preview mode hides the test button and charges unitPrice for each edited item. Any other
     * mode value, including the default 0, charges unitPrice once.
     */
    public static final int MODE_PREVIEW = 1;    // 预览模式
    public static final int MODE_CREATE = 2;    // 创建模式
    /**
     * Argument key that holds the page mode.
     */
    public static final String KEY_PAGE_TYPE = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Host callbacks. The fragment null-checks this field before each use.
     */
    public OnToFragmentListener listener;
    public LMTextView priceView;              // 提交价格
    /**
     * Set by the adapter's focus callback so that the save click can close the keyboard from that
     * field.
     */
    public LMEditText focusedEditText;         // 当前焦点输入框
    public RecyclerView recyclerView;
    public View rootView;
    public AICustomAdapter adapter;
    public int mode;               // 页面模式
    public int unitPrice;     // 价格
    public ConstraintLayout bottomLayout;
    public LMTextView saveView;       // 保存
    public LMTextView goTestView;
    /**
     * Last observed root height. A value of 0 means nothing has been measured yet, so the first
     * layout only records the height.
     */
    public int lastLayoutHeight;
    public boolean keyboardShown = false;
    /**
     * Time of the last accepted submit tap, used by the rapid-click guard.
     */
    public long lastSubmitTime;
    /**
     * Items loaded from the server. Their summaries are compared in updateButtonState and filtered
     * in submitContent.
     */
    public final ArrayList<ItemInfo> customList = new ArrayList<>();

    /**
     * Detects the soft keyboard from changes in the root view's height rather than from input
     * method events.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //判断window中可见区域的大小
            if (rootView == null) return;
            int heightDiff = rootView.getHeight();
            //不可见区域大于屏幕的1/6时判断为键盘弹起
            if (heightDiff != lastLayoutHeight) {
                // Example: on a 2400 px screen the threshold is 400 px. If the root shrinks from
                // 2000 to 1200 px, the change is 800 px and the height fell, so the keyboard
                // counts as shown. Buttons update only when that state actually flips.
                if (lastLayoutHeight > 0) {
                    int screenHeightDiff = DisplayUtils.computeScreenHeight() / 6;
                    int layoutChange = Math.abs(heightDiff - lastLayoutHeight);
                    boolean isKeyboardShowing = heightDiff < lastLayoutHeight;

                    if (layoutChange > screenHeightDiff && isKeyboardShowing != keyboardShown) {
                        keyboardShown = isKeyboardShowing;
                        updateButtonState(keyboardShown);
                    }
                }
                // The new height is recorded even after a small change, so each comparison is
                // against the immediately previous layout.
                lastLayoutHeight = heightDiff;
            }
        }
    };

    /**
     * Returns true when gold is below price, after asking the host to recharge and showing a
     * toast. Returns false otherwise. Equal amounts pass, so a price of 10 with 10 gold is
     * allowed.
     */
    public static boolean checkBalance(AICustomReplyFragment fragment, int price) {
        int balance = AccountManager2.AccountUtil.getAccount().gold;
        // 余额不足
        if (balance < price) {
            if (fragment.listener != null) fragment.listener.onRecharge();
            ToastUtils.showToastResId(fragment.getContext(), R$string.ai_custom_balance, 0);
            return true;
        }
        return false;
    }

    /**
     * 提交
     */
    public static void submitContent(AICustomReplyFragment fragment) {
        if (AppHelper.isRapidClick(fragment.lastSubmitTime)) return;
        // The time is stamped before validation, so a submit rejected by the age check still
        // starts the rapid-click window.
        fragment.lastSubmitTime = System.currentTimeMillis();
        ArrayList<ItemInfo> list = new ArrayList<>();
        for (ItemInfo item : fragment.customList) {
            // Null items and items with a blank summary are dropped. Kept items still carry their
            // untrimmed summary.
            if (item == null) continue;
            String trim = item.summary.trim();
            if (TextUtils.isEmpty(trim)) continue;
            // Items whose name equals ItemInfo.logTag hold an age. A prefix is removed with
            // replaceFirst, which treats its first argument as a regular expression, and the
            // remainder is parsed as a number.
            if (TextUtils.equals(item.name, ItemInfo.logTag)) {
                try {
                    String value = item.summary.replaceFirst(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                    // 判断岁数限制
                    int year = Integer.parseInt(value);
                    // Ages from 18 to 90 inclusive are accepted, and the stripped number replaces
                    // the summary. An age of 17 or 91 shows a toast and cancels the whole submit,
                    // not just that item.
                    if (year < 18 || year > 90) {
                        ToastUtils.showToastResId(fragment.getContext(), R$string.ai_custom_age_limit, 0);
                        return;
                    } else {
                        item.summary = value;
                    }
                } catch (NumberFormatException e) {
                    // Non-numeric text is only printed. The item is still added with its summary
                    // unchanged.
                    e.printStackTrace();
                }
            }
            list.add(item);
        }
        // If every item was filtered out, nothing is sent and no message is shown.
        if (list.size() == 0) return;
        // The save request carries the page mode and the filtered items. Callback tag 1
        // distinguishes it from the initial load, which uses 0.
        LegionRequest message = new LegionRequest(fragment.mode, list, new FragmentResultCallback(fragment, 1));
        HttpClient.getInstance().send(message);
    }

    // 隐藏软键盘
    public final void hideKeyboard(LMEditText editText) {
        if (editText == null) return;
        if (getContext() == null) return;
        try {
            // The service name comes from a decrypted string. Any failure here, including a null
            // manager, is caught and printed.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is called only from the layout listener when the keyboard state flips. So the price and
     * enabled state refresh when the keyboard closes, not on every keystroke.
     */
    public final void updateButtonState(boolean shown) {
        if (shown) {
            if (goTestView.getVisibility() == View.VISIBLE)
                goTestView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            if (mode == MODE_PREVIEW) {
                if (goTestView.getVisibility() == View.VISIBLE)
                    goTestView.setVisibility(View.GONE);
            } else {
                goTestView.setVisibility(View.VISIBLE);
            }
            bottomLayout.setVisibility(View.VISIBLE);
            // An item counts as edited when its trimmed summary differs from its trimmed subtitle.
            int count = 0;
            for (ItemInfo item : customList) {
                if (item == null) continue;
                String value = item.summary.trim();
                String defaultValue = item.subtitle.trim();
                if (!TextUtils.equals(value, defaultValue)) {
                    count++;
                }
            }
            if (count > 0) {
                // 启用
                if (mode == MODE_PREVIEW) {
                    // Example: a unitPrice of 10 with 3 edited items gives a totalPrice of 30 in
                    // preview mode. Other modes charge 10 whenever at least one item is edited.
                    int item = unitPrice;
                    this.totalPrice = item * count;
                    MainThreadHandler.post(new PriceTextRunnable(this, 0));
                } else {
                    this.totalPrice = unitPrice;
                    MainThreadHandler.post(new PriceTextRunnable(this, 1));
                }
                bottomLayout.setBackgroundResource(R$drawable.ai_btn_confim_mode_enable_bg);
                bottomLayout.setEnabled(true);
                saveView.setTextColor(Color.WHITE);
                priceView.setTextColor(Color.WHITE);
                goTestView.setBackgroundResource(R$drawable.ai_btn_confim_mode_enable_bg);
                goTestView.setEnabled(true);
                goTestView.setTextColor(Color.WHITE);
            } else {
                // 禁用
                MainThreadHandler.post(new PriceTextRunnable(this, 2));
                bottomLayout.setEnabled(false);
                bottomLayout.setBackgroundResource(R$drawable.ai_btn_confim_mode_disable_bg);
                saveView.setTextColor(0xffb5b5b5);
                priceView.setTextColor(0xffb5b5b5);
                goTestView.setBackgroundResource(R$drawable.ai_btn_confim_mode_disable_bg);
                goTestView.setEnabled(false);
                goTestView.setTextColor(0xffb5b5b5);
            }
            priceView.setText(ResourceManager.getInstance().formatString(R$string.ai_custom_price, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance. Later calls return the cached root, so the
        // listeners and the initial request are not repeated.
        if (rootView != null) return rootView;
        rootView = inflater.inflate(R$layout.fragment_custom_reply, container, false);
        rootView.addOnAttachStateChangeListener(new AICustomReplyFragment$6(this));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing. That value is neither mode constant
            // and takes the non-preview branches.
            mode = bundle.getInt(KEY_PAGE_TYPE);
        }
        {
            recyclerView = rootView.findViewById(R$id.rv_list);
            goTestView = rootView.findViewById(R$id.tv_go_test);
            bottomLayout = rootView.findViewById(R$id.cl_bt);
            saveView = rootView.findViewById(R$id.tv_save);
            priceView = rootView.findViewById(R$id.tv_price);
            {
                adapter = new AICustomAdapter(getContext());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                adapter.itemEditCallBack = new AICustomAdapter.ItemEditCallBack() {
                    @Override
                    public void onFocusChange(LMEditText editText) {
                        // 记录当前编辑内容
                        focusedEditText = editText;
                    }
                };
            }
            // price
            priceView.setText(ResourceManager.getInstance().formatString(R$string.ai_custom_price, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final AICustomReplyFragment fragment = AICustomReplyFragment.this;
                    //隐藏键盘
                    fragment.hideKeyboard(fragment.focusedEditText);
                    // totalPrice stays 0 until the content reply arrives, and then follows
                    // updateButtonState.
                    int price = fragment.totalPrice;
                    if (checkBalance(fragment, price)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    submitContent(fragment);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Both buttons start disabled, and a disabled view does not deliver clicks. They are
            // enabled only after updateButtonState finds an edited item.
            bottomLayout.setEnabled(false);
            goTestView.setEnabled(false);

            // 预览
            goTestView.setOnClickListener(new CustomReplySubmitClickListener(this));
            if (mode == MODE_PREVIEW) {
                goTestView.setVisibility(View.GONE);
            } else {
                goTestView.setVisibility(View.VISIBLE);
            }

            // Initial load request, with callback tag 0 and the page mode.
            LegionRequestMessage2 message2 = new LegionRequestMessage2(mode, new FragmentResultCallback(this, 0));
            HttpClient.getInstance().send(message2);
        }
        return rootView;
    }

    /**
     * Amount the next save is checked against. It is first set from the loaded price and then
     * recomputed by updateButtonState.
     */
    public int totalPrice;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued messages so that nothing runs against the fragment after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Implemented by the host. onRecharge is used for a short balance and for server code 9999.
     * onSaveSuccess receives the theme returned after a save.
     */
    public interface OnToFragmentListener {
        void onRecharge();

        void onSaveSuccess(ConfigInfo configInfo);
    }
}
