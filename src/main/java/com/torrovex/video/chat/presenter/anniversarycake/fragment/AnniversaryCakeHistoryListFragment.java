/*
 * Shows a paged list of a user's anniversary cake history for a room. onCreate reads the user and
 * room ids from the arguments. onViewCreated sets up the list, a scroll trigger at the bottom of
 * the list and the back button, then sends the request for the first page. Each later page is
 * requested through loadHistory with an incremented pageIndex, and responses are routed through a
 * ResultRouter built with this fragment. The scroll listener reads pageIndex, loadingMore, hasMore
 * and historyItems to decide whether another page may be requested. The back button is reported
 * through returnListener.
 */
package com.torrovex.video.chat.presenter.anniversarycake.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ResultRouter;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.anniversarycake.AnniversaryCakeHistoryAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AnniversaryCakeHistoryListFragment extends BaseFra implements View.OnClickListener {
    public String roomId;
    public String userId;
    /**
     * Bundle keys a host uses to pass the user id and room id strings into the arguments.
     */
    public static final String userArgKey = StringDecoder.decode(StringDecryptor.decrypt(
            "", ""), StringDecryptor.decrypt(
            "",""));
    public static final String roomArgKey = StringDecoder.decode(StringDecryptor.decrypt(
            "",
            ""), StringDecryptor.decrypt(
            "", ""));

    /**
     * Views are looked up in onViewCreated and are null before it runs.
     */
    public Group emptyGroup;
    public LMCommonImageView backButton;
    public LMCommonImageView decorateImage;
    public RecyclerView historyList;
    public LMCommonImageView avatarView;
    public LMAppCompatTextView nickNameText;
    public LMAppCompatTextView coinCountText;
    public Group waitGroup;
    public ProgressBar progressBar;

    public AnniversaryCakeHistoryAdapter historyAdapter;
    /**
     * 1-based page number sent with each request; the first load uses 1, and each scroll that
     * reaches the bottom adds one before loading.
     */
    public int pageIndex = 1;
    /**
     * The scroll trigger checks the size of this list and stops requesting pages once it holds 100
     * entries.
     */
    public final ArrayList historyItems = new ArrayList<>();
    /**
     * Set to true when a next page is requested, so repeated scroll callbacks at the bottom do not
     * send duplicate requests for the same page.
     */
    public boolean loadingMore = false;
    /**
     * Starts false, so the scroll listener requests no further page until it becomes true.
     */
    public boolean hasMore = false;

    public interface OnAnniversaryCakeHistoryReturnListener {
        void onHistoryReturn();
    }

    public OnAnniversaryCakeHistoryReturnListener returnListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getString(roomArgKey);
            userId = args.getString(userArgKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_anniversary_cake_history_list_layout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyGroup = view.findViewById(R.id.group_empty);
        backButton = view.findViewById(R.id.iv_back);
        decorateImage = view.findViewById(R.id.iv_decorate_right_img);
        historyList = view.findViewById(R.id.rv_history_list);
        avatarView = view.findViewById(R.id.iv_self_avatar);
        nickNameText = view.findViewById(R.id.tv_nick_name);
        coinCountText = view.findViewById(R.id.tv_self_coin_count);
        waitGroup = view.findViewById(R.id.group_wait);
        progressBar = view.findViewById(R.id.progress_bar);

        decorateImage.displayImage(-1,
                StringDecoder.decode(StringDecryptor.decrypt(
                "", ""), StringDecryptor.decrypt(
                "", "")));

        historyList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL,
                false));
        historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list reaches its bottom
                if (!historyList.canScrollVertically(1) && !loadingMore
                        && hasMore && historyItems.size() < 100) {
                    pageIndex++;
                    loadingMore = true;
                    loadHistory();
                }
            }
        });
        historyAdapter = new AnniversaryCakeHistoryAdapter(activity);
        historyList.setAdapter(historyAdapter);

        // Hides the wait group and shows the progress bar while the first page is loading.
        waitGroup.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(this);

        // The first request goes out with pageIndex still at its initial 1.
        loadHistory();
    }

    @Override
    public final void onClick(View v) {
        if (v == backButton) {
            OnAnniversaryCakeHistoryReturnListener listener = returnListener;
            if (listener != null) {
                listener.onHistoryReturn();
            }
        }
        // Tracking is recorded for every click, not only for the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds and sends one history request for the current page, carrying the user id, room id and
     * page number, with the ResultRouter as its callback.
     */
    public final void loadHistory() {
        // Fields are copied into locals first, so the request carries the values as they stand at
        // call time.
        String curUid = userId;
        String curRoomId = roomId;
        int curPage = pageIndex;
        ResultRouter parser = new ResultRouter(this, 28);
        LegionRequestMessage2 request = new LegionRequestMessage2(true, 22);
        request.firstValue = curUid;
        request.secondValue = curRoomId;
        request.mode = curPage;
        request.setCallback(parser);
        // The signature is added only after the user, room and page fields are filled, and before
        // the request is sent.
        request.addSignature();
        HttpClient.getInstance().send(request);
    }
}
