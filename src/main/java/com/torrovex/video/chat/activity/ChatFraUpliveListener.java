/*
 * Adapts eight listener and callback interfaces onto one ChatFraUplive, so each callback casts the
 * stored target and calls into that fragment. Callbacks go either to fragment methods (private
 * chat, user cards, question page, screen-record stop) or to helpers the fragment owns (the
 * sticker presenter, the game center helper). When those helpers are null, the callbacks return
 * without doing anything. No state is kept beyond the target, so the fragment's fields at callback
 * time decide what happens.
 */
package com.torrovex.video.chat.activity;

import com.app.animation.webp.GiftViewUpdater;
import com.app.apollo.EventHelper;
import com.app.apollo.ext.ApolloKeys;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.sayhi.fragment.SayHiFragment;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.notification.H5DialogFragment;
import com.app.user.account.AccountInfo;
import com.app.user.fansTag.MyTagFansFragment;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.welvilio.UpLiveWelviLioDialog;
import com.torrovex.video.chat.gamecenter.GameCenterDialog;
import com.torrovex.video.chat.gamecenter.GameCenterHelper;
import com.torrovex.video.chat.manager.entry.ILiveBottomEntryPresenter$ShowPopupWindowShowCallBack;
import com.torrovex.video.chat.presenter.sticker.up.StickerUpPresenter;
import com.torrovex.video.chat.sticker.StickerBoardFragment;
import com.torrovex.video.chat.sticker.StickerInfo;
import com.torrovex.video.chat.vcall.sevencontrol.NineVcallBaseControl$OnShareScreenDialogListener;
import anchorcard.AnchorCardRequest;
import entry.ExtraEntry;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatFraUpliveListener implements UpLiveWelviLioDialog.OnQuestionClickListener,
        MyTagFansFragment.OnFansItemClickListener, NineVcallBaseControl$OnShareScreenDialogListener,
        SayHiFragment.OnAvatarClickListener, StickerBoardFragment.StickerBoardListener,
        GameCenterDialog.OnItemClickListener, H5DialogFragment.OnNVIPToolsCallBack,
        ILiveBottomEntryPresenter$ShowPopupWindowShowCallBack {

    /**
     * Typed as Object, but every callback casts it to ChatFraUplive, so any other object fails
     * with ClassCastException at the first callback.
     */
    public final Object target;

    public ChatFraUpliveListener(Object target) {
        this.target = target;
    }

    @Override
    public void openPrivateChat(String json) {
        int defaultCode = ChatFraUplive.defaultCode;
        ChatFraBase fragment = (ChatFraUplive) this.target;
        try {
            // The user id, nickname and avatar keys come through StringDecoder. optString gives an
            // empty string for a missing key instead of throwing, so only malformed JSON stops the
            // page from opening.
            JSONObject object = new JSONObject(json);
            AccountInfo info = new AccountInfo();
            info.userId = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.nickname = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.avatarUrl = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            fragment.openPrivateChatPage(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChangeLayout() {
        int defaultCode = ChatFraUplive.defaultCode;
        ((ChatFraUplive) this.target).onStopScreenRecord(true);
    }

    @Override
    public void addSticker(StickerInfo info) {
        int defaultCode = ChatFraUplive.defaultCode;
        ChatFraBase fragment = (ChatFraUplive) this.target;
        StickerUpPresenter presenter = fragment.stickerUpPresenter;
        // Without a presenter the sticker is neither added nor reported, but the board event below
        // can still fire.
        if (presenter != null) {
            String stickerId = info.stickerId;
            presenter.addSticker(info.type, stickerId, info.imageUrl, info.description);
            int type = info.type;
            // Type 1102 posts a GiftViewUpdater with first argument 1 and type 1101 with 2, both
            // on ThreadHandlers. Any other type is added but not posted.
            if (type == 1102) {
                String liveId = fragment.liveId;
                String id = info.stickerId;
                String reportTag = ActionReporter.TAG;
                ThreadHandlers.post(new GiftViewUpdater(1, liveId, id, 2, 1));
            } else if (type == 1101) {
                String liveId = fragment.liveId;
                String id = info.stickerId;
                String reportTag = ActionReporter.TAG;
                ThreadHandlers.post(new GiftViewUpdater(2, liveId, id, 2, 1));
            }
        }
        // The EventHelper event is posted whenever a sticker board exists, whether or not a
        // presenter was present.
        if (fragment.stickerBoard != null) {
            EventHelper.post(ApolloKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    ApolloKeys.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void onItemClick(ExtraEntry entry) {
        int defaultCode = ChatFraUplive.defaultCode;
        GameCenterHelper helper = ((ChatFraUplive) this.target).gameCenterHelper;
        // With no game center helper the click is dropped; false is always passed as the second
        // dispatch argument.
        if (helper != null) {
            helper.dispatchItemClick(entry, false);
        }
    }

    @Override
    public void onQuestionClick(String url) {
        int defaultCode = ChatFraUplive.defaultCode;
        ((ChatFraUplive) this.target).showQuestionPage(url, false, false, null);
    }

    @Override
    public void onFansItemClick(String userId, String nickname, String avatarUrl, boolean wearingGiftCard) {
        int defaultCode = ChatFraUplive.defaultCode;
        ChatFraUplive fragment = (ChatFraUplive) this.target;
        // A fan wearing a gift card gets a toast instead of a user card.
        if (wearingGiftCard) {
            ToastUtils.show(fragment.activity, 0,
                    ResourceManager.getInstance().getString(R$string.live_room_user_wear_send_gift_card));
        } else {
            AnchorCardRequest request = AnchorCardRequest.create(userId, nickname, avatarUrl);
            // create may return null; source 4 is set only on a real request, and showUserCard
            // receives the null otherwise.
            if (request != null) {
                request.source = 4;
            }
            fragment.showUserCard(request);
        }
    }

    @Override
    public void onAvatarClick(String userId) {
        int defaultCode = ChatFraUplive.defaultCode;
        ChatFraUplive fragment = (ChatFraUplive) this.target;
        // The fromUid request goes straight to showUserCard with no source set, unlike the fans
        // path.
        fragment.showUserCard(AnchorCardRequest.fromUid(userId));
    }

    @Override
    public void onShowAudiencePopupWindowShowOrHide(boolean isShow, List data) {
        // the host's entry popup: its visible entries show in the game center dialog, which closes with it
        ChatFraUplive fragment = (ChatFraUplive) this.target;
        GameCenterHelper helper = fragment.gameCenterHelper;
        // Nothing happens when the fragment has no FragmentManager or its state is already saved,
        // because fragment transactions after state saving can throw. In that case the popup
        // changes and the dialog does not follow.
        if (helper != null && fragment.getFragmentManager() != null && !fragment.getFragmentManager().isStateSaved()) {
            if (isShow) {
                helper.showGameDialog(data);
            } else {
                helper.dismissDialog();
            }
        }
    }
}
