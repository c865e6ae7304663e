/*
 * Shows one topic: a collapsing header with its name, counts, avatar and blurred background, above
 * a list of its moments. start passes the topic id in the intent. onCreate binds the views,
 * attaches TopicOffsetListener to restyle the title bar while scrolling, shows the loading dialog
 * and sends a ConfigurableHttpMsg carrying the id. TopicResultCallback posts the reply to
 * TopicResultRunnable, which fills the header and adds the moments fragment. The send button opens
 * the publish screen for this topic.
 */
package com.app.follow.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.common.http.HttpClient;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;
import com.app.util.LanguageUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.view.LMCommonImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.chat.request.ConfigurableHttpMsg;

public class DynamicTopicDetailActivity extends BaseActivity implements View.OnClickListener {

    public LMCommonImageView backImage;
    public AppCompatTextView pageTitle;
    public FrameLayout titleContainer;
    public SimpleDraweeView backgroundImage;
    public LMCommonImageView avatarImage;
    public AppCompatTextView topicNameText;
    public AppCompatTextView viewCountText;
    public AppCompatTextView posterText;
    public AppCompatTextView contentText;
    public FloatingActionButton sendButton;
    public AppBarLayout appBarLayout;
    /**
     * Intent extra key shared by start and onCreate, so the id written by one is read back by the
     * other.
     */
    public static final String EXTRA_TOPIC_ID = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String topicId;

    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, DynamicTopicDetailActivity.class);
        intent.putExtra(EXTRA_TOPIC_ID, topicId);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_topicc_detail_layout);
        ImmersionStatusUtils.setImmersive(this, 0, false);

        backImage = findViewById(R.id.liv_back_img);
        pageTitle = findViewById(R.id.tv_page_title);
        titleContainer = findViewById(R.id.fl_title_container);
        backgroundImage = findViewById(R.id.iv_content_bg);
        avatarImage = findViewById(R.id.liv_topic_avatar);
        topicNameText = findViewById(R.id.tv_topic_detail_name);
        viewCountText = findViewById(R.id.tv_view_count);
        posterText = findViewById(R.id.tv_topic_poster);
        contentText = findViewById(R.id.tv_topic_content);
        sendButton = findViewById(R.id.fab_send_dynamic);
        appBarLayout = findViewById(R.id.app_bar_layout);

        // The topic name follows the locale direction, END for right-to-left and START otherwise,
        // while the content text is END-aligned either way.
        if (LanguageUtil.isRtlLocale()) {
            contentText.setGravity(Gravity.END);
            topicNameText.setGravity(Gravity.END);
        } else {
            contentText.setGravity(Gravity.END);
            topicNameText.setGravity(Gravity.START);
        }
        // Restyles the title bar only at the fully expanded and fully collapsed app bar positions.
        appBarLayout.addOnOffsetChangedListener(new TopicOffsetListener(this));

        backImage.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // The dialog stays up until TopicResultRunnable hides it, which it does whether the
        // request succeeds or not.
        showLoadingDialog();
        // Read before the request because the id is the request word and is later passed to the
        // moments fragment and to the publish screen; it is null if the extra was not set.
        topicId = getIntent().getStringExtra(EXTRA_TOPIC_ID);
        ConfigurableHttpMsg request = new ConfigurableHttpMsg(false, 7);
        request.word = topicId;
        request.addSignature();
        request.setCallback(new TopicResultCallback(this));
        request.build();
        HttpClient.getInstance().send(request);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The send button passes this topic id to the publish screen through the SDK listener,
        // which must be an ActivityNavigator or the cast throws.
        if (v.getId() == R.id.liv_back_img) {
            finish();
        } else if (v.getId() == R.id.fab_send_dynamic) {
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openDynamicPublishWithContent(this, 0, topicId, 0);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
