/*
 * Shows the end-of-round result dialog for a guessing game and passes the user's choices to an
 * OnDialogListener. The constructor builds a ManagedDialog, fills in the star rating, word count,
 * anchor and winner from two LiveCharadeWiner objects, and sends every clickable view to onClick.
 * onClick opens a report confirmation or a user profile, builds a share image in an off-screen
 * copy of the layout, or checks the balance before a coin drop. Results reach the caller as
 * onResult codes: 1 before sharing, 2 before a coin drop, and 0 from the dismiss listener whenever
 * the dialog closes.
 */
package com.cmcm.game.guess.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.BloodEyeApplication;
import com.cmcm.game.guess.data.GuessData;
import com.cmcm.game.guess.data.LiveCharadeWiner;
import com.cmcm.game.guess.util.ShareBitampCreateUtil;
import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.AnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.view.RoundImageView;
import com.torrovex.video.chat.util.ScreenshotCapture;
import com.app.view.LowMemImageView;
import com.cmcm.view.RoundRectImageView;
import com.app.security.util.ManagedDialog;
import com.app.security.util.AlertDialog2;
import com.app.security.util.MyAlertDialog$Builder;

import java.io.File;
import java.util.ArrayList;

public class GuessResultDialog implements View.OnClickListener {

    /**
     * Created once in the constructor; nothing in this class calls show(), so the caller must show
     * it.
     */
    public Dialog dialog;

    private FrameLayout rootLayout;
    private RelativeLayout moreLayout;
    private TextView reportView;
    private ImageView closeView;
    private LowMemImageView star0;
    private LowMemImageView star1;
    private LowMemImageView star2;
    private TextView tipWord1;
    private TextView tipWord2;
    private RoundImageView anchorIcon;
    private TextView anchorName;
    private RoundImageView winnerIcon;
    private TextView winnerName;
    private View shareButton;
    private View coinDropButton;
    private View bestPartnerLayout;
    private View winnerHat;
    Activity activity;
    /**
     * May be null; every use below checks it first.
     */
    OnDialogListener listener = null;

    String liveId;
    private ArrayList<GuessData.GuessTypeModel> guessTypeList = null;

    private boolean hasReported = false;

    LiveCharadeWiner anchorInfo = null;
    private LiveCharadeWiner winnerInfo = null;
    private int wordCount = 0;

    /**
     * Holds the open report confirmation, if any; the yes button, the no button and the dismiss
     * listener each reset it to null.
     */
    AlertDialog2 reportDialog = null;

    /**
     * Replaced by a new instance on each share tap, so an earlier capture is not reused.
     */
    private ShareBitampCreateUtil shareBitmapUtil = null;
    /**
     * Set from the path the screenshot helper returns, and null when that path is null.
     */
    File shareFile;

    public interface OnDialogListener {
        /**
         * Receives 0 on every dismissal, 1 just before a share, and 2 just before a coin drop.
         */
        public void onResult(int result);

        public void onCoinDropped();

        public void onShare(String imgPath, String content);
    }

    /**
     * All views are bound and filled here, so the dialog is ready before it is shown; later
     * changes to the arguments are not reflected in the views.
     */
    public GuessResultDialog(Activity context, String liveId,
                             LiveCharadeWiner anchorInfo, LiveCharadeWiner winnerInfo, int wordCount,
                             OnDialogListener l) {
        activity = context;
        listener = l;
        this.liveId = liveId;
        this.anchorInfo = anchorInfo;
        this.winnerInfo = winnerInfo;
        this.wordCount = wordCount;
        dialog = new ManagedDialog(activity, R.style.anchorDialog);
        // 设置Content前设定
        Window window = dialog.getWindow();
        // Centring and the enter/exit animation are set on the window before the content view is
        // attached.
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.anchor_dialog_anim);

        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams lp = window.getAttributes();
        dialog.onWindowAttributesChanged(lp);

