/*
 * Guide dialog built on LMDialogProxy whose onAttached looks up its views, fills them from
 * videoInfo according to guideType and wires four click targets. The avatar and background open
 * pages for the video's user, space_root just dismisses, and the positive button goes through the
 * debounced onClick here, which calls the optional OnGuideDialogClick, sends a report and
 * dismisses. videoInfo and guideType must be set before attach, since onAttached reads them;
 * tipIndex picks one of three follow tips and is reported on both attach and click.
 */
package com.app.user.guide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringTable;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.AnchorLevelView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Random;

/**引导关注弹窗*/
public class NewUserGuideDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Indexed by tipIndex, which nextInt(3) keeps in 0..2, so this array must hold at least three
     * ids.
     */
    public static final int[] followTipTextIds = new int[]{R$string.text_newuser_follow1, R$string.text_newuser_follow2,
            R$string.text_newuser_follow3};
    public VideoDataInfo videoInfo;
    public View backgroundView;
    public AnchorLevelView levelView;
    public UserAvartView avatarView;
    public TextView nameView;
    public TextView descView;
    public TextView positiveButton;
    public View placeView;
    public OnGuideDialogClick clickListener;
    /**
     * Zero-based tip choice, set even for guideType 1; reports send tipIndex + 1, so 1 to 3.
     */
    public int tipIndex;
    /**
     * 引导类型：0 关注引导，1 等级光束引导
     */
    public int guideType;
    // Where the guide was opened from, as NewUserGuideDialogManager sets it (0: the manager's own guide).
    public int sourceType;

    public NewUserGuideDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.USER_GUIDE_DIALOG_ID)
                .setContentView(R$layout.dialog_user_guide_common, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setGestureMode(2)
                .setCancelable(true)
                .setBackgroundAlpha(0f)
                .build();
    }

    @Override
    public final void onAttached() {
        // The shared Random is created lazily on first use and reused by later dialogs.
        if (AppHelper.random == null) {
            AppHelper.random = new Random();
        }
        tipIndex = AppHelper.random.nextInt(3);
        avatarView = (UserAvartView) findViewById(R$id.guide_user_img);
        avatarView.setOnClickListener(new NewUserGuideDialog$1(this));
        placeView = findViewById(R$id.place);
        backgroundView = findViewById(R$id.bg);
        backgroundView.setOnClickListener(new NewUserGuideDialog$2(this));
        nameView = (TextView) findViewById(R$id.guide_user_name);
        levelView = (AnchorLevelView) findViewById(R$id.guide_user_level);
        descView = (TextView) findViewById(R$id.guide_desc);
        positiveButton = (TextView) findViewById(R$id.guide_positive);
        positiveButton.setOnClickListener(this);
        ConstraintLayout contentRoot = (ConstraintLayout) findViewById(R$id.content_root);
        TextView animCircle = (TextView) findViewById(R$id.anim_circle);
        View spaceRoot = findViewById(R$id.space_root);
        spaceRoot.setOnClickListener(new NewUserGuideDialog$3(this));
        // Any guideType other than 0 or 1 leaves the layout's default texts and visibilities.
        if (guideType == 0) {
            avatarView.setVisibility(View.VISIBLE);
            placeView.setVisibility(View.VISIBLE);
            levelView.setVisibility(View.VISIBLE);
            avatarView.showAvatar(R$drawable.default_icon, videoInfo.getUface());
            nameView.setText(videoInfo.getUname());
            descView.setText(followTipTextIds[tipIndex]);
            levelView.setLevel((int) videoInfo.getAnchorLevel());
            // The button text is a decoded prefix joined to the localized follow string.
            positiveButton.setText(StringDecoder.decode(StringTable.get("", ""),
                    StringTable.get("", "")) + ResourceManager.getInstance().getString(R$string.follow));
        } else if (guideType == 1) {
            avatarView.setVisibility(View.GONE);
            placeView.setVisibility(View.GONE);
            levelView.setVisibility(View.GONE);
            nameView.setText(R$string.new_user_level_beam);
            descView.setText(R$string.new_user_level_beam_desc);
            positiveButton.setText(R$string.new_user_level_beam_check);
        }
        // Attach report: first argument 1 here and 2 in onClick, the same 16, then video id, uid
        // and the 1-based tip index.
        AccountHelper.sendReportRecord(1, 16, videoInfo.getVideoId(),
                AccountManager2.AccountUtil.getUid(), tipIndex + 1);
    }

    /**
     * Time of the last accepted positive-button click in ms; 0 until then, so the first click
     * always passes.
     */
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        // 200 毫秒内的重复点击不处理
        if (System.currentTimeMillis() - lastClickTime <= 200L) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only accepted clicks move the stamp: clicks at 1000, 1150 and 1201 ms give 150, ignored,
        // then 201, accepted.
        lastClickTime = System.currentTimeMillis();
        // clickListener is optional; without it the click still reports and dismisses.
        if (clickListener != null) {
            clickListener.onClick();
        }
        AccountHelper.sendReportRecord(2, 16, videoInfo.getVideoId(),
                AccountManager2.AccountUtil.getUid(), tipIndex + 1);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击关注回调
     */
    public interface OnGuideDialogClick {
        void onClick();
    }
}
