/*
 * Shows the login confirmation screen for a scanned flag, with close, login and cancel buttons.
 * The flag comes from the fragment arguments in onCreate. The hosting dialog sets processor and
 * onLoginDone as fields before adding the fragment. Close and cancel send a cancel request and
 * reopen scanning at once, without waiting for the answer. Login sends a login request and leaves
 * scanning as it is. Whichever request was sent, its answer runs onLoginDone whether the result is
 * true or false.
 */
package com.app.live.activity.qr;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.dispatch2.ResultRouter;

import com.app.anchor.subscription.presenter.MultiResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.user.lib_zxing.activity.CaptureFragment;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PCGameScanningLoginFragment extends BaseFra {
    /**
     * Stays empty when the fragment has no arguments; the server requests then carry an empty
     * flag.
     */
    public String loginFlag = "";
    /**
     * May be null; each callback checks it before running it.
     */
    public Runnable onLoginDone;
    public ViewGroup rootView;
    public PCGameQRProcessor processor;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            this.loginFlag = arguments.getString(PCGameQRProcessor.LOGIN_FLAG_KEY);
        }
        // Reports an action code every time the fragment is created; the login button reports its
        // own code.
        ActionReporter.reportCode(130501);
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle savedInstanceState
    ) {
        // The inflated root is cached, so a recreated view reuses the same hierarchy instead of
        // inflating again.
        if (this.rootView == null) {
            this.rootView = (ViewGroup) layoutInflater.inflate(R.layout.fra_pc_game_scanning_login, viewGroup, false);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_pc_game_scanning_login_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a processor, the click is only tracked and nothing is sent.
                if (PCGameScanningLoginFragment.this.processor != null) {
                    PCGameScanningLoginFragment.this.processor.sendScanRequest(QrCodeScanningMessage$RequestType.TYPE_CANCEL, PCGameScanningLoginFragment.this.loginFlag, new ResultRouter(new Consumer<Boolean>() {
                        @Override
                        public final void accept(Boolean result) {
                            // Both branches run onLoginDone, so the close button ends the same way
                            // whatever the server answers.
                            if (result) {
                                if (PCGameScanningLoginFragment.this.onLoginDone != null) {
                                    PCGameScanningLoginFragment.this.onLoginDone.run();
                                }
                            } else if (PCGameScanningLoginFragment.this.onLoginDone != null) {
                                PCGameScanningLoginFragment.this.onLoginDone.run();
                            }

                        }
                    }, 13));
                    // Scanning is re-enabled right after the request is sent, not when its answer
                    // arrives.
                    PCGameScanningLoginFragment.this.processor.scanReady = true;
                    ((CaptureFragment) PCGameScanningLoginFragment.this.processor.scanFragment).restartPreview();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ActionReporter.reportCode(130502);
                if (PCGameScanningLoginFragment.this.processor != null) {
                    // Unlike close and cancel, login does not reset scanReady or restart the
                    // preview itself.
                    PCGameScanningLoginFragment.this.processor.sendScanRequest(QrCodeScanningMessage$RequestType.TYPE_LOGIN, PCGameScanningLoginFragment.this.loginFlag, new MultiResultCallback(5, PCGameScanningLoginFragment.this.processor, new Consumer<Boolean>() {
                        @Override
                        public final void accept(Boolean result) {
                            // A failed login also runs onLoginDone, so both outcomes leave this
                            // screen the same way.
                            if (result) {
                                if (PCGameScanningLoginFragment.this.onLoginDone != null) {
                                    PCGameScanningLoginFragment.this.onLoginDone.run();
                                }
                            } else if (PCGameScanningLoginFragment.this.onLoginDone != null) {
                                PCGameScanningLoginFragment.this.onLoginDone.run();
                            }

                        }
                    }));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (PCGameScanningLoginFragment.this.processor != null) {
                    // Behaves exactly like the close button: a cancel request, onLoginDone on any
                    // answer, and scanning reopened at once.
                    PCGameScanningLoginFragment.this.processor.sendScanRequest(QrCodeScanningMessage$RequestType.TYPE_CANCEL, PCGameScanningLoginFragment.this.loginFlag, new ResultRouter(new Consumer<Boolean>() {
                        @Override
                        public final void accept(Boolean result) {
                            if (result) {
                                if (PCGameScanningLoginFragment.this.onLoginDone != null) {
                                    PCGameScanningLoginFragment.this.onLoginDone.run();
                                }
                            } else if (PCGameScanningLoginFragment.this.onLoginDone != null) {
                                PCGameScanningLoginFragment.this.onLoginDone.run();
                            }

                        }
                    }, 13));
                    PCGameScanningLoginFragment.this.processor.scanReady = true;
                    ((CaptureFragment) PCGameScanningLoginFragment.this.processor.scanFragment).restartPreview();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
