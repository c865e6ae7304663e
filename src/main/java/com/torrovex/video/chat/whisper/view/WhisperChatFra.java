/*
 * Hosts a one-to-one chat screen: peer header, follow hint, a pull-to-refresh message list in
 * reversed order, and an input bar with emoji popup, gift panel and paid-message mode. newInstance
 * packs source, peer, account and video into arguments; onViewCreated reads them, creates the
 * presenter, builds the adapter over the presenter's message list and user map, and starts
 * loading. The presenter drives the screen through the ChatView methods, each of which posts a
 * runnable to mainHandler. Listeners are attached in onStart and detached in onStop, while the
 * EventBus registration spans onCreate to onDestroy. Paid-message state sits in paidMessageInfo,
 * filled by the paid-info and free-count callbacks and read by the input listener and
 * refreshPaidState.
 */
package com.torrovex.video.chat.whisper.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.chatview.R$color;
import com.app.chatview.R$string;
import com.app.chatview.R$style;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.LetterRiskWarningMsg;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatRecyclerView;
import com.app.letter.view.emoji.EmjPopup;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.AppConfig;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.SoftKeyBoardHelper;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.whisper.adapter.WhisperChatAdapter;
import com.torrovex.video.chat.whisper.presenter.ChatPresenterImpl;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$ChatPresenter;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$ChatView;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnChatListener;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnInputListener;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$SOURCE;
import com.torrovex.video.chat.wordcheck.WordCheckManager;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class WhisperChatFra extends BaseFra implements WhisperContracts$ChatView {
    /**
     * Argument keys shared by newInstance and onViewCreated; because both sides use these
     * constants, each stored value is read back under the same key.
     */
    public static final String ARG_USER_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_ACCOUNT_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_SOURCE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_VIDEO_INFO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Peer, account and video from the arguments; userInfo's id is the one put into each system
     * warning this fragment sends.
     */
    public UserInfo userInfo;
    public AccountInfo accountInfo;
    public VideoDataInfo videoInfo;

    /**
     * Stays null when the arguments hold no user info, since no presenter is created then.
     */
    public WhisperContracts$ChatPresenter chatPresenter;

    public BaseImageView backView;
    public BaseImageView closeView;
    public BaseImageView followView;
    public LMTextView peerNameView;
    public LMCommonImageView peerAvatarView;
    public FrameLayout followHintLayout;
    public SwipeRefreshLayout refreshLayout;
    public LetterChatRecyclerView chatRecyclerView;
    public WhisperInputMethod inputMethod;
    public TextView mutedView;

    /**
     * Kept when the fragment has no arguments; otherwise replaced by the stored ordinal.
     */
    public WhisperContracts$SOURCE source = WhisperContracts$SOURCE.WHISPER;

    public WhisperChatAdapter chatAdapter;

    /**
     * Built in onCreateView over the input bar; the keyboard-open callback treats a null popup as
     * not showing.
     */
    public EmjPopup emjPopup;

    /**
     * Set by the host; while it is null, closeChatPage and the close button do nothing through it.
     */
    public WhisperContracts$OnChatListener chatListener;

    /**
     * Null until the first paid-info result creates it; refreshPaidState and payForMessage return
     * early while it is null.
     */
    public PaidMessageInfoMessage$Result paidMessageInfo;

    /**
     * The source is stored as its ordinal and read back with values()[ordinal], so reordering the
     * enum constants would map a stored ordinal, for example 1, to a different source.
     */
    public static WhisperChatFra newInstance(WhisperContracts$SOURCE source, UserInfo userInfo, AccountInfo accountInfo, VideoDataInfo videoInfo) {
        WhisperChatFra fra = new WhisperChatFra();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SOURCE, source.ordinal());
        bundle.putParcelable(ARG_USER_INFO, userInfo);
        bundle.putParcelable(ARG_ACCOUNT_INFO, accountInfo);
        bundle.putParcelable(ARG_VIDEO_INFO, videoInfo);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Unchecked cast: any object that is not a WhisperContracts$ChatPresenter throws
        // ClassCastException here.
        this.chatPresenter = (WhisperContracts$ChatPresenter) presenter;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive risk warnings; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against the
        // container.
        rootView = inflater.inflate(R$layout.fra_whisper_chat, null);
        backView = rootView.findViewById(R$id.img_back);
        closeView = rootView.findViewById(R$id.img_close);
        peerNameView = rootView.findViewById(R$id.txt_peer_name);
        peerAvatarView = rootView.findViewById(R$id.lm_letter_avatar);
        followView = rootView.findViewById(R$id.btn_follow);
        followHintLayout = rootView.findViewById(R$id.layout_follow_hint);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R$id.layout_refresh);
        chatRecyclerView = rootView.findViewById(R$id.whisper_chat_list_msg);
        inputMethod = rootView.findViewById(R$id.input_whisper);
        mutedView = rootView.findViewById(R$id.whisper_muted);

        // The popup anchors on the input bar and attaches to its edit text; the four listeners
        // keep the emoji button's icon in step with popup and keyboard state.
        emjPopup = EmjPopup.Builder.fromRootView(inputMethod)
                .setOnEmjPopupShownListener(new WhisperChatFra$4(this))
                .setOnEmjPopupDismissListener(new WhisperChatFra$3(this))
                .setOnSoftKeyboardOpenListener(new WhisperChatFra$2(this))
                .setOnSoftKeyboardCloseListener(new WhisperChatFra$1(this))
                .setKeyboardAnimationStyle(R$style.emj_fade_animation_style)
                .build(inputMethod.getEmjIconEditText());
        inputMethod.setEmjPopup(emjPopup);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Releases the keyboard helper, clears both input callbacks and closes the gift panel, so
        // the input bar no longer calls into this fragment after it is destroyed.
        if (inputMethod != null) {
            SoftKeyBoardHelper softKeyBoardHelper = inputMethod.keyBoardListener;
            if (softKeyBoardHelper != null) {
                softKeyBoardHelper.release();
            }
            inputMethod.sendCallback = null;
            inputMethod.onInputListener = null;
            inputMethod.toggleGiftPanel(false);
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The presenter's resources go with the view, while the presenter reference itself is
        // kept.
        if (chatPresenter != null) {
            chatPresenter.releaseRes();
        }
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name. Level 1
     * adds a type 54 message with the low alert text, level 2 a type 55 message with the high
     * alert text, and any other level adds nothing; a missing presenter or dead activity skips it
     * all.
     */
    public void onEventMainThread(LetterRiskWarningMsg msg) {
        if (chatPresenter == null || !isActivityAlive()) {
            return;
        }
        if (msg.level == 1) {
            LetterChatInfo chatInfo = new LetterChatInfo();
            chatInfo.userId = userInfo.userId;
            chatInfo.msgType = 54;
            chatInfo.content = ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.letter_chat_alert_low);
            chatPresenter.sendSysWarningMsg(chatInfo);
        } else if (msg.level == 2) {
            LetterChatInfo chatInfo = new LetterChatInfo();
            chatInfo.msgType = 55;
            chatInfo.content = ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.letter_chat_alert_high);
            chatInfo.userId = userInfo.userId;
            chatPresenter.sendSysWarningMsg(chatInfo);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        followHintLayout.setOnClickListener(new WhisperChatFra$7(this));

        backView.setOnClickListener(new WhisperChatFra$8(this));

        followView.setOnClickListener(new WhisperChatFra$9(this));

        closeView.setOnClickListener(new WhisperChatFra$10(this));

        refreshLayout.setOnRefreshListener(new WhisperChatFra$11(this));

        refreshLayout.setOnTouchListener(new WhisperChatFra$12(this));

        chatRecyclerView.addOnScrollListener(new WhisperChatFra$13(this));

        chatRecyclerView.setOnTouchEventCallBack(new WhisperChatFra$14(this));

        // The adapter and the input bar share the one inputListener; onStop removes it from both,
        // so input is handled only between start and stop.
        if (chatAdapter != null) {
            chatAdapter.inputListener = inputListener;
        }

        inputMethod.setOnInputListener(inputListener);
    }

    @Override
    public final void onStop() {
        super.onStop();

        if (chatAdapter != null) {
            chatAdapter.inputListener = null;
        }

        inputMethod.setOnInputListener(null);

        // Messages are marked read on every stop as well as when the view is created.
        chatPresenter.markMsgRead();

        inputMethod.toggleKeyboard(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            accountInfo = bundle.getParcelable(ARG_ACCOUNT_INFO);
            userInfo = bundle.getParcelable(ARG_USER_INFO);
            // A missing key reads as 0, which restores the first constant.
            source = WhisperContracts$SOURCE.values()[bundle.getInt(ARG_SOURCE)];
            videoInfo = bundle.getParcelable(ARG_VIDEO_INFO);

            // Without user info no presenter is created, and the getChatInfoList call below needs
            // one.
            if (userInfo != null) {
                // the presenter hands itself to this view through setPresenter
                new ChatPresenterImpl(this, userInfo, accountInfo, videoInfo, new WhisperChatFra$5(this));
            }
        }

        chatRecyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Reverse layout puts adapter position 0 at the bottom with later positions above it, so
        // the first list entry sits next to the input bar.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(false);
        chatRecyclerView.setLayoutManager(layoutManager);
        List<LetterChatInfo> chatInfoList = chatPresenter.getChatInfoList();
        Map<String, UserInfo> userInfoMap = chatPresenter.getUserInfoMap();
        FragmentActivity hostActivity = getHostActivity();
        WhisperChatAdapter adapter = new WhisperChatAdapter();
        // The adapter starts without an input listener; onStart, which runs after this method,
        // attaches it.
        adapter.inputListener = null;
        adapter.messages = chatInfoList;
        adapter.userInfos = userInfoMap;
        adapter.activity = hostActivity;
        adapter.handler = mainHandler;
        adapter.videoInfo = videoInfo;
        ResourceManager.getInstance().getColor(R$color.chat_msg_trans_text_color);
        chatAdapter = adapter;
        adapter.blockadeListener = new WhisperChatFra$6(this);

        chatRecyclerView.setAdapter(chatAdapter);

        peerNameView.setAppText(chatPresenter.getPeerInfo().nickname);
        // The avatar is hidden when the peer has no avatar URL instead of showing an empty image.
        if (!TextUtils.isEmpty(chatPresenter.getPeerInfo().avatarUrl)) {
            peerAvatarView.displayImage(-1, chatPresenter.getPeerInfo().avatarUrl);
            peerAvatarView.setVisibility(View.VISIBLE);
        } else {
            peerAvatarView.setVisibility(View.GONE);
        }
        chatPresenter.markMsgRead();
        chatPresenter.loadMoreMsg();
        chatPresenter.queryPeerInfo();

        inputMethod.setPresenter(chatPresenter);
        inputMethod.setParentFra(this);

        // Paid settings and free quota are fetched only for peers with typeCode 1 while
        // AppConfig.isFingerprintOn() is true; otherwise paidMessageInfo stays null and
        // refreshPaidState never changes the input bar.
        if (AppConfig.isFingerprintOn() && userInfo != null && userInfo.typeCode == 1) {
            chatPresenter.getPaidMessageInfo(new PaidMessageInfoCallback(this));
            chatPresenter.queryFreeNum(new WhisperChatFra$26(this));
        }

        if (videoInfo != null && inputMethod != null) {
            inputMethod.setVideoInfo(videoInfo);
        }

        // A muted account sees the muted label in place of the input bar, so it has no way to
        // type.
        if (AccountManager2.instance.getCurrentAccount().isMuted()) {
            inputMethod.setVisibility(View.GONE);
            mutedView.setVisibility(View.VISIBLE);
        } else {
            inputMethod.setVisibility(View.VISIBLE);
            mutedView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void refreshMsgList() {
        // Each ChatView callback here only posts work to mainHandler, so the presenter may call
        // them from any thread and the view changes run on the handler's thread.
        mainHandler.post(new WhisperChatFra$15(this));
    }

    @Override
    public final void refreshLatestMsg() {
        mainHandler.post(new WhisperChatFra$16(this));
    }

    @Override
    public final void refreshSingleMsg(final int index) {
        mainHandler.post(new WhisperChatFra$17(this, index));
    }

    @Override
    public final void refreshUserInfo() {
        mainHandler.post(new WhisperChatFra$22(this));
    }

    @Override
    public final void peerInfoLoadComplete() {
        mainHandler.post(new WhisperChatFra$18(this));
    }

    @Override
    public final void followPeerComplete(final boolean isSuc) {
        mainHandler.post(new WhisperChatFra$19(this, isSuc));
    }


    @Override
    public final void refreshTranslateText(final LetterChatInfo info) {
        mainHandler.post(new WhisperChatFra$23(this, info));
    }

    /**
     * Reports the source, peer and first message in the list, or null for an empty or missing
     * list; does nothing without both a listener and a presenter.
     */
    public final void closeChatPage() {
        if (chatListener != null && chatPresenter != null) {
            List<LetterChatInfo> letterChatInfoList = chatPresenter.getChatInfoList();
            LetterChatInfo chatInfo = null;
            if (letterChatInfoList != null && letterChatInfoList.size() != 0) {
                chatInfo = letterChatInfoList.get(0);
            }
            chatListener.closeChatPage(source, chatPresenter.getPeerInfo(), chatInfo);
        }
    }

    /**
     * Pay mode shows the price only while paid messaging shows and fans mode is off; otherwise the
     * bar returns to free mode with the say-something hint. Example: show true, fans false, price
     * "10" gives pay mode showing "10".
     */
    public final void refreshPaidState() {
        if (inputMethod == null || paidMessageInfo == null) return;
        if (this.paidMessageInfo.isShow() && !this.paidMessageInfo.isFansMode()) {
            inputMethod.setMessageNeedPay(true);
            inputMethod.setPaidContent(this.paidMessageInfo.getPrice());
        } else {
            inputMethod.setMessageNeedPay(false);
            inputMethod.setPaidContent(ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.say_something));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without an input bar or gift panel the result is handled only by the base class.
        if (inputMethod != null) {
            // 将Activity onActivityResult回调分发至子Fragment
            if (inputMethod.getGiftPanelFra() != null) {
                inputMethod.getGiftPanelFra().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Charges for a message before it is sent. Each guard below ends the attempt without sending
     * anything: no peer, no message, a peer whose typeCode is not 1, a dead activity, no price, a
     * blocked word or no presenter. For a text message onEditDone has already returned, so a
     * failed guard means the text is not sent.
     */
    public final void payForMessage(BaseMsg baseMsg) {
        if (userInfo == null) {
            return;
        }

        if (baseMsg == null) {
            return;
        }

        if (userInfo.typeCode != 1) {
            return;
        }

        if (!isActivityAlive()) {
            return;
        }

        if (paidMessageInfo == null || TextUtils.isEmpty(paidMessageInfo.getPrice())) {
            return;
        }

        String content = baseMsg.content;
        // A blocked word shows a toast and nothing is charged.
        if (WordCheckManager.getInstance().isBlocked(content, "")) {
            ToastUtils.showToast(activity, Toast.LENGTH_SHORT,
                    ResourceManager.getInstance().getString(com.app.live.uicommon.R$string.upgrade_words_consored));
            return;
        }

        if (chatPresenter == null) {
            return;
        }
        // ResultHandler kind 0 carries the message for the charge result.
        chatPresenter.payForMessage(content, userInfo.userId, paidMessageInfo.getPrice(),
                new ResultHandler(this, baseMsg, 0));
    }

    /**
     * One listener instance is created with the fragment and shared by the adapter and the input
     * bar from onStart to onStop.
     */
    public final WhisperContracts$OnInputListener inputListener = new WhisperChatFra$20(this);

    /** The page's activity, for the presenter's login guide. */
    @Override
    public final Activity getMyActivity() {
        return getHostActivity();
    }

    /**
     * Turns a failed send or charge response into a toast. obj must be a JSON string: anything
     * else fails the cast and the exception is only printed. Known error numbers pick a message,
     * 10044 also updates the price and show flag from the nested object before asking for a
     * resend, and unknown numbers produce no toast.
     */
    public final void handleSendResult(Object obj) {
        try {
            JSONObject jsonRet = new JSONObject((String) obj);
            int errno = jsonRet.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String msg = "";
            switch (errno) {
                case 688:
                    msg = ResourceManager.getInstance().getString(R$string.market_buy_content_money);
                    break;
                case 10047:
                    msg = ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_self);
                    break;
                case 50800:
                    msg = ResourceManager.getInstance().getString(R$string.risk_freeze);
                    break;
                case 50802:
                    msg = ResourceManager.getInstance().getString(R$string.risk_other);
                    break;
                case 10044:
                    if (paidMessageInfo != null) {
                        JSONObject payInfo = jsonRet.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (payInfo != null) {
                            int price1 = payInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            paidMessageInfo.setPrice(String.valueOf(price1));
                            paidMessageInfo.setShow(payInfo.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                        }
                    }
                    msg = ResourceManager.getInstance().getString(R$string.paid_letter_price_is_change_send_again);
                    break;
                case 10045:
                    msg = ResourceManager.getInstance().getString(R$string.upgrade_words_consored);
                    break;
                default:
                    break;
            }

            final String toastMsg = msg;
            // The toast is posted because this may run on whichever thread delivered the result;
            // an empty message skips it.
            mainHandler.post(() -> {
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtils.showToast(activity, Toast.LENGTH_SHORT, toastMsg);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void refreshGiftMsg(Object respone, boolean result, int outerErrorCode) {
        // Captures response, success flag and error code for WhisperChatFra$21, which routes them
        // on mainHandler.
        mainHandler.post(new WhisperChatFra$21(this, respone, result, outerErrorCode));
    }
}
