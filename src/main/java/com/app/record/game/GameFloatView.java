/*
 * Shows the live chat as an overlay window above a game stream. The constructor inflates the
 * layout, binds the message list to the live id and the current user, and registers click and
 * touch listeners. layoutParams is not assigned in this class, so it must be set before collapse,
 * onClick or onTouch runs, because they write to it directly. Dragging the toggle icon moves the
 * window. A tap on it switches between a short read-only list and a taller list with an input
 * area, and the view is re-added so the new flags apply. sendMessage posts the typed text, and
 * hideFloatView detaches the overlay.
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

import androidx.fragment.app.FragmentActivity;

import com.app.CountryCodes;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.EmptyActivity;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.login.presenter.util.TextUtil;
import com.app.view.LowMemImageView;
import com.component.view.edittext.LMEditText;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.torrovex.video.chat.util.ChatNoticeSender;
import com.torrovex.video.chat.view.ChatMsgRelativeLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

/**
 * 游戏中浮动列表管理
 *
 */
public final class GameFloatView implements View.OnClickListener, View.OnTouchListener {
    public final Context context;
    public final ChatMsgRelativeLayout chatLayout;
    public final WindowManager windowManager;
    public final View rootView, listLayout, inputArea;
    public final LMEditText inputEdit;
    public final LowMemImageView downUpIcon, homeIcon, closeIcon;//关闭按钮
    public final LMTextView sendButton; // 发送文本框
    public final ChatMessageListController msgAdapter;
    public final String liveId;

    public WindowManager.LayoutParams layoutParams;
    /**
     * True while the compact state is shown (54dp list, input hidden). The toggle sets it to false
     * when it shows the taller list with input.
     */
    public boolean expanded = true;//默认展开
    /**
     * Pixel height of the chat list in the taller state with input. It is fixed once in the
     * constructor and reused on every toggle.
     */
    public final int collapsedHeight;

    public GameFloatView(FragmentActivity activity, String liveId, boolean isOrientationLand, VideoDataInfo dataInfo) {
        this.context = activity;
        this.liveId = liveId;
        // Landscape example at density 3 on a 1920 px wide screen: 1920 - 213 - 84 = 1623, which
        // is capped to 672 (224dp). At 900 px wide the result is 603, which is used as is.
        if (isOrientationLand) {
            // 横屏时高度不超过屏幕剩余宽度，最大 224dp
            int width = ResourceManager.getInstance().getDisplayMetrics().widthPixels - DisplayUtils.dipToPxRounded(71.0F) - DisplayUtils.dipToPxRounded(28.0F);
            collapsedHeight = width > DisplayUtils.dipToPxRounded(224.0F) ? DisplayUtils.dipToPxRounded(224.0F) : width;
        } else {
            collapsedHeight = DisplayUtils.dipToPxRounded(224.0F);
        }
        // The service name is resolved at run time. The result is cast, so a name that returns
        // something other than a WindowManager throws ClassCastException here.
        windowManager = (WindowManager) activity.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        rootView = View.inflate(activity, R.layout.float_game_video_list, null);
        listLayout = rootView.findViewById(R.id.ll_list_layout);
        chatLayout = (ChatMsgRelativeLayout) rootView.findViewById(R.id.chat_fra_scroll);
        chatLayout.setCallBack(new GameFloatViewController$1(this));
        msgAdapter = new ChatMessageListController(activity, dataInfo);
        msgAdapter.autoScrolling = true;
        String videoId = liveId;
        msgAdapter.dataTag = videoId;
        // getCurrentAccount must return an account here, because its userId is read right away.
        // The tag and text on the controller are set before initViews binds it to chatLayout.
        BasicUserInfo currentInfo = AccountManager2.instance.getCurrentAccount();
        msgAdapter.dataText = currentInfo.userId;
        msgAdapter.initViews(chatLayout);
        inputArea = rootView.findViewById(R.id.input_area);
        inputEdit = (LMEditText) rootView.findViewById(R.id.emoji_input_view);
        inputEdit.setOnTouchListener(new GameFloatViewController$2(this));
        inputEdit.setOnEditorActionListener(new GameFloatViewController$3(this));
        sendButton = (LMTextView) rootView.findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        downUpIcon = (LowMemImageView) rootView.findViewById(R.id.iv_down_up);
        homeIcon = (LowMemImageView) rootView.findViewById(R.id.back_home_icon);
        closeIcon = (LowMemImageView) rootView.findViewById(R.id.close_icon);
        homeIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        downUpIcon.setOnClickListener(this);
        // The icon gets both listeners, but onTouch consumes every event, so its clicks arrive
        // only through the performClick call in onTouch.
        downUpIcon.setOnTouchListener(this);
    }

