/*
 * Routes the bag screen's clicks into toasts, dialogs, activity launches or HTTP requests. Three
 * kinds of click arrive here: taps on goods rows, buttons inside the product info dialog, and the
 * use button of the tips dialog. The single-argument constructor builds an instance backed by the
 * fragment, which serves onBtnClick, onGoodsClick and onUseClick. The three-argument constructor
 * builds a row instance holding adapter, position and item, which serves only onClick and hands
 * the tap to the adapter's own listener. onGoodsClick wires each dialog it opens to a new
 * fragment-backed instance, so that dialog's buttons come back to onBtnClick or onUseClick.
 */
package com.app.user.bag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.bag.dialog.BagRenewConfirmDialog;
import com.app.user.bag.dialog.LMProExchangeOrGiveDialog;
import com.app.user.bag.dialog.ProductInfoDialog;
import com.app.user.dialog.DialogFactory2;
import com.app.user.fansTag.ModifyFanGroupNameDialog;
import com.app.user.nortavex.dialog.NortaVexTipsDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.torrovex.money.view.RechargActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.ClickDebouncer;
import app.live.chat.RoomItem;
import app.bubble.response.BagHttpMessage;
import app.segment.Segment;
import com.app.user.bag.message.GameInsuranceCouponMessage$Result;

