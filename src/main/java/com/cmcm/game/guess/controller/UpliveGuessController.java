/*
 * Drives the broadcaster's side of a word guessing game shown over a live stream. The constructor
 * loads the guess types and installs queryListener, whose onWordLoaded callback moves
 * dataMgr.roundCount from ROUND_REQUESTING (set when a type is picked in showTypeDialog) to
 * ROUND_SUCCESS once a word is on screen. One Handler drives the timed steps: the one-second round
 * tick in updateRoundTimer, background word polling, reward notices and popup auto-dismissal.
 * handleChatMessage compares chat and danmaku text with the current word, records winners in
 * dataMgr and sends success messages to the chat room. stopGame, release and releaseAll tear this
 * state down.
 */
package com.cmcm.game.guess.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.http.HttpManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.VideoDataInfo;
import com.cmcm.game.guess.data.GuessData;
import com.cmcm.game.guess.data.LiveCharadeWiner;
import com.cmcm.game.guess.dialog.SelectGuessTypeDialog;
import com.cmcm.game.guess.message.CharadesListMessage;
import com.cmcm.game.guess.util.GuessGameDataMgr;
import com.cmcm.game.guess.util.WordListCallback;
import com.cmcm.game.guess.view.GuessGameLinerLayout;
import com.cmcm.game.guess.view.GuessGameLinerLayout$2;
import com.cmcm.game.guess.view.TopOutFrameLayout;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.app.view.RTLPopupWindow;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.torrovex.video.chat.activity.IMStateMachine;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.DanmakuMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GameGuessMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuessChangedMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.GuessSuccessMsgContent;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;

/**
 * 直播界面控制.
 */

public class UpliveGuessController extends GuessGameController {
 /**
  * Handler message codes; each what value selects one branch of handler.handleMessage.
  */
 static final int STEP_MSG_GUESS_PIC_DISSMISS = 41;
 static final int STEP_MSG_GUESS_DELECT_DISSMISS = 48;
 static final int STEP_MSG_ANIMATION_FINISHED = 49;
 static final int STEP_MSG_GUESS_TIP_SHOW = 52;
 static final int STEP_MSG_TIMER_ROUND = 53;
 static final int STEP_MSG_GUESS_SKIP_DISSMISS = 54;
 static final int STEP_MSG_BACKGROUND_WORD_QUERY = 55;
 static final int STEP_MSG_BACKGROUND_SCHEDULE_ADD_WORD = 56;

 /**
  * Values of dataMgr.roundCount: no game, waiting for the first word of a new game, and a word on
  * screen.
  */
 static final int ROUND_NONE = 0;
 static final int ROUND_REQUESTING = 1;
 static final int ROUND_SUCCESS = 2;

 /**
  * Values of dataMgr.state, describing how the last word ended; notifyGuessChanged sends it as
  * lastCharadeEndState.
  */
 static final int CHARADESTATE_NORMAL = 0;
 static final int CHARADESTATE_SKIP = 1;
 static final int CHARADESTATE_SUCCESS = 2;
 static final int CHARADESTATE_FAILED = 3;

 /**
  * Values put in GuessSuccessMsgContent.type by handleChatMessage and updateRoundTimer.
  */
 static final int MSG_TYPE_SKIP = 1;
 static final int MSG_TYPE_SUCCESS = 2;
 static final int MSG_TYPE_FAILED = 3;

 /**
  * GUESS_TYPE_MYSTERY turns on background word polling and timed reward notices. SHOW_TYPE_DIALOG
  * is the code passed to callBack.canStart and callBack.onStop around the type dialog.
  */
 static final int GUESS_TYPE_MYSTERY = 2;
 static final int SHOW_TYPE_DIALOG = 2;

 private SelectGuessTypeDialog typeDialog;
 private GuessGameDataMgr.QueryGuessDataListener queryListener = null;
 GuessGameLinerLayout guessLayout;
 TopOutFrameLayout outFrame;
 private PopupWindow guessTipPopup = null;
 private PopupWindow typePopup = null;
 /**
  * Vertical offset in pixels for the guess layout: 74dp or 117dp, depending on whether the video
  * has a top banner or panel. The delete and skip tips also add it to their y position.
  */
 int topOffset;
 GuessGameDataMgr dataMgr;
 /**
  * Non-null while the restart confirmation is open; onGuessClick checks it so it never stacks a
  * second dialog, and the three restart listeners set it back to null.
  */
 AlertDialog2 restartDialog;
 private View anchorView;
 PopupWindow deletePopup = null;
 PopupWindow skipPopup = null;
 /**
  * Counts background word requests in the current mystery game; once it reaches 4, queryDelay
  * widens from 15 to 60 seconds.
  */
 private int queryCount = 0;
 private int queryDelay = 60 * 1000;

