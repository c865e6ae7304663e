/*
 * Shows the user's saved broadcast and tag choices and lets them open the setting screen to change
 * them. loadFondData requests the data, stores the raw reply in responseJson, rebuilds mAllItems
 * and mFilterItems from it and then picks one of two modes. With no selections, the full list is
 * shown editable with the save button; otherwise only the selected items are shown read-only, with
 * the modify area. The modify button passes responseJson to FondSettingActivity, and a RESULT_OK
 * from it, or a successful save here, runs loadFondData again.
 */
package com.app.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.render.slot.RenderSlotManager;
import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.homepage.bo.FondBroadcastBo;
import com.app.homepage.bo.FondTagBo;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.component.view.textview.LMTextView;
import com.dotwater.propertydynimic.PropertyObjectFactory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.model4.GroupData;
import app.bubbles.MultiTypeHttpMessage;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class FondListActivity extends FondBaseActivity {
    /**
     * Request code for FondSettingActivity; onActivityResult reloads only for this code.
     */
    public static final int LIST_REQUEST_CODE = 1638;

    /**
     * Latest string reply from loadFondData and the value the modify button forwards, so until a
     * string reply arrives that button does nothing.
     */
    public String responseJson;
    public View modifyLayout;

    @Override
    public final void initViews() {
        super.initViews();

        // Starts read-only, with the save button and the modify area hidden; loadFondData picks
        // the real mode once data arrives.
        mTitleRight.setVisibility(View.GONE);
        mListView.setChildClickable(false);
        modifyLayout = findViewById(R.id.layout_modify);
        modifyLayout.setVisibility(View.GONE);
        LMTextView fond_modify = findViewById(R.id.fond_modify);
        fond_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!TextUtils.isEmpty(responseJson)) {
                    Intent intent = BaseActivity.createIntent(FondListActivity.this, FondSettingActivity.class, (byte) 0);
                    intent.putExtra(FondSettingActivity.EXTRA_KEY, responseJson);
                    FondListActivity.this.startActivityForResult(intent, LIST_REQUEST_CODE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void onSaveFinished() {
        // After a successful save in editable mode, reload so the screen switches to showing the
        // new selections.
        loadFondData();
    }

    public final void loadFondData() {
        showLoading();

        RenderSlotManager.getInstance();
        // Message type 4 requests the data that is parsed in the callback below.
        SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeHttpMessage(true, 4);
        msg.setCallback(new ResultCallback() {
            @Override
            public void onResult(final int result, final Object obj) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || isDestroyed())
                            return;

                        hideLoading();

                        // A failed request or a null body leaves the current lists and mode
                        // unchanged; the loading view is already hidden by then.
                        if (result != 1 || obj == null)
                            return;

                        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""),
                                StringDecryptor.decrypt("", ""));

                        Objects.toString(obj);

                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        try {
                            // The do-while(false) lets a non-string reply break out without
                            // touching any state.
                            do {
                                if (!(obj instanceof String))
                                    break;

                                // Stored before parsing, so responseJson holds the latest string
                                // reply even if the JSON below fails to parse.
                                responseJson = (String) obj;
                                JSONObject jsonObject = new JSONObject(responseJson);
                                String dataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                JSONObject dataObject = jsonObject.optJSONObject(dataKey);

                                // The lists are cleared only after the data object is found, so a
                                // reply without it keeps the previous contents.
                                if (dataObject == null) {
                                    return;
                                }
                                mAllItems.clear();
                                mFilterItems.clear();


                                String broadcastKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                List<FondBroadcastBo> broadcastBoList = PropertyObjectFactory.createList(dataObject.optJSONArray(broadcastKey), FondBroadcastBo.class);

                                // 处理消息
                                for (int i = 0; i < broadcastBoList.size(); i++) {
                                    // Each broadcast gets its own total 0 group in mAllItems, and
                                    // that same group also goes into mFilterItems when
                                    // access_select_status(0, 1) returns 1.
                                    FondBroadcastBo broadcastBo = broadcastBoList.get(i);

                                    GroupData groupData = new GroupData();
                                    groupData.total = 0;
                                    groupData.values.add(broadcastBo);

                                    if (broadcastBo.access_select_status(0, 1) == 1) {
                                        mFilterItems.add(groupData);
                                    }

                                    mAllItems.add(groupData);
                                }

                                String tagKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                List<FondTagBo> fondTagBoList = PropertyObjectFactory.createList(dataObject.optJSONArray(tagKey), FondTagBo.class);
                                // All tags share one total 1 group in mAllItems, added even when
                                // empty. mFilterItems gets a separate total 1 group holding only
                                // the selected tags, and only if at least one tag is selected.
                                GroupData allTagGroupData = new GroupData();
                                GroupData filterTagGroupData = new GroupData();
                                allTagGroupData.total = 1;
                                filterTagGroupData.total = 1;

                                for (int i = 0; i < fondTagBoList.size(); i++) {
                                    FondTagBo tagBo = fondTagBoList.get(i);

                                    allTagGroupData.tags.add(tagBo);

                                    if (tagBo.access_select_status(0, 1) == 1) {
                                        filterTagGroupData.tags.add(tagBo);
                                    }
                                }

                                if (filterTagGroupData.tags.size() > 0) {
                                    mFilterItems.add(filterTagGroupData);
                                }
                                mAllItems.add(allTagGroupData);


                                // For example, two unselected broadcasts and three tags with one
                                // selected leave mFilterItems holding just the one-tag group, so
                                // read-only mode shows that tag. With nothing selected anywhere,
                                // mFilterItems is empty and the full list becomes editable.
                                if (mFilterItems.isEmpty()) {
                                    modifyLayout.setVisibility(View.GONE);
                                    mTitleRight.setVisibility(View.VISIBLE);
                                    mListView.setChildClickable(true);
                                    mAdapter.setData(mAllItems);
                                } else {
                                    modifyLayout.setVisibility(View.VISIBLE);
                                    mTitleRight.setVisibility(View.GONE);
                                    mListView.setChildClickable(false);
                                    mAdapter.setData(mFilterItems);
                                }
                                mAdapter.notifyDataSetChanged();

                            } while (false);
                        } catch (Exception e) {
                            // Parse errors are printed and swallowed, and the adapter is then not
                            // given new data.
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
        msg.build();
        HttpClient.getInstance().send(msg);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the setting screen opened with LIST_REQUEST_CODE triggers a
        // reload.
        if (requestCode == LIST_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                loadFondData();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_fond_list);

        // initViews runs after setContentView because it looks up views in that layout, and before
        // loadFondData, whose reply updates those views.
        initViews();

        loadFondData();
    }
}
