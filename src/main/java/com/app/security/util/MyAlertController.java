/*
 * Keeps the state and views of a custom alert dialog and routes its button clicks through an
 * Android Handler. setButton turns each DialogInterface listener into a Message aimed at a
 * ButtonHandler. When the matching button is clicked, buttonHandler sends a copy of that message,
 * and ButtonHandler forwards it to the listener or, for what 1, dismisses the dialog. A dismissing
 * click recycles and clears all three stored messages, so setButton must run again before those
 * listeners can fire in a later showing. setCustomMode and styleSingleButton change views held in
 * the public view fields, so those fields must be assigned first.
 */
package com.app.security.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorbenix.lmviewcomponent.textview.LMTextView;


import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import com.cmcm.live.utils.DimenUtils;

public class MyAlertController {

    /**
     * Set on the first accepted click and cleared again only when that click does not dismiss, so
     * after a dismissing click every later click is ignored.
     */
    public boolean isClickHandled = false;  // 防止按钮被重复点击
    public final Context context;  // 上下文对象
    public final DialogInterface dialogInterface;  // Dialog 接口对象
    public final Window window;  // 窗口对象
    public ListAdapter adapter;  // 适配器对象
    public ListView listView;  // 列表视图对象
    public boolean hasCustomTitle = false;  // 是否有自定义标题
    public boolean positiveDismisses = true; // 是否点击肯定按钮后关闭
    public boolean negativeDismisses = true;  // 是否点击否定按钮后关闭
    public boolean neutralDismisses = true;  // 是否点击中间按钮后关闭
    public boolean closeOnItemClick = false;  // 是否点击条目后关闭
    public int checkedItem = -1;  // 被 Check 的条目

    public LinearLayout rootPanel;  // 根布局
    public TextView titleView;  // 标题视图
    public TextView messageView;  // 消息内容
    public LMTextView lmMessageView;
    public View topDivider;  // 顶部分割线
    public View bottomDivider;  // 底部分割线
    public Button positiveButton;  // 肯定按钮
    public Message positiveMessage;  // 肯定消息
    public Button negativeButton;  // 否定按钮
    public Message negativeMessage;  // 否定消息
    public Button neutralButton;  // 中间按钮
    public Message neutralMessage;  // 中间消息
    public final int contentPadding;  // 内容内边距
    public CharSequence title;  // 标题
    public CharSequence message;  // 消息内容
    public CharSequence positiveText;  // 肯定按钮文本
    public CharSequence negativeText;  // 否定按钮文本
    public CharSequence neutralText;  // 中间按钮文本
    public CharSequence subtitle;  // 副标题
    public boolean scrollable = false;  // 是否可滚动
    public boolean showTitleAbove = false;  // 是否显示上方标题
    public boolean showTitle;
    public boolean customMode;
    public int gravity = Gravity.CENTER;  // 对齐方式
    public View customView;  // 自定义视图
    public View customTitleView;
    public int viewSpacingLeft;  // 左边间距
    public int viewSpacingTop;   // 上边间距
    public int viewSpacingRight;
    public int viewSpacingBottom;
    public int iconId = -1;  // 图标ID
    public ScrollView scrollView;

