/*
 * Builds the notification settings screen: a title bar with a back action, a list of rows that
 * each open a separate settings screen, and a hidden debug area that shows a country code override
 * dialog after a burst of seven quick taps. All wiring happens once in onCreate, which sets the
 * layout before any view lookup and ends by reporting whether system notifications are enabled.
 * The debug tap counter, its timestamp, the dialog and its input field are kept in fields so their
 * state survives between separate click callbacks. onViewClicked is reached only from the dialog's
 * input field.
 */
package com.app.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.boost.view.BoostSwitchActivity;
import com.app.live.discover.DiscoverSwitchActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.ReportSender;
import com.app.util.AppConfig;
import com.app.util.KeyboardUtil;
import com.app.util.PermissionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MainNotificationSettingAct extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActCustomTitleLayout titleLayout;

    /**
     * Debug country code dialog; null while none is open, and set back to null by its dismiss
     * listener so the next seven-tap burst builds a fresh one.
     */
    public ManagedDialog debugDialog;
    /**
     * Time in milliseconds of the previous tap on the debug area, compared with the next tap to
     * decide whether the burst continues.
     */
    public long lastClickTime;
    /**
     * Number of consecutive debug taps, each under 300 ms after the one before; a slow tap resets
     * it to 1, and reaching 7 resets it to 0.
     */
    public int clickCount;
    /**
     * Country code field of the current debug dialog, read by the OK button when it is pressed.
     */
    public EditText inputField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.act_notification_setting_main);
        ImmersionStatusUtils.setStatusBarColorAutoLight(-1, MainNotificationSettingAct.this);

        titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.notifications));
        // Only component id 2 is treated as the back action; clicks on other title components are
        // ignored.
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onClicked(View v, byte componentId) {
                if (componentId == 2) {
                    onBackPressed();
                }
            }
        });

        // Each settings row below starts its own screen from this activity and then reports the
        // click to the Sensors Data auto-track helper, so every row click is both handled and
        // recorded.
        findViewById(R.id.item_setting_letter).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, NotificationManagerAct.class, (byte) 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.item_setting_living).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, LivingNotificationSettingAct.class, (byte) 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.item_note_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    // This row, like the dynamic and video call rows, builds a plain explicit
                    // Intent instead of going through BaseActivity.createIntent.
                    context.startActivity(new Intent(MainNotificationSettingAct.this, NotificationNoteLetterAct.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The rich notification row is forced visible here, whatever visibility the layout gives
        // it.
        findViewById(R.id.item_setting_rich).setVisibility(View.VISIBLE);
        findViewById(R.id.item_setting_rich).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, RichNoticeSettingAct.class, (byte) 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.item_setting_smart).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, SmartNotificationPushAct.class, (byte) 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.debug_fun).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long mills = System.currentTimeMillis();
                StringDecoder.decode(KeyedValueHelpers.join("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
                // Seven quick taps in a row open the debug country code dialog
                if (mills - lastClickTime < 300L) {
                    // The gap must be strictly under 300 ms. For taps at 0, 200, 400, 600, 800,
                    // 1000 and 1200 ms, the first tap takes the else branch and sets the count to
                    // 1, and the rest raise it to 7. A gap of 300 ms or more restarts the count at
                    // 1. The very first tap always restarts because lastClickTime starts at 0.
                    clickCount++;
                    if (clickCount == 7) {
                        // If a dialog is already open, the seventh tap does not create a second
                        // one, but the count is still reset below.
                        if (debugDialog == null) {
                            debugDialog = new ManagedDialog(MainNotificationSettingAct.this);
                            debugDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            LayoutInflater inflater = LayoutInflater.from(MainNotificationSettingAct.this);
                            // Inflated with a null parent because the dialog takes it as its whole
                            // content view; the window size is fixed explicitly below.
                            @SuppressLint("InflateParams") View vContent = inflater.inflate(R.layout.dialog_debug_country_code_fun,
                                    null);
                            debugDialog.setContentView(vContent);
                            debugDialog.setCanceledOnTouchOutside(false);
                            Window window = debugDialog.getWindow();
                            window.setGravity(Gravity.CENTER);
                            // Replaces the dialog window's default background with an empty bitmap
                            // drawable.
                            window.setBackgroundDrawable(new BitmapDrawable());
                            WindowManager.LayoutParams wl = window.getAttributes();
                            // The dialog is a fixed 288 by 212 dp box, converted to rounded pixels
                            // and applied through setAttributes.
                            wl.height = DisplayUtils.dipToPxRounded(212);
                            wl.width = DisplayUtils.dipToPxRounded(288);
                            window.setGravity(Gravity.CENTER);
                            window.setAttributes(wl);
                            inputField = ((EditText) vContent.findViewById(R.id.input_et));
                            // Tapping the field goes through onViewClicked to bring up the
                            // keyboard.
                            inputField.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    MainNotificationSettingAct.this.onViewClicked(v);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            LMTextView okButton = (LMTextView) vContent.findViewById(R.id.ok_button);
                            okButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    debugDialog.dismiss();
                                    // Input is trimmed and upper-cased, so " us " becomes "US".
                                    // Whitespace-only input ends up empty and takes the toast-only
                                    // branch without touching CountryCodes.
                                    String fixCountryCode = inputField.getText().toString().trim();
                                    fixCountryCode = fixCountryCode.toUpperCase();
                                    if (TextUtils.isEmpty(fixCountryCode)){
                                        ToastUtils.showToast(MainNotificationSettingAct.this, Toast.LENGTH_SHORT,
                                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    } else {
                                        // Non-empty input is passed to CountryCodes.reset and
                                        // echoed back in a toast built by appending it to a fresh
                                        // builder.
                                        CountryCodes.reset(fixCountryCode);
                                        StringBuilder builder = new StringBuilder();
                                        ToastUtils.showToast(MainNotificationSettingAct.this, Toast.LENGTH_SHORT,
                                                KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder, fixCountryCode));
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            debugDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Clearing the field lets a later seven-tap burst rebuild the
                                    // dialog instead of reusing the dismissed one.
                                    debugDialog = null;
                                }
                            });
                            debugDialog.show();
                        }
                        // Counting restarts from 0, so the next dialog needs seven more quick
                        // taps, or one slow tap followed by six quick ones.
                        clickCount = 0;
                    }
                } else {
                    clickCount = 1;
                }
                // Stored on every tap, fast or slow, so each gap is measured from the tap just
                // before it.
                lastClickTime = mills;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.item_boost).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, BoostSwitchActivity.class, (byte) 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.item_discover).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(BaseActivity.createIntent(context, DiscoverSwitchActivity.class, (byte) 0));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.item_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(new Intent(MainNotificationSettingAct.this, NotificationDynamicAct.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chat call row is shown only in VIP mode. Its listener is attached either way, but a
        // GONE view receives no clicks.
        View item = findViewById(R.id.item_chatcall_notice);
        if (AppConfig.isVipMode()) {
            item.setVisibility(View.VISIBLE);
        } else {
            item.setVisibility(View.GONE);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = MainNotificationSettingAct.this;
                if (context != null) {
                    context.startActivity(new Intent(MainNotificationSettingAct.this, NotificationVideoCallAct.class));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Sends a fixed set of values in which the sixth is 1 when system notifications are
        // enabled for the app and 2 when they are not.
        ReportSender.reportEightValues(1, 1, 999, 999,
                999, PermissionUtil.isNotificationEnabled() ? 1 : 2, 999, 999);
    }

    /** A click on the debug dialog's country code field focuses it and brings up the keyboard for it. */
    public void onViewClicked(View v) {
        KeyboardUtil.showKeyboard(this, v);
    }

}
