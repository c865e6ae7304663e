/*
 * Shows one live vote in a dialog, either to the host (voting true), who can end a running vote,
 * or to a viewer, who can pick one option of a free vote and submit it. openDialog shows the
 * dialog, and showing it runs onCreate, which binds the views; loadVote then fetches the vote
 * through LiveVoteController. The callback stores the vote in voteInfo on the handler's thread and
 * rebuilds the option list, countdown ring, hint and bottom button through refreshView. Outside
 * callers push countdown ticks through updateProgress and the end of a vote through onVoteEnded.
 * The voting and creating flags, together with voteInfo.status, cost and selectedOption, decide
 * the bottom button's label, look and click action.
 */
package com.cmcm.game.vote.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.common.http.HttpManager;
import com.app.BloodEyeApplication;
import com.cmcm.game.vote.LiveVoteController;
import com.cmcm.game.vote.VoteResultCallback;
import com.cmcm.game.vote.LiveVoteReport;
import com.cmcm.game.vote.bo.OptionVoteItemInfo;
import com.cmcm.game.vote.bo.OptionVoteListInfo;
import com.cmcm.game.vote.message.LiveVoteVoteMessage;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.app.util.MyCountDownTimer;
import com.app.view.LowMemImageView;
import com.app.view.RoundProgressBar;
import com.app.security.util.ManagedDialog;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;
import com.torrovex.cmvideo.chat.util.CustomToast;

import java.util.ArrayList;

public class LiveVotePreviewDialog extends ManagedDialog implements View.OnClickListener {
    private TextView hintText;
    private TextView startButton;
    private RoundProgressBar progressBar;
    /**
     * Row view currently highlighted as the viewer's choice; its background is reset when another
     * row is picked or the vote ends.
     */
    View selectedView;
    private LowMemImageView closeButton;
    private ListView answerList;
    private LiveVotePreviewAdapter adapter;
    private Context context;
    private Handler handler;
    private LiveVoteController voteController;
    OnVoteButtonClick buttonClickListener;
    private String voteId;
    private TextView questionTitle;
    /**
     * True for the host view, where the bottom button ends the vote; false for the viewer view,
     * where it submits a choice.
     */
    boolean voting;
    boolean creating;
    OptionVoteListInfo voteInfo;
    /**
     * Option the viewer picked; while it is null the bottom button of a free vote does nothing and
     * looks disabled.
     */
    OptionVoteItemInfo selectedOption;
    /**
     * Confirm dialog for ending the vote; held so dismissTipDialog can close it from outside, and
     * cleared whenever it is closed.
     */
    AlertDialog2 tipDialog;
    /**
     * Price taken from the end-info response only; while it is empty or "0" the vote counts as
     * free.
     */
    private String cost;

    /**
     * Private, so instances come from openDialog, which also shows the dialog.
     */
    private LiveVotePreviewDialog(Context context, OnVoteButtonClick clickListener) {
        super(context, R.style.TransparentBgDialog);
        this.handler = Commons.getHandler(this.context);
        this.context = context;
        this.buttonClickListener = clickListener;
    }

    /**
     * @param clickListener 当创建或结束投票时，触发对应的回调函数，传递进来的voting变量控制
     */
    public static LiveVotePreviewDialog openDialog(Context context, OnVoteButtonClick clickListener) {
        LiveVotePreviewDialog dialog = new LiveVotePreviewDialog(context, clickListener);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Showing the dialog runs onCreate, so the view fields exist before any later loadVote
        // call reaches refreshView.
        dialog.show();
        return dialog;
    }

    /**
     * @param voting          true:可结束投票，false:查看投票结果或者投票
     * @param voteController  用来加载投票详情，为null时不加载
     * @param voteId          加载投票详情所用的id
     */
    public final void loadVote(boolean voting, LiveVoteController voteController, String
            voteId) {
        this
                .voting = voting;
        // Each load starts from the non-creating state, so the hint and button follow voting and
        // the vote's status.
        this.creating = false;
        this.voteController = voteController;
        this.voteId = voteId;
        this.requestVoteData();
    }