 /**
  * queryGuessData is called last, after queryListener is assigned, so the listener it receives is
  * never null. The anchor view is made visible only when a non-empty type list loads.
  */
 public UpliveGuessController(Activity activity, ViewGroup container, View anchor,
     GuessGameController.GuessGameControllerCallBack callBack) {
  super(container, callBack);
  this.activity = activity;
  anchorView = anchor;
  dataMgr = new GuessGameDataMgr(Commons.getHandler(this.activity));
  if (null == queryListener) {
   queryListener = new GuessGameDataMgr.QueryGuessDataListener() {
    @Override
    public void onTypeListLoaded(ArrayList<GuessData.GuessTypeModel> list) {
     if (list != null && list.size() > 0) {
      anchorView.setVisibility(View.VISIBLE);
     }
    }

    @Override
    public void onWordLoaded(GuessData.GuessWord guessWord) {
     // Shifts the word history: nextWord takes the word that was on screen and prevWord takes the
     // new one. notifyGuessChanged sends nextWord as the previous word.
     dataMgr.nextWord = dataMgr.prevWord;
     dataMgr.prevWord = guessWord;
     // A missing layout or an empty word aborts the game. If a word was on screen (ROUND_SUCCESS),
     // the timers stop and the end message goes out. In either active state the round resets and
     // an error toast shows. With ROUND_NONE the callback does nothing.
     if (guessLayout == null || guessWord == null || TextUtils.isEmpty(guessWord.word)) {
      if (dataMgr.roundCount != ROUND_NONE) {
       if (dataMgr.roundCount == ROUND_SUCCESS) {
        handler.removeMessages(STEP_MSG_TIMER_ROUND);
        handler.removeMessages(STEP_MSG_BACKGROUND_WORD_QUERY);
        handler.removeMessages(STEP_MSG_BACKGROUND_SCHEDULE_ADD_WORD);
        sendGameEndMessage();
       }
       dataMgr.roundCount = ROUND_NONE;
       guessLayout.setNextImgVis(false);
       ToastUtils.showToast(activity, activity.getString(R.string.live_charades_get_error), Toast.LENGTH_SHORT);
      }
      return;
     }
     // roundCount 1 is ROUND_REQUESTING, meaning this is the first word of a new game. It sets the
     // start state, starts mystery polling, sends the game start message and starts the round
     // timer.
     if (dataMgr.roundCount == 1) {
      dataMgr.state = CHARADESTATE_NORMAL;
      if (dataMgr.selectedType.typeId == GUESS_TYPE_MYSTERY) {
       // queryWords(true) sends no request now; it only arms the first poll 15 seconds later.
       queryCount = 0;
       queryWords(true);
       scheduleAddWord();
      }
      // When shouldAwardNow holds, the share flag goes into the message and shareCount grows by
      // one.
      if (dataMgr.shouldAwardNow()) {
       notifyShare(true);
       dataMgr.shareCount++;
       notifyGameStart(guessWord, true);
      } else {
       notifyGameStart(guessWord, false);
      }
      updateRoundTimer(true);
     } else {
      if (dataMgr.shouldAwardNow()) {
       notifyShare(false);
       dataMgr.shareCount++;
       notifyGuessChanged(true);
      } else {
       notifyGuessChanged(false);
      }
     }
     // Read before roundCount is overwritten, so the delete tip appears only on a game's first
     // word, and only until the game_guess_delect pref is set.
     boolean firstWord = dataMgr.roundCount == ROUND_REQUESTING;
     dataMgr.roundCount = ROUND_SUCCESS;
     // roundEndTime marks when this word appeared; updateRoundTimer measures the per-word limit
     // from it.
     dataMgr.roundEndTime = System.currentTimeMillis();
     if (firstWord&&!CrashPrefs.getInstance(activity).getBoolean("game_guess_delect",false)) {
      showDeleteTip();
      CrashPrefs.getInstance(activity).setBooleanValue("game_guess_delect",true);
     }
    // Shows the next-word control again; resetRound and requestNextWord hide it while a request is
    // pending.
    guessLayout.setNextImgVis(true);
     guessLayout.setGuessWord(guessWord.word);
     guessLayout.guessText.clearAnimation();
    }
   };
  }
  dataMgr.queryGuessData(queryListener);
 }

 /**
  * clearHandlerMessages drops every pending step and resets dataMgr before a new game is chosen.
  */
 final void showTypeDialog() {
  clearHandlerMessages();
  // The dialog opens only if the callback exists and allows it; onDismissed later reports onStop
  // with the same code.
  if (null != callBack && callBack.canStart(SHOW_TYPE_DIALOG)) {
   typeDialog = new SelectGuessTypeDialog(activity, dataMgr,
       new SelectGuessTypeDialog.OnDialogListener() {
        @Override
        public void onTypeSelected(GuessData.GuessTypeModel model) {
         dataMgr.selectedType = model;
         // showGuessLayout creates and positions the layout if it does not exist yet; otherwise
         // the existing layout is shown and set to guessing.
         if (null == guessLayout) {
          showGuessLayout();
         } else {
          guessLayout.setVisibility(View.VISIBLE);
          guessLayout.setGuessing(true);
         }
         if (guessLayout != null) {
          guessLayout.setPosition(topOffset);
          guessLayout.setGuessWord("");
          guessLayout.setVisibility(View.VISIBLE);
         }
   // ROUND_REQUESTING tells onWordLoaded that the coming word starts a new game.
   dataMgr.roundCount = ROUND_REQUESTING;
   requestNextWord();
         if (typePopup != null) {
          typePopup.dismiss();
          typePopup = null;
         }
        }

        @Override
        public void onDismissed() {
         if (null != callBack) {
          callBack.onStop(SHOW_TYPE_DIALOG);
         }
         typeDialog = null;
        }

        @Override
        public void onCloseRequested() {
         // Closing the dialog with no game running shows a "cancelled" toast.
         if (dataMgr.roundCount == ROUND_NONE) {
          ToastUtils.showToast(activity, activity.getString(R.string.live_charades_cancel_start), Toast.LENGTH_SHORT);
         }
        }
       }
   );
   typeDialog.dialog.show();
  }
 }

