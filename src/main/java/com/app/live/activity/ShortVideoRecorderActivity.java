/*
 * Runs a short-video recording flow in one activity by swapping fragments inside R.id.layout_root:
 * a recording page, an end page and three optional song pages. The nested RecordHandler moves
 * between pages by message code. It builds the end page hidden, later shows it and removes the
 * recording page, or rebuilds the recording page after the user confirms deletion. recordState is
 * 1 while recording and 2 once the end page exists, and screen events pause recording only in
 * state 1. parseIntent must fill the extra fields before onCreate builds the first ShortVidFra,
 * and those fields are saved across recreation while the framework's own fragment state is
 * dropped.
 */
package com.app.live.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.appmultilibrary.audio.APPSoundTouch;
import com.app.common.resource.ResourceManager;
import com.app.common.util.EmptyHolder2;
import com.app.common.util.ToastUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.EditBaseFra;
import com.app.live.activity.fragment.ShortVidEndFra;
import com.app.live.activity.fragment.ShortVidFra;
import com.app.live.activity.fragment.SongLocalMusicFra;
import com.app.live.activity.fragment.SongSearchFra;
import com.app.live.activity.fragment.SongSelectFra;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.PermissionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.torrovex.video.chat.activity.IMStateMachine;

import app.AppContext;
import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

import com.app.user.login.view.dialog.LoginGuideDialog;