    // "选项id:票数" 以逗号连接
    private String getOptionsTotal() {
        // Builds "issueId:total" pairs joined by commas, e.g. items (a, 3) and (b, 5) give
        // "a:3,b:5"; no info or no items gives "".
        if (this.voteInfo == null) {
            return "";
        }
        ArrayList<OptionVoteItemInfo> options = this.voteInfo.items;
        if (options == null || options.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < options.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            OptionVoteItemInfo info = options.get(i);
            builder.append(info.issueId).append(":").append(info.total);
        }
        return builder.toString();
    }

    // "选项id:金币" 以逗号连接
    private String getOptionsGold() {
        // Same layout as getOptionsTotal but with each option's gold, e.g. (a, 10) and (b, 0) give
        // "a:10,b:0".
        if (this.voteInfo == null) {
            return "";
        }
        ArrayList<OptionVoteItemInfo> options = this.voteInfo.items;
        if (options == null || options.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < options.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            OptionVoteItemInfo info = options.get(i);
            builder.append(info.issueId).append(":").append(info.goldNum);
        }
        return builder.toString();
    }

    private void requestVoteData() {
        // The host branch asks for live vote info; the viewer branch asks for end info, which also
        // carries the price. With no controller nothing is loaded and the dialog stays empty.
        if (this.voting && this.voteController != null) {
            this.voteController.requestVoteInfo(this.voteId, new AsyncActionCallback() {
                @Override
                public final void onActionResult(final int resultCode, final Object resultObject) {
                    // Posting to the handler moves the view updates off the callback's thread.
                    LiveVotePreviewDialog.this.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            // Only result code 1 with an OptionVoteListInfo is applied; any other
                            // result leaves the dialog as it was.
                            if (resultCode == 1 && resultObject != null && resultObject instanceof
                                    OptionVoteListInfo) {
                                LiveVotePreviewDialog.this.voteInfo = (OptionVoteListInfo) resultObject;
                                LiveVotePreviewDialog.this
                                        .refreshView();
                                // A host who opens a vote that has already ended reports its final
                                // per-option counts and gold, with its configured duration, as an
                                // end event of type 2.
                                if (LiveVotePreviewDialog.this.isVoteEnded()) {
                                    String voteId = LiveVotePreviewDialog.this.voteInfo.voteId;
                                    String totals = LiveVotePreviewDialog.this.getOptionsTotal();
                                    String golds = LiveVotePreviewDialog.this.getOptionsGold();
                                    long time = LiveVotePreviewDialog.this.voteInfo.confSecond;
                                    LiveVoteReport.reportVoteEnd(LiveVotePreviewDialog.this.voteId, AccountManager2.getInstance().getUid(), voteId, totals, golds, time, 2);
                                }
                            }
                        }
                    });
                }
            });
        } else if (this.voteController != null) {
            this.voteController.requestVoteEndInfo(this.voteId, new AsyncActionCallback() {
                @Override
                public final void onActionResult(final int resultCode, final Object resultObject) {
                    LiveVotePreviewDialog.this.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (resultCode == 1 && resultObject != null && resultObject instanceof
                                    OptionVoteListInfo) {
                                LiveVotePreviewDialog.this.voteInfo = (OptionVoteListInfo) resultObject;
                                // Stored before refreshView so the new adapter and the button
                                // state see the price.
                                LiveVotePreviewDialog.this.cost = LiveVotePreviewDialog.this.voteInfo.price;
                                LiveVotePreviewDialog.this
                                        .refreshView();
                            }
                        }
                    });
                }
            });
        }
    }

    final void refreshView() {
        if (this.voteInfo != null) {
            // A fresh adapter is built on each refresh so it reflects the current voting, creating
            // and cost values.
            this.adapter = new LiveVotePreviewAdapter(this
                    .context, this.voteInfo, this.voting, this.creating, this.cost);
            this.answerList.setAdapter(this.adapter);
            // Sizes the list to the sum of its rows plus 100 px so every option shows without
            // scrolling; e.g. three 120 px rows give a height of 460.
            int h = 100 + this.measureListHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.answerList.getLayoutParams();
            layoutParams.height = h;
            this.answerList.setLayoutParams(layoutParams);
            this.updateQuestionTextSize();
            this.startButton.setVisibility(View.VISIBLE);
            if (this.progressBar != null) {
                // The ring starts empty with the full configured duration as text, until
                // updateProgress ticks arrive.
                this.progressBar.setMax((int) this.voteInfo.confSecond);
                this.progressBar.setProgress(0);
                this.progressBar.setTextStr(MyCountDownTimer.formatTime((int) this.voteInfo.confSecond));
            }
            this.refreshHintText();
            this.refreshStartButton();
            // Runs last, so a vote that arrives already ended overrides the running look set just
            // above.
            this.checkVoteEnded();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_vote_preview);
        Window window = this.getWindow();
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        window.setWindowAnimations(R.style.anchor_dialog_anim);
        window.setAttributes(attributes);
        this.hintText = (TextView) findViewById(R.id.tv_vote_hint);
        this.questionTitle = (TextView) findViewById(R.id.tv_vote_question_title);
        this.startButton = (TextView) findViewById(R.id.tv_start);//底部按钮
        this.startButton.setOnClickListener(this);
        this.progressBar = (RoundProgressBar) findViewById(R.id.vote_progressbar); //倒计时
        this.progressBar.setTextStr(" ");
        this.closeButton = (LowMemImageView) this.findViewById(R.id.iv_vote_close);//关闭图标
        this.closeButton.setOnClickListener(this);
        this.answerList = (ListView) findViewById(R.id.tv_vote_answer_list);
        this.answerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking is allowed only to a viewer, in a free vote that is still running; other
                // taps are ignored.
                if (!LiveVotePreviewDialog.this.voting && LiveVotePreviewDialog.this.isFreeVote() &&
                        !LiveVotePreviewDialog.this.isVoteEnded()) {
                    if (LiveVotePreviewDialog.this.selectedView != null) {
                        LiveVotePreviewDialog.this
                                .selectedView.setBackgroundResource(R.drawable
                                .trivia_bg_question_selector);
                    }
                    // position indexes voteInfo.items directly, so the adapter's rows must
                    // follow that list's order.
                    LiveVotePreviewDialog.this.selectedOption =
                            LiveVotePreviewDialog.this
                                    .voteInfo.items.get(position);
                    LiveVotePreviewDialog.this.selectedView = view;
                    LiveVotePreviewDialog.this
                            .selectedView.setBackgroundResource(R
                            .drawable.live_vote_option_pressed_bg);
                    LiveVotePreviewDialog.this
                            .refreshStartButton();
                }
            }
        });
    }

    private void updateQuestionTextSize() {
        this.questionTitle.setText(this.voteInfo.title);
        // The 200 ms delay lets the title lay out first so getLineCount reflects the wrapped text.
        // One or two lines keep the layout size; 3, 4 and 5 lines give 16, 14 and 12 sp, 6 to 9
        // give 10 sp and 10 or more give 8 sp.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                int lineCount = LiveVotePreviewDialog.this
                        .questionTitle.getLineCount();
                if (lineCount == 3) {
                    LiveVotePreviewDialog.this
                            .questionTitle.setTextSize
                                    (TypedValue.COMPLEX_UNIT_SP, 16.0F);
                } else if (lineCount == 4) {
                    LiveVotePreviewDialog.this
                            .questionTitle.setTextSize
                                    (TypedValue.COMPLEX_UNIT_SP, 14.0F);
                } else if (lineCount == 5) {
                    LiveVotePreviewDialog.this
                            .questionTitle.setTextSize
                                    (TypedValue.COMPLEX_UNIT_SP, 12.0F);
                } else if (lineCount >= 6 && lineCount < 10) {
                    LiveVotePreviewDialog.this
                            .questionTitle.setTextSize
                                    (TypedValue.COMPLEX_UNIT_SP, 10.0F);
                } else if (lineCount >= 10) {
                    LiveVotePreviewDialog.this
                            .questionTitle.setTextSize
                                    (TypedValue.COMPLEX_UNIT_SP, 8.0F);
                }
            }
        }, 200L);
    }

    private int measureListHeight() {
        int h = 0;
        for (int i = 0; i < this.adapter.getCount(); ++i) {
            // Each row is inflated fresh with no recycled view, only to be measured.
            View childView = this.adapter.getView(i, null, this.answerList);
            // Measure spec mode 0 is UNSPECIFIED, so each row reports its natural height
            // regardless of list width.
            childView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            h += childView.getMeasuredHeight();
        }

        return h;
    }

    /**
     * total and time are in the same unit; the ring shows elapsed time, e.g. total 60 and time 15
     * fill it to 45 of 60 and label it with formatTime(15). Ticks after the end are ignored.
     */
    public final void updateProgress(int total, int time) {
        if (!this.isVoteEnded() && this.progressBar != null) {
            this.progressBar.setMax(total);
            this.progressBar.setProgress(total - time);
            this.progressBar.setTextStr(MyCountDownTimer.formatTime(time));
        }
    }

    protected final boolean isVoteEnded() {
        // Status 1 counts as running; any other status, or no loaded vote, counts as ended.
        return this.voteInfo == null || this.voteInfo.status != 1;
    }

    public final void onVoteEnded(String voteIdString) {
        // Ignores end events for other votes and before the vote has loaded.
        if (TextUtils.equals(voteIdString, this.voteId) && this.voteInfo != null) {
            if (this.progressBar != null) {
                this.progressBar.setCentreDrawableId(R.drawable.live_game_vote_top_round_bg2);
                this.progressBar.setMax(100);
                this.progressBar.setProgress(100);
                this.progressBar.setTextStr(" ");
                // Setting status to 2 makes isVoteEnded true from here on, so the refreshes below
                // and later ticks treat the vote as finished.
                this.voteInfo.status = 2;
            }

            this.refreshHintText();
            this.refreshStartButton();
            if (this.selectedView != null) {
                this.selectedView.setBackgroundResource(R.drawable.trivia_bg_question_selector);
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.closeButton) {
            this.dismiss();
        } else if (view == this.startButton) {
            // Host path: with no listener the click is ignored and the dialog stays open.
            if (this.voting) {
                if (this.buttonClickListener == null) {
                    return;
                }

                // Starting a vote needs no confirmation; control falls through to the dismiss at
                // the end.
                if (this.creating) {
                    this.buttonClickListener.onVoteStart();
                } else if (!this.isVoteEnded()) {
                    MyAlertDialog$Builder builder = new MyAlertDialog$Builder(this.context);
                    builder.setMessage(R.string.live_vote_vote_close_tip);
                    builder.setPositiveButton(R.string.confirm, new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener is told before both dialogs close.
                            LiveVotePreviewDialog.this.buttonClickListener.onVoteCloseConfirmed();
                            dialog.dismiss();
                            LiveVotePreviewDialog.this.dismiss();
                            LiveVotePreviewDialog.this
                                    .tipDialog = null;
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            LiveVotePreviewDialog.this
                                    .tipDialog = null;
                        }
                    });
                    this.tipDialog = builder.create();
                    this.tipDialog.setCanceledOnTouchOutside(true);
                    this.tipDialog.show();
                    return;
                }
            } else if (this.isFreeVote() && !this.isVoteEnded()) {
                if (this.selectedOption == null) {
                    return;
                }

                if (this.voteController != null) {
                    LiveVoteController controller = this.voteController;
                    String voteIdString = this.selectedOption
                            .voteId;
                    String issueIdString = this.selectedOption
                            .issueId;
                    // If the chosen option costs more gold than the account holds, the vote is not
                    // sent: a toast is shown, the controller's lack-of-gold listener is called,
                    // the attempt is reported with type 3, and the dialog closes.
                    if (this.selectedOption.goldNum > AccountManager2.getInstance
                            ().getCurrentAccount
                                    ().gold) {
                        CustomToast.show(controller.context, BloodEyeApplication
                                .getContext().getString(R.string
                                .chat_gift_send_no_money), 1000);
                        if (controller.lackGoldListener != null) {
                            controller.lackGoldListener.onLackGold();
                        }
                        LiveVoteReport.reportVote(controller.liveId, AccountManager2
                                .getInstance().getUid(), voteIdString, issueIdString, 3);

                        dismiss();
                        return;
                    }

                    // Sends the vote for the chosen issue; VoteResultCallback receives the
                    // controller and both ids to handle the reply.
                    HttpManager.getInstance().send((new LiveVoteVoteMessage(controller.liveId,
                            AccountManager2.getInstance().getUid(), issueIdString, new VoteResultCallback(controller, voteIdString, issueIdString))));
                }
            }

            // Reached after starting a vote, after sending a choice, and for every click that
            // needs no further input.
            this.dismiss();
        }
    }

    private void refreshHintText() {
        if (this.hintText != null) {
            // Creating and a viewer's running vote show the vote prompt; the host view and any
            // ended vote show the result title.
            if (this.creating) {
                this.hintText.setText(R.string.live_vote_game_vote);
            } else if (this.voting) {
                this.hintText.setText(R.string.live_vote_vote_result);
            } else if (this.isVoteEnded()) {
                this.hintText.setText(R.string.live_vote_vote_result);
            } else {
                this.hintText.setText(R.string.live_vote_game_vote);
            }
        }
    }

    private void checkVoteEnded() {
        // If the vote is over, the end handling runs with the dialog's own id, so the id check in
        // onVoteEnded passes.
        if (this.isVoteEnded()) {
            this.onVoteEnded(this.voteId);
        }
    }

    final void refreshStartButton() {
        if (this.startButton != null) {
            // Branch order matters: creating wins over ended, and ended wins over voting, so a
            // host sees the end-vote label only while the vote runs.
            if (this.creating) {
                this.startButton.setBackgroundResource(R.drawable.live_vote_start_bg1);
                this.startButton.setText(R.string.live_vote_vote_create);
                this.startButton.setTextColor(-1);
            } else if (this.isVoteEnded()) {
                this.startButton.setText(R.string.ok);
                this.startButton.setTextColor(-13421773);
                this.startButton
                        .setBackgroundResource(R.drawable
                                .live_vote_start_vote_end_bg);
            } else if (this.voting) {
                this.startButton.setText(R.string.live_vote_vote_end);
                this.startButton.setTextColor(-13421773);
                this.startButton
                        .setBackgroundResource(R.drawable
                                .live_vote_start_vote_end_bg);
            } else if (this.isFreeVote()) {
                // Without a selection the button takes the dimmed style, and onClick returns
                // early, so it does nothing.
                if (this.selectedOption != null) {
                    this.startButton.setTextColor(-1);
                    this.startButton
                            .setBackgroundResource(R.drawable
                                    .live_vote_start_bg1);
                } else {
                    this.startButton.setTextColor(1295201075);
                    this.startButton
                            .setBackgroundResource(R.drawable
                                    .live_vote_start_bg2);
                }

                // The label follows the vote's hasGold flag, separately from whether the price
                // makes the vote free.
                if (this.isPayable()) {
                    this.startButton.setText(R.string.live_vote_vote_pay);
                } else {
                    this.startButton.setText(R.string.live_vote_vote_no_gold);
                }
            } else {
                this.startButton.setText(R.string.ok);
                this.startButton.setTextColor(-13421773);
                this.startButton
                        .setBackgroundResource(R.drawable
                                .live_vote_start_vote_end_bg);
            }

        }
    }

    private boolean isPayable() {
        // No loaded vote counts as not payable.
        return this.voteInfo == null ? false : this.voteInfo.hasGold;
    }

    final boolean isFreeVote() {
        // Null, "" and "0" make the vote free; e.g. "10" makes it paid, which disables option
        // picking and submission.
        return TextUtils.isEmpty(this.cost) || TextUtils.equals(this.cost, "0");
    }

    public final void dismissTipDialog() {
        // Only a dialog still on screen is closed; the field is cleared so a later call does
        // nothing.
        if (this.tipDialog != null && this.tipDialog.isShowing()) {
            this.tipDialog.dismiss();
            this.tipDialog = null;
        }

    }

    /** Before the preview is replaced: its confirm dialog goes with it. */
    public final void release() {
        dismissTipDialog();
    }

    /**
     * Host-side actions: onVoteStart when the button is pressed while creating,
     * onVoteCloseConfirmed after the end of the vote is confirmed.
     */
    public interface OnVoteButtonClick {

        void onVoteStart();

        void onVoteCloseConfirmed();
    }
}
