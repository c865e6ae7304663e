/*
 * Runs a draggable floating chat panel for game video pages, placed through WindowManager. The
 * constructor inflates the layout, sizes the message list and attaches a ChatMessageListController
 * for the current user. The caller must assign layoutParams before any click or touch, because the
 * toggle and drag paths use it directly. Taps on the toggle switch between a short list with no
 * input and a taller list with an input box, and each switch re-adds the window so the new flags
 * and height take effect. sendMessage filters the text for some regions before handing it to
 * ChatMessageSender.
 */
package com.app.record.game;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import base.app.CountryUtils;
import base.app.account.user.UserManager;
import base.app.game.floating.ChatCallback;
import base.app.game.floating.InputEditorListener;
import base.app.game.floating.InputTouchListener;
import base.app.text.TextFilter;
import com.cmcm.live.utils.DimenUtils;
import base.helper.text.builder.StringBuilders;
import base.live.feature.app.stat.report.GameChatReporter;
import kit.chat.send.ChatMessageSender;

import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.user.account.BasicUserInfo;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.msgcontent.BonusMsgContent;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.torrovex.video.chat.view.ChatMsgRelativeLayout;

import io.rong.imlib.model.MessageContent;

public class GameFloatViewController implements View.OnClickListener, View.OnTouchListener {
    public View rootView;
    public EditText inputEdit;
    public TextView sendButton;
    public LowMemImageView toggleButton;
    public View inputArea;
    public ChatMsgRelativeLayout chatLayout;
    public ChatMessageListController messageController;

    public Context context;
    public String pageTag;
    /**
     * True in the compact state that collapse() sets; the toggle's other branch sets it false
     * while the input area is shown.
     */
    public boolean expanded = true;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public VideoDataInfo videoInfo;
    public int listHeight;

    public float downX;
    public float downY;
    public int originX;
    public int originY;
    /**
     * 0 means no drag is in progress; the first MOVE sets 1 and UP resets it to 0.
     */
    public int dragState = 0;
    
    public GameFloatViewController(Context context, String pageTag, boolean isFullScreenMode, VideoDataInfo videoInfo) {
        this.context = context;
        this.pageTag = pageTag;
        if(isFullScreenMode) {
            // In full-screen mode the list height is the screen width minus 71dp and 28dp, capped
            // at 224dp. At 1080 px and density 3 that is 1080 - 213 - 84 = 783, which is capped to
            // 672.
            listHeight = context.getResources().getDisplayMetrics().widthPixels
                    - DimenUtils.dp2px(71.0F) - DimenUtils.dp2px(28.0F);
            listHeight = listHeight > DimenUtils.dp2px(224.0F) ? DimenUtils.dp2px(224.0F) : listHeight;
        } else {
            listHeight = DimenUtils.dp2px(224.0F);
        }

        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        this.videoInfo = videoInfo;

        rootView = View.inflate(this.context, R.layout.float_game_video_list, null);
        View listLayout = rootView.findViewById(R.id.ll_list_layout);

        chatLayout = (ChatMsgRelativeLayout) rootView.findViewById(R.id.chat_fra_scroll);
        chatLayout.setCallBack(new ChatCallback(this));
        // The context must be an Activity because of this cast.
        messageController = new ChatMessageListController((Activity)this.context, this.videoInfo);
        messageController.setup(true, this.pageTag);
        BasicUserInfo info = UserManager.instance.getUserInfo();
        messageController.setUserId(info.userId);
        messageController.attach(chatLayout);

        inputArea = rootView.findViewById(R.id.input_area);
        inputEdit = (EditText) rootView.findViewById(R.id.emoji_input_view);
        inputEdit.setOnTouchListener(new InputTouchListener(this));
        inputEdit.setOnEditorActionListener(new InputEditorListener(this));

        sendButton = (TextView) rootView.findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);

        toggleButton = (LowMemImageView) rootView.findViewById(R.id.iv_down_up);
        toggleButton.setOnClickListener(this);
        toggleButton.setOnTouchListener(this);
    }

    public static void sendFrom(GameFloatViewController controller) {
        controller.sendMessage();
    }

    @Override
    public void onClick(View view) {
        if (view == sendButton) {
            sendMessage();
        } else if (view == toggleButton) {
            if(!expanded) {
                collapse();
            } else {
                expanded = false;
                toggleButton.setImageRes(R.drawable.game_popup_browser_up);
                inputArea.setVisibility(View.VISIBLE);
                setListHeight(listHeight);
                // NOT_TOUCH_MODAL lets touches outside the panel pass through while the panel can
                // still take focus for typing; collapse() uses NOT_FOCUSABLE instead, so the
                // keyboard can't target it.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            // WindowManager needs the view re-added for the changed flags and height to apply.
            windowManager.removeView(rootView);
            windowManager.addView(rootView, layoutParams);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        float curX = motionEvent.getX();
        float curY = motionEvent.getY();

        // The window's position is saved only while no drag is running, so it stays the start
        // point for the whole gesture.
        if(dragState == 0) {
            originX = layoutParams.x;
            originY = layoutParams.y;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = curX;
                downY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move shifts the window by a third of the finger's offset from the down
                // point; dragging 30 px to the right adds 10 to x.
                layoutParams.x += (int) (curX - downX) / 3;
                layoutParams.y += (int) (curY - downY) / 3;
                dragState = 1;
                windowManager.updateViewLayout(rootView, layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                int currX = layoutParams.x;
                int currY = layoutParams.y;

                // If the window moved at most 20 px on each axis, the gesture counts as a tap and
                // performClick runs the toggle in onClick.
                if(Math.abs(originX - currX) <= 20 && Math.abs(originY - currY) <= 20) {
                    view.performClick();
                    dragState = 0;
                } else {
                    dragState = 0;
                }
                break;
        }
        // Every event is consumed, so the toggle's clicks arrive only through the performClick
        // call above.
        return true;
    }

    public void onMessage(MessageContent msg) {
        // Bonus messages are dropped and never reach the list.
        if (msg instanceof BonusMsgContent) {
            return;
        }

        messageController.addMessage(msg);
    }

    public final void collapse() {
        expanded = true;
        toggleButton.setImageRes(R.drawable.game_popup_browser_down);
        inputArea.setVisibility(View.GONE);

        // The compact list is fixed at 54dp, whatever the height worked out in the constructor.
        setListHeight(DimenUtils.dp2px(54.0F));
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public final void setListHeight(int height) {
        ViewGroup.LayoutParams layoutParams = chatLayout.getLayoutParams();
        layoutParams.height = height;
        chatLayout.setLayoutParams(layoutParams);
    }

    public final void showKeyboard() {
        try {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputEdit.requestFocus();
            // Focus is requested first so the forced soft input opens on the edit box; any
            // exception is only printed.
            manager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendMessage() {
        String content = StringBuilders.textOf(inputEdit);
        boolean isLimit = CountryUtils.isFilterRegion(CountryUtils.getCountryCode());
        if (isLimit) {
            // In filter regions, ideographic spaces (U+3000) are removed, and input made only of
            // them is dropped before TextFilter runs.
            String trim = content.replaceAll(String.valueOf((char)12288), "");
            if (TextUtils.isEmpty(trim)) {
                return;
            }
            content = TextFilter.filter(trim);
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // The box is cleared only after the text has passed the checks, just before sending and
        // reporting.
        inputEdit.setText("");
        ChatMessageSender.getInstance().send(content);
        GameChatReporter.report(pageTag, 0);
    }
}
