/*
 * Shows who claimed one bonus, loading the list page by page from BonusManager with the bonusId
 * argument. requestBonusUsers starts a load guarded by the loading flag, and dataCallback turns
 * the result into a handler message. The handler records the outcome in state and passes it to
 * showState, which switches between the loading, loaded and failed views. The first loaded page
 * fills the header and registers a layout listener that decides once whether the rows fit above
 * the bottom label or need a list footer. Later pages, fetched by pulling up at the end of the
 * list, are appended to the adapter.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.app.util.common.AsyncResultCallback;
import com.cmcm.live.utils.DimenUtils;
import com.torrovex.video.chat.recycler.BonusUserAdapter;
import base.live.video.chat.bonus.BonusDetail;
import base.live.video.chat.bonus.BonusManager;
import base.helper.text.builder.StringBuilders;

import com.app.livesdk.R;
import com.app.user.fra.BaseFra;
import com.app.user.view.RoundImageView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class BonusUserListFragment extends BaseFra {

    public View rootView;

    public View backIcon;

    /**
     * Set true once the views are built and cleared by finish(); isShow() reports it, and no
     * lifecycle callback here changes it.
     */
    public boolean visible;

    public View bonusInfoLayout;
    public RoundImageView ownerIcon;
    public TextView usersGaveaway;
    public TextView nameText;
    public TextView goldText;
    public TextView descText;

    public PullToRefreshListView userList;
    public BonusUserAdapter userAdapter;

    public TextView bonusBottom;

    public View noTip;

    public View footerView;

    public ProgressBar progressBar;

    /**
     * Latest page response: showState(2) reads the header fields from it on page 1 and its users
     * list on every page.
     */
    public BonusDetail bonusInfo;

    /**
     * True while a request is outstanding; dataCallback clears it before anything else, so a pull
     * made during a request is dropped rather than queued.
     */
    public boolean loading;

    /**
     * 1 = loading, 2 = loaded, 3 = failed; kept in a field so onViewCreated can show a result that
     * arrived before the views existed.
     */
    public int state = 1;
    public boolean viewCreated = false;

    /**
     * Next page to request: starts at 1 and advances only when a response carries at least one
     * user, so after an empty page the next pull asks for the same page again.
     */
    public int page = 1;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts before any view exists; its outcome is stored in state and drawn once
        // onViewCreated runs.
        if(!loading) {
            page = 1;
            requestBonusUsers();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bonus_list, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A click listener makes the root clickable, so taps on empty parts of the layout are
        // consumed here instead of passing to views underneath.
        view.findViewById(R.id.layout_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rootView = view;

        bonusInfoLayout = view.findViewById(R.id.bonus_info_layout);
        ownerIcon = (RoundImageView)view.findViewById(R.id.owner_icon);
        usersGaveaway = (TextView)view.findViewById(R.id.users_gaveaway);
        nameText = (TextView)view.findViewById(R.id.name_txt);
        descText = (TextView)view.findViewById(R.id.desc_txt);
        goldText = (TextView)view.findViewById(R.id.gold_txt);

        userList = (PullToRefreshListView)view.findViewById(R.id.user_list);
        // Only pulling past the bottom fires onRefresh, which requests whatever page number is
        // current, which after a successful load is the next one.
        userList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        userList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                reloadData(BonusUserListFragment.this);
            }
        });

        noTip = view.findViewById(R.id.no_tip);

        progressBar = (ProgressBar)view.findViewById(R.id.progress_wait);

        // The adapter starts with an empty mutable list; showState appends each page straight into
        // adapter.users.
        userAdapter = new BonusUserAdapter(getActivity(), new ArrayList<BonusDetail.BonusUser>());
        userList.setAdapter(userAdapter);

        backIcon = view.findViewById(R.id.icon_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated now but attached to the list only if the handler finds that the rows overflow.
        footerView = inflater.inflate(R.layout.footer_bonuslist_layout, null, false);

        bonusBottom = (TextView)view.findViewById(R.id.bonus_bottom);

        viewCreated = true;
        visible = true;

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Message msg = new Message();
                msg.what = 4;
                // Estimates content height as 50dp per row plus the bottom label, e.g. at density
                // 2: 8 rows × 100px + 120px = 920px, which fits in a 1000px list, so obj is true
                // and the label stays separate.
                int itemHeight = DimenUtils.dpToPx(50.0F);
                int count = userList.getRefreshableView().getCount();
                int total = itemHeight * count + bonusBottom.getHeight();
                if(total > userList.getHeight()) {
                    msg.obj = false;
                } else {
                    msg.obj = true;
                }
                handler.sendMessage(msg);
            }
        };

        // Shows the state reached so far, including a result whose showState call returned early
        // because the views were not yet built.
        showState(state);
    }

    public final void requestBonusUsers() {
        if(loading) {
            return;
        }
        loading = true;
        // The arguments must be set and hold "bonusId"; with a null Bundle this line throws.
        Bundle bundle = getArguments();
        String bonusId = bundle.getString("bonusId");
        BonusManager.getInstance().loadBonusUsers(bonusId, page, dataCallback);
    }

    // what: 1 = data loaded, 2 = load failed, 4 = list layout measured
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages can arrive after the activity has gone, so nothing is touched in that case.
            if(!isActivityAlive()) {
                return;
            }
            if(msg.what == 2) {
                state = 3;
                showState(state);
            } else if(msg.what == 1) {
                bonusInfo = (BonusDetail)msg.obj;
                state = 2;
                showState(state);
            } else if(msg.what == 4) {
                // Unregisters the listener so later layout passes stop posting new overflow
                // checks.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                // true means the rows fit, so the fixed bottom label is shown; otherwise the
                // footer becomes the list's last row and the label is hidden.
                if((boolean)msg.obj) {
                    bonusBottom.setVisibility(View.VISIBLE);
                } else {
                    userList.getRefreshableView().addFooterView(footerView);
                    footerView.setVisibility(View.VISIBLE);
                    bonusBottom.setVisibility(View.GONE);
                }
            }
        }
    };

    public boolean isShow() {
        return visible;
    }

    public void finish() {
        visible = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public AsyncResultCallback dataCallback = new AsyncResultCallback() {
        @Override
        public void onResult(int errCode, Object data) {
            // Cleared for every result code; only 1 (data) and 2 (failure) go on to the handler,
            // so any other code changes no view.
            loading = false;
            if(errCode == 1) {
                Message msg = handler.obtainMessage(errCode);
                msg.obj = data;
                handler.sendMessage(msg);
            } else if (errCode == 2) {
                Message msg = handler.obtainMessage(errCode);
                handler.sendMessage(msg);
            }
        }
    };

    public final void showState(int state) {
        // Called from onCreate and the handler before the views may exist; the caller's state
        // field still holds the outcome for the replay in onViewCreated.
        if(!viewCreated || !isAdded()) {
            return;
        }
        switch(state) {
            case 1:
                progressBar.setVisibility(View.VISIBLE);
                bonusInfoLayout.setVisibility(View.INVISIBLE);
                usersGaveaway.setVisibility(View.INVISIBLE);
                userList.setVisibility(View.INVISIBLE);
                noTip.setVisibility(View.INVISIBLE);
                footerView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                userList.j();
                progressBar.setVisibility(View.INVISIBLE);
                bonusInfoLayout.setVisibility(View.VISIBLE);
                userList.setVisibility(View.VISIBLE);
                usersGaveaway.setVisibility(View.VISIBLE);
                noTip.setVisibility(View.INVISIBLE);
                // page is still 1 only for the first successful page, since it is incremented
                // below, so the header and layout listener are set up once.
                if(page == 1) {
                    nameText.setText(bonusInfo.name);
                    if(TextUtils.isEmpty(bonusInfo.desc)) {
                        descText.setVisibility(View.GONE);
                    } else {
                        descText.setText(bonusInfo.desc);
                    }
                    StringBuilders.appendAndSetText(StringBuilders.newBuilder("+"), bonusInfo.gold, goldText);
                    ownerIcon.displayImage(bonusInfo.iconUrl, R.drawable.default_icon);
                    // Fills the resource string with the claimed count and the total count from
                    // the response.
                    usersGaveaway.setText(getString(R.string.bonus_new_coin_drop_detail, bonusInfo.claimedCount, bonusInfo.totalCount));
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
                // A null or empty users list leaves the rows and the page number unchanged.
                if(bonusInfo.users != null && bonusInfo.users.size() != 0) {
                    page++;
                    List<BonusDetail.BonusUser> users = userAdapter.users;
                    if(users != null) {
                        users.addAll(bonusInfo.users);
                    }
                    userAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                progressBar.setVisibility(View.INVISIBLE);
                bonusInfoLayout.setVisibility(View.INVISIBLE);
                usersGaveaway.setVisibility(View.INVISIBLE);
                userList.setVisibility(View.INVISIBLE);
                noTip.setVisibility(View.VISIBLE);
                footerView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Static entry used by the pull listener; it goes through requestBonusUsers, so the loading
     * guard still applies.
     */
    public static void reloadData(BonusUserListFragment fragment) {
        fragment.requestBonusUsers();
    }

}
