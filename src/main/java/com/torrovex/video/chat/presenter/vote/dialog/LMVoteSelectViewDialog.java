/*
 * Shows a vote dialog for a SectionInfo, with two options, a per-vote coin price, a countdown, a
 * vote-count stepper and a report button. onAttached binds the views, fills them from the vote
 * info and starts CountDownHandler, which ticks each second until the remaining time reaches zero;
 * onDetached stops it. Choosing an option runs submitVote, which checks the coin balance and sends
 * a LegionRequestMessage2 whose answer arrives through LMVoteSelectViewDialog$3. The report button
 * opens a confirm alert whose buttons are LMVoteSelectViewDialog$4 and $5. The voteInfo object is
 * shared with the caller, and its pageSize is decremented in place.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.AppGlobals;
import app.live.ui.LiveRoomCallback;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.bean.SectionInfo;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.video.chat.view.LMTextAlertDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

/**
 * Extends LMDialogProxy, which supplies the context, cancelable, findViewById and dismiss members
 * used throughout this class and its callbacks.
 */
public class LMVoteSelectViewDialog extends LMDialogProxy implements View.OnClickListener {

    public TextView yesView;
    public TextView noView;
    public TextView countdownView;
    /**
     * Created together with the dialog and held as final; it refers to the dialog only weakly, so
     * pending ticks do not keep the dialog reachable.
     */
    public final CountDownHandler countDownHandler = new CountDownHandler(this);
    public TextView titleView;
    public LMCommonImageView closeView;
    public TextView topicView;
    public TextView goldView;
    public EditText numberInput;
    /**
     * Read as follows: desc is the topic, pageNo the coin price of one vote, pageSize the seconds
     * left, items 0 and 1 the two options, and name the vote id sent to the server. When it is
     * null, the views stay unfilled and nothing can be submitted.
     */
    public final SectionInfo voteInfo;
    /**
     * May be null; submitVote, the report action and the result handlers each check it before use.
     */
    public final LiveRoomCallback resultListener;
    public LMCommonImageView delView;
    public LMCommonImageView buyAddView;
    public LMCommonImageView reportView;
    /**
     * Mirrors the number in numberInput; the stepper buttons keep it at 1 or more, and submitVote
     * reloads it from the field text.
     */
    public int voteCount = 1;

    public LMVoteSelectViewDialog(Context context, SectionInfo info, LiveRoomCallback listener) {
        super(context);
        this.voteInfo = info;
        this.resultListener = listener;
    }

