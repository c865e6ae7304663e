/*
 * Runs the chat input bar of a live room: the text field, send button, danmaku switch, emoji popup
 * toggle, fans-tag chip and fans board, a world-message editor, and a horizontal strip of admin
 * quick messages. The field inputMode holds the bar's state, and setInputMode moves it between
 * idle, normal typing (soft keyboard shown), fans board and keyboard states, calling hideKeyboard,
 * showSoftInput, refreshInputViews and refreshAdminMsgList. Backgrounds, the switch icon, text
 * colour and hint are recomputed from danmakuOn, transparentMode, worldMode, the danmaku
 * listener's free value and the bag manager's stored value. Views are bound in onViewCreated, so
 * the view methods expect it to have run, and init must be called to get the resize listener that
 * turns player scrolling on and off. Sends go to normalSendListener or danmakuSendListener
 * depending on danmakuOn, and emoji popup events reach roomEmojiListener through
 * EmojiListenerAdapter.
 */
package com.torrovex.video.chat.emoji;


import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exchange.ExchangeItem;
import app.exchange.RoomExchange;
import app.live.ui.LiveRoomCallback;
import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.IconMessage;
import com.app.letter.view.adapter.AdminInputMsgListAdapter;
import com.app.letter.view.adapter.AdminMsgListAdapter;
import com.app.letter.view.emoji.EmjPopup;
import com.app.letter.view.emoji.listener.OnEmojiPopupDismissListener;
import com.app.letter.view.emoji.listener.OnEmojiPopupShownListener;
import com.app.letter.view.emoji.listener.OnKeyboardCloseListener;
import com.app.letter.view.emoji.listener.OnKeyboardOpenListener;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.fansTag.FansBoardView;
import com.app.user.fansTag.FansTagView;
import com.app.user.fansTag.MyFansTagUtil;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.CustomConstraintLayout;
import com.torrovex.video.chat.emoji.view.GradientRoundRectDrawable;
import com.torrovex.video.chat.emoji.view.WorldMsgInputView;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.live.lmaimode.view.AIModeShortCutMsgView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Most state lives in public fields that the hosting chat screen sets directly. The null checks
 * spread through the methods let them run before or between view bindings, though several methods
 * also touch views without checking.
 */
public class MsgInputFragment extends BaseFra implements View.OnClickListener {

    // RecyclerView
    public RecyclerView adminMsgRecycler = null;
    /**
     * Created in onViewCreated. Its items list is the same list that refreshAdminMsgList clears
     * and refills in place, so that method must not run before the view exists.
     */
    public AdminInputMsgListAdapter adminMsgAdapter;
    public static final int initialMode = 0;
    /**
     * Values of inputMode. setInputMode moves between them, and isInputShowing treats every value
     * other than idle as an open input.
     */
    private static final int INPUT_MODE_IDLE = 0;
    private static final int INPUT_MODE_NORMAL_MSG = 1;
    private static final int INPUT_MODE_FANS_BOARD = 2;
    private static final int INPUT_MODE_KEYBOARD = 3;
    public int inputMode = INPUT_MODE_IDLE;
    /**
     * Built lazily by the first showEmojiPopup call and null until then. onDestroy strips its
     * references and sets it back to null.
     */
    public EmjPopup emojiPopup;
    public View inputArea;
    // 清流弹幕开关
    public boolean danmakuOn = false;
    public BaseImageView thinkLeafImage;
    public CheckBox danmakuSwitchBox;
    /**
     * Time in milliseconds of the last accepted danmaku switch click. onClick ignores a new click
     * that arrives less than 500 ms after it.
     */
    public long lastToggleTime = 0;
    public LowMemImageView emojiToggleView;
    public LMEditText inputEditText;
    public LMTextView sendButton;
    public WorldMsgInputView worldMsgInputView;

    /**
     * Runs on send while danmakuOn is false, from both the send button and the keyboard's send
     * action, with sendButton passed as the clicked view.
     */
    public View.OnClickListener normalSendListener;

    /**
     * Runs on send while danmakuOn is true. The text is kept afterwards unless the field is empty.
     */
    public View.OnClickListener danmakuSendListener;
    public View fansTagViewLayout;

    public FansTagView fansTagView;

    public FrescoImageWarpper fansTagDefault;

    public FansBoardView fansBoardView;

    /**
     * Set by init. toggleDanmaku pauses its video when danmaku is switched on while the bar is
     * idle.
     */
    public ChatFraSdk chatSdk;

    public View emojiInputLayout;
    public View inputAreaLayout;
    /**
     * Updated by onConfigurationChanged. refreshInputViews restores a hidden send button only
     * while this equals PORTRAIT_MODE.
     */
    public int portraitMode = PORTRAIT_MODE;
    private static final int PORTRAIT_MODE = 1;
    private static final int NONE_PORTRAIT_MODE = 0;
    /**
     * When active, refreshInputViews shows worldMsgInputView in place of inputArea, and the soft
     * keyboard targets the world editor's text field. Entering idle input mode resets it.
     */
    public int worldMode = WORLD_MODE_IDLE;
    private static final int WORLD_MODE_IDLE = 0;
    private static final int WORLD_MODE_ACTIVE = 1;

    /**
     * Read only in onViewCreated to show or hide the fans-tag layout, so it has to be set before
     * the view is created.
     */
    public boolean fansTagVisible;
    /**
     * Set through init. When false, onViewCreated hides the whole emoji input layout right after
     * binding it.
     */
    public boolean keepInputVisible;
    public int selectedIndex = 0;

