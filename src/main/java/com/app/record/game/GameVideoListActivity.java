package com.app.record.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.live.activity.classload.BaseActivity;

/**
 * The game video list screen that banners, web pages and tag chips open (GotoUtil, JsInterface, FeatureTagItemView):
 * one GameVideoFra, which reads the list type it loads from {@link #listType}. The intent names the list type
 * (KEY_VIDEO_TYPE), where the user came from (KEY_FROM) and the banner's source number (EXTRA_SOURCE, handed to the
 * list as its source id).
 */
public class GameVideoListActivity extends BaseActivity {
    public static final String KEY_VIDEO_TYPE = "game_video_type";
    public static final String KEY_FROM = "game_video_from";
    public static final String EXTRA_SOURCE = "game_video_source";

    /** The list type the page loads; 0 when the intent names none. */
    public int listType;

    /** The screen for the banner source number. */
    public static Intent newIntent(Activity activity, int source) {
        Intent intent = new Intent(activity, GameVideoListActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        listType = intent.getIntExtra(KEY_VIDEO_TYPE, 0);
        if (savedInstanceState == null) {
            GameVideoFra fragment = new GameVideoFra();
            Bundle args = new Bundle();
            args.putString(GameVideoFra.ARG_KEY, String.valueOf(intent.getIntExtra(EXTRA_SOURCE, 0)));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
