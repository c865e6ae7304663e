/*
 * Implements the one-to-one chat input bar: a text field with a send button, an emoji button, and
 * a left-hand entry that switches between keyboard input and a gift panel. The gift panel is
 * hosted as a child fragment of the parent fragment. The state field records which mode is open
 * (IM, gift or none), and each touch or click changes the entry icon, keyboard visibility and gift
 * panel together. Text sends and gift sends both go through sendLetterMsg, which builds a
 * LetterMsg from the presenter's peer and chat info and hands it to the input listener. Each send
 * also increments a daily send counter used for milestone reports. The presenter must be set
 * before a send, and the parent fragment before the gift panel can open.
 */
package com.torrovex.video.chat.whisper.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.AppGlobals;
import app.chatcallback.ChatActionListener;
import app.chatcallback.GiftSendCallback;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.match.dao.GameBean;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$ChatGiftMsg;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.BO.LetterConfig;
import com.app.letter.view.chat.ChatGiftTabFragment;
import com.app.letter.view.chat.LetterChatKeyboardView;
import com.app.letter.view.emoji.EmjPopup;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.util.DailyTaskTracker;
import com.app.util.UaReportDispatcher;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SoftKeyBoardHelper;
import com.app.view.SoftKeyBoardListener$OnSoftKeyBoardChangeListener;
import com.component.view.edittext.LMEditText;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$ChatPresenter;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnInputListener;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.app.apollo.KeyDecoder;
import app.gift.GiftInfo;
import app.request4.RequestParamEncoder;

/**
 * 一对一聊天输入方式：
 * (1)键盘输入
 * (2)礼物送法
 * 其中1,2选一:
 * 0: 左侧按钮显示打开礼物面板，点击打开礼物面板(右侧面板显示礼物列表)
 * 1: 左侧按钮呈现键盘状态，点击关闭礼物面板(右侧不显示面板)
 */
public class WhisperInputMethod extends FrameLayout implements View.OnClickListener {

  /**
   * Supplies the peer info, chat config and the follow-off, stranger-limit and anchor checks; the
   * send click dereferences it without a null check.
   */
  public WhisperContracts$ChatPresenter presenter;

  public WhisperContracts$OnInputListener onInputListener;

  public final AccountInfo accountInfo;

  /**
   * Mode values for state: -1 means neither the keyboard nor the gift panel was opened by this
   * view, 0 means keyboard (IM), 1 means gift panel; restoreLastState acts only on values of 0 or
   * above.
   */
  private final int STATE_INVALID = -1, STATE_IM = 0, STATE_GIFT = 1;
  public int state = STATE_INVALID;

  public final LMCommonImageView paidCoinIcon;
  public final LMEditText editInput;
  public final LowMemImageView sendButton;
  public final FrameLayout funcEntryContainer;
  public final FrameLayout funcPanelContainer;
  public final LowMemImageView emjView;

  /**
   * Exactly one of these two icons sits at index 0 of funcEntryContainer: giftIcon while typing or
   * idle, keyboardIcon while the gift panel is open; the entry click handler decides what to do by
   * checking which one is present.
   */
  public final BaseImageView giftIcon, keyboardIcon;

  /**
   * Created lazily on the first show and set back to null on hide, so each reopen builds a new
   * fragment with the current video and peer info.
   */
  public ChatGiftTabFragment giftPanelFra;
  public BaseFra parentFra;
  /**
   * Read by setPaidContent to show the coin icon, and by the hint-reset runnable to keep the paid
   * hint in place.
   */
  public boolean messageNeedPay;

  public VideoDataInfo videoInfo;

  public void setVideoInfo(VideoDataInfo videoInfo) {
    this.videoInfo = videoInfo;
  }

  /**
   * Set by chatActionListener.sendGiftMsg and read by the gift-result runnable to report success
   * or failure.
   */
  public GiftSendCallback sendCallback;
  public EmjPopup emjPopup;
  public final Context context;