        // Android requires requestWindowFeature before setContentView; calling it later throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.live_game_result_layout);
        // Close, share, coin drop, a touch outside or a back press all end in dismiss, so the
        // listener hears 0 on each of them.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) listener.onResult(0);
            }
        });
        rootLayout = (FrameLayout) dialog.findViewById(R.id.dialog_root);

        moreLayout = (RelativeLayout) dialog.findViewById(R.id.guess_more_rl);
        reportView = (TextView) dialog.findViewById(R.id.guess_report);
        reportView.setOnClickListener(this);
        closeView = (ImageView) dialog.findViewById(R.id.guess_more_close);
        closeView.setOnClickListener(this);
        star0 = (LowMemImageView) dialog.findViewById(R.id.result_star0);
        star1 = (LowMemImageView) dialog.findViewById(R.id.result_star1);
        star2 = (LowMemImageView) dialog.findViewById(R.id.result_star2);
        tipWord1 = (TextView) dialog.findViewById(R.id.guess_tip_word1);
        tipWord2 = (TextView) dialog.findViewById(R.id.guess_tip_word2);
        anchorIcon = (RoundImageView) dialog.findViewById(R.id.guess_bozhu_ico);
        anchorIcon.setOnClickListener(this);
        anchorName = (TextView) dialog.findViewById(R.id.guess_bozhu_name);
        winnerIcon = (RoundImageView) dialog.findViewById(R.id.guess_winer_ico);
        winnerIcon.setOnClickListener(this);
        winnerName = (TextView) dialog.findViewById(R.id.guess_winer_name);
        shareButton = dialog.findViewById(R.id.guess_btn_share);
        shareButton.setOnClickListener(this);
        coinDropButton = dialog.findViewById(R.id.guess_btn_coindrop);
        coinDropButton.setOnClickListener(this);
        bestPartnerLayout = dialog.findViewById(R.id.best_partner_ll);
        winnerHat = dialog.findViewById(R.id.guess_winer_hat);

        // Chooses the plural or singular string. For example, 3 uses the plural and 1 the
        // singular, while 0 or a negative count also falls to the singular.
        if (wordCount > 1)
            tipWord2.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_get_words, "" + wordCount));
        else
            tipWord2.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_get_word, "" + wordCount));

        if (winnerInfo != null) {
            // Clamps the rating so the switch below never sees more than three stars; a count of 5
            // becomes 3 and is written back into the caller's winnerInfo object.
            if (winnerInfo.starCount > 3) {
                winnerInfo.starCount = 3;
            }
            // Lights stars from left to right. For example, 2 colours star0 and star1 and shows
            // the "great" text, while 0 or a negative count lights none and shows the keep-up
            // text.
            switch (winnerInfo.starCount) {
                case 1:
                    star0.setBackgroundResource(R.drawable.result_stark_yellow);
                    tipWord1.setText(activity.getString(R.string.live_charades_goodt));
                    break;
                case 2:
                    star1.setBackgroundResource(R.drawable.result_stark_yellow);
                    star0.setBackgroundResource(R.drawable.result_stark_yellow);
                    tipWord1.setText(activity.getString(R.string.live_charades_great));
                    break;
                case 3:
                    star2.setBackgroundResource(R.drawable.result_stark_yellow);
                    star1.setBackgroundResource(R.drawable.result_stark_yellow);
                    star0.setBackgroundResource(R.drawable.result_stark_yellow);
                    tipWord1.setText(activity.getString(R.string.live_charades_awesome));
                    break;
                default:
                    tipWord1.setText(activity.getString(R.string.live_charades_keep_up));
                    break;
            }

            // An empty name leaves whatever text the layout supplies.
            if (!TextUtils.isEmpty(winnerInfo.name)) winnerName.setText(winnerInfo.name);
            // The default icon is the placeholder shown until the image loads, or if it fails.
            winnerIcon.loadImage(winnerInfo.icon, R.drawable.default_icon);
            winnerHat.setVisibility(View.VISIBLE);
        } else {
            // With no winner, the name is blanked, no star is lit, and the tip text and hat keep
            // their layout defaults.
            winnerName.setText("");
        }

        if (anchorInfo != null) {
            if (!TextUtils.isEmpty(anchorInfo.name)) anchorName.setText(anchorInfo.name);
            anchorIcon.loadImage(anchorInfo.icon, R.drawable.default_icon);
            // The report entry appears only when the viewer is not the anchor; if both ids are
            // null, TextUtils.equals treats them as equal and the entry stays hidden.
            if (!TextUtils.equals(AccountManager2.getInstance().getUserId(), anchorInfo.uid)) {
                reportView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * dismiss already fires the dismiss listener's onResult(0), and this line then sends
     * onResult(0) a second time.
     */
    public final void close() {
        dialog.dismiss();
        if (listener != null) listener.onResult(0);
    }

    @Override
    public void onClick(View view) {
        // Each case matches one of the view ids wired in the constructor; any other id is ignored.
        switch (view.getId()) {
            case R.id.guess_more_close: {
                close();
            }
            break;
            case R.id.guess_report: {
                // Builds a yes/no confirmation whose message joins the report title and a help
                // line with ":\n".
                MyAlertDialog$Builder builder = new MyAlertDialog$Builder(activity);
                String sb = activity.getString(R.string.live_charades_report) + ":\n" +
                        activity.getString(R.string.live_charades_help10);
                builder.setMessage(sb);
                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        reportDialog = null;
                        // Without a non-empty anchor uid, nothing is logged and no confirmation
                        // toast appears, although the dialog still closes.
                        if (anchorInfo != null && !TextUtils.isEmpty(anchorInfo.uid)) {
                            // The tracer event records the reporting user, the live id and the
                            // reported anchor uid.
                            new BaseTracerImpl("kewl_charades_report_cheat")
                                    .put("userid2", AccountManager2.getInstance().getUserId())
                                    .put("liveid2", liveId)
                                    .put("reporteduid", anchorInfo.uid)
                                    .report();
                            ToastUtils.show(BloodEyeApplication.getInstance().getApplicationContext(), R.string.live_charades_report_submit, Toast.LENGTH_SHORT);
                        }

                    }
                });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        reportDialog = null;

                    }
                });
                // The reference is kept only while the confirmation is open; the dismiss listener
                // clears it however the dialog closes.
                reportDialog = builder.create();
                reportDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialogInterface) {
                        reportDialog = null;
                    }
                });
                // A touch outside cancels the confirmation without reporting, like the no button.
                reportDialog.setCanceledOnTouchOutside(true);
                reportDialog.show();
            }
            break;
            case R.id.guess_bozhu_ico: {
                if (anchorInfo != null) {
                    if (!TextUtils.isEmpty(anchorInfo.uid)) {
                        // Opens the anchor's profile only when a uid is known; otherwise the tap
                        // does nothing.
                        AnchorAct.launch(activity, anchorInfo.uid, null, 0, true);
                    }
                }
            }
            break;
            case R.id.guess_winer_ico: {
                if (winnerInfo != null) {
                    if (!TextUtils.isEmpty(winnerInfo.uid)) {
                        // The winner's icon opens the winner's profile under the same uid rule.
                        AnchorAct.launch(activity, winnerInfo.uid, null, 0, true);
                    }
                }
                break;
            }
            case R.id.guess_btn_share: {

                // The helper gets the same anchor, winner and word count as the dialog, plus a
                // handler taken from the activity.
                shareBitmapUtil = new ShareBitampCreateUtil(anchorInfo, winnerInfo, wordCount, Commons.getHandler(activity));
                ShareBitampCreateUtil util = shareBitmapUtil;
                util.listener = new ShareBitampCreateUtil.CreatBitmapListener() {
                    public void onBitmapCreated(Bitmap bitmap) {
                        // The captured bitmap is saved to a file, and the path is used for sharing
                        // only if saving returned one.
                        String path = ScreenshotCapture.saveBitmap(bitmap, false);
                        shareFile = path == null ? null : new File(path);
                        // The listener hears 1 first, then onShare if a file exists, and finally 0
                        // through dismiss.
                        if (listener != null) listener.onResult(1);
                        if (listener != null && shareFile != null) {
                            listener.onShare(shareFile.getAbsolutePath(), activity.getString(R.string.game_share_out2));
                        }
                        dialog.dismiss();
                    }
                };

                // 在内存中布局分享视图, 头像全部就绪后截取其绘制缓存
                util.shareView = View.inflate(BloodEyeApplication.getInstance().getApplicationContext(),
                        R.layout.live_guess_creat_share2_layout, null);
                // The view is never attached to a window, so it is measured and laid out here at
                // the fixed dp size converted to pixels; without this it has zero size and its
                // drawing cache would be empty.
                int width = DimenUtils.dp2px(ShareBitampCreateUtil.viewSize[0]);
                int height = DimenUtils.dp2px(ShareBitampCreateUtil.viewSize[1]);
                util.shareView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                util.shareView.layout(0, 0, width, height);
                // These lookups search the off-screen share view, not the dialog, so the share
                // image is filled separately from what is on screen.
                util.star0 = (LowMemImageView) util.shareView.findViewById(R.id.result_star0);
                util.star1 = (LowMemImageView) util.shareView.findViewById(R.id.result_star1);
                util.star2 = (LowMemImageView) util.shareView.findViewById(R.id.result_star2);
                util.tipWord1 = (TextView) util.shareView.findViewById(R.id.guess_tip_word1);
                util.tipWord2 = (TextView) util.shareView.findViewById(R.id.guess_tip_word2);
                util.anchorIcon = (RoundRectImageView) util.shareView.findViewById(R.id.guess_bozhu_ico);
                util.anchorName = (TextView) util.shareView.findViewById(R.id.guess_bozhu_name);
                util.winnerIcon = (RoundRectImageView) util.shareView.findViewById(R.id.guess_winer_ico);
                util.winnerName = (TextView) util.shareView.findViewById(R.id.guess_winer_name);
                util.bestPartnerLayout = util.shareView.findViewById(R.id.best_partner_ll);
                util.winnerHat = util.shareView.findViewById(R.id.guess_winer_hat);

                // 没有对应用户时不需要等待其头像加载
                if (util.winnerInfo == null) {
                    // Each absent user lowers the count by one, so only icons that are actually
                    // loaded are awaited before capture.
                    util.pendingIconCount--;
                }
                if (util.anchorInfo == null) {
                    util.pendingIconCount--;
                }

                // Uses the same singular/plural rule as the dialog text.
                if (util.wordCount > 1)
                    util.tipWord2.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_get_words, "" + util.wordCount));
                else
                    util.tipWord2.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_get_word, "" + util.wordCount));

                if (util.winnerInfo != null) {
                    // Applies the same clamp as the constructor, writing 3 back into the helper's
                    // winnerInfo when the count is higher.
                    if (util.winnerInfo.starCount > 3) {
                        util.winnerInfo.starCount = 3;
                    }
                    switch (util.winnerInfo.starCount) {
                        case 1:
                            util.star0.setBackgroundResource(R.drawable.result_stark_yellow);
                            util.tipWord1.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_goodt));
                            break;
                        case 2:
                            util.star1.setBackgroundResource(R.drawable.result_stark_yellow);
                            util.star0.setBackgroundResource(R.drawable.result_stark_yellow);
                            util.tipWord1.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_great));
                            break;
                        case 3:
                            util.star2.setBackgroundResource(R.drawable.result_stark_yellow);
                            util.star1.setBackgroundResource(R.drawable.result_stark_yellow);
                            util.star0.setBackgroundResource(R.drawable.result_stark_yellow);
                            util.tipWord1.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_awesome));
                            break;
                        default:
                            util.tipWord1.setText(BloodEyeApplication.getInstance().getString(R.string.live_charades_keep_up));
                            break;
                    }

                    if (!TextUtils.isEmpty(util.winnerInfo.name)) util.winnerName.setText(util.winnerInfo.name);
                    // Icons in the share view go through the helper's loadIcon rather than
                    // loadImage.
                    util.loadIcon(util.winnerIcon, util.winnerInfo.icon);
                    util.winnerHat.setVisibility(View.VISIBLE);
                } else {
                    // Unlike the on-screen dialog, the share image shows an explicit default head
                    // when there is no winner.
                    util.winnerIcon.setImageResource(R.drawable.guardin_head_def);
                    util.winnerName.setText("");
                }

                // With no anchor, the anchor name and icon keep their layout defaults.
                if (util.anchorInfo != null) {
                    if (!TextUtils.isEmpty(util.anchorInfo.name)) util.anchorName.setText(util.anchorInfo.name);
                    util.loadIcon(util.anchorIcon, util.anchorInfo.icon);
                }

                // Capture happens here at once only if no icons are still pending and a listener
                // is set.
                if (util.pendingIconCount == 0 && util.listener != null) {
                    // The drawing cache is built from the laid-out view and handed straight to the
                    // listener.
                    util.shareView.buildDrawingCache();
                    Bitmap drawingCache = util.shareView.getDrawingCache();
                    util.listener.onBitmapCreated(drawingCache);
                }
            }
            break;
            case R.id.guess_btn_coindrop: {
                if (listener != null) {
                    // A balance value below 300 shows an insufficient-money toast and leaves the
                    // dialog open; nothing is sent to the listener.
                    if (AccountManager2.getInstance().getUserInfo().ageValue2 < 300) {
                        ToastUtils.showToast(BloodEyeApplication.getInstance(),
                                BloodEyeApplication.getInstance().getString(R.string.gift_no_souch_money),
                                Toast.LENGTH_SHORT);
                    } else {
                        if (listener != null) {
                            // The listener hears 2, then onCoinDropped, and then 0 when the
                            // dismiss below runs.
                            listener.onResult(2);
                            listener.onCoinDropped();
                        }
                        // Dismissing here fires the dismiss listener, so the coin drop ends with
                        // onResult(0).
                        dialog.dismiss();
                    }
                }
            }
            break;
            default:
                break;
        }
    }


}
