/*
 * Shows the interests handed in by the caller as selected tags, loads recommended tags over HTTP,
 * and hands the selected list back as the result when save is tapped. onCreate reads the "list"
 * extra, sets up one adapter per tag layout with its listener, shows the loading view and sends an
 * InterestRequest. The response is expected on dataHandler, which hides the loading view and fills
 * the recommend adapter with recommended tags not already selected. selectedInterests is one list
 * object shared by the selected adapter and the saved result.
 */
package com.app.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import shared.base.app.user.InterestCallback;
import shared.base.app.user.InterestRequest;
import shared.base.app.user.RecommendTagListener;
import shared.base.app.user.SelectedTagListener;
import shared.base.app.LogUtil;

import com.app.common.http.HttpManager;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.user.adapter.EditInterestsAdapter;
import com.app.view.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class EditInterestActivity extends BaseActivity {
    public TextView titleRightText;
    public FlowTagLayout selectedLayout;
    public FlowTagLayout recommendLayout;
    public EditInterestsAdapter selectedAdapter;
    public TextView selectedNumText;
    public EditInterestsAdapter recommendAdapter;
    public ArrayList<String> selectedInterests = new ArrayList<>();
    public ArrayList<String> candidateInterests = new ArrayList<>();
    public ArrayList<String> recommendedInterests = new ArrayList<>();

    /**
     * Puts the list under the "list" key and starts for a result, so the caller gets the edited
     * list back in onActivityResult under requestCode.
     */
    public static void start(Activity activity, ArrayList<String> list, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, EditInterestActivity.class);
        intent.putStringArrayListExtra("list", list);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_interest);
        // Replaces the field's empty default, so callers must supply the "list" extra: without it
        // this is null and the size call below fails.
        selectedInterests = getIntent().getStringArrayListExtra("list");
        findViewById(R.id.left_area).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditInterestActivity.this.finish();
            }
        });
        TextView leftText = findViewById(R.id.title_left);
        leftText.setText(R.string.edit_tag);
        leftText.setVisibility(View.VISIBLE);
        TextView titleText = findViewById(R.id.title_text);
        titleText.setVisibility(View.GONE);

        titleRightText = findViewById(R.id.title_right);
        titleRightText.setText(R.string.edit_save);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the same list object the selected adapter shows, so any change made to
                // it while the screen is open is part of the result.
                intent.putStringArrayListExtra("list", selectedInterests);
                setResult(Activity.RESULT_OK, intent);
                EditInterestActivity.this.finish();
            }
        });

        selectedLayout = findViewById(R.id.edit_selected_layout);
        recommendLayout = findViewById(R.id.edit_recommed_layout);
        selectedNumText = findViewById(R.id.edit_selected_num);
        selectedNumText.setText(String.valueOf(selectedInterests.size()));
        selectedAdapter = new EditInterestsAdapter(this, 1);
        selectedAdapter.listener = new SelectedTagListener(this);
        selectedLayout.setAdapter(selectedAdapter);
        recommendAdapter = new EditInterestsAdapter(this, 2);
        recommendLayout.setAdapter(recommendAdapter);
        recommendAdapter.listener = new RecommendTagListener(this);
        // Shares the list by reference, not a copy, so the adapter and the save button see the
        // same contents.
        selectedAdapter.tags = selectedInterests;
        selectedAdapter.notifyDataSetChanged();
        // The loading view stays until dataHandler runs, and that handler hides it on both success
        // and failure.
        showLoading();
        InterestCallback callback = new InterestCallback(EditInterestActivity.this);
        InterestRequest request = new InterestRequest(callback);
        HttpManager.getInstance().send(request);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there and can touch the views.
     */
    public Handler dataHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EditInterestActivity.this.hideLoading();
            // Success needs arg1 of 1 and a List in obj; any other message only logs. Example:
            // recommended [a, b, c] with selected [b] gives candidates [a, c].
            if (msg.arg1 == 1 && (msg.obj instanceof List)) {
                recommendedInterests = (ArrayList) msg.obj;
                for (int i = 0; i < recommendedInterests.size(); i++) {
                    if (!selectedInterests.contains(recommendedInterests.get(i))) {
                        candidateInterests.add(recommendedInterests.get(i));
                    }
                }
                recommendAdapter.tags = candidateInterests;
                recommendAdapter.notifyDataSetChanged();
                return;
            }
            LogUtil.logFailure("EditInterestActivity");
        }
    };
}