  public WhisperInputMethod(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setClickable(true);

    this.context = context;
    LayoutInflater.from(context).inflate(R$layout.layout_whisper_input, this);
    editInput = (LMEditText) findViewById(R$id.edit_input);
    paidCoinIcon = (LMCommonImageView) findViewById(R$id.iv_paid_coin);
    sendButton = (LowMemImageView) findViewById(R$id.txt_send);
    funcEntryContainer = (FrameLayout) findViewById(R$id.container_func_entry0);
    funcPanelContainer = (FrameLayout) findViewById(R$id.container_func_panel);
    emjView=(LowMemImageView) findViewById(R$id.liv_emj);
    emjView.setOnClickListener(this);
    
    giftIcon = new BaseImageView(context);
    ViewGroup.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
            .MATCH_PARENT);
    giftIcon.setLayoutParams(layoutParams);
    giftIcon.setImageResource(R$drawable.chat_gift_ico);
    keyboardIcon = new BaseImageView(context);
    keyboardIcon.setImageResource(R$drawable.keyboard);

    // The gift icon is the initial entry, matching the typing mode that the touch handler also
    // restores.
    funcEntryContainer.addView(giftIcon, 0);

    // The send button stays hidden until the text watcher sees non-empty text.
    sendButton.setVisibility(GONE);
    // Account info is captured once here; gift messages later read the coin balance from this same
    // object.
    accountInfo = AccountManager2.AccountUtil.getAccountInfo();
    // Returning false leaves editor actions to the default EditText handling.
    editInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
      }
    });
    // 点击输入框直接弹出键盘
    editInput.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // If the peer has refused messages or the stranger limit is reached, a toast is shown, the
        // keyboard is hidden and the field is made non-focusable, and returning true consumes the
        // touch so the field gets no focus.
        if (presenter != null && presenter.isFollowOff()) {
          ToastUtils.showToast(AppGlobals.application, 1000, ResourceManager
              .getInstance().getString(R$string.letter_chat_tip_rejected));
          toggleKeyboard(false);
          editInput.setFocusable(false);
          return true;
        } else if (presenter != null && presenter.isSendStranger20()) {
          ToastUtils.showToast(AppGlobals.application, 1000, ResourceManager
              .getInstance().getString(R$string.letter_chat_tip_too_many));
          toggleKeyboard(false);
          editInput.setFocusable(false);
          return true;
        }
        // Switching to typing mode always resets the entry to the gift icon, whichever icon was
        // showing before.
        state = STATE_IM;
        funcEntryContainer.removeAllViews();
        funcEntryContainer.addView(giftIcon, 0);
        // 打开键盘的时候，关闭礼物面板
        toggleGiftPanel(false);
        // Returning false lets the EditText process the touch normally, so it takes focus and the
        // system brings up the keyboard.
        return false;
      }
    });
    editInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole field text is checked rather than the changed range, so the button stays
        // visible as long as any character, including whitespace, remains.
        if (TextUtils.isEmpty(editInput.getText().toString())) {
          sendButton.setEnabled(false);
          sendButton.setVisibility(View.GONE);
        } else {
          sendButton.setEnabled(true);
          sendButton.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Limits the field to 500 characters by trimming the inserted text.
    editInput.setFilters(new InputFilter[]{new InputFilter() {

      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dest != null) {
          // Adds the full incoming text length to the current length, so characters being replaced
          // are still counted.
          int input_len = source.length() + dest.length();
          StringDecoder.decode(KeyedValueHelpers
              .resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
          source.toString();
          StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
          dest.toString();
          // Example: dest has 490 chars and source has 15, so input_len is 505; a toast is shown
          // and source is cut to its first 10 chars, giving 500 in total.
          if (input_len >= 500) {
            String str1 = source.toString();
            ToastUtils.showToast(context, Toast.LENGTH_SHORT, ResourceManager.getInstance().formatString(R$string
                .chat_msg_max_len, 500));
            source = str1.substring(0, 500 - dest.length());
          }
        }
        return source;
      }
    }});

    sendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        String content = editInput.getText().toString();
        // Checks run in this order: empty after trim, blocked words, send frequency, stranger
        // limit, then a rejected chat. Each failure shows a toast, records the click and returns
        // without sending.
        if (TextUtils.isEmpty(content.trim())) {
          ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_SHORT, ResourceManager.getInstance()
              .getString(R$string.send_content_empty));
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }

        // Blocked-word checks use the untrimmed text, which is the same text that is sent.
        boolean blocked = WordCheckManager.getInstance().isBlockedText(content);
        if (blocked) {
          ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R$string
              .sensitive_word_tip));
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }

        // The frequency limit applies only when the peer is not an anchor.
        if (!presenter.isPeerAnchor() && LetterChatKeyboardView.isSendTooFrequent()) {
          ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R$string
              .letter_chat_tip_too_frequently));
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }

        // The count is incremented before the stranger-limit and rejected-chat checks, so a send
        // refused by those checks is still counted.
        reportSendCount();

        if (presenter != null && presenter.isSendStranger20()) {
          ToastUtils.showToast(AppGlobals.application, 1000, ResourceManager
              .getInstance().getString(R$string.letter_chat_tip_too_many));
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }

        LetterConfig chatInfo = presenter.getChatInfo();
        // A chat config whose total equals 1 is treated as a rejected chat, and the send is
        // stopped.
        if (chatInfo != null && chatInfo.total == 1) {
          ToastUtils.showToast(AppGlobals.application, Toast.LENGTH_SHORT, ResourceManager.getInstance().getString(R$string
              .letter_chat_tip_rejected));
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          return;
        }
        // Sends the untrimmed text as a type-1 text message, then clears the field; clearing fires
        // the text watcher, which hides the send button again.
        sendLetterMsg(1, editInput.getText().toString());
        editInput.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

    funcEntryContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {
        // Toggles mode based on the icon currently shown. From gift icon: enter gift mode, hide
        // the keyboard, show the panel. From keyboard icon: enter IM mode, hide the panel, then
        // show the keyboard after the 200 ms delay.
        if (funcEntryContainer.getChildCount() > 0) {
          View curChildView = funcEntryContainer.getChildAt(0);
          if (curChildView == giftIcon) {
            state = STATE_GIFT;
            funcEntryContainer.removeAllViews();
            funcEntryContainer.addView(keyboardIcon, 0);
            toggleKeyboard(false);
            toggleGiftPanel(true);
          } else if (curChildView == keyboardIcon) {
            state = STATE_IM;
            funcEntryContainer.removeAllViews();
            funcEntryContainer.addView(giftIcon, 0);
            toggleGiftPanel(false);
            toggleKeyboard(true);
          }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    // The soft-keyboard listener is attached only when the view is created with an Activity
    // context; otherwise keyBoardListener stays null.
    if (this.context != null && this.context instanceof Activity) {
      keyBoardListener = SoftKeyBoardHelper.attach(((Activity) this.context), new SoftKeyBoardListener$OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
        }

        @Override
        public void keyBoardHide(int height) {
          // When the keyboard closes in IM mode, state returns to invalid so restoreLastState has
          // nothing to undo. Gift mode is kept, because opening the panel hides the keyboard on
          // purpose.
          if (state == STATE_IM) {
            state = STATE_INVALID;
          }
        }
      });
    }
  }

  /**
   * Increments a stored daily send count and fires a one-off report when the new count reaches 3,
   * 5, 10 or 30.
   */
  private void reportSendCount() {
    String extra="";
    // The video id is attached only when the peer is an anchor and video info is set; otherwise
    // extra stays empty and no extras entry is added.
    if (videoInfo != null && presenter != null && presenter.isPeerAnchor()) {
      extra=videoInfo.getVideoId();
    }
    
    AppGlobals.application.getApplicationContext();
    // New count is the stored count plus one; for example, a stored 2 becomes 3, which triggers
    // the day-3 report.
    long countT3 = DailyTaskTracker.getInstance().readCount(CrashPrefs.crashStringT1) + 1;
    ArrayMap<String, String> extras = new ArrayMap<>();
    if(!TextUtils.isEmpty(extra))
    extras.put(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
            "")), extra);
    KeyDecoder.decode(KeyedValueHelpers
        .resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""),
            "", ""), StringDecryptor.decrypt("", ""));
    // Only the day-3 report carries the extras map, and only when it is non-empty; passing null
    // there when empty avoids sending an empty map.
    if (DailyTaskTracker.canReport()) {
      if (countT3 == 3L) {
        UaReportDispatcher.report(DailyTaskTracker.keyTaskDay3, extras.size() > 0 ? extras : null, null);
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      } else if (countT3 == 5L) {
        UaReportDispatcher.report(DailyTaskTracker.keyTaskDay5, null, null);
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      } else if (countT3 == 10L) {
        UaReportDispatcher.report(DailyTaskTracker.keyTaskDay10, null, null);
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      } else if (countT3 == 30L) {
        UaReportDispatcher.report(DailyTaskTracker.keyTaskDay30, null, null);
        KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      }
    }
    // The new count is saved even when canReport is false or no milestone matches, so later
    // milestones stay reachable.
    DailyTaskTracker.saveCount(countT3, CrashPrefs.crashStringT1);
  }

  /**
   * Shows or hides the gift panel fragment inside funcPanelContainer through the parent fragment's
   * child fragment manager.
   */
  public final void toggleGiftPanel(boolean show) {
    // Hiding when no panel exists does nothing and skips the fragment checks below.
    if (giftPanelFra == null && !show) {
      return;
    }
    // Without an attached parent fragment and a live activity, the call returns and no transaction
    // is made, so state can say gift while no panel is shown.
    if (parentFra == null || !parentFra.isAdded() || !parentFra.isActivityAlive()) {
      return;
    }
    final UserInfo letterUserInfo = presenter.getPeerInfo();
    if (letterUserInfo == null) {
      return;
    }

    FragmentTransaction ft = parentFra.getChildFragmentManager().beginTransaction();
    if (show) {
      // The fragment receives chatActionListener, so gift sends from the panel come back through
      // sendGiftMsg in this view.
      if (giftPanelFra == null) {
        giftPanelFra = new ChatGiftTabFragment();

        giftPanelFra.setGiftParams(videoInfo, letterUserInfo, 2, chatActionListener, false);
      }
      // replace removes any other fragment in the panel container before adding this one.
      ft.replace(R$id.container_func_panel, giftPanelFra);
    } else {
      if (giftPanelFra != null && giftPanelFra.isAdded()) {
        ft.remove(giftPanelFra);
      }
      // The reference is dropped even if the fragment was not added, so the next show builds a new
      // fragment.
      giftPanelFra = null;
    }

    // Commits even after the host's state is saved, where a plain commit would throw.
    ft.commitAllowingStateLoss();
  }

  /**
   * A single shared instance, so toggleKeyboard(false) can cancel a pending delayed show with
   * removeCallbacks.
   */
  public final ShowImRunnable showImRunnable = new ShowImRunnable();

  public class ShowImRunnable implements Runnable {
    @Override
    public void run() {
      editInput.requestFocus();
      // Focus is requested before showSoftInput because the keyboard is shown for the focused
      // field.
      InputMethodManager inputMethodManager = (InputMethodManager) AppGlobals.application.getSystemService(StringDecoder
          .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      inputMethodManager.showSoftInput(editInput, InputMethodManager.SHOW_FORCED);
    }
  }

  /**
   * Shows the keyboard after a delay, or hides it right away and cancels any pending show.
   */
  public final void toggleKeyboard(boolean show) {
    Handler handler = getHandler();
    if (show) {
      if (handler != null) {
        // The 200 ms delay runs after the touch that switched modes and after the gift panel
        // removal; if the view is not attached, getHandler is null and no keyboard is shown.
        handler.postDelayed(showImRunnable, 200);
      }
    } else {
      if (handler != null) {
        // Cancelling first stops a show queued just before this hide from reopening the keyboard.
        handler.removeCallbacks(showImRunnable);
      }
      boolean imm = false;
      if (editInput != null) {
        InputMethodManager inputMethodManager = (InputMethodManager) AppGlobals.application.getSystemService(StringDecoder
            .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (inputMethodManager != null) {
          // hideSoftInputFromWindow returns false when the keyboard was not hidden for this window
          // token.
          imm = inputMethodManager.hideSoftInputFromWindow(editInput.getWindowToken(), 0);
        }
      }

      if (context != null && context instanceof Activity) {
        // As a fallback, the keyboard is hidden through the window token of whichever view holds
        // focus in the activity.
        if (!imm) {
          View currentFocus = ((Activity) context).getCurrentFocus();
          if (currentFocus != null) {
            InputMethodManager imm1 = (InputMethodManager) AppGlobals.application.getSystemService(StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (imm1 != null) {
              imm1.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
          }
        }
      }
    }
  }

  /**
   * Undoes the mode this view opened: hides the keyboard in IM mode or removes the gift panel in
   * gift mode, then resets state to invalid. In invalid state it does nothing.
   */
  public final void restoreLastState() {
    if (state >= 0) {
      switch (state) {
        case STATE_IM:
          // 隐藏键盘
          toggleKeyboard(false);
          state = STATE_INVALID;
          break;
        case STATE_GIFT:
          toggleGiftPanel(false);
          state = STATE_INVALID;
          break;
        default:
      }
    }
  }

  public EditText getEmjIconEditText(){
    return editInput;
  }

  public LowMemImageView getEmjView() {
    return emjView;
  }

  public SoftKeyBoardHelper keyBoardListener = null;

  public ChatGiftTabFragment getGiftPanelFra() {
    return giftPanelFra;
  }

  public void setOnInputListener(WhisperContracts$OnInputListener listener) {
    this.onInputListener = listener;
  }

  /**
   * Also sets the default hint, so a paid-content hint set earlier by setPaidContent is replaced.
   */
  public void setPresenter(WhisperContracts$ChatPresenter presenter) {
    this.presenter = presenter;
    editInput.setAppHint(R$string.say_something);
  }

  // 24：礼物消息；1：文本消息
  private void sendLetterMsg(int letterMsgType, Object msgBody) {
    // Builds a message only when an input listener is set and the presenter has peer info. Type 24
    // is a gift and type 1 is text; for any other type the message is created with neither content
    // nor extra set here.
    if (this.onInputListener != null) {
      final UserInfo letterUserInfo = presenter.getPeerInfo();
      final LetterConfig chatInfo = presenter.getChatInfo();
      LetterMsg msg = null;
      if (letterUserInfo != null) {
        msg = LetterMsgFactory.createLetterMsg(letterMsgType, letterUserInfo);
        // The gift message content is built from the gift_sent resource string, and the gift
        // details go into the extra JSON.
        if (letterMsgType == 24) {
          StringBuilder nobilityCarBuilder = new StringBuilder();
          nobilityCarBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
          String jsonFollow = RequestParamEncoder.buildStringParam("", "", BeanHelper.appendResourceStringAndGet
              (ResourceManager
                  .getInstance(), R$string.gift_sent, nobilityCarBuilder, "", ""), nobilityCarBuilder);
          msg.content = (jsonFollow);
          Object extraData = msgBody;
          if (extraData != null && extraData instanceof GiftInfo) {
            final GiftInfo giftInfo = (GiftInfo) extraData;
            MessageTools$ChatGiftMsg giftMsg = new MessageTools$ChatGiftMsg();
            giftMsg.restCoin = accountInfo.ageValue2;
            // Expiry is the send time plus 24 h in milliseconds (86,400,000), stored as a string;
            // for example, a sendTime of 1,000,000 gives "87400000".
            giftMsg.expire = ((msg.sendTime) + 24 * 3600 * 1000L) + "";
            // New and star gifts store the formatted amount; other gifts store numericId, which is
            // also used as the gold value below.
            if (giftInfo.isNew() || giftInfo.isStarGift()) {
              giftMsg.addExg = giftInfo.formatAmount();
            } else {
              giftMsg.addExg = String.valueOf(giftInfo.numericId);
            }
            giftMsg.giftInfo = new MessageTools$ChatGiftMsg.GiftInfo();
            giftMsg.giftInfo.id = giftInfo.giftId;
            giftMsg.giftInfo.name = giftInfo.displayName;
            giftMsg.giftInfo.gold = String.valueOf(giftInfo.numericId);
            giftMsg.giftInfo.animationType = giftInfo.typeId;
            giftMsg.giftInfo.img = giftInfo.iconUrl;
            giftMsg.giftInfo.giftImage = giftInfo.subtitle;
            giftMsg.giftInfo.giftType = giftInfo.getEffectiveType();
            giftMsg.giftInfo.sourceType = giftInfo.price;
            giftMsg.giftInfo.createId = giftInfo.extraInfoA;
            // Extra is filled only when the body is a GiftInfo; otherwise the gift message is sent
            // with content but no gift details.
            msg.extra = (MessageJsonCodec.buildChatGiftJson(giftMsg, msg));

          }
        } else if (letterMsgType == 1) {
          if (msgBody != null && msgBody instanceof String) {
            // Non-string bodies leave the content as the factory set it.
            msg.content = ((String) msgBody);
          }
        }

        // Copies the chat's total into the message so the receiver sees the same value the send
        // check used.
        if (chatInfo != null)
          msg.total = chatInfo.total;
      }
      // msg is null only when peer info was missing, and in that case nothing is passed on.
      if (msg != null) {
        onInputListener.onEditDone(msg);
      }
    }
  }

  /**
   * Handed to the gift panel fragment; only the gift and text send hooks do real work here, and
   * the rest are empty or return fixed values.
   */
  public final ChatActionListener chatActionListener = new ChatActionListener() {
    @Override
    public void keyBoardShow(boolean show) {

    }

    @Override
    public void onAccompanyClick() {

    }

    @Override
    public void inputAt() {

    }

    @Override
    public void sendPic(Uri reqUri) {

    }

    @Override
    public void sendTextMsg(Object letterMsg) {
      // Text sends that come through the panel only update the send counter; no message is built
      // here.
      reportSendCount();
    }

    @Override
    public boolean showBagGiftTip() {
      // Always allows the bag-gift tip to show.
      return true;
    }

    @Override
    public void sendGiftMsg(Object letterMsg, GiftSendCallback callback) {
      // The callback is stored before sending so the gift-result runnable can report back to the
      // panel for this send.
      sendCallback = callback;
      sendLetterMsg(24, letterMsg);
      reportSendCount();
    }

    @Override
    public boolean isJoinAudioBeam() {
      return false;
    }

    @Override
    public void onClickChatCall() {
    }

    @Override
    public void onClickChatCallInvite(int chat_type) {
    }

    @Override
    public void onMoreBtnClick() {
    }

    @Override
    public void onClickLegionNotice() {
    }

    @Override
    public void onClickLegionWarehouse() {
    }

    @Override
    public void sendGamePlayMsg(GameBean gameBean) {
    }

    @Override
    public void onClickShowVcallView() {

    }

    @Override
    public void showSetMessagePaymentAmountDialog() {

    }

  };
  
  @Override
  public final void onClick(View v) {
        int viewId = v.getId();
        // Only the emoji button is routed here; it toggles the emoji popup if one is set, and
        // reports code 8001 even when no popup is set.
        if(viewId==R$id.liv_emj){
          if (emjPopup != null) {
                  emjPopup.toggle();
          }
          
          ActionReporter.reportCode(8001);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
  
  public void setParentFra(BaseFra fra) {
    parentFra = fra;
  }

  /**
   * The coin icon follows messageNeedPay as it is when this runs, so setMessageNeedPay must be
   * called first for the icon to match.
   */
  public void setPaidContent(String paidContentText) {
    editInput.setAppHint(paidContentText);
    if (messageNeedPay) {
      paidCoinIcon.setVisibility(VISIBLE);
    } else {
      paidCoinIcon.setVisibility(GONE);
    }
  }

  public void setEmjPopup(EmjPopup emjPopup) {
    this.emjPopup = emjPopup;
  }

  /**
   * Only stores the flag; the icon and hint change on the next setPaidContent call or hint-reset
   * run.
   */
  public void setMessageNeedPay(boolean messageNeedPay) {
    this.messageNeedPay = messageNeedPay;
  }

  public int getState() {
    return state;
  }
}
