/*
 * Shows a full-screen, title-less dialog describing one badge and lets the user wear it. The
 * caller must assign badge, and optionally listener, before calling show(), which inflates the
 * layout, binds the badge's image, name, description, ways and left time, and styles the wear
 * button from status and wearState. Tapping an enabled wear button runs requestDress(), whose
 * network callback is posted through handler. On code 1 it notifies listener and dismisses the
 * dialog; on any other code it shows a toast. The dialog field is shared by show(), clickListener
 * and that callback.
 */
package com.app.user.badge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.user.account.AccountManager2;
import base.app.main.badge.listener.BadgeDisDismissListener;
import base.app.main.badge.model.BadgeInfo;
import base.app.main.badge.request.BadgeDressRequest;
import base.app.util.common.AsyncResultCallback;
import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;
import com.app.live.activity.dialog.BaseDialog;

import com.app.common.http.HttpManager;
import com.app.live.uicommon.R;
import com.app.user.badge.adapter.BadgeListAdapter;
import com.app.view.LowMemImageView;

public class BadgeDisDialog {
    public Context context;
    /**
     * Must be set before show() and requestDress(), since both read it without a null check.
     */
    public BadgeInfo badge;
    /**
     * Stays null until show() runs; each call to show() builds a new dialog and overwrites it.
     */
    public Dialog    dialog;
    public FrameLayout closeView;
    public LowMemImageView badgeImage;
    public TextView badgeNameText;
    public TextView badgeDisText;
    public TextView dressButton;
    public TextView getWaysText;
    public TextView leftTimeText;
    public OnBadgeDressedListener listener;

    /**
     * Created with no looper argument, so it runs posted work on the looper of the thread that
     * constructed this object, which must have one.
     */
    public Handler handler = new Handler();

    public BadgeDisDialog(Context context) {
        this.context = context;
    }

    /**
     * One listener serves both the close view and the wear button, routing by view id; the null
     * check covers a click arriving before show().
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.close_img) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (id == R.id.badge_dres_button) {
                requestDress();
            }
        }
    };

    public void show() {
        dialog = new BaseDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_badge_dis, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // The dismiss listener is given this whole object rather than the dialog.
        dialog.setOnDismissListener(new BadgeDisDismissListener(this));
        closeView = (FrameLayout) view.findViewById(R.id.close_img);
        badgeImage = (LowMemImageView) view.findViewById(R.id.badge_img);
        badgeNameText = (TextView) view.findViewById(R.id.badge_name_tv);
        badgeDisText = (TextView) view.findViewById(R.id.badge_dis_tv);
        dressButton = (TextView) view.findViewById(R.id.badge_dres_button);
        leftTimeText = (TextView) view.findViewById(R.id.badge_left_time);
        getWaysText = (TextView) view.findViewById(R.id.badge_get_ways);

        // Status 0 selects the gray image and a semi-transparent name colour; any other status
        // uses the full image and opaque white.
        if (badge.status == 0) {
            badgeImage.displayImage(badge.getGrayImage(), R.drawable.badge_default);
            badgeNameText.setTextColor(Color.parseColor("#66FFFFFF"));
        } else {
            badgeImage.displayImage(badge.getImage(), R.drawable.badge_default);
            badgeNameText.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        badgeNameText.setText(badge.getName());
        badgeDisText.setText(badge.desc);
        getWaysText.setText(badge.ways);

        if (!TextUtils.isEmpty(badge.leftTime)) {
            leftTimeText.setVisibility(View.VISIBLE);
            // leftTime must hold a decimal integer string, because parseInt throws on anything
            // else.
            String leftTimeAll = BadgeListAdapter.formatLeftTime(Integer.parseInt(badge.leftTime));
            leftTimeText.setText(leftTimeAll);
        } else {
            leftTimeText.setVisibility(View.GONE);
        }

        // Only an owned badge that is not worn yet can be worn
        if (badge.status == 0 || badge.wearState == 1) {
            // In this branch the button is made unclickable and gets no click listener. Its text
            // tells apart status 0 from an already worn badge.
            dressButton.setBackground(AppContextHolder.context.getResources().getDrawable(R.drawable.bg_badge_dress_gray));
            dressButton.setTextColor(Color.parseColor("#66FFFFFF"));
            dressButton.setClickable(false);
            if (badge.status == 0) {
                dressButton.setText(R.string.badge_not_get);
            } else {
                dressButton.setText(R.string.badge_wear);
            }
        } else {
            // Only this branch attaches clickListener to the button, so only here can a tap reach
            // requestDress().
            dressButton.setBackground(AppContextHolder.context.getResources().getDrawable(R.drawable.bg_badge_dress_red));
            dressButton.setTextColor(Color.parseColor("#FFFFFFFF"));
            dressButton.setText(R.string.badge_wear);
            dressButton.setClickable(true);
            dressButton.setOnClickListener(clickListener);
        }
        closeView.setOnClickListener(clickListener);

        // Window gravity, size and background are changed after show(), so the dialog fills the
        // screen with an empty drawable as background.
        dialog.show();

        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    // Asks the server to wear this badge; on success notifies the listener and closes the dialog
    public final void requestDress() {
        // The request pairs the shown badge's id with the signed-in user's id from
        // AccountManager2.
        BadgeDressRequest request = new BadgeDressRequest();
        String userId = AccountManager2.instance.getUserId();
        String badgeId = badge.id;
        AsyncResultCallback callback = new AsyncResultCallback() {
            @Override
            public void onResult(final int code, Object extobj) {
                // The result is posted through handler so that listener calls, dismiss and the
                // toast run on that handler's thread rather than the callback's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 1 counts as success. Every other code, failures included,
                        // shows the net_err toast and leaves the dialog open.
                        if (code == 1) {
                            if (BadgeDisDialog.this.listener != null) {
                                BadgeDisDialog.this.listener.onBadgeDressed(BadgeDisDialog.this.badge);
                            }
                            if (BadgeDisDialog.this.dialog != null) {
                                BadgeDisDialog.this.dialog.dismiss();
                            }
                        } else {
                            ToastUtils.show(AppContextHolder.context.getApplicationContext(), R.string.net_err, 0);
                        }
                    }
                });
            }

        };
        // Dress is an inner class of BadgeDressRequest, so it must be created through a request
        // instance.
        HttpManager.getInstance().sendRequest(request.new Dress(badgeId, userId, callback));
    }

    /**
     * Receives the badge after a successful wear request, just before the dialog is dismissed.
     */
    public interface OnBadgeDressedListener {

        void onBadgeDressed(BadgeInfo badgeInfo);
    }

}
