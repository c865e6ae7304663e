/*
 * Drives a first-recharge offer page, shown as a bottom-sheet web dialog over a host fragment,
 * together with the payment manager behind it. The constructor records the fragment and its
 * activity, and the public entry points check isUnavailable first so nothing runs once the
 * fragment is detached or the activity is destroyed. The room's request reaches showDialog through
 * notifyResult and showDefaultDialog. showDialog drops rapid repeat calls and refreshes the pay
 * manager with the current product and source. It then builds and shows the dialog at full width
 * and 70% height, loading the given text or one built from sourceTag and productId. Fields such as
 * sourceTag, productId, chatRoomCallBack and clickToOpenGift must be set before showDialog for
 * them to reach the pay manager and the dialog.
 */
package com.torrovex.video.chat.first;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.pay.PayController;
import com.app.user.account.FirstRechargeInfo;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.guide.NewUserShowGiftFraGuideDialog;
import com.torrovex.video.chat.presenter.tips.IFirstRechargeNewUserTipsPresenter;

public abstract class FirstPayController {
    public static final String KEY_PRIMARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SECONDARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Copied into the pay manager and its PayController by initPayManager, and appended to the
     * default page address.
     */
    public String sourceTag;
    /**
     * Copied into the pay manager and its PayController (as productName), and appended after
     * sourceTag in the default page address.
     */
    public String productId;
    public NewUserShowGiftFraGuideDialog guideDialog;
    public H5DialogFragment h5Dialog;
    /**
     * Time of the last real show; AppHelper.isRapidClick compares against it to drop repeated
     * showDialog calls.
     */
    public long lastShowTime;
    /**
     * Created lazily on the first initPayManager and then reused; each call rewrites its product,
     * source and listener.
     */
    public com.app.payment.FirstRechargePayManager payManager;
    /** When the recharge page last started a payment (clicks within 500 ms are dropped), and the page it came from. */
    public long lastClickTime;
    public String pageSource;
    /**
     * Handed to each new H5DialogFragment; notifyResult sets it just before showing.
     */
    public H5DialogFragment.ChatRoomCallBack chatRoomCallBack;
    public H5DialogFragment.H5ClickToOpenGift clickToOpenGift;
    public boolean active;
    /** Whether the last first-recharge payment went through (the pay manager's result listener sets it). */
    public boolean shown;
    public FirstRechargeInfo rechargeInfo;
    public long timestamp;
    public String mSceneTag;
    public FirstPay$OnCardShowListener onCardShowListener;
    public FirstPay$RechargedSuccessListener rechargedSuccessListener;
    public IFirstRechargeNewUserTipsPresenter tipsPresenter;
    /**
     * Host fragment; if it is null, activity stays null and isUnavailable always returns true.
     */
    public final Fragment fragment;
    public FragmentActivity activity;

