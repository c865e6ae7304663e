/*
 * Screen for applying to join a group. onCreate reads the group id from the launch intent, shows
 * progress and requests the group info; submitApply sends the typed reason. Both network callbacks
 * only wrap their result in a Message and post it to handler, which does all the view work. what
 * is 1 for group info and 2 for the apply result, arg1 carries the result code and obj the
 * payload. groupDetail is set only by a successful info load, and submitApply reads its role.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.NetworkToast;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GroupApplyActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_ARG;
    public BaseImageView backButton;
    public LMCommonImageView avatarView;
    public GroupDetailBo groupDetail;
    public String groupId;
    public EditText reasonEdit;
    public LMTextView nameView;
    /**
     * Built with the no-argument Handler constructor while the activity is created, so it is bound
     * to that thread's looper, and messages sent from the callbacks are handled there.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            if (i == 1) {
                // Group info loaded
                GroupApplyActivity.this.hideProgress();
                // arg1 1 marks success. The detail is stored, the submit button is shown, and the
                // owner's nickname and avatar are filled in, with the default group avatar
                // drawable passed along with the URL. Any other code shows a network warning
                // instead.
                if (msg.arg1 == 1) {
                    GroupApplyActivity.this.groupDetail = (GroupDetailBo) msg.obj;
                    GroupApplyActivity.this.submitButton.setVisibility(View.VISIBLE);
                    GroupDetailBo groupDetailBo = GroupApplyActivity.this.groupDetail;
                    LMTextView nameText = GroupApplyActivity.this.nameView;
                    nameText.setAppText(groupDetailBo.getOwner().nickname);
                    LowMemImageView lowMemImageView = GroupApplyActivity.this.avatarView;
                    String str = groupDetailBo.getOwner().avatarUrl;
                    lowMemImageView.loadImage(R$drawable.default_group_avatar, str);
                    return;
                }
                NetworkToast.showNetworkUnstable(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } else if (i == 2) {
                // Apply request answered
                GroupApplyActivity.this.hideProgress();
                int i2 = msg.arg1;
                // Code 1 is success and closes the screen 1000 ms after the toast. Codes 4, 8, 7,
                // 11, 51002 and 15 each show their own message, and any other code, such as 0 or
                // 3, falls through to the generic failure toast.
                if (i2 == 1) {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.group_apply_ok, 1);
                    GroupApplyActivity.this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GroupApplyActivity.this.finish();
                        }
                    }, 1000L);
                } else if (i2 == 4) {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.group_apply_sensitive, 1);
                } else if (i2 == 8) {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.apply_failed_friend, 1);
                } else if (i2 == 7) {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.apply_failed_none, 1);
                } else if (i2 == 11) {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.blocked_by_group_master, 1);
                } else if (i2 == 51002) {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.only_join_kingdom, 1);
                } else if (i2 == 15) {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.anchor_sub_vip_no_subscribe_bozhu_toast, 1);
                } else {
                    ToastUtils.showToastResId(GroupApplyActivity.this, R$string.group_apply_failed, 1);
                }
            }
        }
    };
    public LMTextView submitButton;

    static {
        DEFAULT_ARG = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Launches the screen with the group id as an intent extra, under the same key that onCreate
     * reads back.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent();
        intent.setClass(context, GroupApplyActivity.class);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), groupId);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A request goes out only when the group detail's role is -1; any other role shows the
     * already-applied toast and sends nothing. Line breaks in the reason become spaces before
     * trimming, so a reason typed as "hi", a newline, "there" and a final newline is sent as "hi
     * there". Progress stays up until the what-2 message arrives.
     */
    public final void submitApply() {
        if (this.groupDetail.role == -1 && this.reasonEdit.getText() != null) {
            showProgress();
            String replaceAll = this.reasonEdit.getText().toString().replaceAll("\n", " ");
            String trim = replaceAll.trim();
            GroupPresenter groupPresenter = GroupPresenter.getInstance();
            String str = this.groupId;
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int resultCode, Object object) {
                    Message obtain = Message.obtain();
                    obtain.obj = object;
                    obtain.what = 2;
                    obtain.arg1 = resultCode;
                    GroupApplyActivity.this.handler.sendMessage(obtain);
                }
            };
            groupPresenter.getClass();
            GroupPresenter.sendMessage(str, callback, trim);
            return;
        }
        showToast(R$string.apply_already_in);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Back finishes the screen and the submit button applies. The click is reported to
        // analytics for every view, including ids not handled here.
        int id = v.getId();
        if (id == R$id.img_left) {
            finish();
        } else if (id == R$id.apply_group_submit) {
            submitApply();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R$layout.activity_group_apply);
        // Reads the extra key that start writes, so a launch not made through start can leave
        // groupId null.
        this.groupId = getIntent().getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        this.backButton = (BaseImageView) findViewById(R$id.img_left);
        this.avatarView = (LMCommonImageView) findViewById(R$id.apply_group_avater);
        this.nameView = (LMTextView) findViewById(R$id.apply_group_name);
        this.submitButton = (LMTextView) findViewById(R$id.apply_group_submit);
        this.reasonEdit = (EditText) findViewById(R$id.apply_group_edit);
        // Both buttons route to onClick, which dispatches on view id.
        this.backButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        // Progress is shown before the request, and the handler's what-1 branch hides it whatever
        // the result.
        showProgress();
        GroupPresenter groupPresenter = GroupPresenter.getInstance();
        String str = this.groupId;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int resultCode, Object object) {
                Message obtain = Message.obtain();
                obtain.obj = object;
                obtain.what = 1;
                obtain.arg1 = resultCode;
                GroupApplyActivity.this.handler.sendMessage(obtain);
            }
        };
        groupPresenter.getClass();
        GroupPresenter.fetchGroupInfo(str, callback);
    }
}
