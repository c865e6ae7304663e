/*
 * Opens the search screen and hosts a SearchFragment in the content container. start builds the
 * intent, picking the slide direction by the locale's text direction and adding NEW_TASK when the
 * context is not an Activity. Activity results are handed on to the fragment, and onDestroy resets
 * HomePageFra.pageSettling. hasNextStep and runNextStep let a caller open VideoListActivity when
 * the search is the root of its task.
 */
package com.app.search.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.live.activity.classload.BaseActivity;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.search.fragment.SearchFragment;
import com.app.user.HomePageFra;
import com.app.util.LanguageUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.cmlive.activity.VideoListActivity;

public class SearchActivity extends BaseActivity {
    public SearchFragment searchFragment;

    public SearchActivity() {
        System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchFragment = new SearchFragment();
        findViewById(R.id.content);
        // commitAllowingStateLoss does not throw if state was already saved, but the add may then
        // be lost on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.content, searchFragment, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).commitAllowingStateLoss();
        // Both calls pass -1, the int for opaque white in ARGB.
        ImmersionStatusUtils.setStatusBarColor(this, -1, true);
        super.setStatusBarBackground(-1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The flag is reset on every destroy, whatever opened the search.
        HomePageFra.pageSettling = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null only if onCreate has not run; otherwise every result goes to the fragment
        // unchanged.
        if (searchFragment != null) {
            searchFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchActivity.class);
        // Right-to-left locales slide in from the left, all others from the right.
        if (LanguageUtil.isRtlLocale()) {
            intent.putExtra(BaseActivity.EXTRA_SLIDE_FROM_LEFT, true);
        } else {
            intent.putExtra(BaseActivity.EXTRA_SLIDE_FROM_RIGHT, true);
        }
        // Starting an activity from an application or service context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Whether the home screen must open once the search closes: the search was opened with no
     * screen of the app behind it (a link or notification, as GotoUtil opens it).
     */
    public final boolean hasNextStep() {
        return isTaskRoot();
    }

    public final void runNextStep() {
        // Opens VideoListActivity on top; this activity is not finished here.
        startActivity(BaseActivity.newIntent(this, VideoListActivity.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
        System.currentTimeMillis();
    }
}
