/*
 * Shows and refreshes a piggy bank widget in a live room for the signed-in user. bindView must run
 * first: it keeps the room callback and the ViewStub, and the stub is inflated only on the first
 * accepted updateBank call. Each accepted update stores the info and its progress counter, shows
 * or hides the widget, and re-binds a click handler that opens a web page and reports an event. It
 * then picks the icon, text and progress bar from the status. The click handler reads the bankInfo
 * field when the click happens, so it uses the most recent accepted info.
 */
package com.torrovex.video.chat.presenter.piggybank;

import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import app.live.ui.LiveRoomCallback;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;
import com.app.view.FrescoImageWarpper;
import com.app.view.ImageUrlHelper;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class PiggyBankPresenter implements IPiggyBankPresenter {
    /**
     * Room callback; later code casts it to both BaseFra and ChatFraBase, so it must be an
     * instance of both.
     */
    public LiveRoomCallback fragment;
    public ViewStub piggyBankStub;
    public View bankView;
    public FrescoImageWarpper iconView;
    public ProgressBar progressBar;
    public LMTextView progressText;

    /**
     * Last accepted info, read by the click handler at click time rather than captured per update.
     */
    public PiggyBankInfo2 bankInfo;
    /**
     * Highest progress counter accepted so far; it starts at 0, so any negative counter is
     * rejected.
     */
    public int lastProgress;

    public final boolean bindView(View view, LiveRoomCallback liveRoomCallback) {
        // Only the stub is looked up here; its contents stay uninflated until updateBank needs
        // them.
        piggyBankStub = view.findViewById(R.id.piggyBank);
        this.fragment = liveRoomCallback;
        return true;
    }

    /**
     * Applies an update only if the room is bound, the host is alive and added, the info belongs
     * to the signed-in user and updateProgress is not lower than lastProgress; equal values are
     * accepted, so repeating the last update redraws it.
     */
    public final void updateBank(PiggyBankInfo2 bankInfo2, int updateProgress) {
        if (this.fragment == null || piggyBankStub == null) {
            return;
        }
        if (!((BaseFra) fragment).isActivityAlive()) {
            return;
        }

        if (!fragment.isAdded()) {
            return;
        }

        if (bankInfo2 == null) {
            return;
        }

        // Only the current user's piggy bank is shown
        if (!AccountManager2.AccountUtil.getUserId().equals(bankInfo2.userId)) {
            return;
        }

        // Ignore updates older than the last one applied
        if (updateProgress < lastProgress) {
            return;
        }

        if (bankView == null) {
            // ViewStub.inflate may run only once, so the inflated view and its children are cached
            // in fields and reused by later calls.
            bankView = piggyBankStub.inflate();
            iconView = bankView.findViewById(R.id.iv_icon);
            progressBar = bankView.findViewById(R.id.progress_bar);
            progressText = bankView.findViewById(R.id.tv_progress_num);
        }

        bankInfo = bankInfo2;

        // The counter advances even when the bank is closed below, so an older open update cannot
        // reshow the widget after a newer closing one.
        lastProgress = updateProgress;
        
        if (!bankInfo2.isOpen) {
            bankView.setVisibility(View.GONE);
            return;
        }
        bankView.setVisibility(View.VISIBLE);
        // A new listener replaces the previous one on each accepted update.
        bankView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The page URL is the base URL with the title appended directly, with no separator
                // added.
                String uri = ObfuscatedStrings.getBaseUrl() + bankInfo.title;
                ((ChatFraBase) fragment).showH5PageWithParams(uri, false, false, null);
                try {
                    JSONObject object = new JSONObject();
                    String pigType;
                    // Statuses 2 and 3 report the same type value; status 1 and every other status
                    // each get their own value.
                    switch (bankInfo.status) {
                        case 1:
                            pigType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        case 2:
                        case 3:
                            pigType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                        default:
                            pigType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            break;
                    }
                    object.putOpt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pigType);
                    // A JSON failure is swallowed so the click tracking below still runs after the
                    // page has opened.
                    ActionReporter.reportCodeWithSource(16006, object.toString());
                } catch (JSONException e) {
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // title, showPro and maxPro are used only by status 2; a status outside 0 to 3 leaves the
        // views as they were.
        String title = null;
        int showPro = 0;
        int maxPro = 0;
        switch (bankInfo.status) {
            case 0:
                progressBar.setVisibility(View.INVISIBLE);
                iconView.loadResource(R.drawable.piggy_banlk_icon_3);
                progressText.setAppText(R.string.piggy_bank_not_buy);
                break;
            // Status 1 hides the bar and loads the icon from a network image built on the image
            // base URL instead of a bundled drawable.
            case 1:
                progressBar.setVisibility(View.INVISIBLE);
                progressText.setAppText(R.string.piggy_bank_buy_and_receive);
                iconView.loadImageWithPlaceholder(androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""),
                        new StringBuilder().append(ImageUrlHelper.getImageUrl())), -1, null);
                break;
            case 2:
                // The count text is formatted before the bounds check and is replaced by the
                // finished text once the target is reached.
                title = ResourceManager.getInstance().formatString(R.string.piggy_bank_task_days, bankInfo.currentCount, bankInfo.targetCount);
                maxPro = bankInfo.targetCount;
                int currentCount = bankInfo.currentCount;
                // With targetCount 7: currentCount 3 gives a bar at 3 of 7 and the middle icon; 7
                // or more caps the bar at 7 with the finished text; 0 or less leaves the bar at 0
                // with the first icon.
                if (currentCount >= maxPro) {
                    showPro = maxPro;
                    iconView.loadResource(R.drawable.piggy_banlk_icon_3);
                    title = ResourceManager.getInstance().getString(R.string.piggy_bank_task_finished);
                } else if (currentCount > 0) {
                    showPro = currentCount;
                    iconView.loadResource(R.drawable.piggy_banlk_icon_2);
                } else {
                    iconView.loadResource(R.drawable.piggy_banlk_icon_1);
                }
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(maxPro);
                progressBar.setProgress(showPro);
                progressText.setAppText(title);
                break;
            case 3:
                progressBar.setVisibility(View.INVISIBLE);
                iconView.loadResource(R.drawable.piggy_banlk_icon_0);
                progressText.setAppText(R.string.piggy_bank_buy_and_tomorrow);
                break;
        }
    }
}
