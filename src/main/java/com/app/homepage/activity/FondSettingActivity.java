/*
 * Lets the user pick broadcasts and tags from the JSON handed over by FondListActivity.
 * parseIntent reads that JSON into jsonData before initViews runs. onCreate then fills mAllItems
 * in the shape the save in FondBaseActivity expects: one total 0 group per broadcast, followed by
 * a single total 1 group of all tags.
 */
package com.app.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.homepage.bo.FondBroadcastBo;
import com.app.homepage.bo.FondTagBo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.dotwater.propertydynimic.PropertyObjectFactory;

import app.model4.GroupData;

import java.util.List;

import org.json.JSONObject;

/**
 * 配置页-选择配置
 */
public class FondSettingActivity extends FondBaseActivity {
    /**
     * Intent extra key shared with FondListActivity, which puts the response JSON under it.
     */
    public static final String EXTRA_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public String jsonData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fond_setting);
        parseIntent();
        initViews();

        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        try {
            // Without JSON, or without the data object below, the grid stays empty.
            if (TextUtils.isEmpty(jsonData)) {
                return;
            }

            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject dataObject = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (dataObject == null) {
                return;
            }

            String broadcastKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            List<FondBroadcastBo> broadcastBoList = PropertyObjectFactory.createList(dataObject.optJSONArray(broadcastKey), FondBroadcastBo.class);



            // 处理消息广播群
            for (int i = 0; i < broadcastBoList.size(); i++) {
                // Unlike the list screen, every broadcast is listed here, whatever its selection
                // state.
                FondBroadcastBo broadcastBo = broadcastBoList.get(i);

                GroupData groupData = new GroupData();
                groupData.total = 0;
                groupData.values.add(broadcastBo);

                mAllItems.add(groupData);
            }

            String tagKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            List<FondTagBo> fondTagBoList = PropertyObjectFactory.createList(dataObject.optJSONArray(tagKey), FondTagBo.class);
            // All tags go into one total 1 group added after the broadcasts; the save in
            // FondBaseActivity collects tags only from a group with total 1.
            GroupData tagGroupData = new GroupData();
            GroupData filterTagGroupData = new GroupData();
            tagGroupData.total = 1;
            filterTagGroupData.total = 1;

            for (int i = 0; i < fondTagBoList.size(); i++) {
                FondTagBo tagBo = fondTagBoList.get(i);
                tagGroupData.tags.add(tagBo);

                if (tagBo.access_select_status(0, 1) == 1) {
                    filterTagGroupData.tags.add(tagBo);
                }
            }

            mAllItems.add(tagGroupData);

            mAdapter.setData(mAllItems);
            mAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            // Malformed JSON is printed and swallowed, and setData is then skipped.
            e.printStackTrace();
        }

    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            jsonData = intent.getStringExtra(EXTRA_KEY);
        }
        // The base class's parseIntent result is returned unchanged.
        return super.parseIntent();
    }
}
