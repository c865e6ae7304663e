/*
 * The page shows recommended anchors in a two-column grid and lets the user greet all of them at
 * once or close the page. The static fetchRecommendAnchors is the entry point: it throttles
 * requests per user with a stored timestamp, sends a session request, and on success starts this
 * activity for result with the returned RecommendAnchorsData as an extra. onCreate reads that
 * parcelable back and finishes at once when the extras, the data or its anchor list are missing or
 * empty. On the say-hi path, the anchors' endTime values are joined into one payload and sent; on
 * success, one PureMsg per anchor goes to the letter callback before RESULT_OK is returned. The
 * static isRequesting flag is shared by all calls and keeps fetches from overlapping.
 */
package com.app.letter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.net.SessionApiMessage;
import app.AppGlobals;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.letter.data.PureMsg;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.RecommendAnchorsBean;
import com.app.letter.view.BO.RecommendAnchorsData;
import com.app.letter.view.adapter.RecommendBeautyAdapter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.decoration.CommonItemOffsetDecoration;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.R$dimen;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActionReporter;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendPageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key under which fetchRecommendAnchors puts the RecommendAnchorsData parcelable and onCreate
     * reads it back, so both sides must use this one constant.
     */
    public static final String EXTRA_ANCHORS_DATA = StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    /**
     * Static, so it spans every caller in the process: it is set just before a fetch is sent and
     * cleared on the main thread when its callback runs, and any fetch call in between returns
     * without work.
     */
    public static boolean isRequesting = false;
    /**
     * Raw list of RecommendAnchorsBean taken from recommendData.anchors; it stays null when
     * onCreate finished early, which is why onClick checks it before use.
     */
    public ArrayList anchors;
    public RecommendBeautyAdapter beautyAdapter;
    public TextView sayHiButton;
    public BaseImageView closeButton;
    public RecyclerView recyclerView;
    /**
     * Copied from recommendData.updateTime; zero means no time was given, and the say-hi success
     * path then falls back to the current clock.
     */
    public long pageTimestamp = 0;
    public RecommendAnchorsData recommendData;
    /**
     * Holds the data's title, which is passed as the tag of every ImSessionRequest built after a
     * successful greeting.
     */
    public String sourceTag = "";


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_recommend_page);
        sayHiButton = (TextView) findViewById(R$id.tv_say_hi);
        recyclerView = (RecyclerView) findViewById(R$id.recycler_view);
        closeButton = (BaseImageView) findViewById(R$id.iv_close);
        // On a new instance beautyAdapter is still null here; the real adapter is built and
        // attached further down, once the data checks pass.
        recyclerView.setAdapter(beautyAdapter);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // A missing extras bundle sets the same per-user flag that a successful fetch sets,
            // then closes the page; missing data and an empty anchor list below are handled the
            // same way.
            CrashPrefs.getInstance(this).setFlagTrueKeyI2(AccountManager2.instance.getUserId());
            finish();
        } else {
            recommendData = bundle.getParcelable(EXTRA_ANCHORS_DATA);
            if (recommendData == null) {
                CrashPrefs.getInstance(this).setFlagTrueKeyI2(AccountManager2.instance.getUserId());
                finish();
            } else {
                List anchorsData = recommendData.anchors;
                if (anchorsData == null || anchorsData.size() == 0) {
                    CrashPrefs.getInstance(this).setFlagTrueKeyI2(AccountManager2.instance.getUserId());
                    finish();
                } else {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    recommendData.toString();
                    sourceTag = recommendData.title;
                    anchors = recommendData.anchors;
                    pageTimestamp = recommendData.updateTime;
                    // Two columns, with a 5 dp item offset converted to pixels; for example, on a
                    // screen with a density of 3 that is 15 px.
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    RecyclerView recyclerView2 = recyclerView;
                    LiveSdkManager.getInstance().listener.getClass();
                    int itemSpace = DisplayUtils.dipToPxRounded(5.0F);
                    recyclerView2.addItemDecoration(new CommonItemOffsetDecoration(itemSpace));
                    // Item animations are turned off for the grid.
                    recyclerView.setItemAnimator(null);
                    ArrayList items = anchors;
                    // The adapter's fields are set directly: inflater, items (the same list object
                    // as anchors, so both see the same entries), context and a card corner radius
                    // read from resources.
                    RecommendBeautyAdapter adapter = new RecommendBeautyAdapter();
                    adapter.inflater = LayoutInflater.from(this);
                    adapter.items = items;
                    adapter.context = this;
                    adapter.cornerRadius = (int) ResourceManager.getInstance().getDimension(R$dimen.general_card_corner);
                    beautyAdapter = adapter;
                    recyclerView.setAdapter(adapter);
                }
            }
        }
        // The listeners are set on every path, including those that already called finish(),
        // because the views exist as soon as setContentView has run.
        sayHiButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // the page's first code of its three (6001 shown, 6002 and 6003 its buttons)
        ActionReporter.reportCode(ActionReporter.eventCodeBase);
    }

    @Override
    public final boolean onKeyDown(int keyDown, KeyEvent event) {
        // The back key is swallowed on this page
        if (keyDown == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyDown, event);
    }

    /**
     * The checks run in this order: the in-flight guard, then the two-minute throttle, then the
     * stored time, then the send. On success the page is started with request code 704, so the
     * calling activity gets this page's result under that code.
     */
    public static void fetchRecommendAnchors(Activity ac) {
        if (isRequesting) {
            return;
        }
        long currentTime = System.currentTimeMillis();

        CrashPrefs cp = CrashPrefs.getInstance(ac);

        AccountManager2 accountManager2 = AccountManager2.instance;
        String userId = accountManager2.getUserId();
        // The preference key is built from the current user id plus a fixed suffix, so the
        // throttle is kept per account.
        StringBuilder strBuilder = AnchorSubJsonUtils.builderWith(cp, userId);
        strBuilder.append(CrashPrefs.crashStringJ2);

        // The default comes first; 0 is returned when nothing is stored, which makes diffTime very
        // large, so a first request always goes through.
        Object saveString = cp.getLong(0L, strBuilder.toString());

        long savedTime = ((Number) saveString).longValue();
        long diffTime = currentTime - savedTime;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Request at most once every two minutes
        if (diffTime < 120000) {
            return;
        }

        isRequesting = true;
        // the request's time, which the two-minute limit above reads (nothing else stores it under this key)
        cp.putLong(currentTime, strBuilder.toString());
        ResultCallback msg = new ResultCallback() {
            @Override
            public void onResult(final int resultType, final Object objResult) {
                // The result is handled in a Runnable posted to the main thread, which clears the
                // static flag and may start the activity there.
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        isRequesting = false;
                        // A resultType of 1 means success and objResult is cast to
                        // RecommendAnchorsData; any other value casts objResult to the String
                        // response body.
                        if (resultType == 1) {
                            CrashPrefs cp = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                            AccountManager2 accountManager2 = AccountManager2.instance;
                            String userId = accountManager2.getUserId();
                            cp.setFlagTrueKeyI2(userId);

                            final RecommendAnchorsData data = (RecommendAnchorsData) objResult;
                            // With null data the flag is still set but no page is started.
                            if (data != null) {
                                Intent intent = new Intent(ac, RecommendPageActivity.class);
                                Bundle extras = new Bundle();
                                extras.putParcelable(RecommendPageActivity.EXTRA_ANCHORS_DATA, data);
                                intent.putExtras(extras);
                                ac.startActivityForResult(intent, 704);
                            }
                        } else {
                            // On failure the body is parsed as JSON. A code of 400 in it sets the
                            // same per-user flag as a success; an empty body is ignored, and a
                            // JSON parse error is only printed.
                            String response = (String) objResult;
                            if (!TextUtils.isEmpty(response)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String json = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    int code = jsonObject.optInt(json);

                                    if (code == 400) {
                                        CrashPrefs cp = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
                                        AccountManager2 accountManager2 = AccountManager2.instance;
                                        String userId = accountManager2.getUserId();
                                        cp.setFlagTrueKeyI2(userId);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        };
        // Request type 16 is set up in this order: callback, then signature, then build, then
        // send.
        SessionManager$BaseSessionHttpMsg2 request = new SessionApiMessage(false, 16);
        request.setCallback(msg);
        request.addSignature();
        request.build();
        // The getClass() result is not used; send is called statically.
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R$id.iv_close) {
            // Closing reports eventCodeNext and finishes without setResult, so the caller receives
            // RESULT_CANCELED.
            ActionReporter.reportCode(ActionReporter.eventCodeNext);
            finish();
        } else if (viewId == R$id.tv_say_hi) {
            // The button is disabled to block repeated taps while a request is in flight. It is
            // enabled again only on failure, since success finishes the page, and it stays
            // disabled when nothing is sent.
            sayHiButton.setClickable(false);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder finalString = new StringBuilder();

            if (anchors != null) {
                int i = 0;
                // The loop joins each anchor's endTime, adding a separator after every item except
                // the last; for example, three anchors a, b and c give a, separator, b, separator,
                // c. endTime serves as the anchor's target id throughout this class.
                while (i < anchors.size()) {
                    RecommendAnchorsBean anchorsItem = (RecommendAnchorsBean) anchors.get(i);
                    if (i == anchors.size() - 1) {
                        finalString.append(anchorsItem.endTime);
                    } else {
                        finalString.append(anchorsItem.endTime);
                        KeyedValueHelpers.appendJoined("", "", StringDecryptor.decrypt("", ""), finalString);
                    }
                    i = i + 1;
                }
            }

            String finalStringToSend = finalString.toString();
            // The request is sent only when the joined payload is non-empty, which it cannot be
            // when anchors is null or empty.
            if (!TextUtils.isEmpty(finalStringToSend)) {
                showLoading();
                ResultCallback msg = new ResultCallback() {
                    @Override
                    public void onResult(final int resultSuccess, final Object objResult) {
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The loading indicator is hidden first, on both the success and
                                // the failure branch.
                                hideLoading();
                                if (resultSuccess == 1) {
                                    // For each anchor, this builds an ImSessionRequest from the
                                    // current user to the anchor, tagged with sourceTag, plus a
                                    // UserInfo describing the anchor, and hands both to the shared
                                    // letter callback as one PureMsg.
                                    Iterator iterator = anchors.iterator();

                                    while (iterator.hasNext()) {
                                        RecommendAnchorsBean anchorsItem = (RecommendAnchorsBean) iterator.next();
                                        String userId = AccountManager2.instance.getUserId();
                                        String targetId = anchorsItem.endTime;
                                        String tag = sourceTag;
                                        ImSessionRequest imSessionRequest = new ImSessionRequest(userId, targetId, tag, 1);

                                        // updateTime and serverTime both come from pageTimestamp,
                                        // and each falls back to the clock separately, so when
                                        // pageTimestamp is 0 the two can differ by a few
                                        // milliseconds.
                                        long updateTime = pageTimestamp;
                                        if (updateTime == 0L) {
                                            updateTime = System.currentTimeMillis();
                                        }

                                        imSessionRequest.updateTime = updateTime;
                                        long serverTime = pageTimestamp;
                                        if (serverTime == 0L) {
                                            serverTime = System.currentTimeMillis();
                                        }

                                        imSessionRequest.serverTime = serverTime;
                                        // roomId is read from the request after it is constructed
                                        // and is stored in the friend's city field.
                                        String roomId = imSessionRequest.roomId;
                                        UserInfo friend = new UserInfo();
                                        // Bean fields map onto UserInfo under different names:
                                        // endTime goes to userId, startTime to nickname, userId to
                                        // avatarUrl and status to weight; statusCode is fixed at
                                        // 50001.
                                        friend.userId = anchorsItem.endTime;
                                        friend.nickname = anchorsItem.startTime;
                                        friend.avatarUrl = anchorsItem.userId;
                                        friend.weight = anchorsItem.status;
                                        friend.city = roomId;
                                        friend.statusCode = 50001;
                                        friend.registerTime = serverTime;
                                        // resultSuccess is always 1 at this point; the message's
                                        // time is the request's updateTime set above.
                                        LetterCallbackHolder.getInstance().callback.onPureMessage(new PureMsg(imSessionRequest, friend, resultSuccess, imSessionRequest.updateTime));
                                    }

                                    // RESULT_OK tells the activity that started this page with
                                    // code 704 that the greetings went out.
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                } else {
                                    // On failure the button is enabled again so the user can
                                    // retry, and an error toast is shown.
                                    sayHiButton.setClickable(true);
                                    String note = ResourceManager.getInstance().getString(R$string.trivia_invite_get_error);
                                    ToastUtils.showToast(RecommendPageActivity.this, 0, note);
                                }
                            }
                        });
                    }
                };
                // Request type 13 carries the joined id string as its payload and is prepared in
                // the same order as the fetch: callback, signature, build, send.
                LetterHttpMessage http = new LetterHttpMessage(false, 13);
                http.payload = finalStringToSend;
                http.setCallback(msg);
                http.addSignature();
                http.build();
                HttpClient.getInstance().getClass();
                HttpClient.send(http);
            }
            // This report runs as soon as the send is queued, not after its result, and it also
            // runs when nothing was sent.
            ActionReporter.reportCode(ActionReporter.eventCodeThird);
            if (anchors != null) {
                // For each anchor, two tracer objects are filled with the anchor's id and other
                // values; the one made by createLocalOnly also gets the current user id and is
                // reported at the end of each pass.
                for (int j = 0; j < anchors.size(); j++) {
                    String targetId = ((RecommendAnchorsBean) anchors.get(j)).endTime;
                    DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
                    com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 2);
                    com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 24);
                    com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, targetId);
                    String strTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AccountManager2 accountManager2 = AccountManager2.instance;
                    com.vk.sdk.api.model.b.n("", "", com.vk.sdk.api.model.b.g(accountManager2, tracer, strTag, "", ""), tracer, 0);
                    String targetUserId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    RendaBexUtils.putStringAndCommit("", "", StringDecryptor.decrypt("", ""), tracer, targetUserId);
                    DualTracerImpl localTracer = DualTracerImpl.createLocalOnly(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), localTracer, 2);
                    com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), localTracer, 24);
                    com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), localTracer, targetId);
                    String fieldName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String userIdValue = accountManager2.getUserId();
                    localTracer.putValue(fieldName, userIdValue);
                    localTracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                    localTracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    localTracer.report();
                }
            }
        }
        // This runs for every click handled here, including after finish() has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
