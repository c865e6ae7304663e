package com.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.util.LevelUtils;

/** The badge of a user's level (the team PK invite dialog and its list show it); hidden where user levels are off. */
public class UserLevelView extends AppCompatImageView {

    public UserLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(int level) {
        LevelUtils.setLevelImage(this, level);
    }
}
