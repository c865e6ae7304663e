/*
 * Hosts the viewer-side subscription pages in an LMDialog sized to width -1 and 80% of the display
 * height. The static factories pack their arguments into the saved-arguments Bundle: a page type
 * under PAGE_TYPE_KEY, the scalar fields as one JSON string under DATA_KEY and the optional
 * AnchorSubVipInfo under INFO_KEY, and then show the dialog. onRestore reads them back, builds a
 * SubscriptionPageManager around this dialog and asks it to open the page for that type. The same
 * manager handles the back key and onShow2. Argument errors end in dismissOnError, and closePage
 * dismisses directly.
 */
package com.app.anchor.subscription.dialog;

import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;

import com.app.ConstantStrings;
import com.app.anchor.subscribe.AnchorSubscribeNextAction;
import com.app.anchor.subscription.AnchorSubscriptionInterface;
import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.SubscriptionPageManager;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import org.json.JSONObject;

/**
 * 固粉-观众端
 */
public class AnchorSubscriptionUserDialog extends LMDialogFragmentProxy implements AnchorSubscriptionInterface$Page {

    /**
     * Fragment tag that both factories pass to showDialog.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    /**
     * Bundle key for the page type: 1 opens the user tab page, 2 the VIP page and 3 the pay page,
     * as switched on in onRestore.
     */
    public static final String PAGE_TYPE_KEY = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String DATA_KEY = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
    public static final String INFO_KEY = StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));

    /**
     * Created in onRestore, so onShow2, the back-key listener and the page calls all assume
     * onRestore has already run.
     */
    public SubscriptionPageManager pageController;

    /**
     * Shortcut for newInstance with no VIP info and action NONE; the created dialog is not
     * returned.
     */
    public static void show(FragmentManager fragmentManager, String anchorId, String anchorSource, String source,
                            String anchorName, boolean needPayDirect, String goalInfo) {
        AnchorSubscriptionUserDialog.newInstance(fragmentManager, anchorId, anchorSource, source,
                anchorName, null, needPayDirect, AnchorSubscribeNextAction.NONE, goalInfo);
    }

    public static AnchorSubscriptionUserDialog newInstance(FragmentManager fragmentManager, String anchorId, String anchorSource, String source,
                                                           String anchorName, AnchorSubVipInfo vipInfo, boolean needPayDirect, AnchorSubscribeNextAction action, String goalInfo) {
        AnchorSubscriptionUserDialog dialog = new AnchorSubscriptionUserDialog();
        Bundle bundle = new Bundle();
        // Type 3 makes onRestore open the pay page.
        bundle.putInt(PAGE_TYPE_KEY, 3);
        try {
            int actionInt = AnchorSubscribeNextAction.NONE.getValue();
            // A null action is stored as NONE's int value so onRestore can rebuild it with
            // toAction.
            if(action != null) {
                actionInt = action.getValue();
            }
            // All scalar arguments travel as one JSON string; a null String argument leaves its
            // key absent, which optString in onRestore reads back as an empty string.
            JSONObject http = new JSONObject();
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), anchorId);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), anchorSource);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), source);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), anchorName);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), needPayDirect);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), actionInt);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), goalInfo);
            bundle.putString(DATA_KEY, http.toString());
            // Here vipInfo is stored inside the try, so if building the JSON throws, neither the
            // data string nor the VIP info is saved; the dialog is still shown, and onRestore then
            // dismisses it when parsing fails.
            if (vipInfo != null) {
                bundle.putParcelable(INFO_KEY, vipInfo);
            }
        } catch (Exception ignore) {
        }
        dialog.putSavedArguments(bundle);
        dialog.showDialog(fragmentManager, TAG);
        return dialog;
    }


    /**
     * Opens the VIP page (type 2). Unlike newInstance, it stores no pay-direct flag or action, and
     * vipInfo is saved even if the JSON step throws.
     */
    public static AnchorSubscriptionUserDialog newVipInstance(FragmentManager fragmentManager, String anchorId, String anchorSource, String source,
                                                              String anchorName, AnchorSubVipInfo vipInfo, String goalInfo) {
        AnchorSubscriptionUserDialog dialog = new AnchorSubscriptionUserDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE_KEY, 2);
        try {
            JSONObject http = new JSONObject();
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), anchorId);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), anchorSource);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), source);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), anchorName);
            http.put(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), goalInfo);
            bundle.putString(DATA_KEY, http.toString());
        } catch (Exception ignore) {
        }
        if (vipInfo != null) {
            bundle.putParcelable(INFO_KEY, vipInfo);
        }
        dialog.putSavedArguments(bundle);
        dialog.showDialog(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Builds the host dialog from the group layout, with gesture mode 2 set and gestures
        // disabled.
        return new LMDialog.Builder<>(context)
                .setContentView(R.layout.layout_anchor_subscription_group)
                .setIdentifyId(ConstantStrings.ANCHOR_SUBSCRIPTION_DIALOG_ID)
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final int getContainerId() {
        return R.id.container_fl;
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Height is 80% of the display height, e.g. 2400 px gives 1920; cases 2 and 3 set the same
        // size again.
        getDialogFrame().setSize(-1, (int) (DisplayUtils.metrics.heightPixels * 0.8f));
        pageController = new SubscriptionPageManager(this);

        // Colour 0 is fully transparent ARGB, so the container shows whatever is behind it.
        findDialogView(R.id.container_fl).setBackgroundColor(0);
        // A missing type falls back to 2, the VIP page.
        int type = getSavedArguments().getInt(PAGE_TYPE_KEY, 2);


        switch (type) {
            case 2:
                getDialogFrame().setSize(-1, (int) (DisplayUtils.metrics.heightPixels * 0.8f));
                String data = getSavedArguments().getString(DATA_KEY);
                try {
                    // A missing or malformed DATA_KEY string makes parsing throw, and the catch
                    // turns that into dismissOnError.
                    JSONObject json = new JSONObject(data);
                    String anchorId = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    String anchorSource = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    String source = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    String anchorName = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    String goalInfo = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

                    // An empty anchorSource, including a key absent from the JSON, schedules a
                    // dismiss.
                    if(TextUtils.isEmpty(anchorSource)){
                        dismissOnError();
                    }

                    // getParcelable returns null when no VIP info was stored, and that null is
                    // passed on to the page.
                    AnchorSubVipInfo vipInfo = getSavedArguments().getParcelable(INFO_KEY);
                    pageController.showUserVipPage(anchorId, anchorSource, source, anchorName, vipInfo, false, goalInfo, AnchorSubscriptionInterface.PageAnim.NONE);
                } catch (Exception e) {
                    dismissOnError();
                }
                break;
            case 3:
                getDialogFrame().setSize(-1, (int) (DisplayUtils.metrics.heightPixels * 0.8f));
                String payData = getSavedArguments().getString(DATA_KEY);
                try {
                    JSONObject json = new JSONObject(payData);
                    String anchorId = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    String anchorSource = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    String source = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    String anchorName = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    boolean needPayDirect = json.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                    // A missing action key defaults to NONE's value, and toAction maps the int
                    // back to the enum.
                    int action = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), AnchorSubscribeNextAction.NONE.getValue());
                    String goalInfo = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

                    if(TextUtils.isEmpty(anchorSource)){
                        dismissOnError();
                    }

                    AnchorSubVipInfo vipInfo = getSavedArguments().getParcelable(INFO_KEY);
                    pageController.showPayPage(anchorId, anchorSource, source, anchorName, vipInfo, needPayDirect, AnchorSubscribeNextAction.toAction(action), goalInfo, AnchorSubscriptionInterface.PageAnim.NONE);
                } catch (Exception e) {
                    dismissOnError();
                }
                break;
            // Neither factory in this class writes type 1; it opens the user tab page with the
            // size already set at the top.
            case 1:
                pageController.showUserTabPage(AnchorSubscriptionInterface.PageAnim.NONE);
                break;
            // Any other type value dismisses the dialog.
            default:
                dismissOnError();
                break;
        }


        // Back is handled only on key release: ACTION_UP pops one page from the controller and
        // consumes the event, while the matching ACTION_DOWN and all other keys return false.
        keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        pageController.popFragment();
                        return true;
                    }
                }
                return false;
            }
        };
    }

    @Override
    public final void onShow2() {
        // Runs once the dialog is shown and forwards to the page controller.
        pageController.postEvent();
    }

    @Override
    public final void closePage() {
        dismiss();
    }


    /**
     * Posting to handler delays dismiss until the current call, such as onRestore, has returned,
     * instead of dismissing during setup.
     */
    public final void dismissOnError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    @Override
    public final AnchorSubscriptionInterface.Role getRole() {
        return AnchorSubscriptionInterface.Role.USER;
    }

    @Override
    public final AnchorSubscriptionInterface.PageType getPageType() {
        return AnchorSubscriptionInterface.PageType.DIALOG;
    }
}
