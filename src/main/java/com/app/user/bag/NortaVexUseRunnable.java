/*
 * Handles the reply to a fans card use request on the fragment. If the activity is still alive, it
 * hides the loading state and acts on the reply's useResult. A value of 1 marks the matching card
 * in the goods list as used and redraws the list. A value of 2 opens a confirm dialog whose
 * callback sends the use again with mode 2, 3 opens a tips dialog and 4 shows an error toast. Both
 * the failure path and the reply path build a log line from cardId and position.
 */
package com.app.user.bag;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexResultCallback;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.uicommon.R$string;
import com.app.user.NetworkToast;
import com.app.user.dialog.DialogFactory2;
import com.app.user.nortavex.message.NortaVexUseMessage$Result;

import java.util.Iterator;

import app.live.chat.RoomItem;
import app.segment.Segment;

public final class NortaVexUseRunnable implements Runnable {
    public final Segment segment;
    public final int position;
    public final BagItemFragment fragment;
    public final int resultCode;
    public final Object result;
    public final String cardId;

    public NortaVexUseRunnable(BagItemFragment bagItemFragment, int resultCode, Object result, String cardId, Segment segment, int position) {
        this.fragment = bagItemFragment;
        this.resultCode = resultCode;
        this.result = result;
        this.cardId = cardId;
        this.segment = segment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public void run() {
        String str = BagItemFragment.KEY_TAG;
        // When the activity is finishing or destroyed, run does nothing at all: no toast, no
        // dialog, and the loading state stays as it is.
        if (!this.fragment.activity.isFinishing() && !this.fragment.activity.isDestroyed()) {
            this.fragment.hideLoading();
            String str2 = BagItemFragment.KEY_TAG;
            // A result code other than 1, or a reply that is null or of another class, is shown as
            // a network error. The log line then records the card id, position, result code and
            // raw result.
            if (this.resultCode != 1 || this.result == null || !(this.result instanceof NortaVexUseMessage$Result)) {
                NetworkToast.showNetworkError(str2);
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, this.cardId);
                BeanHelper.appendInt(this.position, "", "", StringDecryptor.decrypt("", ""), builder);
                BeanHelper.appendInt(this.resultCode, "", "", StringDecryptor.decrypt("", ""), builder);
                com.ralviria.recordlib.service.util.ModuleLog.debug(str2, LiveStringUtils.appendAndBuild("", "", StringDecryptor.decrypt("", ""), builder, this.result));
                return;
            }
            NortaVexUseMessage$Result cardResult = (NortaVexUseMessage$Result) this.result;
            int useResult = cardResult.useResult;
            if (useResult == 1) {
                ToastUtils.showToastResId(this.fragment.activity, R$string.fans_card_use_success, 0);
                String str3 = this.cardId;
                // The activity check is repeated, and an empty cardId or goods list skips the
                // marking and the redraw, though the success toast has already shown.
                if (!this.fragment.activity.isFinishing() && !this.fragment.activity.isDestroyed() && !TextUtils.isEmpty(str3) && this.fragment.goodsList != null && !this.fragment.goodsList.isEmpty()) {
                    // Mark the matching fans card as used
                    Iterator<RoomItem> it = this.fragment.goodsList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        RoomItem next = it.next();
                        if (next != null && next.kind == 20) {
                            Segment banner = next.banner;
                            if (banner != null && TextUtils.equals(banner.label, str3)) {
                                banner.end = 2;
                                break;
                            }
                        }
                    }
                    // The list is redrawn even when no item matched.
                    this.fragment.adapter.notifyDataSetChanged();
                }
            } else if (useResult == 2) {
                // When the user confirms, BagConfirmCallback of type 0 calls requestUseGoods with
                // mode 2 for this segment.
                DialogFactory2.buildNortaVexConfirmDialog(this.fragment.activity, 2, null, new BagConfirmCallback(this.fragment, this.segment, 0)).show();
            } else if (useResult == 3) {
                DialogFactory2.buildNortaVexTipsDialog(this.fragment.activity, new RendaBexResultCallback(7)).show();
            } else if (useResult == 4) {
                // A useResult outside 1 to 4 shows nothing but is still logged below.
                ToastUtils.showToastResId(this.fragment.activity, R$string.fans_card_use_error, 0);
            }
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, this.cardId);
            BeanHelper.appendInt(this.position, "", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendTo("", "", StringDecryptor.decrypt("", ""), builder);
            BeamDataUtils.logAppendedInt(builder, str2, cardResult.useResult);
        }
    }
}
