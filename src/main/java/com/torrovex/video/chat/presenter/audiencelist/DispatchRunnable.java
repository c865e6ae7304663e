/*
 * Defers one call by storing a receiver, up to two arguments and an integer code, then on run()
 * casting them to the types of the branch that code selects. Each code expects its own receiver
 * and argument types, so a caller that pairs a code with the wrong objects only fails with a
 * ClassCastException when the task runs. Code 0 feeds audience join messages into a presenter, 1
 * sets up span touch handling on a text view, and 8 positions a popup. Any code outside 0 to 8
 * loads a path into a PAGView.
 */
package com.torrovex.video.chat.presenter.audiencelist;

import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;

import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.view.BaseTextView;
import com.app.view.ClickableSpanMovementMethod;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.torrovex.video.chat.request.result.IconListResult;
import com.torrovex.video.chat.view.WebpSpanHelper;
import com.misatec.manager.TranslationController;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.xmagic.XmagicConstant;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.ArrayList;

import app.party.PartyModeGuidePopup;
import org.libpag.PAGFile;
import org.libpag.PAGView;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Picks the branch in run(); values are not checked here, and anything outside 0 to 8 lands in
     * the default branch.
     */
    public final int taskType;

    /**
     * Fixes code 1 with no drawable, so a task built this way only installs the movement method.
     */
    public DispatchRunnable(WebpSpanHelper target, BaseTextView textView) {
        this.taskType = 1;
        this.target = target;
        this.firstArg = textView;
        this.secondArg = null;
    }

    /**
     * General form, used for every code; nothing is validated until run() casts the fields.
     */
    public DispatchRunnable(Object target, int taskType, Object arg1, Object arg2) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                LiveAudienceListPresenter target = (LiveAudienceListPresenter) this.target;
                IconListResult result = (IconListResult) firstArg;
                // The level is stored on the presenter before any entry is added.
                target.userLevel = result.vip_ico;
                ArrayList<String> uids = new ArrayList<>();
                // A null list throws at isEmpty; an empty list still reaches postAudienceJoin with
                // no uids.
                ArrayList<JoinChatroomMsgContent> contents = (ArrayList<JoinChatroomMsgContent>) secondArg;
                if (!contents.isEmpty()) {
                    for (int i = 0; i < contents.size(); i++) {
                        JoinChatroomMsgContent data = contents.get(i);
                        // Every entry is flagged as network data before it is handed over, and its
                        // uid is collected in list order.
                        data.setNetData(true);
                        target.addAudienceContent(data, true);
                        uids.add(data.getUid());
                    }
                }
                // The count comes from the icon result, not from the size of the list, so the two
                // can differ.
                target.postAudienceJoin(result.getCount(), uids);
                break;
            }
            case 1: {
                WebpSpanHelper target = (WebpSpanHelper) this.target;
                // A new movement method is installed on every run so clickable spans in the text
                // view react to touches.
                ClickableSpanMovementMethod movementMethod = new ClickableSpanMovementMethod();
                BaseTextView textView = (BaseTextView) firstArg;
                textView.setLinkTouchMovementMethod(movementMethod);
                AnimatedDrawable2 animatedDrawable2 = (AnimatedDrawable2) secondArg;
                // The drawable is optional; without it only the movement method is set.
                if (animatedDrawable2 != null) {
                    target.animateDrawable(textView, animatedDrawable2);
                }
                break;
            }
            case 2:
                ((TranslationController) this.target).translate((String) firstArg, (String) secondArg);
                break;
            case 3:
                // Cases 3 to 7 pass the receiver and both arguments unchanged to static helpers on
                // those classes.
                TEBeautyKit.f((TEBeautyKit) this.target, (XmagicConstant.EffectMode) firstArg, (TEBeautyKit.OnInitListener) secondArg);
                break;
            case 4:
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) firstArg, (String) secondArg);
                break;
            case 5:
                ShowOperationState.c((ShowOperationState) this.target, (UnityAds.UnityAdsShowError) firstArg, (String) secondArg);
                break;
            case 6:
                SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) firstArg, (String) secondArg);
                break;
            case 7:
                WebView.a((WebView) this.target, (String) firstArg, (ValueCallback) secondArg);
                break;
            case 8: {
                PartyModeGuidePopup target = (PartyModeGuidePopup) this.target;
                View anchor = (View) firstArg;
                // Reads measured sizes, so the popup and anchor must already have been measured or
                // these values are zero.
                int anchorWidth = anchor.getMeasuredWidth();
                int contentViewPopupWidth = target.getContentView().getMeasuredWidth();
                int contentViewPopupHeight = target.getContentView().getMeasuredHeight();
                // The array is overwritten by getLocationOnScreen and needs at least two slots.
                int[] lotionXY = (int[]) secondArg;
                anchor.getLocationOnScreen(lotionXY);
                int x = DisplayUtils.dipToPxRounded(50.0F);
                // Puts the popup's right edge 50dp past the anchor's right edge and its bottom at
                // the anchor's top. For example, an anchor at (100, 500), 40 wide, a 200 by 120
                // popup and 150px for 50dp give x = 100 - 200 + 40 + 150 = 90 and y = 500 - 120 =
                // 380.
                target.showAtLocation(anchor, Gravity.TOP | Gravity.START, lotionXY[0] - contentViewPopupWidth + anchorWidth + x, lotionXY[1] - contentViewPopupHeight);
                break;
            }
            default:
                ((PAGView) this.target).setPathAsync((String) firstArg, (PAGFile.LoadListener) secondArg);
                break;
        }
    }
}