public class ShortVideoRecorderActivity extends BaseActivity {
    public static final String EXTRA_RESULT_VIDEO = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String EXTRA_RECORD_TYPE = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String EXTRA_FROM_DRAFT = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String EXTRA_SOURCE = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String EXTRA_TITLE = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String EXTRA_SUBTITLE = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));

    /**
     * Delete-confirmation dialog built by RECORD_AGAIN; it is reset to null on cancel and on
     * dismiss, so a non-null value means the dialog is still open.
     */
    public AlertDialog2 deleteDialog = null;
    public AlertDialog2 cancelDialog;
    /**
     * Built in onCreate and built again after a confirmed deletion; applyMusicInfo assumes it is
     * non-null.
     */
    public ShortVidFra recordFra = null;
    /**
     * Set by TO_RECORD_END and not cleared when SHOW_FRA_RECORDING removes the page, so
     * stopPreview can still reach its player afterwards.
     */
    public ShortVidEndFra endFra = null;
    public final RecordHandler handler = new RecordHandler(this);

    /**
     * Defaults to 1; parseIntent overwrites it from the intent, and onRestoreInstanceState
     * overwrites it after recreation.
     */
    public int recordType = 1;
    /**
     * The code assigns only 1 (recording page current) and 2 (end page built); onScreenEvent and
     * onSecondaryAction act only on 1.
     */
    public int recordState = 1;

    public boolean fromDraft = false;
    public int source = 0;

    public String extraTitleValue;
    public String extraSubtitleValue;

    /**
     * Holds the activity through a WeakReference, so queued messages and delayed runnables do not
     * keep a destroyed activity alive; a message that arrives after collection is dropped.
     */
    public static class RecordHandler extends Handler {
        public static final int TO_RECORD_END = 1;
        public static final int RECORD_TIME_TOO_SHORT = 2;
        public static final int LEAVE_PAGE = 3;
        public static final int UPLOAD_VIDEO = 4;
        public static final int SHOW_FRA_RECORDING = 5;
        public static final int SHOW_FRA_RECORD_END = 6;
        public static final int RECORD_AGAIN = 7;
        private WeakReference<ShortVideoRecorderActivity> mActRef = null;

        public RecordHandler(ShortVideoRecorderActivity act) {
            this.mActRef = new WeakReference<ShortVideoRecorderActivity>(act);
        }

        @Override
        public void handleMessage(Message msg) {
            final ShortVideoRecorderActivity act = mActRef.get();
            if (null == act) {
                return;
            }

            switch (msg.what) {
                case TO_RECORD_END: {
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    // The state changes before the end page is attached, so from this point screen
                    // events no longer pause recording.
                    act.recordState = 2;
                    int type = act.recordType;
                    ShortVidEndFra fra = new ShortVidEndFra();
                    Bundle args = new Bundle();
                    args.putInt(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    ), type);
                    fra.setArguments(args);
                    act.endFra = fra;
                    if (!act.isFinishing()) {
                        FragmentManager fm = act.getSupportFragmentManager();
                        // Adding and hiding are two transactions, so the end page is attached but
                        // stays invisible until SHOW_FRA_RECORD_END shows it;
                        // commitAllowingStateLoss lets this run even after the state has been
                        // saved.
                        fm.beginTransaction().add(R.id.layout_root, act.endFra).commitAllowingStateLoss();
                        fm.beginTransaction().hide(act.endFra).commitAllowingStateLoss();
                    }
                }
                break;
                case RECORD_TIME_TOO_SHORT:
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    break;
                case LEAVE_PAGE:
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    // showCancelDialog returns at once if a cancel dialog is already showing, so
                    // repeated LEAVE_PAGE messages do not stack dialogs.
                    act.showCancelDialog();
                    break;
                case UPLOAD_VIDEO: {
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    // msg.obj must be a VidInfo; any other non-null type throws ClassCastException
                    // here.
                    VidInfo info = (VidInfo) msg.obj;
                    // The launching intent is reused as the result, so the caller receives its own
                    // original extras together with the video under EXTRA_RESULT_VIDEO.
                    Intent data = act.getIntent();
                    data.putExtra(EXTRA_RESULT_VIDEO, info);
                    act.setResult(BaseActivity.RESULT_OK, data);
                    act.closeActivity();
                }
                break;
                case SHOW_FRA_RECORDING: {
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    // The end page is removed 300 ms later and only if the activity is not
                    // finishing by then; recordState and endFra are left unchanged.
                    act.handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (act.endFra != null && !act.isFinishing()) {
                                act.getSupportFragmentManager().beginTransaction().remove(act.endFra).commitAllowingStateLoss();
                            }
                        }
                    }, 300);
                }
                break;
                case SHOW_FRA_RECORD_END: {
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    // The end page is shown at once and the recording page is removed only after
                    // 300 ms, so for that interval both are attached.
                    if (act.endFra != null && !act.isFinishing()) {
                        act.getSupportFragmentManager().beginTransaction().show(act.endFra).commitAllowingStateLoss();
                    }
                    act.handler.postDelayed(new Runnable() {
                        public void run() {
                            if (act.recordFra != null && !act.isFinishing()) {
                                act.getSupportFragmentManager().beginTransaction().remove(act.recordFra).commitAllowingStateLoss();
                            }
                        }
                    }, 300);

                }
                break;
                // Asks before discarding the take. Delete pauses end-page playback, sets
                // recordState back to 1 and adds a new ShortVidFra built with the same arguments
                // as in onCreate. The end page is not removed here.
                case RECORD_AGAIN: {
                    MyAlertDialog$Builder dialogBuilder = new MyAlertDialog$Builder(act);
                    dialogBuilder.setMessage(R.string.del_vid);
                    dialogBuilder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            act.stopPreview();
                            act.recordState = 1;

                            int type = act.recordType;
                            int source = act.source;
                            act.recordFra = ShortVidFra.newInstance(act.extraTitleValue, type, act.extraSubtitleValue, act.fromDraft, source);
                            if (!act.isFinishing()) {
                                act.getSupportFragmentManager().beginTransaction().add(R.id.layout_root, act.recordFra).commitAllowingStateLoss();
                            }
                        }
                    });
                    dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            act.deleteDialog = null;
                        }
                    });
                    // The field is also cleared in onDismiss, which covers closing the dialog by
                    // back press or by tapping outside it.
                    act.deleteDialog = dialogBuilder.create();
                    act.deleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            act.deleteDialog = null;
                        }
                    });
                    act.deleteDialog.show();
                }
            }
        }
    }

    /**
     * Builds a launch intent with record type 1 and source 1. Unlike start, it does no account,
     * process or permission check.
     */
    public static Intent createIntent(Activity a) {
        Intent intent = BaseActivity.newIntent(a, ShortVideoRecorderActivity.class, (byte) 0);
        intent.putExtra(EXTRA_RECORD_TYPE, 1);
        intent.putExtra(EXTRA_SOURCE, 1);
        return intent;
    }

    /**
     * The checks run in order: while the account manager reports active, a login guide is shown
     * and nothing starts; in a special process a 3000 ms toast is shown instead. Otherwise the
     * intent is launched through PermissionUtil with the permission set for the running API level.
     * A null title is not added, so parseIntent reads null.
     */
    public static void start(Activity a, int type, String title, int source) {
        if (AccountManager2.instance.isActive()) {
            LoginGuideDialog.showGuide(a, "");
            return;
        }
        String appName = FeedbackUtils.appTag;
        if (!AppHelper.isSpecialProcess()) {
            Intent intent = new Intent(a, ShortVideoRecorderActivity.class);
            intent.putExtra(EXTRA_RECORD_TYPE, type);
            intent.putExtra(EXTRA_SOURCE, source);
            if (null != title) {
                intent.putExtra(EXTRA_TITLE, title);
            }
            String[] permission = null;
            // API 33 (TIRAMISU) and above use permissionsApi33, and lower levels use
            // legacyPermissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = PermissionUtil.permissionsApi33;
            } else {
                permission = PermissionUtil.legacyPermissions;
            }
            PermissionUtil.startActivityAfterPermissionCheck(a, intent, permission, null);
        } else {
            ToastUtils.showToastResId(AppContext.context, R.string.cannot_uplive_on_simulator, 3000);
        }
    }

    /**
     * Same checks as start, but neither source nor title is added, so parseIntent falls back to
     * source 0. The caller gets RESULT_OK through the request code when UPLOAD_VIDEO finishes the
     * activity.
     */
    public static void startForResult(Activity a, int requestCodeFloatWindow, int type) {
        if (AccountManager2.instance.isActive()) {
            LoginGuideDialog.showGuide(a, "");
            return;
        }
        String appName = FeedbackUtils.appTag;
        if (!AppHelper.isSpecialProcess()) {
            Intent intent = new Intent(a, ShortVideoRecorderActivity.class);
            intent.putExtra(EXTRA_RECORD_TYPE, type);
            String[] permission = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = PermissionUtil.permissionsApi33;
            } else {
                permission = PermissionUtil.legacyPermissions;
            }
            PermissionUtil.startActivityForResultAfterPermissionCheck(a, intent, permission, null, requestCodeFloatWindow);
        } else {
            ToastUtils.showToastResId(AppContext.context, R.string.cannot_uplive_on_simulator, 3000);
        }
    }

    /**
     * The song pages stay null until they are created; switchFragment and onDestroy check each one
     * for null first.
     */
    public SongSelectFra songSelectFra;
    public SongLocalMusicFra songLocalFra;
    public SongSearchFra songSearchFra;
    /**
     * Starts as an empty MusicInfo; applyMusicInfo replaces it and also copies its fields into
     * recordFra.
     */
    public SongSelectFra.MusicInfo musicInfo = new SongSelectFra.MusicInfo();

    /**
     * Checks the song pages in the fixed order select, local, search, and picks the first visible
     * one to hide. Example: when the local page is visible and isLeftIn is true, the local page is
     * hidden and the select page is shown with slide animations; with false, the recording page is
     * shown without custom animations. Returns false when no song page is visible.
     */
    public final boolean switchFragment(boolean isLeftIn) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        EditBaseFra hide = null;
        BaseFra show = null;

        if (songSelectFra != null && songSelectFra.isVisible()) {
            hide = songSelectFra;
            show = recordFra;
            ft.setCustomAnimations(0, R.anim.chat_giftbar_hide);
        } else if (songLocalFra != null && songLocalFra.isVisible()) {
            hide = songLocalFra;
            if (isLeftIn) {
                ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out);
                show = songSelectFra;
            } else {
                show = recordFra;
            }
        } else if (songSearchFra != null && songSearchFra.isVisible()) {
            hide = songSearchFra;
            if (isLeftIn) {
                show = songLocalFra;
            } else {
                show = recordFra;
            }
        } else {
            return false;
        }

        // onEditStart runs only on the page being hidden, and only for isLeftIn switches such as
        // the back press.
        if (isLeftIn) {
            hide.onEditStart();
        }
        ft.hide(hide).show(show).commitAllowingStateLoss();
        return true;
    }

    /**
     * Needs recordFra to be non-null. When a song is selected, the method keeps the old name if
     * the new one is null, forces selectInRecord to true and leaves the recording page's
     * selectMusic flag as it was. Otherwise every field is copied, a null name included, and the
     * import icon is enabled again.
     */
    public final void applyMusicInfo(SongSelectFra.MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
        if (musicInfo.selectMusic) {
            ShortVidFra recordUI = recordFra;
            recordUI.importIcon.displayImage(R.drawable.logo, musicInfo.cover);
            recordUI.musicInfo.cover = musicInfo.cover;
            if (musicInfo.name != null) {
                recordUI.musicInfo.name = musicInfo.name;
            }
            recordUI.musicInfo.index = musicInfo.index;
            recordUI.musicInfo.selectInRecord = true;
        } else {
            ShortVidFra recordUI = recordFra;
            recordUI.musicInfo.cover = musicInfo.cover;
            recordUI.musicInfo.name = musicInfo.name;
            recordUI.musicInfo.index = musicInfo.index;
            recordUI.musicInfo.selectInRecord = musicInfo.selectInRecord;
            recordUI.musicInfo.selectMusic = musicInfo.selectMusic;
            recordUI.importIcon.setEnabled(true);
        }
    }

    /**
     * Returns early while a cancel dialog is showing. Leave closes the activity and reports action
     * 100. Keep dismisses the dialog and reports action 2. The onDismiss listener clears the field
     * in every dismissal path.
     */
    public final void showCancelDialog() {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }

        MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this);
        builder.setMessage(ResourceManager.getInstance().getString(R.string.cancel_recording));
        builder.setPositiveButton(ResourceManager.getInstance().getString(R.string.cancel).toUpperCase(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeActivity();
                if (recordFra != null) {
                    recordFra.reportAction(100);
                }
            }
        });
        builder.setNegativeButton(ResourceManager.getInstance().getString(R.string.keep).toUpperCase(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelDialog.dismiss();
                cancelDialog = null;
                if (recordFra != null) {
                    recordFra.reportAction(2);
                }
            }
        });
        cancelDialog = builder.create();
        cancelDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelDialog = null;
            }
        });
        cancelDialog.show();
    }

    @Override
    public final void onScreenEvent() {
        super.onScreenEvent();
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        // Recording is paused only while the recording page is current; once the end page exists
        // the event is ignored.
        if (recordState == 1) {
            if (null != recordFra) {
                recordFra.pauseRecording();
            }
        }
    }

    @Override
    public final void onSecondaryAction() {
        super.onSecondaryAction();
        StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );
        // Same guard as onScreenEvent: recording pauses only in state 1.
        if (recordState == 1) {
            if (null != recordFra) {
                recordFra.pauseRecording();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first steps out of any visible song page; the leave dialog appears only when no
        // song page is visible.
        if (!switchFragment(true)) {
            showCancelDialog();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in this order: sound processing is initialised, the layout is set, and
        // parseIntent fills the fields before the recording page is built from them.
        APPSoundTouch.init();
        setContentView(R.layout.activity_shortvideo_recoder);
        ImmersionStatusUtils.setImmersive(this, -1, true);
        // Keeps the screen on for the whole time the activity is visible, so the display does not
        // sleep during a long take.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        parseIntent();
        int type = recordType;
        int source = this.source;
        recordFra = ShortVidFra.newInstance(extraTitleValue, type, extraSubtitleValue, fromDraft, source);
        // The first fragment is added only while the activity is not finishing.
        if (!isFinishing()) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout_root, recordFra).commitAllowingStateLoss();
        }
        // Registration here is paired with unregistration in onDestroy; the EmptyHolder2 handler
        // needs it.
        EventBus.getDefault().register(this);
        // Closes the floating player and removes the chat-call float window before recording
        // begins.
        PlayerFloatingManager.getInstance().close(true);
        AppContext.commonInfo.removeChatCallFloatWindow();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Each song page that was created releases its own bgmPresenter; song pages that were
        // never created are skipped.
        if (songLocalFra != null && songLocalFra.bgmPresenter != null) {
            songLocalFra.bgmPresenter.release();
        }
        if (songSelectFra != null && songSelectFra.bgmPresenter != null) {
            songSelectFra.bgmPresenter.release();
        }
        if (songSearchFra != null && songSearchFra.bgmPresenter != null) {
            songSearchFra.bgmPresenter.release();
        }
    }

    /**
     * Any non-null EmptyHolder2 posted on the default EventBus closes this activity, and it is
     * delivered on the main thread.
     */
    public void onEventMainThread(EmptyHolder2 msg) {
        if (null != msg) {
            closeActivity();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback on the end page stops whenever the activity leaves the foreground.
        stopPreview();
    }

    /** Stops the playback of the recorded video on the end page, when that page is open. */
    public final void stopPreview() {
        if (endFra != null && endFra.playerHolder != null) {
            endFra.playerHolder.pause();
        }
    }

    /** The key under which the fragment activity saves its fragments: the record and end pages are built anew, not restored. */
    public final String getDiscardedStateKey() {
        return "android:support:fragments";
    }

    /**
     * This runs after onCreate, so the first recording page was already built from the intent
     * values. The restored values only affect later rebuilds in RECORD_AGAIN and the type passed
     * in TO_RECORD_END. fromDraft is not saved and keeps the value from the intent.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        if (null != savedState) {
            // getInt returns 0 for a missing key, whereas parseIntent defaults the record type to
            // 1.
            recordType = savedState.getInt(EXTRA_RECORD_TYPE);
            source = savedState.getInt(EXTRA_SOURCE);
            extraTitleValue = savedState.getString(EXTRA_TITLE);
            extraSubtitleValue = savedState.getString(EXTRA_SUBTITLE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            outState.putInt(EXTRA_RECORD_TYPE, recordType);
            outState.putInt(EXTRA_SOURCE, source);
            outState.putString(EXTRA_TITLE, extraTitleValue);
            outState.putString(EXTRA_SUBTITLE, extraSubtitleValue);
        }
        // Removing the saved fragment state stops the framework from restoring old pages, which
        // would otherwise sit under the fresh recording page that onCreate adds.
        String key = getDiscardedStateKey();
        if (!TextUtils.isEmpty(key) && null != outState) {
            outState.remove(key);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // AudioSwitch.Close is posted when the activity becomes visible, and onStop posts Open, so
        // the two events bracket the visible period.
        EventBus.getDefault().post(IMStateMachine.AudioSwitch.Close);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().post(IMStateMachine.AudioSwitch.Open);
    }

    @Override
    public final boolean parseIntent() {
        // Missing extras fall back to type 1, source 0, fromDraft false and null title and
        // subtitle.
        Intent intent = getIntent();
        if (null != intent) {
            recordType = intent.getIntExtra(EXTRA_RECORD_TYPE, 1);
            source = intent.getIntExtra(EXTRA_SOURCE, 0);
            fromDraft = intent.getBooleanExtra(EXTRA_FROM_DRAFT, false);
            extraTitleValue = intent.getStringExtra(EXTRA_TITLE);
            extraSubtitleValue = intent.getStringExtra(EXTRA_SUBTITLE);
        }
        // The result comes from the base implementation; the values read here only fill fields.
        return super.parseIntent();
    }

}