 /**
  * Built with the no-argument constructor, so it runs on the looper of the thread that creates the
  * controller. Each branch either calls back into the controller or dismisses a tip popup that is
  * still showing.
  */
 private Handler handler = new Handler() {
  @Override
  public final void handleMessage(Message msg) {
   switch (msg.what) {
    case STEP_MSG_TIMER_ROUND:
     updateRoundTimer(false);
     break;
    case STEP_MSG_ANIMATION_FINISHED:
     sendGameEndMessage();
     break;
    case STEP_MSG_BACKGROUND_WORD_QUERY:
     queryWords(false);
     break;
    case STEP_MSG_BACKGROUND_SCHEDULE_ADD_WORD:
     scheduleAddWord();
     break;
    case STEP_MSG_GUESS_DELECT_DISSMISS:
     if (deletePopup != null && deletePopup.isShowing()) {
      deletePopup.dismiss();
      deletePopup = null;
     }
     break;
    case STEP_MSG_GUESS_SKIP_DISSMISS:
     if (skipPopup != null && skipPopup.isShowing()) {
      skipPopup.dismiss();
      skipPopup = null;
     }
     break;
    case STEP_MSG_GUESS_TIP_SHOW:
     showGuessTip();
     break;
    case STEP_MSG_GUESS_PIC_DISSMISS:
     if (guessTipPopup != null && guessTipPopup.isShowing()) {
      guessTipPopup.dismiss();
      guessTipPopup = null;
     }
     break;
    default:
     break;
   }
  }
 };

 /**
  * 轮询关键字.
  */
 void queryWords(boolean force) {

  if (!force && dataMgr.selectedType.typeId == GUESS_TYPE_MYSTERY) {
   GuessGameDataMgr mgr = dataMgr;
   GuessData.GuessTypeModel model = dataMgr.selectedType;
   CharadesListMessage message
       = new CharadesListMessage("" + model.typeId, model.tagId, mgr.liveId,
       new WordListCallback(mgr, model));

   HttpManager.getInstance().send(message);
   queryCount++;
  }
  if (!force && queryCount >= 4) {
   queryDelay = 60 * 1000;
  } else {
   queryDelay = 15 * 1000;
  }
  // Removing the code before sending keeps at most one poll pending.
  handler.removeMessages(STEP_MSG_BACKGROUND_WORD_QUERY);
  handler.sendEmptyMessageDelayed(STEP_MSG_BACKGROUND_WORD_QUERY, queryDelay);
 }

 /**
  * 点击猜词入口：未开始时选择玩法，否则确认是否重新开始
  */
 public final void onGuessClick() {
  // Setting game_guess_task stops showGuessTip from showing its first-use tip.
  if (!CrashPrefs.getInstance(activity).getBoolean("game_guess_task", false)) {
   CrashPrefs.getInstance(activity).setBooleanValue("game_guess_task", true);
  }
  // With no game running, the type dialog opens. Otherwise a restart confirmation opens, unless
  // one is already showing.
  if (dataMgr.roundCount == ROUND_NONE) {
   showTypeDialog();
  } else if (restartDialog == null) {
   MyAlertDialog$Builder builder = new MyAlertDialog$Builder(activity);
   builder.setMessage(activity.getString(R.string.live_charades_restart));
   builder.setPositiveButton(R.string.yes, new RestartConfirmClickListener(this));
   builder.setNegativeButton(R.string.no, new RestartCancelClickListener(this));
   restartDialog = builder.create();
   // The dismiss listener clears restartDialog however the dialog closes, including a touch
   // outside it.
   restartDialog.setOnDismissListener(new RestartDismissListener(this));
   restartDialog.setCanceledOnTouchOutside(true);
   restartDialog.show();
  }
  if (typePopup != null && typePopup.isShowing()) {
   typePopup.dismiss();
   typePopup = null;
  }
 }

 /**
  * 移除关闭猜单词
  */
 public final void removeGuessLayout() {
  // stopGame runs before the view is removed, so it can still hide the layout and send the end
  // message.
  if (null != guessLayout && null != dataMgr) {
   stopGame();
   container.removeView(guessLayout);
   guessLayout = null;
  }
 }

 /**
  * Only a running game is hidden and sends the end message; handler steps are cleared and dataMgr
  * is reset in every case.
  */
 final void stopGame() {
  if (null != dataMgr && dataMgr.roundCount != ROUND_NONE) {
   if (null != guessLayout) {
    guessLayout.setVisibility(View.GONE);
   }
   dataMgr.roundCount = ROUND_NONE;
   sendGameEndMessage();
  }
  clearHandlerMessages();
 }
 /**
  * 切换到下一个关键词
  */
 final void resetRound() {

  // Asks for the next word within a running game. Because roundCount is ROUND_SUCCESS at that
  // point, onWordLoaded takes the guess-changed path rather than the start path.
  if (dataMgr.selectedType != null && guessLayout != null) {
   guessLayout.setNextImgVis(false);
   dataMgr.queryGuessWord(queryListener, dataMgr.selectedType, false);
  }
  // Clearing winnerHandled lets handleChatMessage accept answers for the next word.
  winnerHandled = false;
 }

 /**
  * 当前关键词已被猜中，等待动画结束
  */
 private boolean winnerHandled = false;
 private VideoDataInfo videoDataInfo;

