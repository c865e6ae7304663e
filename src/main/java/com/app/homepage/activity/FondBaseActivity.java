/*
 * Shared base for the screens that show broadcasts and tags in a three-column grid and save the
 * user's choices. initViews wires up the title bar, the list and the adapter, so a subclass sets
 * its content view first and then fills mAllItems. In that list each broadcast sits alone as
 * values[0] of a GroupData with total 0, and the tags follow as one GroupData with total 1. Saving
 * walks mAllItems, joins the selected ids into two strings, sends them in an HTTP message and
 * handles the reply through the activity's handler.
 */
package com.app.homepage.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.render.slot.RenderSlotManager;
import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.homepage.ClickRecyclerView;
import com.app.homepage.FondBroadcastClickListener;
import com.app.homepage.adapter.FondListAdapter;
import com.app.homepage.bo.FondBroadcastBo;
import com.app.homepage.bo.FondTagBo;
import com.app.homepage.util.FondAnimUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model4.GroupData;

import java.util.ArrayList;

/**
 * 配置基类
 * <p>
 * 子类：
 * 1、{@link FondSettingActivity} 配置页
 * 2、{@link FondListActivity} 列表页
 */
public class FondBaseActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_SOURCE = 0;

    public View mLeftArea;
    public LMTextView mTitleRight;
    public ClickRecyclerView mListView;
    public BaseImageView mAnimationView;

    public FondListAdapter mAdapter;
    // 保存所有的 广播、标签
    public final ArrayList<GroupData> mAllItems = new ArrayList<>();
    // 保存 已选的广播、标签，列表页使用
    public final ArrayList<GroupData> mFilterItems = new ArrayList<>();

    public void initViews() {
        mLeftArea = findViewById(R.id.left_area);
        mLeftArea.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                FondBaseActivity.this.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LMTextView textView = findViewById(R.id.title_left);
        textView.setText(R.string.fond_setting_item_entrance);
        textView = findViewById(R.id.title_text);
        textView.setVisibility(View.GONE);

        mTitleRight = findViewById(R.id.title_right);
        mTitleRight.setAppText(R.string.fond_setting_btn_save);
        mTitleRight.setOnClickListener(this);

        mListView = findViewById(R.id.fond_list_view);
        mAnimationView = findViewById(R.id.fond_animation);
        mAdapter = new FondListAdapter(this);
        // Plays the animation only when the broadcast passed in reports access_select_status(0, 1)
        // == 1; a null broadcast does nothing.
        mAdapter.broadcastListener = new FondBroadcastClickListener() {
            @Override
            public void onFondBroadCastClick(FondBroadcastBo broadcastBo) {
                if (broadcastBo != null && broadcastBo.access_select_status(0, 1) == 1) {
                    FondAnimUtils.play(mAnimationView);
                }
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mListView.setLayoutManager(gridLayoutManager);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Hook run after a successful save when this is not a FondSettingActivity; empty here, and
     * FondListActivity overrides it to reload.
     */
    public void onSaveFinished() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // RESULT_OK is the code FondListActivity checks in onActivityResult before it reloads its
        // data.
        setResult(RESULT_OK);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks on a null view, or while the activity is closing, are tracked and otherwise
        // ignored.
        if (null == v || isFinishing() || isDestroyed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        final int num = v.getId();
        if (num == R.id.title_right) {  // 保存

            // Broadcast ids come only from groups with total 0, whose first value is the
            // FondBroadcastBo. Each selected broadcast adds its id, and the KeyedValueHelpers text
            // is appended before every id after the first. For example, broadcasts a, b and c with
            // only a and c selected give a, then the appended text, then c. With nothing selected
            // the string stays empty.
            String broadcast_ids = "";
            ArrayList<GroupData> data = mAllItems;
            if (null != data && !data.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < data.size(); ++i) {
                    GroupData gd = data.get(i);

                    if (null != gd && gd.total == 0) {
                        ArrayList<Object> values = gd.values;
                        if (null != values && values.size() > 0) {
                            FondBroadcastBo broadcast = (FondBroadcastBo) values.get(0);
                            if (null != broadcast && broadcast.access_select_status(0, 1) == 1) {
                                String id = broadcast.access_broadcast_id("", 1);
                                if (stringBuilder.length() > 0) {
                                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), stringBuilder);
                                }
                                stringBuilder.append(id);
                            }
                        }
                    }
                }
                broadcast_ids = stringBuilder.toString();
            }


            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));

            String tag_ids = "";
            if (null != data && !data.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                // Tag ids come only from the group that a_2.e(1, data) returns, and only when that
                // group has total 1; its selected tags are joined the same way as the broadcasts.
                GroupData gd = (GroupData) android.support.v4.media.a_2.e(1, data);
                if (null != gd && gd.total == 1) {
                    ArrayList<Object> tags = gd.tags;
                    if (null != tags && tags.size() > 0) {
                        for (int j = 0; j < tags.size(); j++) {
                            FondTagBo tagBo = (FondTagBo) tags.get(j);
                            if (null != tagBo && tagBo.access_select_status(0, 1) == 1) {
                                String id = tagBo.access_tag_id("", 1);
                                if (stringBuilder.length() > 0) {
                                    KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), stringBuilder);
                                }
                                stringBuilder.append(id);
                            }
                        }
                    }
                }
                tag_ids = stringBuilder.toString();
            }

            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // A save with neither a selected broadcast nor a selected tag shows a toast and sends
            // nothing.
            if (TextUtils.isEmpty(broadcast_ids) && TextUtils.isEmpty(tag_ids)) {
                ToastUtils.showToastResId(AppGlobals.appContext, R.string.fond_select_none, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The loading view stays up until the reply is handled below.
            showLoading();

            RenderSlotManager.getInstance();
            // Message type 23 carries the broadcast ids in firstValue and the tag ids in
            // secondValue; either one may be empty, but not both.
            MultiTypeHttpMessage message = new MultiTypeHttpMessage(true, 23);
            message.firstValue = broadcast_ids;
            message.secondValue = tag_ids;
            message.setCallback(new ResultCallback() {
                @Override
                public void onResult(int result, final Object obj) {
                    // The reply is handled through the activity's handler, and the activity may
                    // already be closing by then, so the check below keeps hideLoading and the
                    // toasts off a finished screen.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed())
                                return;

                            hideLoading();

                            // Result 1 counts as success: the setting screen closes with RESULT_OK
                            // so its caller reloads, while any other subclass gets onSaveFinished.
                            // Any other result only shows the failure toast.
                            if (result == 1) {
                                ToastUtils.showToastResId(AppGlobals.appContext, R.string.fond_setting_save_success, 0);
                                if (FondBaseActivity.this instanceof FondSettingActivity) {
                                    FondBaseActivity.this.setResult(RESULT_OK);
                                    FondBaseActivity.this.finish();
                                } else {
                                    FondBaseActivity.this.onSaveFinished();
                                }
                            } else {
                                ToastUtils.showToastResId(AppGlobals.appContext, R.string.fond_setting_save_failed, 0);
                            }
                        }
                    });
                }
            });
            message.build();
            HttpClient.getInstance().send(message);
        }
        // Every path that reaches this point, including clicks on other views, is tracked once
        // here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