    public View fansBoardLine;
    /**
     * When true, EmojiListenerAdapter.getHostId reports the signed-in user's id instead of hostId.
     */
    public boolean useSelfHostId;
    public WorldMsgInputView.WorldMsgListener worldMsgListener;
    public IRoomEmojiListener roomEmojiListener;
    public LiveRoomCallback chatFragment;
    // 主播id
    public String hostId;
    // videoId
    public String roomVid;
    /**
     * When true, each showEmojiPopup call puts one randomly chosen quick-speech entry into the AI
     * shortcut view.
     */
    public boolean showAiShortcut = false;
    public AIModeShortCutMsgView aiShortcutView;
    public TextView.OnEditorActionListener editorActionListener;

    /**
     * onSwitch receives the new state after every toggle. getDanmakuFree feeds the styling code:
     * the values 175 and 176 select dedicated styles, and any positive value selects the free
     * hint.
     */
    public static interface DanmakuSwitchListener {
        void onSwitch(boolean danmakuOn);

        int getDanmakuFree();
    }

    public DanmakuSwitchListener danmakuSwitchListener;

    /**
     * Registered with MyFansTagUtil's listener list in onViewCreated and removed in onDestroy.
     * Callbacks that arrive after the host activity is gone are dropped.
     */
    public final MyFansTagUtil.MyFansTagDataListener fansTagDataListener = new MyFansTagUtil.MyFansTagDataListener() {
        @Override
        public void onMyFansTagDataChange() {
            if (!isActivityAlive()) {
                return;
            }
            refreshFansTag();
        }
    };
    /**
     * Supplies the admin quick messages. When it is null, refreshAdminMsgList hides and empties
     * the strip.
     */
    public AdminInputMsgCallBack adminInputCallBack;

    /**
     * Removes every "\n" and then trims the ends. For example " hi\nthere " becomes "hithere". A
     * null input is returned unchanged.
     */
    public static String trimMessage(String src) {
        if (src != null) {
            // 去掉line break
            return src.replace("\n", "").trim();
        }
        return src;
    }

