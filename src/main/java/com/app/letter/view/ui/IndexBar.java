/*
 * Vertical index bar for a list. setLetterList rebuilds one child per entry, with a fixed entry
 * placed first. onTouch maps each down, move and up event to an entry by the touch's vertical
 * position and reports it to OnIndexChangedListener. The mapping assumes every entry gets an equal
 * share of the height, which the weight of 1 on each child provides.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends LinearLayout implements View.OnTouchListener {

    // 字母存储数组
    public final ArrayList<String> letters = new ArrayList<>();

    /**
     * Optional; with no listener set, touches are still consumed but nothing is reported.
     */
    public OnIndexChangedListener indexChangedListener;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        setOnTouchListener(this);
    }

    // 根据手指的位置判断点到哪个字母上了
    public final void handleTouch(View view, MotionEvent motionEvent) {
        // 点击y坐标所占总高度的比例*字母数组的长度就等于点击的字母索引.
        int y = (int) motionEvent.getY();
        // Scales y by entries per pixel. With 27 entries on a 540-pixel bar, a touch at y 100
        // gives 100*27/540 = 5. Touches above or below the bar clamp to the first or last entry.
        // This needs a non-zero height and at least one entry, which setLetterList guarantees.
        int itemPosition = y * letters.size() / view.getHeight();
        if (itemPosition < 0) {
            itemPosition = 0;
        } else if (itemPosition >= letters.size()) {
            itemPosition = letters.size() - 1;
        }
        // 选中的字母索引信息
        String indexString = letters.get(itemPosition);
        // The flag passed on is true while the finger is down or moving and false on release.
        boolean move = motionEvent.getAction() != MotionEvent.ACTION_UP;
        if (indexChangedListener != null) {
            indexChangedListener.onIndexChanged(indexString, move);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for ACTION_DOWN is what keeps the following MOVE and UP events coming to
        // this listener.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleTouch(view, motionEvent);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleTouch(view, motionEvent);
                return true;
            case MotionEvent.ACTION_UP:
                // Clears the bar's background on release, then reports the final entry; other
                // actions fall through to onTouchEvent.
                setBackgroundColor(Color.TRANSPARENT);
                handleTouch(view, motionEvent);
                return true;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    // 初始化字母表信息
    public void setLetterList(List<String> strs) {
        // Clears the entries and the child views together so indexes stay aligned. The fixed entry
        // goes in ahead of the caller's strings, so there is always one more entry than strs
        // holds.
        letters.clear();
        removeAllViews();
        letters.add(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        letters.addAll(strs);
        for (String letter : letters) {
            // Entries passing the BeanHelper check become a 12dp icon, and every other entry
            // becomes centred 12sp text. Each child gets weight 1 so all children share the height
            // equally, as handleTouch assumes.
            if (BeanHelper.equalsString("", "", StringDecryptor.decrypt("", ""), letter)) {
                BaseImageView imageView = new BaseImageView(getContext());
                imageView.setImageResource(R$drawable.icon_contact_search);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DisplayUtils.dipToPxRounded(12), DisplayUtils.dipToPxRounded(12), 1f);
                imageView.setLayoutParams(layoutParams);
                this.addView(imageView);
            } else {
                LMTextView textView = new LMTextView(getContext());
                textView.setText(letter);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(ResourceManager.getInstance().getColor(R$color.replay_watch_count_color));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                this.addView(textView);
            }
        }
    }

    public void setOnIndexChangedListener(OnIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    public interface OnIndexChangedListener {
        void onIndexChanged(String index, boolean newShow);
    }
}
