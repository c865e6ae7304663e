/*
 * Host information panel that inflates its layout and keeps references to the name, diamond count,
 * top-three contributor images, network indicator and a touch overlay. User actions go to the
 * listener inherited from BaseSevenInformationHostGroupView. Clicks are matched by view identity
 * and pass one shared debounce on lastClickTime, and a touch-down on the overlay is offered to the
 * listener first. A main-thread Handler is cleared when the view leaves the window.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.live.utils.CommonsSDK;
import com.app.user.view.MyRippleView;
import com.app.user.view.UserAvartView;
import com.app.util.UserUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.emoji.view.EmojiTextView;
import com.torrovex.video.chat.vcall.basebeam.BaseSevenInformationHostGroupView;

public class SevenInformationHostGroupView
        extends BaseSevenInformationHostGroupView implements View.OnClickListener, View.OnTouchListener {
    public EmojiTextView nameView;
    public LMTextView diamondView;
    public View diamondLayout;
    public LMCommonImageView top3Image, top2Image, top1Image;
    /**
     * Shared by every click target, so a tap on one target soon after a tap on another is dropped
     * by CommonsSDK.isFastClick; it starts at 0.
     */
    public long lastClickTime;
    public FrameLayout selectLayout;
    public FrameLayout touchView = null;
    public LowMemImageView networkImage = null;
    public LinearLayout networkLayout = null;
    public LMTextView networkText = null;
    public View rootView;
    /**
     * Bound to the main looper so posted callbacks run on the UI thread; onDetachedFromWindow
     * clears it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public SevenInformationHostGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SevenInformationHostGroupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from both constructors and fills every field that onClick and onTouch use; views found
     * only into locals are not kept.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_seven_host_information_group, this);

        rootView = findViewById(R.id.vcall_union_root_view);
        nameView = (EmojiTextView) findViewById(R.id.vcall_union_name);
        diamondView = (LMTextView) findViewById(R.id.vcall_union_diamond);
        diamondLayout = findViewById(R.id.vcall_union_diamond_ly);
        LowMemImageView mNoCameraImage = (LowMemImageView) findViewById(R.id.nocamera_image);
        LowMemImageView mAudioImage = (LowMemImageView) findViewById(R.id.audio_image);

        nameView.setOnClickListener(this);
        diamondLayout.setOnClickListener(this);
        rootView.setOnClickListener(this);
        UserAvartView avatar_iv = (UserAvartView) findViewById(R.id.iv_head);

        networkImage = (LowMemImageView) findViewById(R.id.host_net_work_img);
        networkLayout = (LinearLayout) findViewById(R.id.host_net_work_lin);
        networkText = (LMTextView) findViewById(R.id.host_net_work_tv);
        touchView = (FrameLayout) findViewById(R.id.tounch_view);
        touchView.setOnTouchListener(this);

        MyRippleView view_ripple = (MyRippleView) findViewById(R.id.view_ripple);

        top3Image = (LMCommonImageView) findViewById(R.id.vcall_union_top3);
        top2Image = (LMCommonImageView) findViewById(R.id.vcall_union_top2);
        top1Image = (LMCommonImageView) findViewById(R.id.vcall_union_top1);
        selectLayout = (FrameLayout) findViewById(R.id.fl_host_select);
        top1Image.setOnClickListener(this);
        top2Image.setOnClickListener(this);
        top3Image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch follows the same steps: return on a fast click, record the time, then notify
        // the listener if one is set.
        if (v == rootView) {
            if (CommonsSDK.isFastClick(lastClickTime)) {
                return;
            }

            // The time is stored even when no listener is set, so taps are throttled either way.
            lastClickTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onRootViewClick(this);
            }
        } else if (v == nameView) {
            if (CommonsSDK.isFastClick(lastClickTime)) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onNameClick(this);
            }
        } else if (v == top1Image || v == top2Image || v == top3Image) {
            // The three contributor images and the diamond layout both lead to onContributionClick
            // with Beam9DimensUtils.dimens.
            if (CommonsSDK.isFastClick(lastClickTime)) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onContributionClick(this, Beam9DimensUtils.dimens);
            }
        } else if (v == diamondLayout) {
            if (CommonsSDK.isFastClick(lastClickTime)) {
                return;
            }
            lastClickTime = System.currentTimeMillis();
            if (listener != null) {
                listener.onContributionClick(this, Beam9DimensUtils.dimens);
            }
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN consults the listener. If it returns false, onTouch returns false and
        // the overlay handles the event itself; other actions and a true result fall through.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if (listener != null) {
                if (!listener.onTouchDown(this, event)) {
                    return false;
                }
            }
        }
        // Hands the event to this group view's own onTouchEvent, not the overlay's, and its result
        // decides whether the event is consumed.
        return super.onTouchEvent(event);
    }
    /**
     * Integer.parseInt throws NumberFormatException for null, non-numeric or out-of-range text.
     * For example, "12345" reaches UserUtils.formatCount as 12345.
     */
    public void setDiamond(String diamond) {
        this.diamondView.setAppText(UserUtils.formatCount(Integer.parseInt(diamond)));
    }
}