    /**
     * 恢复展开状态
     */
    public final void collapse() {
        // Switches to the compact state. FLAG_NOT_FOCUSABLE keeps the overlay from taking focus or
        // the keyboard. Only layoutParams is changed here, so the caller must re-add or update the
        // view for the new flags to apply, as onClick does.
        expanded = true;
        downUpIcon.showResource(R.drawable.game_live_down_icon);
        inputArea.setVisibility(View.GONE);
        int height = DisplayUtils.dipToPxRounded(54.0F);
        ViewGroup.LayoutParams layoutParams1 = chatLayout.getLayoutParams();
        layoutParams1.height = height;
        chatLayout.setLayoutParams(layoutParams1);
        // Plain assignment replaces every flag set earlier instead of adding to them.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final void onClick(View v) {
        View root = rootView;
        View chat = chatLayout;
        WindowManager manager = windowManager;
        // The send path tracks the click itself and returns early, so it skips the later checks.
        if (v == sendButton) {
            sendMessage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (v == downUpIcon) {
            if (!expanded) {
                collapse();
            } else {
                expanded = false;
                downUpIcon.showResource(R.drawable.game_live_up_icon);
                inputArea.setVisibility(View.VISIBLE);
                int height = collapsedHeight;
                ViewGroup.LayoutParams layoutParams1 = chat.getLayoutParams();
                layoutParams1.height = height;
                chat.setLayoutParams(layoutParams1);
                // Without FLAG_NOT_FOCUSABLE the overlay can take focus, so the input field can
                // open the keyboard. FLAG_NOT_TOUCH_MODAL still lets touches outside the overlay
                // reach the windows behind it.
                layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // The view is removed and added again so the window uses the changed flags and height.
            // If removeView throws, addView is skipped and the exception is only printed.
            try {
                manager.removeView(root);
                manager.addView(root, layoutParams);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // These are separate ifs, but v can equal only one icon, so at most one branch runs. The
        // cast holds because the constructor stores a FragmentActivity as context.
        if (v == homeIcon) {
            Context context1 = context;
            context.startActivity(BaseActivity.createIntent((Activity) context1, EmptyActivity.class, (byte) 0));
        }
        if (v == closeIcon) {
            try {
                hideFloatView();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Every click except send is tracked here, because send tracks and returns before reaching
        // this line.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 拖动浮窗，位移较小时视为点击
     * @param v 触摸的组件
     * @param ev 当前触摸事件
     * @return 始终消费该事件
     */
    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        final int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();
        // The window position is saved as the reference for the click test on ACTION_UP only while
        // moved is 0. After a move sets it to 1, the reference stays fixed until a drag resets it.
        if (moved == 0) {
            originalX = layoutParams.x;
            originalY = layoutParams.y;
        }
        // 拖动时窗口按触摸位移的三分之一移动，抬起时位移不超过 20 像素视为点击
        if (action == MotionEvent.ACTION_DOWN) {
            touchStartX = x;
            touchStartY = y;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // touchStartX is not updated on MOVE, so each event adds a third of the whole offset
            // since DOWN. For example, two MOVE events each 60 px from the start point move the
            // window by 20 + 20 = 40 px.
            int dx = (int) (x - touchStartX) / 3;
            layoutParams.x += dx;
            int dy = (int) (y - touchStartY) / 3;
            layoutParams.y += dy;
            moved = 1;
            windowManager.updateViewLayout(rootView, layoutParams);
        } else if (action == MotionEvent.ACTION_UP) {
            int currentX = layoutParams.x;
            int currentY = layoutParams.y;
            // If the window ended within 20 px of the saved position on both axes, the gesture
            // counts as a tap and performClick runs onClick. A longer drag clears moved so the
            // next gesture saves a new reference.
            if (Math.abs(originalX - currentX) <= 20 && Math.abs(originalY - currentY) <= 20) {
                v.performClick();
            } else {
                moved = 0;
            }
        }
        // Consuming every event stops the icon's default click handling, so the only clicks come
        // from the performClick call above.
        return true;
    }

    /**
     *  发送消息
     */
    public final void sendMessage() {
        String msg = LiveStringUtils.getLMEditTextTrimmed(inputEdit);
        // For this country group, ideographic spaces (U+3000) are removed and full-width spaces
        // trimmed. A message made only of such spaces then fails the empty check below and is not
        // sent.
        if (CountryCodes.isCountryGroupFour(CountryCodes.getCountryCode())) {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            msg = msg.replaceAll(String.valueOf('\u3000'), "");
            msg = TextUtil.trimFullWidthSpaces(msg);
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The input is cleared before the text is posted. Any subscriber to String events on the
        // default EventBus receives it.
        inputEdit.setText("");
        EventBus.getDefault().post(msg);
        ChatNoticeSender.send(0, liveId);
    }

    /**
     * 隐藏浮动窗口
     */
    public final void hideFloatView() {
        // The keyboard is hidden through inputEdit's window token first. A failure there is
        // printed and does not stop the overlay from being removed.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (windowManager != null && rootView != null) {
            try {
                // A removal failure is ignored, for example when the view is already detached, so
                // calling hide twice does not throw.
                windowManager.removeView(rootView);
            } catch (Exception e) {
            }
        }
        if (rootView != null) {
            rootView.setOnClickListener(null);
            rootView.setOnTouchListener(null);
        }
    }

    /**
     * originalX and originalY hold the window position at the start of a gesture, and moved is 0
     * or 1 as set in onTouch.
     */
    public int originalX, originalY, moved;
    /**
     * Coordinates of ACTION_DOWN, relative to the touched view.
     */
    public float touchStartX, touchStartY;
}
