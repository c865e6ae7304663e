package com.app.letter.view.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.app.letter.view.gallery.LetterPictureFragment;
import com.app.live.activity.classload.BaseActivity;

/**
 * Full-screen view of one picture: the url or local path that the caller hands in (an appeal
 * screenshot, a refused photo, a poster) is shown by the letter gallery's zoomable picture page.
 */
public class BigPictureActivity extends BaseActivity {
    public static final String EXTRA_PICTURE_URL = "extra_picture_url";

    public static void launch(Context context, String url) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, BigPictureActivity.class);
        intent.putExtra(EXTRA_PICTURE_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra(EXTRA_PICTURE_URL);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, LetterPictureFragment.newInstance(url))
                    .commit();
        }
    }
}