    @Override
    public final Showable createDialog(Context context) {
        // Builds a full-width, content-height layout centered on screen, with
        // LMVoteSelectViewDialog$1 as its dismiss listener.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.voteSelectDialogId)
                .setContentView(R.layout.lm_vote_select_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setOnDismissListener(new LMVoteSelectViewDialog$1(this))
                .build();
    }

    @Override
    public final void onAttached() {
        titleView = (TextView) this.findViewById(R.id.lm_vote_select_title);
        closeView = (LMCommonImageView) this.findViewById(R.id.lm_vote_select_close);
        topicView = (TextView) this.findViewById(R.id.lm_vote_select_topic);
        countdownView = (TextView) this.findViewById(R.id.lm_vote_select_countdown);
        goldView = (TextView) this.findViewById(R.id.lm_vote_select_gold);
        reportView = (LMCommonImageView) findViewById(R.id.lm_vote_report);
        buyAddView = (LMCommonImageView) findViewById(R.id.iv_vote_buy_add);
        delView = (LMCommonImageView) findViewById(R.id.iv_vote_del);
        numberInput = (EditText) findViewById(R.id.tv_vote_num);
        yesView = (TextView) this.findViewById(R.id.lm_vote_select_yes);
        noView = (TextView) this.findViewById(R.id.lm_vote_select_no);

        // Colors the part of the title that matches lm_vote_select_title_key, from the key's first
        // occurrence for the key's length.
        String format = ResourceManager.getInstance().getString(R.string.lm_vote_select_title_key);
        String keyword = titleView.getText().toString();
        int start = keyword.indexOf(format);
        SpannableStringBuilder style = new SpannableStringBuilder(keyword);
        style.setSpan(new ForegroundColorSpan(KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))), start, start + format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(style);
        // The watcher and the click listeners are attached before any data is filled in, so all
        // six controls respond even when voteInfo is null.
        numberInput.addTextChangedListener(new LMVoteSelectViewDialog$2(this));
        closeView.setOnClickListener(this);
        reportView.setOnClickListener(this);
        buyAddView.setOnClickListener(this);
        delView.setOnClickListener(this);
        yesView.setOnClickListener(this);
        noView.setOnClickListener(this);


        if (voteInfo != null) {
            topicView.setText(voteInfo.desc);
            // Starts the countdown at once, so the first tick already takes one second off
            // pageSize.
            countDownHandler.sendEmptyMessage(10001);

            // The coin token inside the formatted price text is replaced by the coin image; if the
            // token is missing, the gold view keeps its layout text.
            String keyword2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            keyword = ResourceManager.getInstance().formatString(R.string.lm_vote_select_gold, voteInfo.pageNo);
            start = keyword.indexOf(keyword2);
            if (start != -1) {
                SpannableStringBuilder buildTmp = new SpannableStringBuilder(keyword);
                buildTmp.setSpan(new CachedImageSpan(AppGlobals.application.getApplicationContext(), BitmapUtils.decodeResource(R.drawable.lm_vote_coin, null, true), 1), start, start + keyword2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                goldView.setText(buildTmp);
            }

            // The option buttons need at least two items. When both items have sort 0, both
            // buttons are shown; otherwise only the items with sort 1 are made visible, so sorts
            // of 1 and 0 show the yes button only.
            if (voteInfo.items != null && voteInfo.items.size() >= 2) {
                if (voteInfo.items.get(0).sort == 0 && voteInfo.items.get(1).sort == 0) {
                    yesView.setVisibility(View.VISIBLE);
                    noView.setVisibility(View.VISIBLE);
                } else {
                    if (voteInfo.items.get(0).sort == 1) {
                        yesView.setVisibility(View.VISIBLE);
                    }
                    if (voteInfo.items.get(1).sort == 1) {
                        noView.setVisibility(View.VISIBLE);
                    }
                }

                // Each label is the item's name, a keyed piece from appendKeyed, then the item's
                // value; item 1 feeds the no button and item 0 the yes button, matching the
                // indexes onClick passes to submitVote.
                StringBuilder info = new StringBuilder();
                info.append(voteInfo.items.get(1).name);
                KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), info);
                info.append(voteInfo.items.get(1).value);
                noView.setText(info.toString());

                // setLength(0) empties the builder so it can be reused for the second label.
                info.setLength(0);
                info.append(voteInfo.items.get(0).name);
                KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), info);
                info.append(voteInfo.items.get(0).value);
                yesView.setText(info.toString());
            }
        }
    }

    @Override
    public final void onDetached() {
        // Removing every message ends the countdown loop, which would otherwise keep re-posting
        // itself each second.
        countDownHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.lm_vote_select_close) {
            this.dismiss();
        } else if (id == R.id.lm_vote_report) {
            LMTextAlertDialog.Builder builder = new LMTextAlertDialog.Builder(this.context);
            // The alert is cancelable; its negative button only closes it, and its positive button
            // sends the report.
            builder.setNegativeButton(ResourceManager.getInstance().getString(R.string.lm_vote_select_report_cancel), new LMVoteSelectViewDialog$4(this));
            builder.setPositiveButton(ResourceManager.getInstance().getString(R.string.lm_vote_select_report_yes), new LMVoteSelectViewDialog$5(this));
            builder.setMessage(ResourceManager.getInstance().getString(R.string.lm_vote_select_report));
            builder.setCancelable(true);
            builder.build().showDialog();
        } else if (id == R.id.iv_vote_buy_add) {
            // The limit check runs before the increment, so a press at 100 still gives 101, and
            // only the next press shows lm_vote_max.
            if (voteCount > 100) {
                ToastUtils.showToastResId(context, R.string.lm_vote_max, Toast.LENGTH_SHORT);
                // Early returns log the click themselves, because they skip the tracking call at
                // the end.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            voteCount++;
            numberInput.setText(voteCount + "");
        } else if (id == R.id.iv_vote_del) {
            // The count never drops below 1; a press at 1 only logs the click.
            if (voteCount == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            voteCount--;
            numberInput.setText(voteCount + "");
        } else if (id == R.id.lm_vote_select_yes) {//agree
            // Index 0 is the first item, the one shown on the yes button.
            submitVote(0);
        } else if (id == R.id.lm_vote_select_no) {
            submitVote(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void submitVote(int index) {
        // Without vote info or items there is nothing to vote on, so nothing is sent.
        if (voteInfo == null || voteInfo.items == null) {
            return;
        }

        try {
            // The typed number takes precedence over the stepper value; text that does not parse
            // leaves voteCount as the buttons last set it.
            voteCount = Integer.parseInt(numberInput.getText().toString());
        } catch (Exception e) {
        }

        // The total cost is count times pageNo. For example, 3 votes at 10 coins need 30, so with
        // 25 coins no request is sent, error 2016 is reported and a low-balance toast is shown.
        if (voteCount * voteInfo.pageNo > AccountManager2.instance.getCurrentAccount().gold) {
            if (resultListener != null) {
                resultListener.onErrorReported(2016, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // The toast uses the listener's context when there is a listener, and the dialog's own
            // context otherwise.
            ToastUtils.showToastResId(resultListener != null ? resultListener.getContext() : context, R.string.lm_vote_gold_less, Toast.LENGTH_SHORT);
            return;
        }

        // An index beyond the item list sends an empty option name rather than failing.
        String selectedOne = (index < voteInfo.items.size() ? voteInfo.items.get(index).name : "");
        String officialId = voteInfo.name;
        int voteCount = this.voteCount;

        // The request carries the vote name, the chosen option name and the count in mode;
        // LMVoteSelectViewDialog$3 receives the server's answer.
        LMVoteSelectViewDialog$3 callback = new LMVoteSelectViewDialog$3(this);
        LegionRequestMessage2 message = new LegionRequestMessage2(false, 20);
        message.firstValue = officialId;
        message.secondValue = selectedOne;
        message.mode = voteCount;
        message.setCallback(callback);
        message.build();
        HttpClient.getInstance().sendRequest(message);
    }

    // Counts the vote's remaining seconds down once per second.
    public static class CountDownHandler extends Handler {
        /**
         * The reference is weak, so the looping messages do not hold the dialog; once the dialog
         * is collected, ticks do nothing and the loop ends.
         */
        private WeakReference<LMVoteSelectViewDialog> weakReference;

        public CountDownHandler(LMVoteSelectViewDialog dialog) {
            this.weakReference = new WeakReference<LMVoteSelectViewDialog>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each tick with a live dialog and vote info takes one second off pageSize, shows the
            // new value and posts the next tick after 1000 ms; a dialog without vote info has its
            // pending ticks removed.
            if (weakReference != null && weakReference.get() != null) {
                LMVoteSelectViewDialog dialog = weakReference.get();
                if (dialog != null && dialog.voteInfo != null) {
                    // At zero the label shows the countdown text with a final decoded piece, and
                    // no further tick is posted. For example, pageSize 3 shows 2 at once, then 1
                    // and 0 a second apart, and the next tick shows the final text.
                    if (dialog.voteInfo.pageSize == 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        dialog.countdownView.setText(stringBuilder.append(StringDecoder.decode(BeanHelper.appendResource(ResourceManager.getInstance(), R.string.lm_vote_countdown, stringBuilder, "", ""), StringDecryptor.decrypt("", ""))).toString());
                        this.removeMessages(10001);
                        return;
                    }
                    // This changes the shared SectionInfo, so its caller also sees the remaining
                    // time fall.
                    dialog.voteInfo.pageSize--;
                    String time = CountDownTimeFormatter.formatStringMMss(dialog.voteInfo.pageSize);
                    StringBuilder stringBuilder = new StringBuilder();
                    // The remaining seconds, formatted by CountDownTimeFormatter, are appended
                    // after the countdown resource text.
                    dialog.countdownView.setText(AnchorSubJsonUtils.appendKeyAndValue("", "", BeanHelper.appendResource(ResourceManager.getInstance(), R.string.lm_vote_countdown, stringBuilder, "", ""), stringBuilder, time));
                    this.sendEmptyMessageDelayed(10001, 1000);
                    return;
                }

                this.removeMessages(10001);
            }
        }
    }

    // Keeps typed numbers within the range between min and max.
    public class InputFilterMinMax implements InputFilter {
        /**
         * The bounds may be given in either order, because isInRange accepts both orders.
         */
        private float min, max;

        public InputFilterMinMax(float min, float max) {
            this.min = min;
            this.max = max;
        }

        public InputFilterMinMax(String min, String max) {
            // A non-numeric string makes Float.valueOf throw from this constructor.
            this.min = Float.valueOf(min);
            this.max = Float.valueOf(max);
        }

        private boolean isInRange(float a, float b, float c) {
            // The range is inclusive at both ends: with bounds 1 and 100, in either order, 1, 50
            // and 100 pass and 101 does not.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // A decoded special input typed into an empty field is replaced by another decoded
                // value.
                if (source.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && dest.toString().length() == 0) {
                    return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                if (dest.toString().contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                    int index = dest.toString().indexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // When the existing text from a decoded marker onward is three characters
                    // long, the insertion is replaced by max as text, such as "100.0" for a max of
                    // 100.
                    if (dest.toString().substring(index).length() == 2 + 1) {
                        return max + "";
                    }
                }
                // The candidate is the old text with the new text appended at the end, wherever
                // the cursor is. With bounds 1 and 100, typing 0 after 5 gives 50 and is kept,
                // while typing 0 after 50 gives 500 and is dropped; text that is not a number
                // throws and is dropped.
                float input = Float.valueOf(dest.toString() + source.toString());
                if (isInRange(min, max, input)) {
                    return null;
                }
            } catch (Exception e) {
            }
            return "";
        }
    }
}
