/*
 * End screen after a short video is recorded: it loops playback of the recorded file and offers
 * retry, save and publish. The VidInfo and an edit mode come from the fragment arguments. Actions
 * are forwarded as messages to the handler of a host ShortVideoRecorderActivity, which getHandler
 * looks up lazily: 7 for retry, 4 carrying the VidInfo for publish, and 6 when the player is
 * prepared (200 ms later) or fails. Publish first stores the trimmed title on a PublishVidInfo. If
 * the cover file is missing or empty, a background thread first writes a JPEG frame of the video
 * to the cover path. The player is built in onViewCreated, started in onStart, paused in onStop
 * and released in onDestroy.
 */
package com.app.live.activity.fragment;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.CloudPlayerConfig;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.ShortVideoRecorderActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.PublishVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类说明：视频录制 - 结束界面
 */
public class ShortVidEndFra extends BaseFra implements View.OnClickListener,
        LoadingListener,
        PlayerListener {

    public static final String VID_INFO_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Static, so one config object is shared by every instance of this fragment.
     */
    public static final CloudPlayerConfig playerConfig = new CloudPlayerConfig();

    //View
    public View rootView = null;
    public FrameLayout playerContainer = null;//播放器的容器
    public EditText titleEdit = null;
    /**
     * Read from the arguments; 0 when the key is absent. Mode 2 hides the title field.
     */
    public int editMode;

    //Player
    public KewlPlayerVideoHolder playerHolder = null;

    //热数据
    public ShortVideoRecorderActivity.RecordHandler recordHandler = null;
    /**
     * Parcelable read under VID_INFO_KEY; stays null when the fragment has no arguments or the key
     * is absent.
     */
    public VidInfo vidInfo = null;

    //Next Handler
    public final Handler getHandler() {
        // Caches the host's handler on first success. While the host is not a
        // ShortVideoRecorderActivity this returns null and is retried on each call; every caller
        // checks for null and then drops its message.
        if (recordHandler == null) {
            if (activity != null && activity instanceof ShortVideoRecorderActivity) {
                recordHandler = ((ShortVideoRecorderActivity) activity).handler;
            }
        }
        return recordHandler;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            vidInfo = args.getParcelable(VID_INFO_KEY);
            editMode = args.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_shor_vid_end, null);
        playerContainer = rootView.findViewById(R.id.layout_player_container);
        LMCommonImageView retry = rootView.findViewById(R.id.view_retry);
        retry.setOnClickListener(this);
        LMCommonImageView save = rootView.findViewById(R.id.view_download);
        save.setOnClickListener(this);
        LMCommonImageView publish = rootView.findViewById(R.id.view_publish);
        publish.setOnClickListener(this);

        titleEdit = rootView.findViewById(R.id.edit_title);

        // With the field hidden, publish still reads its text, which is then whatever the field
        // holds, trimmed.
        if (editMode == 2) {
            titleEdit.setVisibility(View.GONE);
        }
        // Focus goes to the title field 500 ms after the view is built, not right away.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                titleEdit.requestFocus();
            }
        }, 500);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, after the container view exists. onStart and onStop use playerHolder without
        // a null check, relying on onViewCreated running before them.
        playerHolder = new KewlPlayerVideoHolder(activity, playerConfig, false);
        // An empty or missing path leaves the player without a source.
        if (vidInfo != null && !TextUtils.isEmpty(vidInfo.videoPath)) {
            playerHolder.setVideoPath(vidInfo.videoPath);
        }
        playerHolder.setParentView(playerContainer);
        playerHolder.setLoadingCallback(this);
        playerHolder.setCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        playerHolder.start();
    }

    @Override
    public final void onStop() {
        super.onStop();

        playerHolder.pause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (playerHolder != null) {
            playerHolder.releaseResources();
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_retry) {
            Handler next = getHandler();
            if (null != next) {
                // Asks the recorder to start over.
                next.sendEmptyMessage(7);
            }
        } else if (id == R.id.view_download) {
            if (activity != null && activity instanceof ShortVideoRecorderActivity) {
                ToastUtils.showToastResId(activity, R.string.vid_saved, 0);
            }
        } else if (id == R.id.view_publish) {
            // Only a PublishVidInfo carries a title; other VidInfo types are published without
            // one.
            if (vidInfo instanceof PublishVidInfo) {
                String title = LiveStringUtils.getEditTextTrimmed(titleEdit);
                ((PublishVidInfo) vidInfo).title = title;
            }
            // vidInfo and its coverPath must be non-null here, since new File(null) throws.
            File file = new File(vidInfo.coverPath);
            // Example: a cover file that exists but has length 0 is treated like a missing one and
            // is regenerated.
            if (file.exists() && file.length() != 0) {
                Handler next = getHandler();
                if (null != next) {
                    Message.obtain(next, 4, vidInfo).sendToTarget();
                }
            } else {
                //do with cover
                ThreadHandlers.postToSecond(new Runnable() {
                    @Override
                    public void run() {
                        // The retriever stays set even if setDataSource throws, because it is
                        // assigned before that call; only a failed constructor leaves it null.
                        MediaMetadataRetriever retriever = null;
                        try {
                            retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(vidInfo.videoPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (retriever != null) {
                            long time = 0;
                            // Tries the frame at time 0 first; if that yields nothing, the
                            // no-argument form lets the platform choose a frame.
                            Bitmap bitmap = retriever.getFrameAtTime(time);
                            if (bitmap == null) {
                                bitmap = retriever.getFrameAtTime();
                            }
                            if (bitmap != null) {
                                FileOutputStream outputStream = null;
                                try {
                                    outputStream = new FileOutputStream(vidInfo.coverPath);
                                    // The first frame is written as a JPEG at quality 100 to the
                                    // path the publish step reads.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } finally {
                                    // Flush and close run in finally, so the stream is released
                                    // even if compress throws.
                                    if (outputStream != null) {
                                        try {
                                            outputStream.flush();
                                            outputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            try {
                                // Frees the retriever's native resources once the frame has been
                                // taken or attempted.
                                retriever.release();
                            } catch (IOException e) {
                                StringDecoder.decode(KeyedValueHelpers.concat("", "",
                                        StringDecryptor.decrypt("", ""), "", ""),
                                        StringDecryptor.decrypt("", ""));
                            }
                        }

                        // Message 4 is sent even when no cover could be written, so publishing
                        // goes ahead regardless.
                        Handler next = getHandler();
                        if (null != next) {
                            Message.obtain(next, 4, vidInfo).sendToTarget();
                        }
                    }
                });


            }
        }

        // Analytics tracking runs after every branch, including unknown view ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //Implement LoadingListener*****************************************************************************************
    @Override
    public final void onPlayerLoadingShouldShow(boolean shouldShow) {

    }//Implement LoadingListener End************************************************************************************

    //implement PlayerListener**********************************************************************************************
    @Override
    public final void onPlayerPrepared() {
        Handler next = getHandler();
        if (null != next) {
            // A successful prepare reports code 6 after a 200 ms delay; onPlayerError sends the
            // same code at once.
            next.sendEmptyMessageDelayed(6, 200);
        }
    }

    /**
     * Restarting on end makes playback loop until onStop pauses it.
     */
    @Override
    public final void onPlayerEnd() {
        //循环播放
        playerHolder.start();
    }

    @Override
    public final void onPlayerError(int what, int extra) {
        Handler next = getHandler();
        if (null != next) {
            next.sendEmptyMessage(6);
        }
    }

    @Override
    public final void onPlayerInfo(int what, int extra) {

    }

    @Override
    public final void onPlayingEveryMinuteCalled(long totalMinute, String extraData) {

    }

    @Override
    public final void onPlayerPlayingTick(long currentSeconds, long totalSeconds) {

    }
    //implement PlayerListener End*******************************************************************************************
}
