/*
 * Shows two avatars that swap places every five seconds, with a title, a description and a
 * background chosen by setData. The first onLayout records where each avatar was laid out and
 * builds eight animators: the "out" animators move the avatars into each other's spots, and the
 * "back" animators return both to zero translation. switchRunnable runs on a main-looper handler
 * and uses currentIndex to alternate between the out and back sets, then reposts itself after 5000
 * ms. Gaining window focus and setData start the loop, while losing focus and detaching stop it.
 * currentIndex is saved in a Bundle so the phase survives state restoration.
 */
package com.app.live.boost.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.TextJoiner;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.bean.PagedList;
import app.bean.TextHolder;

public class AnimFaceEntranceLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Bundle keys for currentIndex and the wrapped superclass state; onSaveInstanceState and
     * onRestoreInstanceState must use the same pair.
     */
    public final String indexKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final String superStateKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final Context context;
    public final View rootView;
    public final BaseImageView closeButton;
    public final UserAvartView beamOneAvatar;
    public final UserAvartView beamTwoAvatar;
    public final LMTextView titleView;
    public final LMTextView descView;

    public boolean initialized;

    /**
     * Each animator is null until the first onLayout, so switchRunnable checks every one before
     * starting it.
     */
    public ObjectAnimator beamOneOutX, beamOneOutY, beamOneBackX, beamOneBackY;
    public ObjectAnimator beamTwoOutX, beamTwoOutY, beamTwoBackX, beamTwoBackY;

    /**
     * Zero means not yet captured; onLayout only fills a field that is still zero.
     */
    public float beamOneLeft, beamTwoLeft, beamOneTop, beamTwoTop;

    /**
     * Which animator set runs next: 0 runs "out", 1 runs "back", and the value wraps after each
     * tick.
     */
    public int currentIndex = 0;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts the animation step to the same handler and then reschedules itself, so the loop runs
     * every 5000 ms until removeCallbacks(switchRunnable) clears the pending repost.
     */
    public final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    switch (currentIndex) {
                        case 0:
                            if (beamTwoAvatar != null) {
                                // The avatar brought to front is the one drawn above the other
                                // while they cross.
                                beamTwoAvatar.bringToFront();
                            }
                            if (beamOneOutX != null) {
                                beamOneOutX.start();
                            }
                            if (beamOneOutY != null) {
                                beamOneOutY.start();
                            }
                            if (beamTwoOutX != null) {
                                beamTwoOutX.start();
                            }
                            if (beamTwoOutY != null) {
                                beamTwoOutY.start();
                            }
                            break;
                        case 1:
                            if (beamOneAvatar != null) {
                                beamOneAvatar.bringToFront();
                            }
                            if (beamOneBackX != null) {
                                beamOneBackX.start();
                            }
                            if (beamOneBackY != null) {
                                beamOneBackY.start();
                            }
                            if (beamTwoBackX != null) {
                                beamTwoBackX.start();
                            }
                            if (beamTwoBackY != null) {
                                beamTwoBackY.start();
                            }
                            break;
                    }
                    // Toggles the phase, for example 1 becomes 2 and is reset to 0, so the next
                    // tick runs "out" again.
                    currentIndex++;
                    if (currentIndex > 1) {
                        currentIndex = 0;
                    }
                }
            });
            // The 5000 ms period is longer than the 1300 ms animations, so each swap finishes
            // before the next one starts.
            handler.postDelayed(switchRunnable, 5000);
        }
    };

    public AnimFaceEntranceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // rootView is the layout itself and setData's background lands on it.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_discover_view, this);
        closeButton = (BaseImageView) findViewById(R.id.close_iv);
        titleView = (LMTextView) findViewById(R.id.tv_title);
        descView = (LMTextView) findViewById(R.id.tv_desc);
        beamOneAvatar = (UserAvartView) findViewById(R.id.iv_beam_one);
        beamTwoAvatar = (UserAvartView) findViewById(R.id.iv_beam_two);
        LMCommonImageView imageBg = (LMCommonImageView) findViewById(R.id.liv_anim_face_bg);
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Only hides the view; the switch loop keeps its schedule until focus loss or detach.
        if (v == closeButton) {
            setVisibility(GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting loop so it does not keep running after the view leaves the
        // window.
        handler.removeCallbacks(switchRunnable);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View faceOne = beamOneAvatar;
        View faceTwo = beamTwoAvatar;
        super.onLayout(changed, left, top, right, bottom);
        // Built once, after super.onLayout has placed the children, so getLeft and getTop return
        // real positions.
        if (!initialized) {
            initialized = true;
            if (beamOneLeft == 0) {
                beamOneLeft = faceOne.getLeft();
            }
            if (beamTwoLeft == 0) {
                beamTwoLeft = faceTwo.getLeft();
            }
            if (beamOneTop == 0) {
                beamOneTop = faceOne.getTop();
            }
            if (beamTwoTop == 0) {
                beamTwoTop = faceTwo.getTop();
            }
            StringDecoder.decode(TextJoiner.join("", "",
                    TextJoiner.join("", "",
                    TextJoiner.join("", "",
                    TextJoiner.join("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), "", ""),
                    "", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // Worked case: beamOneLeft=0, beamOneTop=40, beamTwoLeft=60, beamTwoTop=0. Avatar one
            // is translated by (60, -40) and ends at (60, 0). Avatar two is translated by (-60,
            // 40) and ends at (0, 40), so they swap. The "back" animators target 0, which restores
            // the laid-out spots.
            beamOneOutX = ObjectAnimator.ofFloat(faceOne, View.TRANSLATION_X, beamTwoLeft);
            beamOneOutY = ObjectAnimator.ofFloat(faceOne, View.TRANSLATION_Y, -beamOneTop);
            beamTwoOutX = ObjectAnimator.ofFloat(faceTwo, View.TRANSLATION_X, -beamTwoLeft);
            beamTwoOutY = ObjectAnimator.ofFloat(faceTwo, View.TRANSLATION_Y, beamOneTop);
            beamOneBackX = ObjectAnimator.ofFloat(faceOne, View.TRANSLATION_X, 0);
            beamOneBackY = ObjectAnimator.ofFloat(faceOne, View.TRANSLATION_Y, 0);
            beamTwoBackX = ObjectAnimator.ofFloat(faceTwo, View.TRANSLATION_X, 0);
            beamTwoBackY = ObjectAnimator.ofFloat(faceTwo, View.TRANSLATION_Y, 0);
            beamOneOutX.setDuration(1300);
            beamOneBackX.setDuration(1300);
            beamOneOutY.setDuration(1300);
            beamOneBackY.setDuration(1300);
            beamTwoOutX.setDuration(1300);
            beamTwoBackX.setDuration(1300);
            beamTwoOutY.setDuration(1300);
            beamTwoBackY.setDuration(1300);
        }
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Assumes state is the Bundle built by onSaveInstanceState; any other Parcelable fails the
        // cast.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable(superStateKey);
        // Restores the phase so the next tick continues the alternation where it stopped.
        currentIndex = bundle.getInt(indexKey);
        StringDecoder.decode(TextJoiner.join("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        // The unwrapped superclass state is handed back, so FrameLayout sees what it saved.
        super.onRestoreInstanceState(superState);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        Parcelable superState = super.onSaveInstanceState();
        bundle.putParcelable(superStateKey, superState);
        bundle.putInt(indexKey, currentIndex);
        StringDecoder.decode(TextJoiner.join("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        return bundle;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Removing before posting keeps only one loop running when focus is regained
            // repeatedly.
            handler.removeCallbacks(switchRunnable);
            handler.post(switchRunnable);
        } else {
            handler.removeCallbacks(switchRunnable);
        }
    }

    /**
     * pagedList must be non-null. A null or empty items list falls back to the two default avatar
     * drawables.
     */
    public void setData(PagedList pagedList) {
        LMTextView descTV = descView;
        TextView titleTV = titleView;
        View root = rootView;
        UserAvartView imageTwoTV = beamTwoAvatar;
        UserAvartView imageOneTV = beamOneAvatar;
        List<TextHolder> displayInfs = pagedList.items;
        if (displayInfs == null) {
            imageOneTV.showAvatar(R.drawable.icon_beam_im_one, "");
            imageTwoTV.showAvatar(R.drawable.icon_beam_im_two, "");
        } else {
            // Only the first three items are read. Item 0 feeds avatar one and item 2 feeds avatar
            // two, while item 1 is skipped. With two items, avatar two is not loaded and keeps
            // whatever it showed before.
            int findNum = Math.min(displayInfs.size(), 3);
            if (findNum == 0) {
                imageOneTV.showAvatar(R.drawable.icon_beam_im_one, "");
                imageTwoTV.showAvatar(R.drawable.icon_beam_im_two, "");
            } else {
                for (int i = 0; i < findNum; i++) {
                    TextHolder textHolder = displayInfs.get(i);
                    switch (i) {
                        case 0:
                            imageOneTV.loadAvatar(R.drawable.icon_beam_im_one, textHolder.text);
                            break;
                        case 1:
                            break;
                        case 2:
                            imageTwoTV.loadAvatar(R.drawable.icon_beam_im_two, textHolder.text);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // A pageCount of exactly 1 picks the discover background and texts; any other value picks
        // the boost ones.
        if (pagedList.pageCount == 1) {
            //发现
            root.setBackgroundResource(R.drawable.bg_view_discover);
            titleTV.setText(ResourceManager.getInstance().getString(R.string.msg_discover_title));
            descTV.setAppText(ResourceManager.getInstance().getString(R.string.msg_discover_desc));
        } else {
            //boost
            root.setBackgroundResource(R.drawable.bg_view_boost);
            titleTV.setText(ResourceManager.getInstance().getString(R.string.msg_boost_title));
            descTV.setAppText(ResourceManager.getInstance().getString(R.string.msg_boost_desc));
        }
        // Restarts the loop at once so the new content starts animating; the existing remove
        // prevents a second loop.
        handler.removeCallbacks(switchRunnable);
        handler.post(switchRunnable);
    }
}
