/*
 * A frame layout that shows a live room's audience count in one of two inflated layouts, chosen by
 * style, and formats the count into a shorter label once it reaches 1000. The public fields style,
 * vipState and audienceCount hold the state that updateDisplay reads. setStyle is the only method
 * here that stores state and then redraws. Callers that change vipState or audienceCount directly
 * must call updateDisplay or setStyle before the change appears on screen.
 */
package com.torrovex.video.chat.presenter.audience;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.e_2;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

/**
 * The four views used by styles 0 and 1 are found under the number_new ids. The two views used by
 * style 2 are numberLayout and numberText.
 */
public class AudienceNumberView extends FrameLayout {

    public final LMCommonImageView personIcon;
    public final LMTextView newNumberText;
    public final ConstraintLayout numberContainer;
    public final LMCommonImageView vIcon;
    /**
     * Only the value 1 selects the VIP look; any other value gives the plain look.
     */
    public int vipState = 0;
    public int audienceCount = 0;
    /**
     * 2 selects the compact numberLayout; 1 and 0 both use numberContainer, and 1 also hides its
     * count text.
     */
    public int style = 0;
    public final ConstraintLayout numberLayout;
    public final TextView numberText;

    public AudienceNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_audience_number, this, true);
        numberContainer = findViewById(R.id.number_new_cl);
        personIcon = findViewById(R.id.number_new_person_iv);
        vIcon = findViewById(R.id.number_new_v_iv);
        newNumberText = findViewById(R.id.number_new_tv);
        numberLayout = findViewById(R.id.ll_num);
        numberText = findViewById(R.id.number_text);
    }
    public void setStyle(int style) {
        this.style = style;
        updateDisplay();
    }
    /**
     * Exactly one of the two layouts is visible after each call, so the style decides which text
     * view the count actually reaches.
     */
    public final void updateDisplay() {
        if (style == 2) {
            numberLayout.setVisibility(VISIBLE);
            numberContainer.setVisibility(GONE);
            // Counts of at least 100000 get a fixed text. Counts from 1000 upward are rounded up
            // to tenths of a thousand, so 1234 gives ceil(12.34) = 13 and 1.3 is passed to the
            // format. Smaller counts are passed as they are.
            numberText.setText(audienceCount >= 100000 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : audienceCount >= 1000 ? String.format(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    Math.ceil(audienceCount / 100.0) / 10.0) : e_2.g(audienceCount, ""));
        } else {
            if (style == 1) {
                // Under style 1 the count text is hidden, but it is still set below, so switching
                // back to style 0 shows a current value.
                newNumberText.setVisibility(GONE);
            } else {
                newNumberText.setVisibility(VISIBLE);
            }
            numberLayout.setVisibility(GONE);
            numberContainer.setVisibility(VISIBLE);
            // Background, person icon and V badge are switched together so the VIP and plain looks
            // never mix.
            if (vipState == 1) {
                numberContainer.setBackgroundResource(R.drawable.icon_live_audience_vip_bg);
                personIcon.setImageResource(R.drawable.icon_live_audience_vip_person);
                newNumberText.setTextColor(0xFFFFEC98);
                vIcon.setVisibility(VISIBLE);
            } else {
                numberContainer.setBackgroundResource(R.drawable.icon_live_audience_bg);
                personIcon.setImageResource(R.drawable.icon_live_audience_person);
                vIcon.setVisibility(GONE);
            }
            // This version adds a step at 10000 that divides by 1000 before rounding, so 12345
            // gives ceil(12.345) = 13 and passes 1.3. From 1000 to 9999 it works like the style 2
            // text, where 1500 gives 1.5.
            newNumberText.setText(audienceCount >= 100000 ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : audienceCount >= 10000 ? String.format(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    Math.ceil(audienceCount / 1000.0) / 10.0) : audienceCount >= 1000 ? String.format(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    Math.ceil(audienceCount / 100.0) / 10.0) : e_2.g(audienceCount, ""));
        }
    }
}