    static {
        StringDecoder.decode(KeyedValueHelpers.optionalKeyedValue("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * activity is read once here; getActivity returns null for a fragment that is not yet
     * attached, which leaves the controller unavailable.
     */
    public FirstPayController(Fragment fragment) {
        this.fragment = fragment;
        if (this.fragment != null) {
            this.activity = this.fragment.getActivity();
        }
    }

    /**
     * Returns without effect when unavailable; otherwise it guarantees a manager exists and pushes
     * the current settings into it.
     */
    public final void initPayManager(int sourceFrom) {
        if (isUnavailable()) {
            return;
        }
        if (this.payManager == null) {
            this.payManager = new com.app.payment.FirstRechargePayManager(this.activity);
        }
        this.payManager.productId = this.productId;
        com.app.payment.FirstRechargePayManager firstRechargePayManager = this.payManager;
        String str = this.productId;
        PayController payController = firstRechargePayManager.payController;
        payController.productName = str;
        String str2 = this.sourceTag;
        firstRechargePayManager.sourceTag = str2;
        payController.sourceTag = str2;
        payController.sourceFrom = sourceFrom;
        // Every call installs a fresh result listener bound to this controller, replacing any
        // earlier one.
        firstRechargePayManager.resultListener = new com.app.user.follow.manager.DelegatingCallback(this, 22);
    }

    /**
     * Checks the fragment and activity for null before calling methods on them, so the later
     * checks cannot throw.
     */
    public final boolean isUnavailable() {
        return this.fragment == null || this.activity == null || this.activity.isDestroyed() || !this.fragment.isAdded();
    }

    /** Whether the first-recharge page is showing now. */
    public final boolean isShown() {
        return this.h5Dialog != null && this.h5Dialog.isShowing();
    }

    /** The room asks for the first-recharge page (FirstPayShowRunnable): it opens with the offer, its room actions going to the room. */
    public final void notifyResult(boolean fromGift, boolean isHost, String vid, H5DialogFragment.ChatRoomCallBack callBack) {
        // With no offer loaded the request is dropped, and the callback is not stored.
        if (this.rechargeInfo == null) {
            return;
        }
        this.chatRoomCallBack = callBack;
        showDefaultDialog();
    }

    /**
     * Empty text makes showDialog build the page address from sourceTag and productId.
     */
    public final void showDefaultDialog() {
        showDialog("");
    }

    public final void showDialog(String text) {
        // A call soon after the last show, or once the host is gone, returns before touching the
        // pay manager.
        if (AppHelper.isRapidClick(this.lastShowTime) || isUnavailable()) {
            return;
        }
        // The manager is refreshed before the already-showing check, so even a call that finds the
        // page open updates product and source.
        initPayManager(-1);
        LMDialogFragmentProxy dialogProxy = this.h5Dialog;
        // An open dialog is kept as it is, and no second one is stacked on it.
        if (dialogProxy != null && dialogProxy.isShowing()) {
            return;
        }
        // The time is stamped only when a new dialog is really about to show.
        this.lastShowTime = System.currentTimeMillis();
        this.h5Dialog = new H5DialogFragment(this.chatRoomCallBack);
        this.h5Dialog.cancelable = true;
        // Full screen width and 70% of the screen height, e.g. a 2400 px tall screen gives
        // (int)(2400 * 0.7) = 1680 px.
        this.h5Dialog.size = new H5DialogFragment.Size.Builder().setWidth(DisplayUtils.metrics.widthPixels).setHeight((int) (DisplayUtils.metrics.heightPixels * 0.7)).build();
        H5DialogFragment h5DialogFragment = this.h5Dialog;
        h5DialogFragment.bottomSheet = true;
        h5DialogFragment.bottomStyle = true;
        h5DialogFragment.clickToOpenGift = this.clickToOpenGift;
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to the built
        // address.
        if (TextUtils.isEmpty(text)) {
            String source = this.sourceTag;
            String product = this.productId;
            StringBuilder builder = new StringBuilder();
            // The fallback appends sourceTag and then productId to fixed pieces through the helper
            // calls.
            com.app.game.pk.rendabex.RendaBexUtils.appendStringToBuilder("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder, source);
            text = com.app.game.pk.rendabex.RendaBexUtils.appendStringToBuilder("", "", StringDecryptor.decrypt("", ""), builder, product);
        }
        this.h5Dialog.setUrl(text);
        this.h5Dialog.setSource(ConstantStrings.stringConstant046);
        this.h5Dialog.showDialog(this.fragment.getChildFragmentManager(), "");
        // Each new dialog gets its own FirstPay$1 callback bound to this controller.
        this.h5Dialog.dialogCallback = new FirstPay$1(this);
        // Any new-user tips presenter is reset once the page has been shown.
        IFirstRechargeNewUserTipsPresenter iFirstRechargeNewUserTipsPresenter = this.tipsPresenter;
        if (iFirstRechargeNewUserTipsPresenter != null) {
            iFirstRechargeNewUserTipsPresenter.reset();
        }
    }
}
