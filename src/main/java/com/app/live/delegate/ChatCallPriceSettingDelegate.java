/*
 * Keeps a price field within a range and reports changes. On lifecycle create it installs itself
 * as the field's only input filter, attaches a soft-keyboard listener, and adds a watcher that
 * restores the range hint whenever the field is emptied. Typing is accepted only when the
 * resulting text parses to a number from 1 to maxPrice. When the keyboard hides, a value at or
 * above minPrice that differs from currentPrice goes to priceChangeListener; otherwise the display
 * is reset. The range and current price are read here but never assigned in this class.
 */
package com.app.live.delegate;

import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.view.SoftKeyBoardHelper;
import com.component.view.edittext.LMEditText;

/**
 * @description 聊视价格设置
 */
public class ChatCallPriceSettingDelegate implements DefaultLifecycleObserver, SoftKeyBoardListener$OnSoftKeyBoardChangeListener, InputFilter {

    public final LMEditText priceEditText;
    public final Activity activity;
    public SoftKeyBoardHelper softKeyBoardHelper;

    /**
     * 价格区间与当前价格
     */
    public int minPrice, maxPrice, currentPrice;
    /**
     * Receives the new price, boxed as an Integer, from keyBoardHide.
     */
    public androidx.core.util.Consumer priceChangeListener;

    public ChatCallPriceSettingDelegate(LMEditText priceEditText, Activity activity) {
        this.priceEditText = priceEditText;
        this.activity = activity;
    }

    /**
     * Shows currentPrice as text when positive. Otherwise it shows a hint of minPrice, then
     * whatever appendAll adds, then maxPrice, so min 10 and max 100 give a hint starting "10" and
     * ending "100".
     */
    public final void refreshPriceDisplay() {
        if (this.priceEditText == null) {
            return;
        }
        // Leaves the field disabled; nothing in this class enables it again.
        this.priceEditText.setEnabled(false);
        if (this.currentPrice > 0) {
            this.priceEditText.setAppText(String.valueOf(this.currentPrice));
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(this.minPrice);
            KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
            this.priceEditText.setAppHint(builder.append(this.maxPrice).toString());
        }
    }

    // 只允许输入 1 到最高价格之间的数字
    @Override
    public final CharSequence filter(CharSequence source,
                                     int start,
                                     int end,
                                     Spanned dest,
                                     int dstart,
                                     int dend) {
        try {
            // Builds the text as it would read after the edit. For example, with dest "5" and "0"
            // typed at the end, the candidate is "50", which is kept when maxPrice is 100, while a
            // further "0" giving "500" is refused.
            final int value = Integer.parseInt(dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length()));
            // Returning null keeps the edit as typed. A zero value, including a lone "0", is
            // refused.
            if (value <= this.maxPrice && value > 0) {
                return null;
            }
        } catch (NumberFormatException ignore) {
        }
        // An empty replacement drops inserted text. For a deletion the source is already empty, so
        // deleting still goes through, and emptying the field throws NumberFormatException and
        // lands here too.
        return "";
    }

    //region ================= 软键盘 ================
    @Override
    public final void keyBoardHide(int height) {
        if (this.priceEditText != null) {
            this.priceEditText.clearFocus();
            final Editable editable = this.priceEditText.getText();
            if (TextUtils.isEmpty(editable)) {
                this.refreshPriceDisplay();
                return;
            }
            // The text has passed the digits-only filter, so it parses, but deletions can leave
            // values like "00" that fall below the range.
            final int newPrice = Integer.parseInt(String.valueOf(editable));
            // A value under minPrice, e.g. 5 when minPrice is 10, is not reported and the old
            // display is restored. currentPrice itself is never updated here.
            if (newPrice >= this.minPrice) {
                // 判断有没有变化
                if (newPrice != this.currentPrice) {
                    if (this.priceChangeListener != null) {
                        this.priceChangeListener.accept(newPrice);
                    }
                }
            } else {
                this.refreshPriceDisplay();
            }
        }
    }

    @Override
    public final void keyBoardShow(int height) {
        // Only clears the field when it holds focus, so a keyboard opened for another view leaves
        // the price intact. The cleared text then triggers the watcher's hint.
        if (this.priceEditText != null && this.priceEditText.hasFocus()) {
            this.priceEditText.setText("");
        }
    }
    //endregion

    //region ================= 生命周期 ================
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // setFilters replaces any filters already on the field with this delegate alone.
        if (this.priceEditText != null) {
            // 添加软键盘监听
            this.softKeyBoardHelper = SoftKeyBoardHelper.attach(this.activity, this);
            // 添加过滤器
            this.priceEditText.setFilters(new InputFilter[]{ChatCallPriceSettingDelegate.this});
            // 清空时恢复提示
            this.priceEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same hint as refreshPriceDisplay, but this does not touch the enabled state
                    // or currentPrice.
                    if (TextUtils.isEmpty(s)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(minPrice);
                        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                        priceEditText.setAppHint(builder.append(maxPrice).toString());
                    }
                }
            });
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (this.softKeyBoardHelper != null) {
            this.softKeyBoardHelper.detach();
            // Cleared after detaching so a repeated onDestroy does nothing.
            this.softKeyBoardHelper = null;
        }
    }
    //endregion
}
