/*
 * One click listener class serves four screens: kind picks the branch and fixes how target and
 * data are cast. Kind 0 sends pin info for an LMPinInfoAct over HTTP. Kind 1 opens a web page from
 * a LetterChatAdapter. Kind 2 opens a gold single-right page when a limited-picture message
 * carries status 50001. The default kind opens a gold or a normal VIP page from a subscribe view
 * holder. Every branch ends with a break, so every click reaches the tracking call after the
 * switch.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.AppGlobals;
import app.util.ClickDebouncer;
import com.app.common.http.HttpClient;
import com.app.legionmodel.PinInfoModel;
import com.app.letter.message.PinInfoHttpMsg;
import com.app.letter.view.presenter.LimitMsgPresenter;
import com.app.livesdk.StringDecoder;
import com.app.safe.SafeJsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.config3.ConfigKeys;
import com.app.live.StringDecryptor;

public final class LetterChatClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * The screen or holder the click acts on; its type depends on kind.
     */
    public final Object target;

    /**
     * The argument for the branch: a PinInfoModel, a String, a LetterChatInfo or a SafeJsonObject,
     * by kind.
     */
    public final Object data;

    public LetterChatClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    LMPinInfoAct lMPinInfoAct = (LMPinInfoAct)target;
                    String groupId = lMPinInfoAct.pinId;
                    // The activity's static pinInfo takes precedence; the listener's data is only
                    // a fallback when pinInfo is null.
                    PinInfoModel mData = LMPinInfoAct.pinInfo;
                    if (mData == null) {
                        mData = (PinInfoModel)data;
                    }
                    // Nothing is sent without a model and a non-empty pin id, nor, by the next
                    // check, without an owner uid.
                    if (mData == null || TextUtils.isEmpty(groupId)) break;
                    PinInfoModel.User owner = mData.owner;
                    if (owner == null || TextUtils.isEmpty(owner.getUid())) break;
                    // Loading is shown before the request; PinInfoResultListener hides it on any
                    // reply.
                    lMPinInfoAct.showLoading();
                    // The request carries the pin id, the model id and name, and the owner uid.
                    // The reply goes to PinInfoResultListener with kind 1, which posts
                    // LetterPinResultRunnable only when the reply data is a PinInfoModel.
                    PinInfoHttpMsg pinInfoHttpMsg = new PinInfoHttpMsg(StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")), groupId, mData.id, mData.name, owner.getUid(), new PinInfoResultListener(lMPinInfoAct, 1));
                    HttpClient.getInstance().send(pinInfoHttpMsg);
                    break;
                }
            case 1:
                {
                    String str_1 = LetterChatAdapter.LOG_TAG;
                    LetterChatAdapter letterChatAdapter = (LetterChatAdapter)target;
                    letterChatAdapter.getClass();
                    // data must be a String, and the adapter's context must be an Activity, or the
                    // casts throw.
                    AppGlobals.commonInfo.launchH5ActivitySingleBack((Activity)letterChatAdapter.context, (String)data, true);
                    break;
                }
            case 2:
                {
                    int i = LetterChatLimitPicViewHolder.DEFAULT_FLAG;
                    LetterChatLimitPicViewHolder letterChatLimitPicViewHolder = (LetterChatLimitPicViewHolder)target;
                    letterChatLimitPicViewHolder.getClass();
                    LetterChatInfo letterChatInfo = (LetterChatInfo)data;
                    // Only status code 50001 opens a page; any other code just tracks the click.
                    if (letterChatInfo.statusCode != 50001) {
                        break;
                    }
                    Context context = letterChatLimitPicViewHolder.failView.getContext();
                    String source = StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    String tag = LimitMsgPresenter.eventKey;
                    // The source string built above goes in as the last argument.
                    AppGlobals.commonInfo.openGoldCalvaTraSingleRightAct(context, ConfigKeys.singleRightSource, Boolean.valueOf(false), source);
                    break;
                }
            default:
                {
                    int i = LetterChatMePlusSubscribeViewHolder.TYPE_DEFAULT;
                    LetterChatMePlusSubscribeViewHolder letterChatMePlusSubscribeViewHolder = (LetterChatMePlusSubscribeViewHolder)target;
                    letterChatMePlusSubscribeViewHolder.getClass();
                    // Rapid repeat clicks are dropped, so one tap opens at most one VIP page.
                    if (ClickDebouncer.isRapidClick()) {
                        break;
                    }
                    String decryptLc = StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    String styleKey = StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // data is a SafeJsonObject. If its value under styleKey equals the first
                    // constant, the gold VIP page opens; any other value opens the normal one.
                    if (decryptLc.equals(((SafeJsonObject)data).optString(styleKey))) {
                        AppGlobals.commonInfo.openCalvaTraGoldVipAct(letterChatMePlusSubscribeViewHolder.itemView.getContext(), Boolean.valueOf(false));
                        break;
                    }
                    AppGlobals.commonInfo.openCalvaTraNormalVipAct(letterChatMePlusSubscribeViewHolder.itemView.getContext(), Boolean.valueOf(false));
                    break;
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