    public boolean fullScreen;  // 是否全屏
    /**
     * 对话框的按钮事件处理方法
     */
    public android.os.Handler dialogHandler;
    public HorizontalScrollView horizontalScrollView;
    /**
     * AlertController 中的按钮事件
     */
    public View.OnClickListener buttonHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isClickHandled) return;

            isClickHandled = true;

            // 对于BUTTON相关的点击处理
            Message m = null;
            // Defaults to true, so a click on a button whose stored message is null, such as one
            // set without a listener, still dismisses the dialog.
            boolean dismiss = true;

            if (v == positiveButton && positiveMessage != null) {
                // A copy is sent, so the stored message stays usable when the dialog is kept open
                // and the button is pressed again.
                m = Message.obtain(positiveMessage);
                dismiss = positiveDismisses;
            } else if (v == negativeButton && negativeMessage != null) {
                m = Message.obtain(negativeMessage);
                dismiss = negativeDismisses;
            } else if (v == neutralButton && neutralMessage != null) {
                m = Message.obtain(neutralMessage);
                dismiss = neutralDismisses;
            }

            if (m != null) {  // 发送消息
                m.sendToTarget();
            }

            if (dismiss) {  // 发送 what 为 1 的消息，消息处理时关闭 Dialog
                // The value 1 cannot clash with the BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL constants (-1, -2, -3), so ButtonHandler takes its dismiss case;
                // obj is the dialog, which also passes that handler's null-obj check.
                dialogHandler.obtainMessage(1, dialogInterface).sendToTarget();
                if (positiveMessage != null)
                    positiveMessage.recycle();  // 对消息进行回收
                if (negativeMessage != null)
                    negativeMessage.recycle();
                if (neutralMessage != null)
                    neutralMessage.recycle();
                // the recycled messages are dropped (no setting keeps them: a recycled Message must not be sent again)
                positiveMessage = null;
                negativeMessage = null;
                neutralMessage = null;
            } else {
                // Re-arms the guard so the buttons respond again while the dialog stays open.
                isClickHandled = false;
            }
        }
    };

    /**
     * Must run on a thread that has a Looper, because ButtonHandler uses the no-argument Handler
     * constructor and binds to the current thread's looper.
     */
    public MyAlertController(Context context, DialogInterface di, Window window) {
        this.context = context;
        // 设置对话框内部布局的内边距
        this.contentPadding = DimenUtils.dpToPx(6.0f);
        this.dialogInterface = di;
        this.window = window;
        this.dialogHandler = new ButtonHandler(di);

    }

    /**
     * 检查视图层次结构是否包含带输入法的编辑器
     *
     * @param v 查找的视图层次结构的根元素
     * @return <code>true</code> 如果包含一个编辑器或 <code>false</code>
     */
    public static boolean containsTextEditor(View v) {
        // Checks the view itself first, then walks children depth-first from the last index down,
        // and stops at the first match.
        if (v.onCheckIsTextEditor()) {
            return true;
        }

        if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                if (containsTextEditor(vg.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 将按钮设置为单个按钮的样式，并隐藏另一个按钮
     * @param button 布局中的按钮
     */
    public final void styleSingleButton(Button button) {
        // The cast assumes the button's parent is a LinearLayout; any other parent's params would
        // throw ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) button.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        button.setLayoutParams(lp);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取手机屏幕分辨率
        if (button == positiveButton) {
            // These fresh params replace the ones set above, so the centred gravity does not carry
            // over for the positive or negative button; only a third button keeps it.
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(37, 0, 37, 0);
            lp.setMarginStart(37);
            lp.setMarginEnd(37);
            button.setLayoutParams(lp);
            // negativeButton must be non-null here, and positiveButton in the other branch.
            negativeButton.setVisibility(View.GONE);
            button.setBackgroundResource(com.cmcm.live.R.drawable.dialog_single_button_bg);
        } else if (button == negativeButton) {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(37, 0, 37, 0);
            lp.setMarginStart(37);
            lp.setMarginEnd(37);
            button.setLayoutParams(lp);
            positiveButton.setVisibility(View.GONE);
            button.setBackgroundResource(com.cmcm.live.R.drawable.dialog_single_button_bg);
        }
    }

    /**
     * 根据按钮类型设置按钮属性
     *
     * @param whichButton    按钮类型
     * @param text           按钮显示文本
     * @param listener       按钮点击事件监听器
     * @param msg            未使用，按钮消息只由监听器生成
     */
    public void setButton(final int whichButton, CharSequence text,
                          DialogInterface.OnClickListener listener, Message msg) {

        // The caller's message is always discarded, so with a null listener the button stores a
        // null message and a click on it only dismisses.
        msg = null;
        if (listener != null) {  // 使用来自监听器的消息
            // what is the button constant and obj the listener; ButtonHandler casts obj back to
            // DialogInterface.OnClickListener and passes what as the button id.
            msg = dialogHandler.obtainMessage(whichButton, listener);
        }

        switch (whichButton) {

            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeMessage = msg;
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralMessage = msg;
                break;

            // Any other button value throws before any field is touched. The message text comes
            // from XORing the 21 bytes with the two key bytes in turn and decoding the result as
            // UTF-8.
            default:
                byte[] bs = {-88, 120, -98, 121, -123, 99, -54, 105, -123, 104, -103, 45, -124, 98, -98, 45, -113,
                        117, -125, 126, -98};
                byte[] key = {-22, 13};
                int i = 0;
                int k = 0;
                while (i < 21) {
                    if (k >= 2) {
                        k = 0;
                    }
                    bs[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                throw new IllegalArgumentException(new String(bs, charset));
        }
    }

    /**
     * Both modes clear the root background. Custom mode shows the dividers, and normal mode hides
     * them and shows both message views. Each view is null-checked, so this may run before the
     * views are bound.
     */
    public void setCustomMode(boolean custom_mode) {
        customMode = custom_mode;
        if (customMode) {
            if (rootPanel != null)
                rootPanel.setBackgroundDrawable(null);
            if (topDivider != null) {
                topDivider.setVisibility(View.VISIBLE);
            }
            if (bottomDivider != null) {
                bottomDivider.setVisibility(View.VISIBLE);
            }
        } else {
            if (rootPanel != null)
                rootPanel.setBackgroundDrawable(null);
            if (lmMessageView!=null)
            {
                lmMessageView.setVisibility(View.VISIBLE);
            }
            if (messageView!=null)
            {
                messageView.setVisibility(View.VISIBLE);
            }
            if (topDivider != null) {
                topDivider.setVisibility(View.GONE);
            }
            if (bottomDivider != null) {
                bottomDivider.setVisibility(View.GONE);
            }
        }
    }

    //对话框的 Handler， 该处理器对按钮事件进行分发，并处理关闭对话框的消息
    public static final class ButtonHandler extends Handler {
        // 使用{@link DialogInterface}弱引用以防止内存泄漏
        public WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // A dismiss message always carries the dialog as obj, so only malformed messages are
            // dropped here.
            if (msg == null || msg.obj == null)
                return;
            switch (msg.what) {

                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    // If the dialog has been garbage collected, the weak reference returns null
                    // and the click is silently dropped.
                    if (dialogRef != null) {
                        // 将点击事件转发给按钮的监听器
                        DialogInterface dialog = dialogRef.get();
                        if (dialog != null) {
                            ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                        }
                    }
                    break;

                // Dismissal uses the dialog carried in obj rather than the weak reference, so it
                // works even after dialogRef is cleared.
                case 1:
                    // 关闭对话框
                    ((DialogInterface) msg.obj).dismiss();
                    break;
            }
        }
    }

    public static class AlertParams {
        public final Context context;  // 上下文对象
        public final LayoutInflater inflater;  // 布局加载器

        public View customView;  // 自定义视图

        public CharSequence title;  // 标题文本
        public CharSequence message;  // 消息文本
        public CharSequence positiveButtonText;  // 肯定按钮文本
        public DialogInterface.OnClickListener positiveButtonListener;  // 按钮事件监听器
        public CharSequence negativeButtonText;  // 否定按钮文本
        public DialogInterface.OnClickListener negativeButtonListener;

        public boolean cancelable;  // 是否可取消
        public boolean fullScreen = false;

        public boolean hasDividers = false;  // 内容是否有分割线

        public int viewSpacingLeft;
        public int viewSpacingTop;
        public int viewSpacingRight;
        public int viewSpacingBottom;

        /**
         * cancelable starts as true. The service name passed to getSystemService is built by
         * XORing the 15 bytes with the two key bytes in turn and decoding them as UTF-8, and the
         * returned object is cast to LayoutInflater.
         */
        public AlertParams(Context context) {
            this.context = context;  // 设置上下文
            this.cancelable = true;  // 默认可以撤销
            byte[] bs = {-74, -50, -93, -64, -81, -37, -123, -58, -76, -55, -74, -50, -82, -54, -88};
            byte[] key = {-38, -81};
            int i = 0;
            int k = 0;
            while (i < 15) {
                if (k >= 2) {
                    k = 0;
                }
                bs[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            this.inflater = (LayoutInflater) context.getSystemService(new String(bs, charset));  // 创建布局加载器
        }

    }

    /**
     * Only forwards the attribute-set constructors, so the list can be declared in XML layouts.
     */
    public static class RecycleListView extends ListView {
        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public RecycleListView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

    }
}
