/*
 * Shows the video-call push switch, whose state is read from the server when the screen opens and
 * can be changed by tapping only in VIP mode. onCreate sets up the title bar; in VIP mode it also
 * makes the container visible and attaches a tap handler that sends a VideoTopicListMsg carrying
 * the wanted state. In every mode a SessionApiMessage fetches the current state, and its success
 * sets loaded and enabled, which the tap handler needs before it will act. Results are applied
 * through handler.post, and view and toggle events go to ReportConstants at levels 1 and 2.
 */
package com.app.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.report.ReportConstants;
import com.app.util.AppConfig;
import com.app.util.immersive.ImmersionStatusUtils;

import app.live.net.SessionApiMessage;
import app.chat.request.VideoTopicListMsg;

public class NotificationVideoCallAct extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Current server state; the switch view is selected when this is false.
     */
    public boolean enabled = false;
    /**
     * Set only after the session request returns a Boolean with code 1. Taps are ignored until
     * then, so a toggle is not computed from the default false.
     */
    public boolean loaded = false;

    public FrameLayout showContainer;
    public ImageView boostSwitchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_chatcall_notice_switch);
        ImmersionStatusUtils.setStatusBarColorAutoLight(0xffffffff, this);
        findViewById(R.id.title_right).setVisibility(View.GONE);
        findViewById(R.id.title_text).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_left)).setText(ResourceManager.getInstance().getString(R.string.video_call_push));
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        boostSwitchView = (ImageView) findViewById(R.id.boost_switch_iv);
        showContainer = (FrameLayout) findViewById(R.id.fl_is_show);

        // Outside VIP mode the container is not made visible here and no tap handler is attached,
        // but the state request and the level-1 report below still run.
        if (AppConfig.isVipMode()) {
            showContainer.setVisibility(View.VISIBLE);

            boostSwitchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!loaded){
                        return;
                    }
                    showProgress();
                    // flag is the requested new state, while enabled changes only when the server
                    // answers with code 1. Example: with enabled true, the request is sent with
                    // audioTopic false.
                    boolean flag = !enabled;
                    VideoTopicListMsg videotopiclistmsg = new VideoTopicListMsg(true, 2);
                    videotopiclistmsg.audioTopic = flag;
                    videotopiclistmsg.setCallback(new ResultCallback() {
                        @Override
                        public void onResult(final int resCode, Object res) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Progress is hidden for every result code, so after a failed
                                    // toggle the switch keeps its old state and can be tapped
                                    // again.
                                    hideProgress();
                                    if (resCode == 1) {
                                        enabled = !enabled;
                                        boostSwitchView.setSelected(!enabled);
                                        String vla = ReportConstants.reportPage;
                                        String vlb = ReportConstants.reportAction;
                                        String head;
                                        String tailFirst;
                                        String tailSecond;
                                        // The detail label for the level-2 report is built by
                                        // StringDecoder from pieces chosen by the new state. It is
                                        // then sent together with the report page and action
                                        // constants.
                                        if (enabled) {
                                            head = StringDecryptor.decrypt("", "");
                                            tailFirst = "";
                                            tailSecond = "";
                                        } else {
                                            head = StringDecryptor.decrypt("", "");
                                            tailFirst = "";
                                            tailSecond = "";
                                        }
                                        String cpvlb = StringDecoder.decode(head, StringDecryptor.decrypt(tailFirst, tailSecond));
                                        ReportConstants.reportChatWithLevel(2, vla, vlb, cpvlb);
                                    }
                                }
                            });
                        }
                    });
                    // The request is signed, built and then sent, in that order.
                    videotopiclistmsg.addSignature();
                    videotopiclistmsg.build();
                    HttpClient.getInstance().sendRequest(videotopiclistmsg);
                }
            });
        }


        // The callback below hides this progress indicator whatever the result code.
        showProgress();
        SessionApiMessage sessionApiMessage = new SessionApiMessage(new ResultCallback() {
            @Override
            public void onResult(final int resCode, final Object res) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        if (resCode == 1) {
                            // Only a Boolean payload is accepted, and it becomes enabled directly;
                            // for example, true deselects the switch.
                            if (res instanceof Boolean) {
                                loaded = true;
                                enabled = (boolean) res;
                                boostSwitchView.setSelected(!enabled);
                            }
                        }
                    }
                });
            }
        }, 10);
        HttpClient.getInstance().sendRequest(sessionApiMessage);
        // The level-1 report is sent as soon as the screen is created, without waiting for the
        // state request.
        ReportConstants.reportChatWithLevel(1, ReportConstants.reportPage, "", "");
    }

}
