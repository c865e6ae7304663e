/*
 * Inflates a layout with an avatar, a name, a level label and a seek bar, and fills them from a
 * PetViewModel.PetInfo in setData. Level progress is the share of experience earned between the
 * previous and next level thresholds, shown as a value from 0 to 100.
 */
package com.torrovex.video.chat.pet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.view.UserAvartView;
import com.app.widget.seekbar.IndicatorSeekBar;
import com.torrovex.video.chat.presenter.pet.viewmodel.PetViewModel;

public class PetLevelProgressView extends FrameLayout {
    public final UserAvartView avatarView;
    public final TextView nameText;
    public final TextView levelText;
    public final IndicatorSeekBar levelSeekBar;

    public PetLevelProgressView(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        LayoutInflater.from(context).inflate(R.layout.view_pet_level_progress, this);
        avatarView = (UserAvartView) findViewById(R.id.pet_user_avatar);
        nameText = (TextView)findViewById(R.id.tv_pet_name);
        levelText = (TextView)findViewById(R.id.pet_avart_level);
        levelSeekBar = (IndicatorSeekBar)findViewById(R.id.seek_bar_pet_level);
    }

    public void setData(PetViewModel.PetInfo data) {
        // A null argument leaves every child as it was.
        if (data == null) {
            return;
        }

        // A null or empty pet name falls back to a string resource, so the name label is always
        // set.
        if (!TextUtils.isEmpty(data.getPet_name())) {
            nameText.setText(data.getPet_name());
        }else {
            nameText.setText(ResourceManager.getInstance().getString(com.app.livesdk.R.string.broadcast_pet));
        }

        // The level is the only format argument; the pattern itself comes from StringDecoder
        // applied to StringDecryptor output.
        String strformat = String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), data.getLevel());
        levelText.setText(strformat);
        // A zero or negative span is skipped to avoid dividing by zero, and the bar then keeps its
        // earlier progress; e.g. pre 100, next 300 and exp 150 give (150 - 100) * 100 / 200 = 25.
        if (data.getNext_exp() - data.getPre_exp() > 0) {
            levelSeekBar.setProgress((data.getExp() - data.getPre_exp()) * 100.0f / (data.getNext_exp() - data.getPre_exp()));
        }

        avatarView.loadAvatar(R.drawable.default_icon, data.getAvatar());
    }
}
