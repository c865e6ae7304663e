/*
 * Shows a single switch screen for private-message push notifications of type 10 and keeps it in
 * step with the server and a local preference. onCreate builds the title bar, shows progress and
 * requests all push statuses for the current user. That answer sets the enabled field, the text05
 * preference and the switch image. Each tap then sends either an on or an off request for type 10,
 * and only a success result (code 1) flips enabled. Every result is applied through
 * MainThreadHandler.post so that views are touched on the main thread.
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
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.account.AccountManager2;
import com.app.util.immersive.ImmersionStatusUtils;

public class NotificationNoteLetterAct extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Mirrors the server state of type-10 push. The switch view is selected when this is false,
     * and the text05 preference stores its inverse. It starts false and stays false until the
     * status request succeeds.
     */
    public boolean enabled = false;

    public FrameLayout showContainer;
    public ImageView boostSwitchView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_note_notice_switch);
        ImmersionStatusUtils.setStatusBarColorAutoLight(0xffffffff, this);
        findViewById(R.id.title_right).setVisibility(View.GONE);
        findViewById(R.id.title_text).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_left)).setText(ResourceManager.getInstance().getString(R.string.note_push_out_tv));
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        boostSwitchView = (ImageView) findViewById(R.id.boost_switch_iv);
        showContainer = (FrameLayout) findViewById(R.id.fl_is_show);
        // This progress indicator is hidden only on the success path of the status request below;
        // other result codes leave it as it is.
        showProgress();
        // 拿到所有推送状态
        NotifiManagerUtils$GetAllPushStatusMsg allPushStatusMsg = new NotifiManagerUtils$GetAllPushStatusMsg(
                AccountManager2.INSTANCE.getUserId(), new ResultCallback() {
            @Override
            public void onResult(final int resCode, final Object res) {
                // Only result code 1 with a PushStatus payload is applied; any other code or
                // payload type is ignored.
                if (resCode == 1) {
                    if (res instanceof PushStatus) {
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                                showContainer.setVisibility(View.VISIBLE);
                                PushStatus pushStatus = (PushStatus) res;
                                // Example: chatStatus 0 gives enabled false, stores true under
                                // text05 and selects the switch; any non-zero chatStatus gives
                                // enabled true, stores false and deselects it.
                                enabled = pushStatus.chatStatus != 0;
                                CrashPrefs.getInstance(NotificationNoteLetterAct.this).putBooleanAndRecord(CrashPrefs.text05, pushStatus.chatStatus == 0);
                                boostSwitchView.setSelected(!enabled);
                            }
                        });
                    }

                }
            }
        });
        // The request is sent only after its callback is wired, so the first answer always reaches
        // the handler above.
        HttpClient.getInstance().sendRequest(allPushStatusMsg);

        boostSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // The branch is chosen from the state at tap time. Before the status request
                // succeeds, enabled is still false, so a tap takes the setMessageOff branch.
                // enabled itself changes only once the server answers with code 1.
                if (enabled) {
                    // 开启类型10私信的推送  10
                    UserMessageSwitch.setMessageOn(AccountManager2.INSTANCE.getUserId(), 10, AccountManager2.INSTANCE.getUserId(), new ResultCallback() {
                        @Override
                        public void onResult(int resCode, Object res) {
                            if (resCode == 1) {
                                MainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgress();
                                        // Flipping rather than assigning relies on enabled not
                                        // changing between the tap and this callback. The
                                        // preference and selection are then derived from the new
                                        // value, in the same way as in the status handler.
                                        enabled = !enabled;
                                        CrashPrefs.getInstance(NotificationNoteLetterAct.this).putBooleanAndRecord(CrashPrefs.text05, !enabled);
                                        boostSwitchView.setSelected(!enabled);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    // The off request carries type 10, with null and zeros for its remaining
                    // arguments.
                    UserMessageSwitch.setMessageOff(AccountManager2.INSTANCE.getUserId(), 10, null, 0, 0, new ResultCallback() {
                        @Override
                        public void onResult(int resCode, Object res) {
                            if (resCode == 1) {
                                MainThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgress();
                                        enabled = !enabled;
                                        CrashPrefs.getInstance(NotificationNoteLetterAct.this).putBooleanAndRecord(CrashPrefs.text05, !enabled);
                                        boostSwitchView.setSelected(!enabled);
                                    }
                                });
                            }
                        }
                    });

                }
            }
        });

    }

}
