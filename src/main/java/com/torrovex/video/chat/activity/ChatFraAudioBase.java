/*
 * Audio-room version of the chat fragment: it keeps seat avatars in step with face changes, runs a
 * web game over the seats, and opens the options and emotion dialogs. startGame builds one
 * AudioWebGameControl, whose WebGameCallback hides the seat views when the game starts and shows
 * them again when it ends. Both paths report the space the game takes through onGameHeightChanged,
 * using gameHeight, which is measured once from gameContainer. isGameActive chooses whether
 * getInteractRect and getInteractViews work from seat positions or from fixed points. The fields
 * audioWebGame, optionsDialog and the room's audioEmotionDialog are each built once and reused
 * until they are cleared.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import audiodialog.AudioOptionsDialog;
import com.app.common.http.HttpManager;
import com.app.common.http.HttpMsg;
import app.live.net.SessionApiMessage;
import com.app.live.activity.EmotionClickListener;
import com.app.live.activity.EmotionInfo;
import com.app.live.activity.dialog.AudioEmotionDialog;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.live.audio.AudioLiveVcallControl2;
import com.app.live.audio.webgame.AudioWebGameControl;
import com.app.live.utils.CommonsSDK;
import com.app.user.account.AccountManager2;
import com.app.vcall.VCall$StopReason;
import com.app.view.AudioEmotionAnimView;
import com.cmcm.live.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VCallUser;
import com.app.common.util.DisplayUtils;
import report.AudioReport;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class ChatFraAudioBase extends ChatFraBase {
    public static final int INITIAL_STATE;
    /**
     * Parent view that the game page is placed in; its laid-out bottom edge becomes gameHeight.
     */
    public FrameLayout gameContainer;
    public ViewGroup interactGroup;
    /**
     * Set only while the options dialog is open; its dismiss listener sets this back to null, so
     * the next showOptionsDialog builds a new dialog.
     */
    public AudioOptionsDialog optionsDialog;
    /**
     * Default click target for the emotion dialog opened by showEmotionDialog(); its handler takes
     * no action.
     */
    public EmotionClickListener emotionListener = new EmotionClickListener() {
        @Override
        public void onEmotionClick(EmotionInfo emotionInfo, int i) {
        }
    };
    /**
     * Bottom edge of gameContainer, cached after the first game start; 0 means it is not measured
     * yet, so the next start waits for a layout pass.
     */
    public int gameHeight = 0;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public void onUserFaceReset(LMUserFaceResetMsgContent lMUserFaceResetMsgContent) {
        super.onUserFaceReset(lMUserFaceResetMsgContent);
        AudioLiveVcallControl2 controller = this.audioController;
        // Without a controller or a uid there is no seat to update; the uid is then used to look
        // up the seat.
        if (controller == null || TextUtils.isEmpty(lMUserFaceResetMsgContent.getUid())) {
            return;
        }
        // Seat 0 is the host, shown in the group view; the other seats are the grid's.
        GroupAudioVcallInfo seatUser = controller.findUserByUid(lMUserFaceResetMsgContent.getUid());
        if (seatUser != null) {
            // The new face is stored on the seat entry first, so either refresh path below shows
            // it.
            seatUser.avatarUrl = lMUserFaceResetMsgContent.getFace();
            if (seatUser.role == 0) {
                controller.groupView.setUserData(seatUser);
            } else if (controller.adapter != null) {
                // Seats other than the host are redrawn by handing the whole user list to the
                // adapter again.
                controller.adapter.setData(controller.userList);
            }
        }
    }

    @Override
    public void initWebGame() {
        // Binds the game's JS bridge only if startGame has already built a control; before that,
        // nothing happens.
        AudioWebGameControl control = this.audioWebGame;
        if (control != null) {
            control.bindJs();
        }
    }

    /**
     * Returns the screen rectangle that an interaction for uid str aims at. It returns null
     * without a controller, and an empty Rect when the uid has no seat or the seat view is not on
     * screen. During a game the rectangle is a zero-size point. With atCorner it sits at
     * (screenWidth, screenHeight), the bottom-right corner. Otherwise it sits at the horizontal
     * centre, 100dp from the top; on a 1080px-wide screen that gives left = right = 540.
     */
    public Rect getInteractRect(String str, boolean atCorner) {
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller == null) {
            return null;
        }
        Rect rect = new Rect();
        // While the game shows, the seats are hidden under it, so fixed zero-size points are used
        // instead of seat positions.
        if (isGameActive()) {
            if (atCorner) {
                int left = DisplayUtils.getScreenWidth();
                int top = DisplayUtils.getScreenHeight();
                int right = DisplayUtils.getScreenWidth();
                int bottom = DisplayUtils.getScreenHeight();
                rect = new Rect(left, top, right, bottom);
            } else {
                int left = DisplayUtils.getScreenWidth() / 2;
                int top = DisplayUtils.dpToPx(100.0f);
                int right = DisplayUtils.getScreenWidth() / 2;
                int bottom = DisplayUtils.dpToPx(100.0f);
                rect = new Rect(left, top, right, bottom);
            }
        } else {
            GroupAudioVcallInfo seatUser = controller.findUserByUid(str);
            if (seatUser != null) {
                // The seat's role field serves as its seat index.
                int seatIndex = seatUser.role;
                int[] location = new int[2];
                // Seat index 0 is the host, in the group view.
                View childAt;
                if (seatIndex == 0) {
                    childAt = controller.groupView;
                } else {
                    GridView gridView = controller.gridView;
                    // The grid holds seats from 1 onward at position seatIndex - 1, and getChildAt
                    // counts only visible children. For example, seat 5 with first visible
                    // position 2 gives child 2. A seat scrolled out of view gives null.
                    childAt = gridView.getChildAt((seatIndex - 1) - gridView.getFirstVisiblePosition());
                }
                if (childAt != null) {
                    // Absolute screen coordinates, so the rect matches the screen-based points
                    // used while a game shows.
                    childAt.getLocationOnScreen(location);
                    rect.left = location[0];
                    rect.top = location[1];
                    rect.right = location[0] + childAt.getWidth();
                    rect.bottom = location[1] + childAt.getHeight();
                }
            }
        }
        byte[] data = {-61, 112, -48, 71, -63, 118, -48, 87, -35, 64, -51, 113, -124, 53, -124, 103, -63, 118, -48,
                89};
        byte[] key = {-92, 21};
        int i = 0;
        int j = 0;
        while (i < 20) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        Objects.toString(rect);
        byte[] data2 = {-123, -45, -42, -19, -64, -40, -30, -37, -56, -33, -10, -50, -60, -56, -47, -128, -123, -102};
        byte[] key2 = {-91, -70};
        int m = 0;
        int n = 0;
        while (m < 18) {
            if (n >= 2) {
                n = 0;
            }
            data2[m] ^= key2[n];
            m++;
            n++;
        }
        Charset charset2 = StandardCharsets.UTF_8;
        new String(data2, charset2);
        return rect;
    }

    public List<View> getInteractViews() {
        // While a game shows, only the message layout counts, because the seat layout is hidden
        // under the game.
        return isGameActive() ? Arrays.asList(new View[]{this.msgLayout}) : Arrays.asList(new View[]{this.msgLayout, this.vcallLayout});
    }

    /**
     * Links game membership to the voice call seat for the current account, and makes room for the
     * game over the seats while it shows.
     */
    class WebGameCallback implements AudioWebGameControl.AudioWebGameCallBack {
        @Override
        public void onUserEndBeam(String uid) {
            // Hosts keep their seat when they leave the game, and outside a game there is nothing
            // to sync.
            if (ChatFraAudioBase.this.isHost || !ChatFraAudioBase.this.isGameActive()) {
                return;
            }
            // Only the current account leaving the game also leaves the voice call, and only if it
            // is in one.
            if (uid.equalsIgnoreCase(AccountManager2.instance.getUid()) && ChatFraAudioBase.this.isInVcall()) {
                ChatFraAudioBase.this.stopVcall(VCall$StopReason.USER_QUIT);
            }
        }

        @Override
        public void onUserStartBeam(String uid) {
            if (!ChatFraAudioBase.this.isGameActive()) {
                return;
            }
            if (uid.equalsIgnoreCase(AccountManager2.instance.getUid()) && !ChatFraAudioBase.this.isInVcall()) {
                // A viewer who joins the game while not in the call is reported, then asks for a
                // seat.
                AudioReport.report(7, ChatFraAudioBase.this.getVideoId(), "", AccountManager2.instance.getAccount().nickname,
                        ChatFraAudioBase.this.getVideoId(), 1, "");
                AudioLiveVcallControl2 controller = ChatFraAudioBase.this.audioController;
                if (controller != null) {
                    // -1 takes the first free seat
                    controller.handleSeatClick(-1, false);
                }
                AudioWebGameControl control = ChatFraAudioBase.this.audioWebGame;
                if (control != null) {
                    // The JS bridge is unbound after the seat request; initWebGame binds it again.
                    control.unbindJs();
                }
            }
        }

        @Override
        public void onGameStart(int offset) {
            View view = ChatFraAudioBase.this.vcallLayout;
            if (view != null) {
                // INVISIBLE keeps the seats' layout space, while interactGroup is set GONE and
                // gives its space up.
                view.setVisibility(View.INVISIBLE);
            }
            ViewGroup viewGroup = ChatFraAudioBase.this.interactGroup;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            // On the first start the height is unknown. The listener waits for the container's
            // next layout, caches its bottom, and removes itself so that it runs only once.
            if (ChatFraAudioBase.this.gameHeight <= 0) {
                ChatFraAudioBase.this.gameContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                               int oldRight, int oldBottom) {
                        ChatFraAudioBase.this.gameHeight = bottom;
                        v.removeOnLayoutChangeListener(this);
                        ChatFraAudioBase.this.onGameHeightChanged(bottom);
                    }
                });
            } else {
                onGameHeightChanged(ChatFraAudioBase.this.gameHeight);
            }
        }

        @Override
        public void onGameEnd() {
            AudioWebGameControl control = ChatFraAudioBase.this.audioWebGame;
            if (control != null) {
                // The callback is detached and the control dropped, so the next startGame builds a
                // fresh control.
                control.callBack = null;
                ChatFraAudioBase.this.audioWebGame = null;
            }
            View view = ChatFraAudioBase.this.vcallLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            ViewGroup viewGroup = ChatFraAudioBase.this.interactGroup;
            if (viewGroup != null) {
                viewGroup.setVisibility(View.VISIBLE);
            }
            // A height of 0 reports that the game no longer takes any space.
            onGameHeightChanged(0);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The game takes touches only while no other layer covers the room.
            return !ChatFraAudioBase.this.hasNoLayer(true);
        }
    }

    /** Leaves the seat of the room's voice call. */
    public void stopVcall(VCall$StopReason reason) {
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller != null) {
            controller.stopBeam();
        }
    }

    /**
     * A blank url is ignored. The game control is created once, with role 1 for host and 2
     * otherwise, and reused; each call shows the game page again over the seats.
     */
    public void startGame(String str) {
        if (TextUtils.isEmpty(str) || str.trim().isEmpty()) {
            return;
        }
        if (this.audioWebGame == null) {
            // str is used only when the control is first built; a later call with a different url
            // shows the existing game.
            AudioWebGameControl control = new AudioWebGameControl(getVideoId(), isHost ? 1 : 2, getActivity(), str, this.gameContainer);
            control.callBack = new WebGameCallback();
            this.audioWebGame = control;
        }
        this.audioWebGame.showGame();
    }

    /** A web game picked in the game choose dialog (GameChooseClickListener) starts over the seats. */
    @Override
    public void startWebGame(Object url) {
        // url must be a String or null, or the cast throws.
        startGame((String) url);
    }

    /**
     * Dropping the control makes isGameActive false and makes the next startGame build a new
     * one.
     */
    public void stopGame() {
        AudioWebGameControl control = this.audioWebGame;
        if (control != null) {
            control.endGame();
            this.audioWebGame = null;
        }
    }

    public void showOptionsDialog() {
        AudioOptionsDialog currentDialog = this.optionsDialog;
        // A new dialog is built only when none is showing, so a call made while one is open does
        // nothing.
        if (currentDialog == null || !currentDialog.isShowing()) {
            AudioOptionsDialog newDialog = new AudioOptionsDialog(this.activity, getVideoId());
            this.optionsDialog = newDialog;
            newDialog.onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ChatFraAudioBase.this.optionsDialog = null;
                }
            };
            newDialog.listener = new AudioOptionsDialog.Listener() {};
            newDialog.show();
        }
    }

    public void showEmotionDialog() {
        // Passes this fragment as the room, with the default listener.
        showEmotionDialog(this, this.emotionListener);
    }

    /**
     * Opens the audio room's emotion dialog over room (the hosts' and the viewers' audio rooms alike), its clicks
     * going to listener; a known list shows at once, else the list is asked for.
     */
    public static void showEmotionDialog(ChatFraBase room, EmotionClickListener listener) {
        if (!room.isAlive()) {
            return;
        }
        // The dialog is created once per room and kept, so a later call's listener is not applied
        // while it exists.
        if (room.audioEmotionDialog == null) {
            AudioEmotionDialog audioEmotionDialog = new AudioEmotionDialog();
            audioEmotionDialog.emotionClickListener = listener;
            room.audioEmotionDialog = audioEmotionDialog;
            audioEmotionDialog.dismissListener = new ChatFraBaseAudioEmotionDismissListener(room);
        }
        LMDialogFragmentProxy dialogProxy = room.audioEmotionDialog;
        FragmentManager childFragmentManager = room.getChildFragmentManager();
        // The fragment tag is built by XOR-ing each data byte with the key bytes in turn, the key
        // index wrapping back to 0 after its last byte.
        byte[] data = {-121, 54, -94, 42, -87, 6, -85, 44, -78, 42, -87, 45, -126, 42, -89, 47, -87, 36};
        byte[] key = {-58, 67};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        dialogProxy.showDialog(childFragmentManager, new String(data, charset));
        // A cached non-empty list fills the dialog at once. Otherwise a session API request is
        // sent, tagged with the room's request tag, and its callback handles the reply.
        if (room.emotionList != null && !room.emotionList.isEmpty()) {
            AudioEmotionDialog audioEmotionDialog2 = room.audioEmotionDialog;
            if (audioEmotionDialog2 != null) {
                audioEmotionDialog2.setEmotions(room.emotionList);
            }
            return;
        }
        HttpMsg msg = new SessionApiMessage(new ChatFraBaseAudioEmotionListCallback(room), 0);
        msg.tag = room.getRequestTag();
        HttpManager.getInstance().send(msg);
    }

    @Override
    public boolean isInputOpen() {
        MsgInputFragment msgInputFragment = this.msgInputFragment;
        // Only input mode 1 counts as open; any other mode, or no input fragment, counts as
        // closed.
        return msgInputFragment != null && msgInputFragment.inputMode == 1;
    }

    @Override
    public boolean isVideoMode() {
        // An audio room never reports video mode.
        return false;
    }

    @Override
    public boolean isGameActive() {
        return isWebGameActive();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller != null) {
            // The seats are laid out again for the new screen size.
            controller.collapseThenRestore();
        }
    }

    /**
     * The audio room takes no action on these call and refresh events.
     */
    @Override
    public void onVcallStart() {
    }

    @Override
    public void onVcallEnd() {
    }

    @Override
    public void onVcallConnected() {
    }

    @Override
    public void onGiftVcallHost(boolean z, VCallUser vCallUser, BaseVcallControl.GiftVcallHostCallback giftVcallHostCallback) {
    }

    @Override
    public void onUserListUpdated(ArrayList<GroupAudioVcallInfo> arrayList) {
    }

    @Override
    public void onRefresh() {
    }
}
