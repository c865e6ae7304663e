/*
 * Full-screen host for a top-contribution fragment. The static launchers put string extras under
 * the EXTRA_ key constants and start this activity; both return without launching when the primary
 * value is null or empty. onCreate reads the extras back into fields, asks HostBridge.instance to
 * build the fragment from them, adds it to the container and only then makes the container
 * visible.
 */
package com.app.contribution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;

import bridge.HostBridge;

public class TopContributionAct extends BaseActivity {
    /**
     * Receives the fragment; made visible at the end of onCreate, after the add is committed.
     */
    public FrameLayout layoutContainer;
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    /**
     * Matches the default used when reading the extra, so a missing intent or extra leaves flag
     * false.
     */
    public boolean flag = false;
    public int position;
    /**
     * Keys are computed once at class load; the launchers and onCreate must use these same
     * constants so each value is read back under the key it was written with.
     */
    public static final String EXTRA_PRIMARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_SECONDARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TERTIARY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_FLAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_POSITION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public BaseFra contributionFragment;

    /**
     * Puts only EXTRA_PRIMARY; onCreate reads every other extra with its default when absent.
     */
    public static void launch(Context context, String primary) {
        if (TextUtils.isEmpty(primary)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PRIMARY, primary);
        intent.setClass(context, TopContributionAct.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same empty-primary rule as launch, but also carries the second and third values, which may
     * be null, and sets the flag extra to false explicitly; EXTRA_POSITION is not put.
     */
    public static void launchWithDetails(Context context, String param1, String param2, String param3) {
        if (TextUtils.isEmpty(param1)) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_PRIMARY, param1);
        intent.putExtra(EXTRA_SECONDARY, param2);
        intent.putExtra(EXTRA_TERTIARY, param3);
        intent.putExtra(EXTRA_FLAG, false);
        intent.setClass(context, TopContributionAct.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }


    /**
     * Reads the extras before building the fragment, since the HostBridge factory takes them as
     * arguments.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R$layout.act_top_contribution_new);
        this.layoutContainer = (FrameLayout)this.findViewById(R$id.layout_top_contribution);

        // Without an intent the fields keep their initial values and the fragment is still created
        // from them.
        if (getIntent() != null) {
            primaryValue = getIntent().getStringExtra(EXTRA_PRIMARY);
            secondaryValue = getIntent().getStringExtra(EXTRA_SECONDARY);
            tertiaryValue = getIntent().getStringExtra(EXTRA_TERTIARY);
            flag = getIntent().getBooleanExtra(EXTRA_FLAG, false);
            position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        }

        this.contributionFragment = HostBridge.instance.newTopContributionFragmentNewInstance(primaryValue, secondaryValue, tertiaryValue, position, flag);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R$id.layout_top_contribution, this.contributionFragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, at the
        // cost that this add may be lost when that state is later restored.
        ft.commitAllowingStateLoss();
        this.layoutContainer.setVisibility(View.VISIBLE);
    }
}
