/*
 * Hosts the replay list. start() packs a record type and an account into the intent, and onCreate
 * reads them back through parseIntent, finishing when the type is 0 or the account is missing. It
 * then builds the title bar with an explanation icon that opens a dialog. It adds
 * LiveRecordFragment with the same two values as arguments and itself as the callback. recordPlay
 * may ask for confirmation before playing when the network type is 0; confirming clears a static
 * flag, so later plays in the same process skip the prompt.
 */
package com.app.user.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.NetworkUtil;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.dialog.ReplayExplanationDialog;
import com.app.user.dialog.WatchAlertDialog;
import com.app.user.fra.LiveRecordFragment;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 回放
 */
public class LiveRecordActivity extends BaseActivity implements LiveRecordFragment.LiveRecordCallBack {

    public AccountInfo accountInfo;
    public int recordType;
    /**
     * Static, so it is shared by every instance for the life of the process. Once cleared in the
     * watch alert, it stays false until the process restarts.
     */
    public static boolean showWatchAlert = true;
    public ActCustomTitleLayout titleLayout;

    /**
     * A null context is ignored. The type is also passed to createIntent narrowed to a byte, so a
     * value above 127 wraps (300 becomes 44). The extra keys must match those read in parseIntent.
     */
    public static void start(Context context, int recordType, AccountInfo accountInfo) {
        if (context == null) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, LiveRecordActivity.class, (byte) recordType);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), recordType);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountInfo);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_record);
        ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this);

        parseIntent();
        // Without a nonzero type and an account, the fragment has nothing to load, so the screen
        // closes before any view setup.
        if (recordType == 0 || accountInfo == null) {
            finish();
            return;
        }

        titleLayout = findViewById(R.id.layout_title);
        titleLayout.initTitleBack();

        final BaseImageView explanationImageView = new BaseImageView(this);
        explanationImageView.setImageResource(R.drawable.icon_explanation);
        explanationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ReplayExplanationDialog dialog = new ReplayExplanationDialog(LiveRecordActivity.this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        int marginEnd = DisplayUtils.dipToPxRounded(20.0F);
        // FrameLayout params are used because menuFrame is a FrameLayout. The icon sits 20dp from
        // the end edge.
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(marginEnd);
        FrameLayout rightItemLayout = titleLayout.menuFrame;
        rightItemLayout.addView(explanationImageView, params);
        rightItemLayout.setVisibility(View.VISIBLE);
        titleLayout.setupCenterTitleText(titleLayout.getContext());
        titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.replay));
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onClicked(View v, byte id) {
                // Only component id 2 is handled, and it goes through onBackPressed; other ids are
                // ignored.
                if (id == 2) {
                    onBackPressed();
                }
            }
        });

        LiveRecordFragment fragment = new LiveRecordFragment();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountInfo);
        args.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), recordType);
        fragment.setArguments(args);
        // Setting callBack directly is how recordPlay and the other callbacks reach this activity.
        // commitAllowingStateLoss does not throw when state is already saved, but the add can then
        // be lost.
        fragment.callBack = this;
        this.getSupportFragmentManager().beginTransaction().add(R.id.live_record_layout, fragment).commitAllowingStateLoss();
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            recordType = intent.getIntExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            accountInfo = intent.getParcelableExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        return super.parseIntent();
    }

    @Override
    public final
    void recordPlay(final VideoDataInfo info, final Bitmap bitmap) {
        // Ignores empty items and requests that arrive after the activity has begun closing.
        if (info == null || isFinishing() || isDestroyed()) {
            return;
        }

        // The alert appears only while the flag is still set and the network type is 0. In every
        // other case playback starts at once.
        if (showWatchAlert && NetworkUtil.getNetworkType(getApplicationContext()) == 0) {
            final WatchAlertDialog watchAlertDialog = new WatchAlertDialog(this);
            watchAlertDialog.listener = new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Cancel and close only dismiss the dialog. Any other view id counts as
                    // confirming, clears the flag and plays with the same source value as the
                    // direct path.
                    if (v.getId() == R.id.txt_cancel || v.getId() == R.id.img_close) {
                        //取消
                        watchAlertDialog.dismiss();
                    } else {
                        //观看
                        watchAlertDialog.dismiss();
                        showWatchAlert = false;
                        LiveVideoPlayerFragment.launchVideoPlayer(LiveRecordActivity.this, info, null, bitmap, 2);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            watchAlertDialog.show();
        } else {
            LiveVideoPlayerFragment.launchVideoPlayer(this, info, null, bitmap, 2);

        }
    }

    /**
     * Count updates, share requests and living items from the fragment are ignored by this screen.
     */
    @Override
    public final
    void refreshRecordNum(int count) {

    }

    @Override
    public final
    void share(VideoDataInfo info, int tabIdx) {

    }

    @Override
    public final
    void living(VideoDataInfo info) {
    }

    @Override
    public final
    int getSourceFrom() {
        // A fixed source value reported to callers.
        return 202;
    }
}
