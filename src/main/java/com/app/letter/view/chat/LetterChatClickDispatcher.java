/*
 * Routes a click to one of three actions chosen by kind, and casts info to the type that branch
 * needs: LetterChatAct for kinds 0 and 1, LetterChatInfo for any other kind. Kind 0 sends the
 * stored draft text together with the pending media path. Kind 1 forwards the click to the
 * activity's own onClick. The default branch reports an action and opens LimitPicAct for the
 * message. Every branch except kind 1 ends by passing the view to
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.SubscriptionPageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.app.live.StringDecryptor;

public final class LetterChatClickDispatcher implements View.OnClickListener {

    /**
     * Decides how info is cast, so a kind that does not match the object passed in throws
     * ClassCastException.
     */
    public final int kind;

    public final Object info;

    public LetterChatClickDispatcher(Object info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        Object info = this.info;
        switch (this.kind) {
            case 0:
                {
                    LetterChatAct this_ = (LetterChatAct)info;
                    // Both the draft text and the media path must be non-empty. If either is
                    // missing, the click is only tracked and nothing is sent.
                    if (TextUtils.isEmpty(this_.lastDraftText) || TextUtils.isEmpty(this_.pendingMediaPath)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    this_.sendChatRequest(this_.lastDraftText, this_.pendingMediaPath, null);
                    break;
                }
            case 1:
                {
                    ((LetterChatAct)info).onClick(view);
                    return;
                }
            default:
                {
                    int i = LetterChatLimitPicViewHolder.DEFAULT_FLAG;
                    String string = StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    String string_1 = StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    String string_2 = StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    String string_3 = StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    // The message's limitPicId fills the single placeholder of the fourth report
                    // string.
                    Object[] arrayOfObject = new Object[1];
                    LetterChatInfo letterChatInfo = (LetterChatInfo)info;
                    arrayOfObject[0] = letterChatInfo.limitPicId;
                    ActionReporter.report(string, string_1, string_2, String.format(string_3, arrayOfObject));
                    // The new screen starts from the top activity tracked by
                    // SubscriptionPageManager, not from the clicked view's context.
                    Activity activity = SubscriptionPageManager.getInstance().getTopActivity();
                    Intent intent = new Intent(activity, LimitPicAct.class);
                    // The whole LetterChatInfo travels as an extra. Request code 208 labels the
                    // result when LimitPicAct returns.
                    intent.putExtra(StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")), letterChatInfo);
                    activity.startActivityForResult(intent, 208);
                    break;
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
