/*
 * Holds a room's Easter activity state and its on-screen widget. It inflates a ViewStub once into
 * a container, builds an EasterView inside it only when the activity is active, and fills the
 * widget's draw count, progress bar, progress text and icon from the stored totals.
 * EasterInfoCallback sets active and the totals, then calls inflateView and refreshView on the
 * main-looper handler here. A tap on the widget builds a page URL with the user id and country
 * code and hands it to the operation listener.
 */
package com.cmcm.game.easter;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.util.LogUtils;
import com.app.view.FrescoImageWarpper;

import java.util.Locale;

public class EasterManager implements EasterView.OnEasterViewClickListener {
    static final String TAG = EasterManager.class.getSimpleName();
    /**
     * Bound to the main looper, so work posted by the info callback runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    public String userId;
    public String videoId;
    EasterView easterView;
    public boolean active = false;
    /**
     * Starts at 1000 to match the parse default, giving the progress bar a nonzero maximum before
     * any reply.
     */
    public long totalValue = 1000L;
    public long currentValue;
    public int drawCount;
    private OnEasterOperationListener operationListener;
    private String countryCode;
    private ViewGroup container;
    private ViewStub viewStub;

    public EasterManager(String userId, String countryCode, String videoId, ViewStub viewStub, OnEasterOperationListener operationListener) {
        this.userId = userId;
        this.countryCode = countryCode;
        this.videoId = videoId;
        this.viewStub = viewStub;
        this.operationListener = operationListener;
    }

    public final void inflateView() {
        LogUtils.log();
        try {
            // A ViewStub can be inflated only once, so the stub is dropped after inflation and
            // later calls reuse the container.
            if (container == null && viewStub != null) {

                LogUtils.log();
                container = (ViewGroup) viewStub.inflate();
                viewStub = null;
            }
            // No widget is built while inactive. A later call with active set to true creates it
            // in the existing container.
            if (easterView == null && active) {
                LogUtils.log();
                easterView = new EasterView(container);
                easterView.listener = this;
            }
        } catch (Exception e) {
            // 防御view创建异常
        }
    }

    public final void refreshView(final long total, final long current, final int drawCount) {
        new StringBuilder("refresh UI, totalValue:").append(total).append(", currentValue:").append(current)
                .append(", drawCount:").append(drawCount);
        LogUtils.log();
        if (easterView != null) {
            EasterView view = easterView;
            if (view.container != null && view.container.getVisibility() != View.VISIBLE) {
                view.container.setVisibility(View.VISIBLE);
            }
            if (view.drawCountText != null) {
                view.drawCountText.setText(String.valueOf(drawCount));
            }
            if (view.progressBar != null && view.progressText != null) {
                // The long totals are cast to int. setMax comes before setProgress so the progress
                // is bounded by the new maximum, not the old one.
                view.progressBar.setMax((int) total);
                view.progressBar.setProgress((int) current);
                // The text is read back from the bar, so it shows the bar's bounded value. For
                // example, a total of 1000 and a current value of 1200 show "1000/1000". Locale.US
                // keeps ASCII digits.
                view.progressText.setText(String.format(Locale.US, "%d/%d", Integer.valueOf(view.progressBar.getProgress()),
                        Integer.valueOf(view.progressBar.getMax())));
            }
            if (view.animView != null) {
                // Loads the bundled Easter icon into the image view on each refresh.
                Uri uri = FrescoImageWarpper.buildResourceUri(R.drawable.easter_icon);
                if (uri != null) {
                    view.animView.loadImageInternal(uri, 0, null, false, true);
                }
            }
        }
    }

    /**
     * Only drops the widget reference. The inflated container stays on screen, and a later
     * inflateView with active set to true builds a new widget.
     */
    public final void release() {
        LogUtils.log();
        if (easterView != null) {
            easterView = null;
        }
    }

    @Override
    public final void onEasterViewClick() {
        String url = Commons.buildUrlWithUid("http://www.streaming.example/activity/2018/luckyMarch/index.html", userId, countryCode);
        // Without a listener, the tap is ignored.
        if (operationListener != null) {
            operationListener.openUrl(url);
        }
    }

    public interface OnEasterOperationListener {
        void openUrl(final String url);
    }
}