public final class BagGoodsClickListener
        implements ProductInfoDialog.BtnClickListener,
                   NewBagGoodsItemAdapter.OnBagGoodsClickListener,
                   NortaVexTipsDialog.OnNortaVexUseCLickListener,
                   View.OnClickListener {
    /**
     * Set only by the single-argument constructor, and read without a null check by the dialog and
     * use callbacks, so only instances built that way may be registered for them.
     */
    public final BagItemFragment fragment;
    /**
     * The item, adapter and position are set only by the three-argument constructor, and they are
     * exactly what onClick forwards.
     */
    public final RoomItem goods;
    public final NewBagGoodsItemAdapter adapter;
    public final int position;


    public BagGoodsClickListener(BagItemFragment fragment) {
        this.fragment = fragment;
        this.adapter = null;
        // -1 marks that a fragment-backed instance has no row position.
        this.position = -1;
        this.goods = null;
    }

    public BagGoodsClickListener(NewBagGoodsItemAdapter adapter, int position, RoomItem goods) {
        this.adapter = adapter;
        this.position = position;
        this.goods = goods;
        this.fragment = null;
    }

    @Override
    public void onBtnClick(View v, RoomItem item, ProductInfoDialog dialog) {
        BagItemFragment bagItemFragment = this.fragment;
        int intValue = (Integer) v.getTag();
        if (dialog == null) return;
        if (item == null) {
            dialog.dismiss();
            return;
        }
        final int kind = item.kind;
        final String label = item.label;
        final String labelText = item.getLabelText();
        // This is the fragment's own flag. compareAndSet(false, true) raises it and never lowers
        // it, so several branches can mark it without undoing each other.
        final AtomicBoolean atomicBoolean = bagItemFragment.needRefresh;

        if (intValue == 2) {
            if (kind == 5) {
                // Level 8020 only shows the server-error toast; no link is opened.
                if (item.level == 8020) {
                    ToastUtils.showToastResId(bagItemFragment.activity, R.string.login_server_error, 0);
                } else {
                    atomicBoolean.compareAndSet(false, true);
                    // item.extra is used as a format string whose placeholders receive, in order,
                    // the user id, the session token and the Android id; the formatted text
                    // becomes the intent's data URI.
                    String extra = String.format(item.extra, AccountManager2.instance.getUserId(),
                            SessionManager.instance.getToken(), AppHelper.getAndroidId(bagItemFragment.activity));
                    Context context = bagItemFragment.activity;
                    if (context != null) {
                        final Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        intent.setData(Uri.parse(extra));
                        // resolveActivity is checked before startActivity, so when no installed
                        // activity handles the intent nothing is launched and no exception is
                        // thrown.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                }
            } else if (kind == 21) {
                // Kind 21 acts only at level 10001, by opening the recharge page; other levels
                // fall through to the shared dismiss.
                if (item.level == 10001) {
                    atomicBoolean.compareAndSet(false, true);
                    RechargActivity.startRechargeWithSource(bagItemFragment.activity, -1, 7,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                }
            } else if (kind != 50 && kind != 51 && kind != 56) {
                if (kind == 55) {
                    atomicBoolean.compareAndSet(false, true);
                    ActivityAct.startWithFullScreen(bagItemFragment.activity, item.extra, true);
                } else {
                    // Kind 62 opens the rename dialog instead of sending a request, handing the
                    // fragment and item to BagItemFragment$3; it dismisses and returns early.
                    if (item.kind == 62) {
                        ModifyFanGroupNameDialog nameDialog = new ModifyFanGroupNameDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt(ModifyFanGroupNameDialog.KEY_FROM_TYPE, 1);
                        nameDialog.setDialogArguments(bundle);
                        nameDialog.cardUseListener = new BagItemFragment$3(bagItemFragment, item);
                        nameDialog.showDialog(bagItemFragment.getChildFragmentManager(), ModifyFanGroupNameDialog.TAG);
                        dialog.dismiss();
                        return;
                    }
                    // Kind 74 builds its message differently: request type 12 with the label as
                    // value and callback mode 2. It then dismisses and returns on its own.
                    if (kind == 74) {
                        bagItemFragment.setTypeLoading(kind, true);
                        BagItemRequestCallback callback = new BagItemRequestCallback(bagItemFragment, kind, labelText, 2);
                        BagHttpMessage message = new BagHttpMessage(true, 12);
                        message.value = label;
                        message.setCallback(callback);
                        message.build();
                        HttpClient.getInstance();
                        HttpClient.send(message);
                        dialog.dismiss();
                        return;
                    }
                    // Every other kind sends request type 8 with callback mode 0. The kind is
                    // marked loading before the message is sent.
                    bagItemFragment.setTypeLoading(kind, true);
                    BagItemRequestCallback callback = new BagItemRequestCallback(bagItemFragment, kind, labelText, 0);
                    BagHttpMessage message = new BagHttpMessage(label, callback, 8);
                    HttpClient.getInstance();
                    HttpClient.send(message);
                }
            } else {
                atomicBoolean.compareAndSet(false, true);
                ActivityAct.startWithFullScreen(bagItemFragment.activity, item.extra, true);
            }
            // Each tag-2 path that did not return early ends here, so the dialog closes even when
            // no kind or level matched.
            dialog.dismiss();
            return;
        }
        if (intValue == 3) {
            // Tag 3 sends request type 11 for the item's label with callback mode 1, whatever the
            // kind.
            bagItemFragment.setTypeLoading(kind, true);
            BagItemRequestCallback callback = new BagItemRequestCallback(bagItemFragment, kind, labelText, 1);
            BagHttpMessage message = new BagHttpMessage(label, callback, 11);
            HttpClient.getInstance();
            HttpClient.send(message);
            dialog.dismiss();
            return;
        }
        if (intValue == 6) {
            final Activity activity = bagItemFragment.activity;
            int expireType = item.expireType;
            int flag = item.flag;
            // Tag 6 leaves the product dialog open and shows a renew confirmation over it; the
            // product dialog is passed to BagRenewConfirmListener along with the item's kind,
            // label and label text.
            final BagRenewConfirmDialog confirmDialog = new BagRenewConfirmDialog(activity, R.style.christmasResultDialog);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.count = expireType;
            confirmDialog.renewType = flag;
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            confirmDialog.callback = new BagRenewConfirmListener(bagItemFragment, item, kind, label, labelText, dialog);
            confirmDialog.show();
            // The goods event is reported only for flag 1, and only after the confirm dialog is
            // already showing.
            if (item.flag != 1) return;
            BagItemFragment.reportGoodsEvent(item,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        // Tags other than 2, 3, 6 and 8 reach this point and only close the dialog.
        if (intValue != 8) {
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
        // For tag 8, level 9800 only raises the refresh flag. Otherwise kind 32 opens the recharge
        // page, unless ClickDebouncer reports a rapid repeat click.
        if (item.level == 9800) {
            atomicBoolean.compareAndSet(false, true);
        } else if (item.kind == 32 && !ClickDebouncer.isRapidClick()) {
            RechargActivity.startRechargeWithType(bagItemFragment.activity, 258, 14, (short) 31, 2012);
        }
    }

    @Override
    public void onGoodsClick(int position, RoomItem roomItem) {
        BagItemFragment bagItemFragment = this.fragment;
        if (roomItem.kind == 69) {
            ToastUtils.showToast(bagItemFragment.activity, 0,
                    ResourceManager.getInstance().getString(R.string.bagproduct_click_tip));
            return;
        }
        if (RoomItem.hasEffect(roomItem)) {
            new LMProExchangeOrGiveDialog(roomItem)
                    .showDialog(bagItemFragment.getChildFragmentManager(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        if (RoomItem.isBannerType(roomItem.kind)) {
            // fragment.callback holds the open tips dialog, and it is stored there before show().
            // While it is non-null, further taps on banner items do nothing.
            if (bagItemFragment.callback != null) return;
            NortaVexTipsDialog tipsPopup = new NortaVexTipsDialog(bagItemFragment.activity, roomItem);
            bagItemFragment.callback = tipsPopup;
            // The use button reports to a fresh fragment-backed instance, which reaches
            // onUseClick.
            tipsPopup.useClickListener = new BagGoodsClickListener(bagItemFragment);
            tipsPopup.setOnDismissListener(new BagDismissListener(bagItemFragment, 0));
            bagItemFragment.callback.show();
            return;
        }
        int kind = roomItem.kind;
        // Only kinds with an entry in typeLoadingFlags get the product dialog. Any earlier dialog
        // is dismissed first, so the fragment refers to just one.
        if (bagItemFragment.typeLoadingFlags.containsKey(kind)) {
            ProductInfoDialog oldDialog = bagItemFragment.dialog;
            if (oldDialog != null) {
                oldDialog.dismiss();
            }
            final Activity activity = bagItemFragment.activity;
            ProductInfoDialog productDialog = new ProductInfoDialog(activity, R.style.christmasResultDialog);
            productDialog.setCanceledOnTouchOutside(false);
            productDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bagItemFragment.dialog = productDialog;
            int itemKind = roomItem.kind;
            // The dialog shares the kind's loading flag from the map. A kind whose entry is null
            // gets a new false flag that nothing else sees.
            AtomicBoolean atomicBoolean = (AtomicBoolean) bagItemFragment.typeLoadingFlags.get(itemKind);
            productDialog.setProduct(roomItem, atomicBoolean == null ? new AtomicBoolean(false) : atomicBoolean,
                    new BagGoodsClickListener(bagItemFragment));
            // The coupon result cached on the fragment is attached only for kind 74, and only when
            // one is present.
            if (roomItem.kind == 74) {
                GameInsuranceCouponMessage$Result result = bagItemFragment.couponResult;
                if (result != null) {
                    bagItemFragment.dialog.couponResult = result;
                }
            }
            bagItemFragment.dialog.setOnDismissListener(new BagDismissListener(bagItemFragment, 1));
            bagItemFragment.dialog.show();
            return;
        }
        String tip;
        // The remaining kinds map to a toast text. For example, kind 7 shows the click tip, kind
        // 52 the party-mode tip, and an unlisted kind such as 99 the unknown-type text.
        switch (roomItem.kind) {
            case 0:
            case 2:
                tip = ResourceManager.getInstance().getString(R.string.bagproduct_star_gold_tip);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 13:
            case 16:
            case 22:
            case 24:
            case 25:
                tip = ResourceManager.getInstance().getString(R.string.bagproduct_click_tip);
                break;
            case 18:
                tip = ResourceManager.getInstance().getString(R.string.bagproduct_fragment_tip);
                break;
            case 52:
            case 53:
                tip = ResourceManager.getInstance().getString(R.string.party_mode_stop_bag_tip);
                break;
            default:
                tip = ResourceManager.getInstance().getString(R.string.bagproduct_typename_unknow);
                break;
        }
        ToastUtils.showToast(bagItemFragment.activity, 0, tip);
    }

    @Override
    public void onUseClick(RoomItem roomItem) {
        final BagItemFragment bagItemFragment = this.fragment;
        if (roomItem == null) return;
        if (roomItem.kind == 30) {
            if (RoomItem.hasEffect(roomItem)) {
                // The list is touched only while the activity is neither finishing nor destroyed.
                if (bagItemFragment.activity.isFinishing() || bagItemFragment.activity.isDestroyed()) return;
                ArrayList arrayList = bagItemFragment.goodsList;
                // contains and indexOf match by RoomItem.equals. Type 0 removes the item from the
                // list; any other type is copied onto the matching entry. The whole list is then
                // handed back to the adapter.
                if (arrayList != null && !arrayList.isEmpty() && arrayList.contains(roomItem)) {
                    if (roomItem.type == 0) {
                        arrayList.remove(roomItem);
                    } else {
                        int index = arrayList.indexOf(roomItem);
                        if (index != -1) {
                            ((RoomItem) arrayList.get(index)).type = roomItem.type;
                        }
                    }
                    bagItemFragment.adapter.setData(arrayList);
                }
            } else {
                DialogFactory2.buildNortaVexConfirmDialog(bagItemFragment.activity, 3, roomItem,
                        new BagResultCallback(bagItemFragment, roomItem, 1)).show();
            }
        } else {
            Segment banner = roomItem.banner;
            // Nothing is shown when the item has no banner or when the activity is going away.
            if (banner != null && !bagItemFragment.activity.isFinishing() && !bagItemFragment.activity.isDestroyed()) {
                DialogFactory2.buildNortaVexConfirmDialog(bagItemFragment.activity, 1, null,
                        new BagConfirmCallback(bagItemFragment, banner, 1)).show();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        NewBagGoodsItemAdapter.OnBagGoodsClickListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onGoodsClick(position, goods);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