 /**
  * Copies the video into dataMgr and takes liveId and charade from its videoId. If the video has a
  * top banner or panel, the layout moves down to 117dp; this method never moves it back up. If a
  * game is running, it republishes the charade state and the share flag.
  */
 public final void setVideoInfo(VideoDataInfo info) {
  this.videoDataInfo = info;
  GuessGameDataMgr mgr = this.dataMgr;
  mgr.videoInfo = info;
  if (mgr.videoInfo != null) {
   mgr.liveId = mgr.videoInfo.videoId;
  }
  if (info != null) {
   charade = info.videoId;
  }
  if (dataMgr.videoInfo != null && (dataMgr.videoInfo.hasTopBanner() || dataMgr.videoInfo.hasTopPanel())) {
   topOffset = DimenUtils.dp2px(117f);
   if (guessLayout != null) {
    guessLayout.setPosition(topOffset);
   }
  }
  if (dataMgr.videoInfo != null && dataMgr.roundCount != ROUND_NONE) {
   dataMgr.updateCharadesState(dataMgr.videoInfo.videoId, true);
   if (null != callBack) {
    callBack.onShare(true);
   }
  }
 }

 /**
  * Ignored while a win animation runs, when no type is selected, or when no word is on screen.
  */
 public final void handleChatMessage(MessageContent content) {
  if (winnerHandled || null == content || null == dataMgr.selectedType
      || dataMgr.roundCount != ROUND_SUCCESS) {
   return;
  }
  String message = null;
  String winerID = null;
  String winerIcon = null;
  String winerName = null;

  if (content instanceof ChatMsgContent) {
   ChatMsgContent chat = (ChatMsgContent) content;
   message = chat.getMessage();
   winerID = chat.getsUid();
   winerIcon = chat.getLogo();
   winerName = chat.getName();
  } else if (content instanceof DanmakuMsgContent) {
   DanmakuMsgContent msg = (DanmakuMsgContent) content;
   message = msg.getMessage();
   winerID = msg.getUserId();
   winerIcon = msg.getUserLogoUrl();
   winerName = msg.getUserNickname();
  }
  // The broadcaster's own messages never count as answers.
  if (TextUtils.equals(winerID, AccountManager2.getInstance().getUserId())) {
   return;
  }
  if (!TextUtils.isEmpty(message)) {
   // Answers count only when the selected type has a tag id.
   if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(dataMgr.selectedType.tagId)) {
    // Both sides are lowercased and stripped of spaces, so "Ice Cream" matches "icecream".
    message = message.toLowerCase();
    message = message.replace(" ", "");
    if (TextUtils.equals(message, dataMgr.prevWord.word.toLowerCase().replace(" ", ""))) {
     GuessGameDataMgr mgr = dataMgr;
     mgr.correctAnswers++;
     // The winner list is created on first use. A repeat winner's winCount grows; a new uid gets
     // an entry with count 1. In both cases mgr.winner points at this word's winner.
     if (mgr.winners == null) {
      mgr.winners = new ArrayList<LiveCharadeWiner>();
     }
     boolean found = false;
     for (LiveCharadeWiner winner : mgr.winners) {
      if (TextUtils.equals(winner.uid, winerID)) {
       winner.winCount++;
       mgr.winner = winner;
       found = true;
       break;
      }
     }

     if (!found) {
      LiveCharadeWiner winer = new LiveCharadeWiner();
      winer.uid = winerID;
      winer.icon = winerIcon;
      winer.name = winerName;
      winer.winCount = 1;
      mgr.winners.add(winer);
      mgr.winner = winer;
     }
     // winnerMsg reaches the chat room only when the activity is alive, is an UpLiveActivity and
     // the IM state machine has joined. msg below is the local copy that drives notifySuccess and
     // the animation.
     if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
      GuessSuccessMsgContent winnerMsg = new GuessSuccessMsgContent();
      winnerMsg.setIsMine(true);
      winnerMsg.charade = dataMgr.prevWord.word;
      winnerMsg.offeredUid = dataMgr.prevWord.category;
      winnerMsg.offeredName = dataMgr.prevWord.prompt;
      winnerMsg.winerId = winerID;
      winnerMsg.winerName = winerName;
      winnerMsg.winerIcon = winerIcon;

      if (activity instanceof UpLiveActivity) {
       IMStateMachine sm = ((UpLiveActivity) activity).imStateMachine;
       if (sm.isJoined) {
        sm.sendMessage(winnerMsg, sm.chatRoomId);
       }
      }
     }
     GuessSuccessMsgContent msg = new GuessSuccessMsgContent();
     msg.type = MSG_TYPE_SUCCESS;
     msg.charade = dataMgr.prevWord.word;
     msg.offeredUid = dataMgr.prevWord.category;
     msg.offeredName = dataMgr.prevWord.prompt;
     msg.winerId = winerID;
     msg.winerName = winerName;
     msg.winerIcon = winerIcon;

     dataMgr.state = CHARADESTATE_SUCCESS;
     notifySuccess(msg);
     // Blocks further answers, and the per-word timeout in updateRoundTimer, until onAnimationEnd
     // clears the flag and requests the next word.
     winnerHandled = true;
     showSuccessView(msg, new ViewAniCallBack() {
      @Override
      public void onAnimationEnd() {
       if (guessLayout != null) {
        guessLayout.setGuessRightNum(dataMgr.correctAnswers);
       }
       winnerHandled = false;
       resetRound();
       dataMgr.state = CHARADESTATE_NORMAL;
      }
     }, activity, true );
    }
   }
  }
 }

 /**
  * 定时增加关键词奖励
  */
 void scheduleAddWord() {
  // getCoinReward's result is used as a delay in seconds. A value of 0 or less ends the cycle.
  // Otherwise a notice goes out and the method reschedules itself; for example, 30 gives a notice
  // every 30 seconds.
  if (dataMgr.selectedType.typeId == GUESS_TYPE_MYSTERY) {
   int delay = dataMgr.getCoinReward(dataMgr.onlineCount);
   if ( delay > 0) {
    notifyAddWord();
    handler.removeMessages(STEP_MSG_BACKGROUND_SCHEDULE_ADD_WORD);
    handler.sendEmptyMessageDelayed(STEP_MSG_BACKGROUND_SCHEDULE_ADD_WORD,
        delay * 1000);
   }
  }
 }

 /**
  * 显示猜字tip
  */
 void showGuessTip() {
  if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
   return;
  }
  // While the anchor is hidden, the tip retries every 5 seconds.
  if (anchorView != null && anchorView.getVisibility() != View.VISIBLE) {
   handler.removeMessages(STEP_MSG_GUESS_TIP_SHOW);
   handler.sendEmptyMessageDelayed(STEP_MSG_GUESS_TIP_SHOW, 5000);
   return;
  }
  // The tip is skipped once game_guess_task is set, which happens after it shows or on the first
  // guess click.
  if (CrashPrefs.getInstance(activity).getBoolean("game_guess_task", false)) {
   return;
  }
  View popView = LayoutInflater.from(BloodEyeApplication.getContext())
      .inflate(R.layout.live_pop_guess_layout, null);
  guessTipPopup = new RTLPopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);

  guessTipPopup.setTouchable(true);
  guessTipPopup.setFocusable(true);
  guessTipPopup.setOutsideTouchable(true);
  guessTipPopup.setBackgroundDrawable(new BitmapDrawable());
  if (popView != null) {
   popView.setLayoutParams(
       new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
           ViewGroup.LayoutParams.WRAP_CONTENT));
   popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
   int measuredWidth = popView.getMeasuredWidth();

   int[] offsets = new int[2];
   anchorView.getLocationOnScreen(offsets);
   int marginRight = DimenUtils.dp2px(16f);
   int offset = DimenUtils.dp2px(29f);
   // Right-aligns the tip near the anchor. x is the anchor's left + 16dp + 29dp − the tip width; y
   // is 4dp above the anchor's top, minus the tip height. At 3x density, an anchor at x 900 and a
   // 300px tip give x = 900 + 48 + 87 − 300 = 735.
   guessTipPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
       offsets[0] + marginRight + offset - measuredWidth,
       offsets[1] - popView.getMeasuredHeight() - DimenUtils.dp2px(4f));

   // Dismissed after 5 seconds through STEP_MSG_GUESS_PIC_DISSMISS.
   handler.sendEmptyMessageDelayed(STEP_MSG_GUESS_PIC_DISSMISS, 5000);
   CrashPrefs.getInstance(activity).setBooleanValue("game_guess_task", true);
  }
 }

 /**
  * 显示删除tip
  */
 void showDeleteTip() {
  if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
   return;
  }
  // A delete tip that is already showing is replaced, not stacked.
  if (deletePopup != null && deletePopup.isShowing()) {
   deletePopup.dismiss();
   deletePopup = null;
  }

  View popView = LayoutInflater.from(BloodEyeApplication.getContext())
      .inflate(R.layout.live_pop_guess_delect_layout, null);
  deletePopup = new RTLPopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
  deletePopup.setTouchable(true);
  deletePopup.setFocusable(true);
  deletePopup.setOutsideTouchable(true);
  deletePopup.setBackgroundDrawable(new BitmapDrawable());
  deletePopup.setAnimationStyle(R.style.game_popupwindow_anim_style);
  if (popView != null) {
   popView.setLayoutParams(
       new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
           ViewGroup.LayoutParams.WRAP_CONTENT));
   popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
   int statusBarHeight = DimenUtils.getStatusBarHeight();
   int popWidth = popView.getMeasuredWidth();
   // Centers the tip in the layout's parent, which is cast to RelativeLayout, and places it 4dp
   // below the layout plus the status bar and topOffset. Before the layout is measured, heightDp
   // is used instead. A 1080px parent and a 400px tip give x = (1080 − 400) / 2 = 340.
   int parentWidth = ((RelativeLayout) guessLayout.getParent()).getMeasuredWidth();
   int baseWidth = (parentWidth - popWidth) / 2;
   int anchorHeight = -1;
   if (guessLayout.getMeasuredHeight() > 0) {
    anchorHeight = guessLayout.getMeasuredHeight();
   } else {
    anchorHeight = DimenUtils.dp2px(guessLayout.heightDp);
   }
   int margin = DimenUtils.dp2px(4f);
   deletePopup.showAtLocation(guessLayout, Gravity.NO_GRAVITY,
    baseWidth, margin + statusBarHeight + anchorHeight + topOffset);
   // Dismissed after 4 seconds through STEP_MSG_GUESS_DELECT_DISSMISS.
   handler.sendEmptyMessageDelayed(STEP_MSG_GUESS_DELECT_DISSMISS, 4000);
  }
 }
 /**
  * 显示跳过tip
  */
 void showSkipTip() {
  // Uses the same inflated layout and placement as showDeleteTip, with the hint text filled from
  // config.maxStars and its own 4-second dismissal.
  if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
   return;
  }

  if (skipPopup != null && skipPopup.isShowing()) {
   skipPopup.dismiss();
   skipPopup = null;
  }

  View popView = LayoutInflater.from(BloodEyeApplication.getContext())
      .inflate(R.layout.live_pop_guess_delect_layout, null);
  skipPopup = new RTLPopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
  skipPopup.setTouchable(true);
  skipPopup.setFocusable(true);
  skipPopup.setOutsideTouchable(true);
  skipPopup.setBackgroundDrawable(new BitmapDrawable());
  skipPopup.setAnimationStyle(R.style.game_popupwindow_anim_style);
  if (popView != null) {
   TextView hintView = (TextView) popView.findViewById(R.id.pop_hint_txt);
   hintView.setText(activity.getString(R.string.live_charades_skip_tip,""+dataMgr.config.maxStars));
   popView.setLayoutParams(
       new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
           ViewGroup.LayoutParams.WRAP_CONTENT));
   popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
   int statusBarHeight = DimenUtils.getStatusBarHeight();
   int popWidth = popView.getMeasuredWidth();
   int parentWidth = ((RelativeLayout) guessLayout.getParent()).getMeasuredWidth();
   int baseWidth = (parentWidth - popWidth) / 2;
   int anchorHeight = -1;
   if (guessLayout.getMeasuredHeight() > 0) {
    anchorHeight = guessLayout.getMeasuredHeight();
   } else {
    anchorHeight = DimenUtils.dp2px(guessLayout.heightDp);
   }
   int margin = DimenUtils.dp2px(4f);

   skipPopup.showAtLocation(guessLayout, Gravity.NO_GRAVITY,
       baseWidth, margin + statusBarHeight + anchorHeight + topOffset);
   handler.sendEmptyMessageDelayed(STEP_MSG_GUESS_SKIP_DISSMISS, 4000);
  }
 }

 /** 通知游戏结束 */
 private void sendGameEndMessage() {
  // Inserts a local end message and clears isGuessGaming. It then turns off the charade state,
  // tells the callback sharing has stopped and sets the live state with exit type 0. It does
  // nothing once the activity is finishing or destroyed.
  if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
   return;
  }
  GameGuessMsgContent gameGuessMsgContent = new GameGuessMsgContent(false);
  gameGuessMsgContent.setIsMine(true);
  if (activity instanceof UpLiveActivity) {
   IMStateMachine sm = ((UpLiveActivity) activity).imStateMachine;
   sm.insertLocalMessage(gameGuessMsgContent);
   sm.isGuessGaming = false;
  }
  if (dataMgr.videoInfo != null) {
   dataMgr.updateCharadesState(dataMgr.videoInfo.videoId,false);
  }

  if (null != callBack) {
   callBack.onShare(false);
  }

  dataMgr.setLiveState(charade, false,0);
 }

 /**
  * 显示顶部删除区域view.
  */
 void showOutFrame() {
  // Inserted just below the topmost child: with 3 children it goes in at index 2, and in an empty
  // container at 0. If the view was later removed from the container, it is re-added the same way.
  if (outFrame == null) {
   LayoutInflater inflater = (LayoutInflater) BloodEyeApplication.getContext()
       .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   outFrame = (TopOutFrameLayout) inflater.inflate(R.layout.live_game_out_layout, null);
   outFrame.setRemoveTHisOnHiden(true);
   int index;
   if (container.getChildCount() > 0) {
    index = container.getChildCount() - 1;
   } else {
    index = 0;

   }
   container.addView(outFrame, index);
   RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) outFrame.getLayoutParams();
   lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
   outFrame.setLayoutParams(lp);
  } else {
   if (container.indexOfChild(outFrame) < 0) {
    int index = 0;
    if (container.getChildCount() > 0) {
     index = container.getChildCount() - 1;
    }
    container.addView(outFrame, index);
   }

  }
 }

 /**
  * 显示游戏view.
  */
 void showGuessLayout() {
  // 74dp when there is no top banner or panel, 117dp when there is one.
  if (null == dataMgr.videoInfo
      || (!dataMgr.videoInfo.hasTopBanner() && !dataMgr.videoInfo.hasTopPanel())) {
   topOffset =DimenUtils.dp2px(74f);
  } else {
   topOffset = DimenUtils.dp2px(117f);
  }
  if (guessLayout == null) {
   LayoutInflater inflater = (LayoutInflater) BloodEyeApplication.getContext()
       .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   guessLayout = (GuessGameLinerLayout) inflater.inflate(R.layout.live_game_guess_layout, null);
   container.addView(guessLayout);
   guessLayout.setPosition(topOffset);
  } else {
   if (container.indexOfChild(guessLayout) < 0) {
    container.addView(guessLayout);
    guessLayout.setPosition(topOffset);
   }
  }
  // A new touch listener is installed on every call, including for a layout that is reused.
  guessLayout.setOnGameTouchListener(new GuessGameTouchListener(this));
  guessLayout.setVisibility(View.VISIBLE);
 }

 final void notifyGameStart(GuessData.GuessWord guessWord, boolean useShare) {
  if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
   return;
  }
  GameGuessMsgContent gameGuessMsgContent = new GameGuessMsgContent(true);
  gameGuessMsgContent.setIsMine(true);
  // Puts the reward value for the current online count into the start message, along with the
  // word, its category and prompt, the round duration and the share flag.
  int avarBeansCount = dataMgr.getCoinReward(dataMgr.onlineCount);
  gameGuessMsgContent.setGameStart(
      dataMgr.selectedType.typeId, guessWord.word, guessWord.category, guessWord.prompt,
      avarBeansCount, dataMgr.config.roundDuration,useShare);
  if (activity instanceof UpLiveActivity) {
   IMStateMachine sm = ((UpLiveActivity) activity).imStateMachine;
   sm.insertLocalMessage(gameGuessMsgContent);
   sm.isGuessGaming = true;
  }
  if (dataMgr.videoInfo != null) {
   dataMgr.updateCharadesState(dataMgr.videoInfo.videoId,true);
  }

  if (null != callBack) {
   callBack.onShare(true);
  }
 }

 /**
  * Re-arms the one-second tick first on every call, so ticking continues until the game-end branch
  * removes all handler messages.
  */
 void updateRoundTimer(boolean isStart) {
  handler.removeMessages(STEP_MSG_TIMER_ROUND);
  handler.sendEmptyMessageDelayed(STEP_MSG_TIMER_ROUND, 1000);
  long now = System.currentTimeMillis();
  if (isStart) {
   dataMgr.roundStartTime = now;
   dataMgr.roundEndTime = now;
   dataMgr.correctAnswers = 0;
   dataMgr.skipCount = 0;
   if (guessLayout != null) {
    guessLayout.setTimeText(dataMgr.config.roundDuration);
   }
  } else {
   // Per-word timer, counting seconds since roundEndTime, which resets when a word loads or times
   // out. With tipInterval 60 and 45 seconds elapsed, wordLeftTime is 15.
   int duration = (int) ((now - dataMgr.roundEndTime) / 1000);
   int wordLeftTime = dataMgr.config.tipInterval - duration;
   // Times out only when no win animation is running: the word is marked failed, a failed message
   // goes out and the next word is requested.
   if (wordLeftTime <= 0 && !winnerHandled) {
    dataMgr.state = CHARADESTATE_FAILED;
    dataMgr.roundEndTime = now;
    GuessSuccessMsgContent msg = new GuessSuccessMsgContent();
    msg.type = MSG_TYPE_FAILED;
    msg.charade = dataMgr.prevWord.word;
    msg.offeredUid = dataMgr.prevWord.category;
    msg.offeredName = dataMgr.prevWord.prompt;
    notifySuccess(msg);
    resetRound();
   } else if (wordLeftTime <= dataMgr.config.maxTips) {
    if (guessLayout != null) {
     // 剩余时间不多时让关键词淡出提示
     GuessGameLinerLayout layout = guessLayout;
     if (layout.fadeAnimation == null) {
      layout.fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
      layout.fadeAnimation.setDuration(300);
      layout.fadeAnimation.setAnimationListener(new GuessGameLinerLayout$2(layout));
     }
     layout.guessText.clearAnimation();
     layout.guessText.setAnimation(layout.fadeAnimation);
     layout.fadeAnimation.startNow();
    }
   }
   // Whole-game timer, counted from roundStartTime. Once roundDuration is passed, the game ends:
   // it shows the result dialog for the broadcaster and the pickWinner result, then inserts an end
   // message carrying the winner's stars and the correct-answer count.
   int totalDuration = (int) ((now - dataMgr.roundStartTime) / 1000);

   if (totalDuration > dataMgr.config.roundDuration) {
    handler.removeMessages(STEP_MSG_TIMER_ROUND);
    dataMgr.roundCount = ROUND_NONE;
    if (guessLayout != null) {
     guessLayout.setGuessing(false);
    }
    LiveCharadeWiner user = new LiveCharadeWiner();
    user.icon = AccountManager2.getInstance().getAccount().avatar;
    user.uid = AccountManager2.getInstance().getUserId();
    user.name = AccountManager2.getInstance().getAccount().nickname;

    LiveCharadeWiner winner = dataMgr.pickWinner();
    showResultDialog(activity, user, winner, dataMgr.correctAnswers);
    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
     GameGuessMsgContent gameGuessMsgContent = new GameGuessMsgContent(false);
     gameGuessMsgContent.setIsMine(true);
     if (winner != null) {
      gameGuessMsgContent
          .setGameEndSuccess(winner.starCount, dataMgr.correctAnswers, winner.uid, winner.icon, winner.name);
     } else {
      gameGuessMsgContent.setGameEndSuccess(0, 0, null, null, null);
     }
     if (activity instanceof UpLiveActivity) {
      IMStateMachine sm = ((UpLiveActivity) activity).imStateMachine;
      sm.insertLocalMessage(gameGuessMsgContent);
      sm.isGuessGaming = false;
     }
     if (dataMgr.videoInfo != null) {
      dataMgr.updateCharadesState(dataMgr.videoInfo.videoId, false);
     }
     if (null != callBack) {
      callBack.onShare(false);
     }

    }
    // Removes every pending step, including the tick re-armed at the top of this call.
    handler.removeCallbacksAndMessages(null);
   } else {
    if (guessLayout != null) {
     // Otherwise shows the remaining game time; a duration of 180 with 50 seconds passed shows
     // 130.
     guessLayout.setTimeText(dataMgr.config.roundDuration - totalDuration);
    }
   }
  }
 }

 /**
  * 查询关键词
  */
 void requestNextWord() {
  // Passes true to queryGuessWord, unlike resetRound. guessLayout is used without a null check, so
  // it must exist when a type is selected.
  if (dataMgr.selectedType != null) {
    guessLayout.setNextImgVis(false);
   dataMgr.queryGuessWord(queryListener, dataMgr.selectedType, true);
  }
  winnerHandled = false;
 }

 /**
  * 通知轮次改变
  *
  * @param needShowShare 是否显示分享
  */
 void notifyGuessChanged(boolean needShowShare) {
  // Sends the new word, the last winner, the reward value, elapsed game seconds, the
  // correct-answer count, and the previous word with how it ended. It goes to the chat room only
  // when the IM state machine has joined.
  if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
   return;
  }

  GuessChangedMsgContent msgContent = new GuessChangedMsgContent();
  msgContent.setIsMine(true);
  msgContent.charadeModelStyle = dataMgr.selectedType.typeId;
  msgContent.charade = dataMgr.prevWord.word;
  msgContent.offeredUid = dataMgr.prevWord.category;
  msgContent.offeredName = dataMgr.prevWord.prompt;
  if (dataMgr.winner != null) {
   msgContent.lastersWinerIcon = dataMgr.winner.icon;
   msgContent.lasterWinerID = dataMgr.winner.uid;
  }
  msgContent.charadeDesignTipInterval = dataMgr.getCoinReward(dataMgr.onlineCount);
  msgContent.gameDuration = dataMgr.config.roundDuration;
  msgContent.gamePassTime = (int) ((System.currentTimeMillis() - dataMgr.roundStartTime) / 1000);
  msgContent.successTimes = dataMgr.correctAnswers;
  msgContent.needShowShare = needShowShare;
  msgContent.charadeModeStyle = dataMgr.selectedType.typeId;
  msgContent.lastCharadeEndState = dataMgr.state;
  if (dataMgr.nextWord != null) {
   msgContent.lastCharade = dataMgr.nextWord.word;
   msgContent.lastOfferedUid = dataMgr.nextWord.category;
   msgContent.lastOfferedName = dataMgr.nextWord.prompt;
  }

  if (activity instanceof UpLiveActivity) {
   IMStateMachine sm = ((UpLiveActivity) activity).imStateMachine;
   if (sm.isJoined) {
    sm.sendMessage(msgContent, sm.chatRoomId);
   }

  }
 }

 /**
  * Dismisses every popup and dialog. Unlike releaseAll, it removes only the tip-show, skip-dismiss
  * and reward messages, so the round tick and word polling keep running.
  */
 @Override
 public final void release(boolean isFullScreen) {
  super.release(isFullScreen);
  if (guessTipPopup != null) {
   guessTipPopup.dismiss();
   guessTipPopup = null;
  }
  if (typePopup != null) {
   typePopup.dismiss();
   typePopup = null;
  }
  if (deletePopup != null) {
   deletePopup.dismiss();
   deletePopup = null;
  }
  if (skipPopup != null) {
   skipPopup.dismiss();
   skipPopup = null;
  }
  if (restartDialog != null) {
   restartDialog.dismiss();
   restartDialog = null;
  }
  if (typeDialog != null) {
   typeDialog.dismissDialog();
   typeDialog = null;
  }
  handler.removeMessages(STEP_MSG_GUESS_TIP_SHOW);
  handler.removeMessages(STEP_MSG_GUESS_SKIP_DISSMISS);
  handler.removeMessages(STEP_MSG_BACKGROUND_SCHEDULE_ADD_WORD);
 }

 @Override
 public final void releaseAll() {
  // Removes every pending handler message and callback, then dismisses the two dialogs.
  super.releaseAll();
  handler.removeCallbacksAndMessages(null);
  if (restartDialog != null) {
   restartDialog.dismiss();
   restartDialog = null;
  }
  if (typeDialog != null) {
   typeDialog.dismissDialog();
   typeDialog = null;
  }
 }

 /**
  * Passes the result dialog's exitType to setLiveState, with the live flag off.
  */
 @Override
 protected final void onDialogResult(int exitType) {
  dataMgr.setLiveState(charade, false, exitType);
 }

 /**
  * Removes each step code and then resets dataMgr; showTypeDialog and stopGame rely on both.
  */
 private void clearHandlerMessages() {
  handler.removeMessages(STEP_MSG_GUESS_PIC_DISSMISS);
  handler.removeMessages(STEP_MSG_GUESS_DELECT_DISSMISS);
  handler.removeMessages(STEP_MSG_ANIMATION_FINISHED);
  handler.removeMessages(STEP_MSG_GUESS_TIP_SHOW);
  handler.removeMessages(STEP_MSG_TIMER_ROUND);
  handler.removeMessages(STEP_MSG_GUESS_SKIP_DISSMISS);
  handler.removeMessages(STEP_MSG_BACKGROUND_WORD_QUERY);
  handler.removeMessages(STEP_MSG_BACKGROUND_SCHEDULE_ADD_WORD);
  dataMgr.reset();
 }

 public final void dismissTipPopup() {
  if (guessTipPopup != null) {
   guessTipPopup.dismiss();
   guessTipPopup = null;
  }
 }
}
