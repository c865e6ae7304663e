/*
 * Header view for the friend search screen. It shows a scan entry that opens a scan activity and
 * notifies an optional listener, and it pages through friend recommendations from
 * RecommendPresenter. The page field is shared between the fetch callback, which advances or
 * replaces it, and a main-thread task that writes a value built from it into recommendData.url.
 */
package com.app.user.recommend.view.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import codec.TextDecoder;
import com.app.live.utils.AppHelper;
import com.app.user.recommend.presenter.BO.RecommendInfoBO;
import com.app.user.recommend.presenter.RecommendPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

public class SearchChooseFriendsView extends LinearLayout implements View.OnClickListener {
    public static final int INITIAL_OFFSET = 0;

    /**
     * The next page to request; it starts at 1 and is written from the fetch callback.
     */
    public int page = 1;
    public final Context context;
    public final RecommendInfoBO recommendData = new RecommendInfoBO();
    public final LinearLayout scanLayout;
    public GoOutLitener goOutListener = null;

    public SearchChooseFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_search_friends_header, this);
        scanLayout = (LinearLayout) findViewById(R.id.layout_scan);
        if (!AppHelper.isProductType12()) {
            scanLayout.setVisibility(View.VISIBLE);
            scanLayout.setOnClickListener(this);
        }
    }

    public void getRecommendFriends() {
        // Requests the current page. Only an errCode of 1 with a RecommendInfoBO result changes
        // anything; other results are ignored.
        RecommendPresenter.getInstance().fetchFriends(page,TextDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")),new ResultCallback() {
            @Override
            public void onResult(int errCode, Object result) {
                if (errCode == 1 && result != null) {
                    if(result instanceof RecommendInfoBO ){
                        final RecommendInfoBO data = (RecommendInfoBO) result;
                        // A result missing a name or icon carries the page in its url, which is
                        // parsed as an integer and throws if it is not numeric; a full result
                        // moves on by one, so page 1 becomes 2.
                        if (TextUtils.isEmpty(data.name) || TextUtils.isEmpty(data.icon)) {
                            page = Integer.parseInt(data.url);
                        } else {
                            data.name.equals(TextDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
                            page++;
                        }
                        // The url update is posted to the main thread, and it reads page when it
                        // runs, not when it is posted.
                        MainThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                recommendData.url = android.support.v4.media.a_2.p(new StringBuilder(), "", page);
                            }
                        });

                    }

                }
            }
        });
    }

    @Override
    public final void onClick(View v) {
        // Only the scan layout reacts, reporting flag 0 after it starts the scan activity; every
        // click is passed to the tracking helper.
        if (v.getId() == R.id.layout_scan) {
            AppGlobals.commonInfo.startScanActivity(this.context);
            if (goOutListener != null) {
                goOutListener.toOther(0);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setGoOutLitener(GoOutLitener goOutListener) {
        this.goOutListener = goOutListener;
    }

    public interface GoOutLitener {
        public void toOther(int flag);
    }
}
