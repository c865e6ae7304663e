/*
 * Plays a fixed remote video behind a chat input fragment and runs an IMStateMachine bound to that
 * fragment for the Activity's lifetime. The state machine is created, initialised and started in
 * onCreate and destroyed in onDestroy. All of its connection callbacks do nothing here.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.IMStateMachine;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.widget.VideoView;

import com.cmcm.live.R;
import com.torrovex.money.util.KCoinInfo;

public class VideoShowActivity extends FragmentActivity implements IMStateMachine.IConnectInterface {
    private VideoView videoView;
    private ChatFraBase chatFragment;
    IMStateMachine stateMachine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chat_activity_video_show);

        videoView = (VideoView) this.findViewById(R.id.video_view_id);

        {
            videoView.setVideoURI(Uri.parse("http://s1.store.example/shine_common_80137esVQGnKv136cpOCetWTNBcpPEjCfu_detail.mp4"));
            videoView.start();
            // The prepared listener is attached after start(); it only receives the callback if
            // preparation has not finished by then.
            videoView.setOnPreparedListener(new VideoPreparedListener(this));
        }

        chatFragment = new ChatFraUplive();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The chat fragment is placed into the input container and handed to the state machine
        // below, so both refer to the same instance.
        transaction.add(R.id.input_view_container_layout, chatFragment);
        transaction.commit();

        findViewById(R.id.chat_btn_send).setOnClickListener(new ChatSendClickListener(this));

        // Calls go in the order construct, init, start; onDestroy later tears the machine down
        // with destroy().
        stateMachine = new IMStateMachine(this, chatFragment, this, false, "", false);
        stateMachine.init();
        stateMachine.start();
        boolean active = stateMachine.active;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stateMachine.destroy();
    }

    /**
     * These IConnectInterface callbacks ignore every state change, so connection events have no
     * visible effect in this screen.
     */
    @Override
    public final void onCoinInfoUpdated(KCoinInfo coin) {
    }

    @Override
    public final void onConnectStateChanged(boolean connected) {
    }

    @Override
    public final void onJoinStateChanged(boolean joined) {
    }

    @Override
    public final void onConnectLost() {
    }
}