    /**
     * Picks the switch icon, the leaf image visibility and the input background in priority order:
     * first the listener's free value, then the bag's stored int, then account state. A final
     * transparent-mode step overrides the background. It needs danmakuSwitchBox, thinkLeafImage
     * and inputAreaLayout already bound.
     */
    public final void applyDanmakuBackground() {
        // With no listener, free is 0. That matches neither 175 nor 176, so the bag value decides
        // the style.
        int free = danmakuSwitchListener == null ? 0 : danmakuSwitchListener.getDanmakuFree();
        if (free == 175) {
            danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
            thinkLeafImage.setVisibility(View.GONE);
            inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_valentine1_danmaku);
        } else if (free == 176) {
            danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
            thinkLeafImage.setVisibility(View.GONE);
            inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_valentine2_danmaku);
        } else {
            int danmuLevel = BagManager.getInstance().getIntValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            StringDecoder.decode(KeyedValueHelpers.buildKey("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

            if (danmuLevel == 3003) {
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_vip_danmaku);
                danmakuSwitchBox.setButtonDrawable(R.drawable.vip_live_input_barrage_open);
                thinkLeafImage.setVisibility(View.GONE);

            } else if (danmuLevel == 3020) {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                thinkLeafImage.setVisibility(View.GONE);
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_lv9_danmaku);

            } else if (danmuLevel == 3030) {

                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                thinkLeafImage.setVisibility(View.GONE);
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_lv100_danmaku);

            } else if (danmuLevel == 3050) {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                thinkLeafImage.setVisibility(View.GONE);
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_lv115_danmaku);

            } else if (danmuLevel == 3040) {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                thinkLeafImage.setVisibility(View.GONE);
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_fans_danmaku);

            } else if (danmuLevel == 0
                    || danmuLevel == 3010) {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_colorful);
                thinkLeafImage.setVisibility(View.GONE);
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_danmaku);
            } else if (danmuLevel == 3060) {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                thinkLeafImage.setVisibility(View.GONE);
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_artifact_danmaku);
            } else if (danmuLevel == 1401) {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                thinkLeafImage.setVisibility(View.GONE);
                List<Integer> list = BagManager.getInstance().getCustomColor().getBgColors();
                // The gradient is sized from the layout's current width and height. Before the
                // first layout pass both are 0.
                int w = inputAreaLayout.getWidth();
                int h = inputAreaLayout.getHeight();
                GradientRoundRectDrawable drawableGroup =
                        new GradientRoundRectDrawable(w, h, list);
                inputAreaLayout.setBackground(drawableGroup);
            } else {
                // Any other stored value falls back to account state: a finished task gives the
                // VIP style, otherwise bit flag 2 of bannerUrl2 gives the lv9 style, otherwise
                // free == 1 gives the plain bar.
                if (AccountManager2.INSTANCE.getCurrentAccount().isTaskDone()) {
                    inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_vip_danmaku);
                    danmakuSwitchBox.setButtonDrawable(R.drawable.vip_live_input_barrage_open);
                    thinkLeafImage.setVisibility(View.GONE);
                } else {
                    String myVipId = AccountManager2.INSTANCE.getCurrentAccount().bannerUrl2;
                    if (AccountInfo.hasBitFlag(2, myVipId)) {
                        danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                        thinkLeafImage.setVisibility(View.GONE);
                        inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_lv9_danmaku);
                    } else {
                        if (free == 1) {
                            danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_colorful);
                            if (transparentMode) {
                                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg);
                            } else {
                                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_1);
                            }
                            thinkLeafImage.setVisibility(View.GONE);
                        } else {
                            danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_colorful);
                            thinkLeafImage.setVisibility(View.GONE);
                            inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_danmaku);
                        }
                    }
                }
            }
        }
        // This runs last, so in transparent mode it replaces whatever background was chosen above.
        // For free values 175 and 176 it also swaps the icon back to the colourful one.
        if (transparentMode) {
            if (free == 175 || free == 176) {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_colorful);
            }
            inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg);
        }
    }

    /**
     * Set through setTransparentMode. Every background path in this class checks it to choose
     * between chat_edittext_bg and chat_edittext_bg_1.
     */
    public boolean transparentMode = false;

    public final void setInputMode(int inputMode) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AnchorSubJsonUtils.appendIntWithKey(inputMode, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
        // A repeated request for the current mode does nothing. For example, tapping the text
        // field again while in normal mode does not ask for the keyboard a second time.
        if (this.inputMode == inputMode) {
            return;
        }

        // Requests made while the fragment is not attached are dropped, and inputMode stays as it
        // was.
        if (!isAdded()) {
            return;
        }

        switch (inputMode) {
            // Idle closes everything: the keyboard, world mode and the fans board. It restores the
            // danmaku or plain background, and passes false so the admin strip is always hidden.
            case INPUT_MODE_IDLE:
                //input mode
                hideKeyboard();
                this.inputMode = INPUT_MODE_IDLE;
                worldMode = WORLD_MODE_IDLE;
                if (danmakuOn) {
                    applyDanmakuBackground();
                } else {
                    if (transparentMode) {
                        inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg);
                    } else {
                        inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_1);
                    }
                }
                selectedIndex = 0;
                // 关掉粉丝勋章列表
                if (fansBoardView != null) {
                    fansBoardView.setVisibility(View.GONE);
                }
                // 更新recycler 显示
                refreshAdminMsgList(false);
                break;
            // The hint and colour are refreshed before the keyboard request. The request itself is
            // delayed 100 ms by showSoftInput, so inputMode is already 1 when the keyboard
            // appears.
            case INPUT_MODE_NORMAL_MSG:
                //normal input mode
                updateHintAndTextColor();
                if (worldMode == WORLD_MODE_ACTIVE && worldMsgInputView != null) {
                    showSoftInput(worldMsgInputView.getEditText());
                } else {
                    showSoftInput(inputEditText);
                }
                this.inputMode = INPUT_MODE_NORMAL_MSG;
                refreshInputViews();
                MyFansTagUtil.getInstance().sendPurchase(hostId,roomVid);
                break;

            // Hides the keyboard so the fans board can take its place, and passes false so the
            // admin strip is hidden while the board is open.
            case INPUT_MODE_FANS_BOARD:
                hideKeyboard();
                this.inputMode = INPUT_MODE_FANS_BOARD;
                // 打开粉丝勋章列表
                if (fansBoardView != null) {
                    fansBoardView.setVisibility(View.VISIBLE);
                }

                // 更新recycler 显示
                refreshAdminMsgList(false);
                break;
            // Restores the input views, then toggles the emoji popup if it has been built. Nothing
            // happens to the popup if showEmojiPopup has not run yet.
            case INPUT_MODE_KEYBOARD:
                this.inputMode = INPUT_MODE_KEYBOARD;
                refreshInputViews();

                if (emojiPopup != null) {
                    emojiPopup.toggle();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the strip only when onAnimEnd is true, the callback exists, isShowRecy returns true
     * and the list is non-empty. Otherwise it hides the strip and empties it. Idle and fans-board
     * modes pass false, so there only refreshInputViews can reveal it.
     */
    public final void refreshAdminMsgList(boolean onAnimEnd) {
        if (!onAnimEnd || adminInputCallBack == null || !adminInputCallBack.isShowRecy() || adminInputCallBack.getAdminInputMsgList() == null || adminInputCallBack.getAdminInputMsgList().size() <= 0) {
            adminMsgRecycler.setVisibility(View.GONE);
            adminMsgAdapter.items.clear();
            adminMsgAdapter.notifyDataSetChanged();
        } else {
            adminMsgRecycler.setVisibility(View.VISIBLE);
            List<AdminMsgListAdapter.MsgItem> msgList = adminInputCallBack.getAdminInputMsgList();
            ArrayList<AdminMsgListAdapter.MsgItem> items = adminMsgAdapter.items;
            items.clear();
            // 去重后填充
            for (int i = 0; i < msgList.size(); i++) {
                if (!items.contains(msgList.get(i))) {
                    items.add(msgList.get(i));
                }
            }
            adminMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows either the world editor or the normal input area, restyles the normal bar, always
     * closes the fans board, then lets the admin strip appear if it has data.
     */
    public final void refreshInputViews() {
        if (worldMode == WORLD_MODE_ACTIVE) {
            if (inputArea != null) {
                inputArea.setVisibility(View.GONE);
            }
            if (worldMsgInputView != null) {
                worldMsgInputView.setVisibility(View.VISIBLE);
            }
        } else {
            if (inputArea != null) {
                inputArea.setVisibility(View.VISIBLE);
            }
            if (worldMsgInputView != null) {
                worldMsgInputView.setVisibility(View.GONE);
            }
            
            // 清流弹幕开关
            if (danmakuOn) {
                applyDanmakuBackground();
            } else {
                if (inputAreaLayout != null) {
                    if (transparentMode) {
                        inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg);
                    } else {
                        inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_1);
                    }
                }
            }
            // The send button reappears only in portrait. setTransparentMode hides it, and in
            // landscape it stays hidden.
            if(sendButton != null){
                if (sendButton.getVisibility() == View.GONE) {

                    if (portraitMode == PORTRAIT_MODE) {
                        sendButton.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
        if (fansBoardView != null) {
            fansBoardView.setVisibility(View.GONE);
        }

        refreshAdminMsgList(true);
    }

    /**
     * Returns "" when the fragment is detached or the field is unbound. Otherwise it returns the
     * text passed through trimMessage.
     */
    public final String getInputText() {
        if (isAdded() && inputEditText != null) {
            String text = inputEditText.getText().toString();
            if (!useSelfHostId && !TextUtils.isEmpty(text)) {
                return trimMessage(text);
            }
            return trimMessage(text);
        }
        return "";
    }

    /**
     * Also resets the hint and text colour. Any exception, such as a missing host activity, is
     * printed and swallowed, so callers continue as if the keyboard were hidden.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            updateHintAndTextColor();
            imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final boolean isInputShowing() {
        return inputMode != INPUT_MODE_IDLE;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 2 is Configuration.ORIENTATION_LANDSCAPE. Every other orientation counts as portrait.
        if (newConfig.orientation == 2) {
            portraitMode = NONE_PORTRAIT_MODE;
        } else {
            portraitMode = PORTRAIT_MODE;
        }
    }

    public boolean checkBoxVisible = true;

    /**
     * keepInputVisible is read in onViewCreated, so init must come before the view is created for
     * it to take effect. The resize listener is attached here and nowhere else.
     */
    public final void init(ChatFraSdk fragment, CustomConstraintLayout listenerLayoout, boolean value) {
        this.chatSdk = fragment;
        this.keepInputVisible = value;

        listenerLayoout.setOnResizeListener(new CustomConstraintLayout.OnResizeListener() {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh) {

                FragmentActivity baseAct = getHostActivity();
                if (baseAct == null) {
                    return;
                }
                // Only acts inside LiveVideoPlayerActivity. A shrinking height is read as the
                // keyboard rising and disables player scrolling, a growing height re-enables it,
                // and an equal height changes nothing.
                if (baseAct instanceof LiveVideoPlayerActivity) {
                    LiveVideoPlayerFragment frag = ((LiveVideoPlayerActivity) baseAct).playerFragment;
                    if (frag == null) {
                        return;
                    }

                    //键盘升起
                    if (h < oldh) {
                        frag.setScrollEnabled(false);
                    }

                    //键盘落下
                    if (h > oldh) {
                        frag.setScrollEnabled(true);
                    }

                }

            }
        });
    }

    /**
     * Starts from dark text on every call, so a colour set by an earlier danmaku style does not
     * carry over. With danmaku off only the plain hint is set.
     */
    public final void updateHintAndTextColor() {

        if (inputEditText == null) return;

        inputEditText.setTextColor(0xFF171717);
        //非弹幕
        if (!danmakuOn) {
            inputEditText.setAppHint(R.string.chat_hint);

        } else {
            int free = danmakuSwitchListener == null ? 0 : danmakuSwitchListener.getDanmakuFree();
            // The free styles 175 and 176 use white text. Otherwise the stored bag value picks the
            // colour, and values not listed keep the dark default.
            if (free == 175 || free == 176) {
                inputEditText.setTextColor(0xffffffff);
            } else {
                int myDanmaku = BagManager.getInstance().getIntValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringDecoder.decode(KeyedValueHelpers.buildKey("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

                if (myDanmaku == 3030) {
                    inputEditText.setTextColor(0xFF171717);
                } else if (myDanmaku == 3060) {
                    inputEditText.setTextColor(0xFF8D4C0E);
                } else if (myDanmaku == 1401) {
                    if (BagManager.getInstance().getCustomColor() != null) {
                        inputEditText.setTextColor(BagManager.getInstance().getCustomColor().getTextColor());
                    }
                }
            }
            // Any positive free value uses the free hint. Otherwise the hint is formatted with
            // GiftsListManagerV2's pageSize.
            if (free > 0) {
                inputEditText.setAppHint(R.string.danmaku_hint_free);
            } else {
                String str = ResourceManager.getInstance().formatString(R.string.danmaku_hint, Integer.valueOf(GiftsListManagerV2.getInstance().pageSize));
                inputEditText.setAppHint(str);
            }
        }
    }

    /**
     * A null text is ignored and the current text stays. The admin strip's item click uses this to
     * fill the field.
     */
    public final void setInputText(String text) {
        if (inputEditText != null) {
            if (text != null) {
                inputEditText.setText(text);
            }
        }
    }

    /**
     * Switching transparency off restores the dialog background and the divider line, but not the
     * send button. refreshInputViews brings that back, in portrait only.
     */
    public final void setTransparentMode(boolean boo) {
        transparentMode = boo;
        if (emojiInputLayout != null) {
            if (transparentMode) {
                emojiInputLayout.setBackgroundResource(R.drawable.transparent_drawable);
            } else {
                emojiInputLayout.setBackgroundResource(R.drawable.letter_act_dialog_title_bg);
            }
        }

        if (fansBoardLine != null) {
            fansBoardLine.setVisibility(transparentMode ? View.GONE : View.VISIBLE);
        }

        if (transparentMode) {
            if (inputAreaLayout != null) {
                inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg);
            }
            if (sendButton != null) {
                if (sendButton.getVisibility() == View.VISIBLE) {
                    sendButton.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * Applies the visibility when the layout is bound and then writes a log entry, so a call made
     * before onViewCreated only logs.
     */
    public final void setEmojiInputVisible(int visiable) {
        if (emojiInputLayout != null) {
            emojiInputLayout.setVisibility(visiable);
        }

        String infoStr = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder v = new StringBuilder();
        androidx.work.impl.workers.a_2.q(visiable, "", "", StringDecryptor.decrypt("", ""), v);
        KeyedValueHelpers.appendKey("", "", StringDecryptor.decrypt("", ""), v);
        BeamDataUtils.logVisibilityChange(StringDecoder.decode(emojiInputLayout == null ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), infoStr, v);
    }

    /**
     * @brief 设置是否显示清流弹幕复选框按钮
     */
    public final void setCheckBoxVisible(boolean visible) {
        // The flag is stored so onViewCreated can apply it to a switch created later. The 6 dp
        // left margin is set whether the switch is shown or hidden.
        checkBoxVisible = visible;
        if (danmakuSwitchBox != null) {
            danmakuSwitchBox.setVisibility(checkBoxVisible ? View.VISIBLE : View.GONE);
        }
        if (inputEditText != null && inputEditText.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) inputEditText.getLayoutParams()).leftMargin = DisplayUtils.dipToPxRounded(6);
        }
    }


    /**
     * isShowRecy and a non-empty getAdminInputMsgList together decide whether refreshAdminMsgList
     * shows the strip.
     */
    public static interface AdminInputMsgCallBack {
        boolean isShowRecy();

        List<AdminMsgListAdapter.MsgItem> getAdminInputMsgList();
    }

    /**
     * Receives the emoji popup's events through EmojiListenerAdapter. showEmojiEntry is read once,
     * when the popup is first built.
     */
    public interface IRoomEmojiListener {
        boolean hasUploadAdmin();

        // 表情点击
        void onEmojiClick(ExchangeItem exchangeItems);

        // app_emojio 表情兑换
        void onAEUploadClick(RoomExchange item);

        // 上传表情按钮
        void onUploadClick();


        // app_emojio 单独购买
        void buyUploadTimes(RoomExchange roomExchange);

        // 二次确认弹窗处理
        void confirmDialog(boolean confirm);

        // 是否有搞笑表情解锁
        boolean hasUnlockFunnyEmoji();

        // 开启搞笑表情
        void onFunnyEmojiLockedClick();

        boolean showEmojiEntry();

        void subscribeAnchor();
    }

    /**
     * Focuses the view at once and posts the keyboard request 100 ms later on mainHandler, so the
     * popup or layout can settle first. It does nothing when the fragment is detached or has no
     * activity, and failures inside the delayed request are logged, not thrown.
     */
    public final void showSoftInput(final View view) {
        if (!isAdded()) {
            return;
        }
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        view.requestFocus();
        mainHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                                        } catch (Exception ex) {
                                            BeamDataUtils.logResolvedError("", "", StringDecryptor.decrypt("", ""));
                                        }
                                    }
                                }
                , 100);
    }


    /**
     * The listener hears the new state before the bar is restyled. A detached fragment ignores the
     * toggle entirely.
     */
    public final void toggleDanmaku() {
        if (isAdded()) {
            danmakuOn = !danmakuOn;
            if (danmakuSwitchListener != null) {
                danmakuSwitchListener.onSwitch(danmakuOn);
            }
            if (danmakuOn) {
                applyDanmakuBackground();
                // Video is paused only when danmaku is switched on while the bar is idle, not
                // during typing.
                if (inputMode == INPUT_MODE_IDLE && chatSdk != null) {
                    chatSdk.pauseVideo();
                }

                updateHintAndTextColor();
            } else {
                danmakuSwitchBox.setButtonDrawable(R.drawable.live_chat_horn_on_normal);
                updateHintAndTextColor();
                if (inputAreaLayout != null) {
                    if (transparentMode) {
                        inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg);
                    } else {
                        inputAreaLayout.setBackgroundResource(R.drawable.chat_edittext_bg_1);
                    }
                    thinkLeafImage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Does nothing unless both chip views are bound. The chip shows the usable card found by
     * MyFansTagUtil or the default image, and the board is rebuilt as pages of 4 cards with one
     * indicator dot per page.
     */
    public final void refreshFansTag() {
        if (!(fansTagDefault == null || fansTagView == null)) {
            IconMessage iconMessage = MyFansTagUtil.getInstance().findUsableCard();
            if (iconMessage == null) {
                fansTagDefault.setVisibility(View.VISIBLE);
                fansTagView.setVisibility(View.GONE);
            } else {
                fansTagDefault.setVisibility(View.GONE);
                fansTagView.setVisibility(View.VISIBLE);

                // The tag view is fixed at 36 dp high and measured before binding, so bindTag sees
                // its final height.
                int height = DisplayUtils.dipToPxRounded(36);
                ViewGroup.LayoutParams params = fansTagView.getLayoutParams();
                params.height = height;
                fansTagView.measure(LinearLayout.LayoutParams.WRAP_CONTENT, height);
                fansTagView.bindTag(iconMessage);
            }
            FansBoardView boardView = fansBoardView;
            if (boardView != null) {
                ArrayList pageList = boardView.pageList;
                pageList.clear();
                ArrayList<IconMessage> cards = MyFansTagUtil.getInstance().cards;
                if (cards != null && !cards.isEmpty()) {
                    boardView.emptyView.setVisibility(View.GONE);
                    boardView.recyclerView.setVisibility(View.VISIBLE);
                    ArrayList<IconMessage> allCards = MyFansTagUtil.getInstance().cards;
                    if (allCards != null && !allCards.isEmpty()) {
                        // 查找正在佩戴的勋章
                        IconMessage wearingCard = null;
                        Iterator<IconMessage> iterator = allCards.iterator();
                        while (iterator.hasNext()) {
                            IconMessage card = iterator.next();
                            if (card.isActive()) {
                                wearingCard = card;
                                break;
                            }
                        }
                        if (wearingCard != null) {
                            boardView.wearingLayout.setVisibility(View.VISIBLE);
                            boardView.noWearingLayout.setVisibility(View.GONE);
                            HeadIcon headIcon = wearingCard.headIcon;
                            if (headIcon != null) {
                                boardView.wearingIcon.displayImage(headIcon.headUrl, 0, null);
                                boardView.wearingName.setText(headIcon.name);
                            }
                            boardView.wearingIcon.setTag(wearingCard);
                            boardView.wearingName.setTag(wearingCard);
                        } else {
                            boardView.wearingLayout.setVisibility(View.GONE);
                            boardView.noWearingLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // 每页4个
                    int pageCount;
                    // Rounds up. For example, 9 cards give 9 / 4 = 2 plus 1 for the remainder, so
                    // 3 pages.
                    if (cards.size() % 4 == 0) {
                        pageCount = cards.size() / 4;
                    } else {
                        pageCount = cards.size() / 4 + 1;
                    }
                    ViewGroup indicatorLayout = boardView.indicatorLayout;
                    if (indicatorLayout != null) {
                        indicatorLayout.removeAllViews();
                    }
                    int nextPage;
                    for (int page = 0; page < pageCount; page = nextPage) {
                        View dot = new View(boardView.getContext());
                        dot.setBackgroundResource(R.drawable.dot_gray_selector);
                        ViewGroup.MarginLayoutParams dotParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(5),
                                DisplayUtils.dipToPxRounded(5));
                        dotParams.setMarginEnd(DisplayUtils.dipToPxRounded(8));
                        dot.setEnabled(false);
                        dot.setLayoutParams(dotParams);
                        if (boardView.indicatorLayout != null) {
                            boardView.indicatorLayout.addView(dot);
                        }
                        int size = cards.size();
                        nextPage = page + 1;
                        // The last page is cut at the list size. For 9 cards, page 2 would end at
                        // 12 but is clamped to 9, so it holds only card 8.
                        int end = nextPage * 4;
                        if (size <= end) {
                            end = cards.size();
                        }
                        List<IconMessage> subList = cards.subList(page * 4, end);
                        ArrayList<IconMessage> pageCards = new ArrayList<>();
                        // Each page gets its own copy, so later changes to cards do not alter
                        // pages already built.
                        pageCards.addAll(subList);
                        pageList.add(pageCards);
                    }
                    if (boardView.indicatorLayout != null) {
                        // Only the dot at currentPage is enabled, which the gray selector drawable
                        // shows as the current page.
                        for (int index = 0; index < boardView.indicatorLayout.getChildCount(); index++) {
                            View childAt = boardView.indicatorLayout.getChildAt(index);
                            if (childAt != null) {
                                if (index == boardView.currentPage) {
                                    childAt.setEnabled(true);
                                } else {
                                    childAt.setEnabled(false);
                                }
                            }
                        }
                    }
                    RecyclerView recyclerView = boardView.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(boardView.currentPage);
                    }
                    // With one page or none, the indicator row is hidden.
                    if (pageCount <= 1) {
                        if (boardView.indicatorLayout != null) {
                            boardView.indicatorLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (boardView.indicatorLayout != null) {
                            boardView.indicatorLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    boardView.adapter.notifyDataSetChanged();
                } else {
                    boardView.emptyView.setVisibility(View.VISIBLE);
                    boardView.recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Builds the popup once, anchored on inputArea, and only if inputArea is bound. Its listeners
     * switch the toggle icon between keyboard and emoji as the popup and keyboard open and close.
     * It always ends by entering normal input mode.
     */
    public final void showEmojiPopup() {
        if (emojiPopup == null) {
            if (inputArea != null) {
                final EmjPopup.Builder popupBuilder = EmjPopup.Builder.fromRootView(inputArea).setOnEmjPopupShownListener(new OnEmojiPopupShownListener() {
                    @Override
                    public void onEmjPopupShown() {
                        emojiToggleView.setImageResource(R.drawable.chat_letter_keybord);
                    }
                }).setOnEmjPopupDismissListener(new OnEmojiPopupDismissListener() {
                    @Override
                    public void onEmjPopupDismiss() {
                        emojiToggleView.setImageResource(R.drawable.chat_letter_emoji);
                    }
                }).setOnSoftKeyboardOpenListener(new OnKeyboardOpenListener() {
                    @Override
                    public void onKeyboardOpen(final int keyBoardHeight) {
                        if (emojiPopup.isShowing()) {
                            emojiToggleView.setImageResource(R.drawable.chat_letter_keybord);
                        } else {
                            emojiToggleView.setImageResource(R.drawable.chat_letter_emoji);
                        }
                    }
                }).setOnSoftKeyboardCloseListener(new OnKeyboardCloseListener() {
                    @Override
                    public void onKeyboardClose() {
                        emojiToggleView.setImageResource(R.drawable.chat_letter_emoji);
                    }
                }).setKeyboardAnimationStyle(R.style.emj_fade_animation_style);


                // The room emoji page needs the listener to allow it. The VIP-for-anchor page is
                // added whenever a listener exists.
                if (roomEmojiListener != null && roomEmojiListener.showEmojiEntry()) {
                    popupBuilder.showRoomEmojiView(new EmojiListenerAdapter());
                }

                if (roomEmojiListener != null) {
                    popupBuilder.showVipForAnchorView(new EmojiListenerAdapter());
                }

                emojiPopup = popupBuilder.build(inputEditText);
            }
        }

        if (showAiShortcut) {
            // Picks one quick-speech entry with equal chance per call.
            if (aiShortcutView != null && aiShortcutView.msgText != null && aiShortcutView.promptInfo != null && aiShortcutView.promptInfo.quickSpeechList != null) {
                Random random = new Random();
                int start = random.nextInt(aiShortcutView.promptInfo.quickSpeechList.size());
                aiShortcutView.msgText.setAppText(aiShortcutView.promptInfo.quickSpeechList.get(start));
            }
        }

        setInputMode(INPUT_MODE_NORMAL_MSG);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Danmaku sends close an open keyboard first. Afterwards the field is cleared unless
        // danmaku is on and text remains; for example, a danmaku send with "hi" keeps "hi" in the
        // field.
        if (id == R.id.send_button) {
            if (danmakuOn && inputMode != INPUT_MODE_IDLE) {
                hideKeyboard();
            }
            if (!danmakuOn) {
                if (normalSendListener != null) {
                    normalSendListener.onClick(sendButton);
                }
            }
            if (danmakuOn) {
                if (danmakuSendListener != null) {
                    danmakuSendListener.onClick(sendButton);
                }
            }
            if (!danmakuOn || TextUtils.isEmpty(getInputText())) {
                inputEditText.setText("");
            }
        } else if (id == R.id.danmaku_switch_checkbox) {
            // 防止快速重复点击
            if (System.currentTimeMillis() - lastToggleTime < 500L) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            lastToggleTime = System.currentTimeMillis();
            toggleDanmaku();
        } else if (id == R.id.fans_tag_view || id == R.id.fans_tag_default) {
            setInputMode(INPUT_MODE_FANS_BOARD);
        } else if (id == R.id.emoji_toggle_iv) {
            if (emojiPopup != null) {
                emojiPopup.toggle();
            }
            AppGlobals.commonInfo.reportAct(8001);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflates with the host activity and no parent, so the layout's root parameters are not
        // applied against the container.
        return View.inflate(getHostActivity(), R.layout.emoj_input_view_constraint, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyFansTagUtil fansTagUtil = MyFansTagUtil.getInstance();
        if (fansTagDataListener != null) {
            ArrayList<MyFansTagUtil.MyFansTagDataListener> listeners = fansTagUtil.listeners;
            if (listeners != null) {
                listeners.remove(fansTagDataListener);
            }
        }
        // Dismisses a visible popup window and detaches the insets listener only while the
        // activity is still alive. It then clears every listener and the edit text reference the
        // popup holds before dropping it.
        EmjPopup popup = emojiPopup;
        if (popup != null) {
            PopupWindow popupWindow = popup.popupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                popup.popupWindow.dismiss();
                popup.popupWindow = null;
            }
            Activity activity = popup.activity;
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
            }
            popup.shownListener = null;
            popup.popupDismissListener = null;
            popup.keyboardOpenListener = null;
            popup.keyboardCloseListener = null;
            popup.roomEmojiListener = null;
            popup.vipAnchorListener = null;
            popup.editText = null;
            popup.keyboardObserver.listener = null;
            emojiPopup = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the current hostId and roomVid, so both should be set before
        // the fragment resumes.
        MyFansTagUtil.getInstance().sendPurchase(hostId, roomVid);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        thinkLeafImage = (BaseImageView) view.findViewById(R.id.emoji_think_leaf);
        thinkLeafImage.setAlpha(20);
        danmakuSwitchBox = (CheckBox) view.findViewById(R.id.danmaku_switch_checkbox);
        danmakuSwitchBox.setOnClickListener(this);
        // Applies a visibility flag set before view creation. inputEditText has not been bound yet
        // in this pass, so the margin part of that method does not touch this view's field here.
        setCheckBoxVisible(checkBoxVisible);
        fansBoardLine = view.findViewById(R.id.fansBoardLine);
        inputAreaLayout = view.findViewById(R.id.emoji_input_area_layout);
        inputEditText = (LMEditText) view.findViewById(R.id.emoji_input_view);
        // ACTION_DOWN switches to normal input mode. Returning false lets the field still handle
        // the touch for focus and cursor placement.
        inputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    System.currentTimeMillis();
                    setInputMode(INPUT_MODE_NORMAL_MSG);
                }
                return false;
            }
        });
        // On the keyboard's send action, a normal send clears the field only when a listener
        // exists, while a danmaku send keeps non-empty text. Returning false leaves the IME's
        // default handling in place.
        TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!danmakuOn) {
                        if (normalSendListener != null) {
                            normalSendListener.onClick(sendButton);
                            inputEditText.setText("");
                        }
                    }
                    if (danmakuOn) {
                        if (danmakuSendListener != null) {
                            danmakuSendListener.onClick(sendButton);
                        }
                    }
                    if (TextUtils.isEmpty(getInputText())) {
                        inputEditText.setText("");
                    }
                }
                return false;
            }
        };
        inputEditText.setOnEditorActionListener(editorListener);
        inputEditText.requestFocus();
        sendButton = (LMTextView) view.findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        emojiToggleView = (LowMemImageView) view.findViewById(R.id.emoji_toggle_iv);
        emojiToggleView.setOnClickListener(this);
        fansTagViewLayout = view.findViewById(R.id.fans_tag_view_layout);
        fansTagViewLayout.setVisibility(fansTagVisible ? View.VISIBLE : View.GONE);
        fansTagView = (FansTagView) view.findViewById(R.id.fans_tag_view);
        fansTagDefault = (FrescoImageWarpper) view.findViewById(R.id.fans_tag_default);
        fansBoardView = (FansBoardView) view.findViewById(R.id.fans_board_view);
        fansBoardView.setOnFansBoardListener(new FansBoardView.OnFansBoardListener() {
            @Override
            public void onFansTagH5(String url) {
                if (worldMsgListener != null) {
                    worldMsgListener.onGotoH5(url);
                }
            }
        });
        fansBoardView.setHostId(hostId);
        fansTagView.setOnClickListener(this);
        fansTagDefault.setOnClickListener(this);
        // The chip and board are filled once here. The contains check keeps the listener from
        // being added twice when the view is recreated.
        refreshFansTag();
        MyFansTagUtil fansTagUtil = MyFansTagUtil.getInstance();
        if (fansTagDataListener != null) {
            ArrayList<MyFansTagUtil.MyFansTagDataListener> listeners = fansTagUtil.listeners;
            if (listeners != null && !listeners.contains(fansTagDataListener)) {
                listeners.add(fansTagDataListener);
            }
        }
        emojiInputLayout = view.findViewById(R.id.emoji_input_view_layout);
        // Assigned directly, not through setInputMode, so none of that method's side effects run
        // on creation.
        inputMode = INPUT_MODE_IDLE;
        if (!keepInputVisible) {
            setEmojiInputVisible(View.GONE);
        }
        inputArea = view.findViewById(R.id.input_area);
        worldMsgInputView = (WorldMsgInputView) view.findViewById(R.id.worldmsg_input);
        worldMsgInputView.setMsgListener(new WorldMsgInputView.WorldMsgListener() {
            @Override
            public void onGotoH5(String url) {
                if (worldMsgListener != null) {
                    worldMsgListener.onGotoH5(url);
                }
            }

            @Override
            public void onSendWorldMsg(String msg) {
                if (worldMsgListener != null) {
                    worldMsgListener.onSendWorldMsg(msg);
                }
            }
        });
        aiShortcutView = (AIModeShortCutMsgView) view.findViewById(R.id.aimode_shortcut_layout);
        adminMsgRecycler = (RecyclerView) view.findViewById(R.id.recycler_msg);
        Context context = getContext();
        // A horizontal list, so the admin quick messages scroll sideways in one row.
        adminMsgRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        Context adapterContext = getContext();
        AdminInputMsgListAdapter.OnItemClickCallBack itemClickCallBack = new AdminInputMsgListAdapter.OnItemClickCallBack() {
            @Override
            public void onItemClick(AdminMsgListAdapter.MsgItem item) {
                if (item != null) {
                    setInputText(item.msg);
                }
            }
        };
        // Fields are assigned directly. items starts empty and is the list that
        // refreshAdminMsgList fills.
        AdminInputMsgListAdapter adapter = new AdminInputMsgListAdapter();
        adapter.items = new ArrayList<>();
        adapter.context = adapterContext;
        adapter.callBack = itemClickCallBack;
        adapter.inflater = LayoutInflater.from(adapterContext);
        adminMsgAdapter = adapter;
        adminMsgRecycler.setAdapter(adapter);
    }

    /**
     * Forwards the popup's RoomEmojiInterface calls to roomEmojiListener, skipping each one when
     * that listener is null. It answers the room identity queries from this fragment's fields.
     */
    public class EmojiListenerAdapter implements RoomEmojiInterface {
        @Override
        public void buyUploadTimes(RoomExchange roomExchange) {
            if (roomEmojiListener != null) {
                roomEmojiListener.buyUploadTimes(roomExchange);
            }
        }

        @Override
        public void onUploadClick(int emotionCountNow, String uuid) {
            if (roomEmojiListener != null) {
                roomEmojiListener.onUploadClick();
            }
        }

        /**
         * When the confirmation closes (show false), the hint is refreshed and the keyboard is
         * brought back on whichever editor is active, world or normal.
         */
        @Override
        public void confirmDialog(boolean show) {
            if (roomEmojiListener != null) {
                roomEmojiListener.confirmDialog(show);
            }
            if (!show) {
                updateHintAndTextColor();
                if (worldMode == WORLD_MODE_ACTIVE && worldMsgInputView != null) {
                    showSoftInput(worldMsgInputView.getEditText());
                } else {
                    showSoftInput(inputEditText);
                }
            }
        }

        @Override
        public void onEmojiClick(ExchangeItem exchangeItems) {
            if (roomEmojiListener != null) {
                roomEmojiListener.onEmojiClick(exchangeItems);
            }
        }

        @Override
        public void onAEUploadClick(RoomExchange item) {
            if (roomEmojiListener != null) {
                roomEmojiListener.onAEUploadClick(item);
            }
        }

        @Override
        public boolean hasUploadAdmin() {
            return roomEmojiListener != null && roomEmojiListener.hasUploadAdmin();
        }

        @Override
        public String getVid() {
            return roomVid;
        }

        /**
         * useSelfHostId makes emoji requests use the signed-in user's id in place of the room's
         * host.
         */
        @Override
        public String getHostId() {
            if (useSelfHostId) {
                return AccountManager2.INSTANCE.getUserId();
            }
            return hostId;
        }

        @Override
        public boolean hasUnlockFunnyEmoji() {
            if (roomEmojiListener != null) {
                return roomEmojiListener.hasUnlockFunnyEmoji();
            }
            return false;
        }

        @Override
        public void onFunnyEmojiLockedClick() {
            if (roomEmojiListener != null) {
                roomEmojiListener.onFunnyEmojiLockedClick();
            }
        }

        /**
         * The click type is always reported. The dialog opens only when both roomEmojiListener and
         * chatFragment exist. chatFragment is cast to ChatFraBase for the avatar, anchor name and
         * room id, and the avatar stays "" when no video data is returned.
         */
        @Override
        public void subscribeAnchor(int clickType) {
            ActionReporter.reportCode(clickType);
            if (roomEmojiListener != null) {

                if (chatFragment != null) {
                    String avatarUrl = "";
                    if (((ChatFraBase) chatFragment).refreshVideoDataInfo() != null) {
                        avatarUrl = ((ChatFraBase) chatFragment).refreshVideoDataInfo().getUface();
                    }
                    roomEmojiListener.subscribeAnchor();
                    AnchorSubscriptionUserDialog.show(chatFragment.getChildFragmentManager(), chatFragment.getVid(), ((ChatFraBase) chatFragment).anchorName, avatarUrl, ((ChatFraBase) chatFragment).roomId4, false, AnchorSubscribeKeys.subscribeKeyFirst);
                }
            }
        }
    }

}
