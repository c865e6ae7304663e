/*
 * Lets the host pick someone to invite to a team PK from two swipeable tabs: contacts, loaded by a
 * paged friend-list request, and the audience, loaded by a second request keyed by game id and the
 * current user's id. onAttached builds the pager and loads the first contacts page once. The
 * audience list is fetched whenever its tab is selected or pulled to refresh. Both network
 * callbacks switch to the main thread through the shared handler before handing lists to the child
 * views held by the adapter. Choosing a user notifies the callback and sends a PK message whose
 * last argument differs by tab.
 */
package com.app.game.pk.rendabex_team.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.PkMessages;
import com.app.immsg.bean.RendaBexUserData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AccountManager2;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import java.util.ArrayList;

import app.net.http.UserSessionRequest;
import app.http.response.MultiTypeResponseMessage;
import com.app.game.pk.rendabex_team.network.TeamPKAudienceListMessage$Result;
import com.app.game.pk.rendabex.net.RendaBexGetFriendListMessage$Result;

/**
 * 发起连麦列表dialog
 */

public class TeamPKInviteListDialog extends LMDialogProxy {
    /** The list answers come back on a request thread: they are shown on the main thread. */
    public Handler handler = new Handler(Looper.getMainLooper());

    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public LowMemImageView backButton;
    public ViewPagerAdapter pagerAdapter;
    /**
     * The page the pager opens on, set to 0 (contacts) in the static block.
     */
    public static final int initialPage;
    /**
     * Read when each request is built, so it must be set before the dialog attaches.
     */
    public String gameId;
    /**
     * The next friend-list page to ask for; it starts at 0, advances after each request and is
     * reset to 0 by the contacts pull-to-refresh.
     */
    public int requestPage;
    /**
     * Set by the first friend-list request, so a later attach does not fetch the first page again.
     */
    public boolean requested;

    /**
     * Optional; while it is null, back taps and user picks have no effect.
     */
    public TeamPKInviteListCallBack callBack;

    /** The tab titles: the contacts (page 0, the friend list) and the audience (page 1). */
    public int[] titleResIds = {R.string.teampk_invite_dialog_title_contact, R.string.teampk_invite_dialog_title_audience};

    static {
        initialPage = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public TeamPKInviteListDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Full width with a fixed height of 395dp converted to pixels, and gestures disabled.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant034)
                .setContentView(R.layout.teampk_dialog_invite_layout,
                        -1, DisplayUtils.dipToPxRounded(395.0f))
                .setGestureMode(2)
                .setGestureEnable(false)
                .build();
    }

    @Override
    public final void onAttached() {
        tabLayout = (SmartTabLayout) findViewById(R.id.rendabex_host_select_title_layout);
        viewPager = (ViewPager) findViewById(R.id.pkgamge_host_select_view_pager);
        backButton = (LowMemImageView) findViewById(R.id.back);
        pagerAdapter = new ViewPagerAdapter(context);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both child views alive, so swiping never
        // rebuilds a tab or drops its loaded list.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(initialPage);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    // The back button only reports the tap; closing or changing screens is left to
                    // the callback.
                    callBack.onBackOnClick();
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The audience list is requested again each time its tab is selected, while the
                // contacts tab loads only once at attach.
                if(position==1){
                    requestAudienceList(TeamPKInviteListDialog.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
      
        tabLayout.setViewPager(viewPager);

        // Only the first attach starts the contact load; later loads come from pull-to-refresh.
        if (!requested) {
            requestNextPage();
        }
    }

    public final void requestNextPage() {
        requested = true;
        // Post-increment: the request uses the current value and the field moves on, so the first
        // call asks for page 0 and leaves 1 for the next.
        int currentPage = requestPage++;

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(int errorCode, Object result) {
                handler.post(() -> {
                    // Only errorCode 1 with a friend-list result counts as success; any other
                    // code, a null or another type gives the tab an empty list.
                    if (errorCode == 1 && result != null && result instanceof RendaBexGetFriendListMessage$Result) {

                        RendaBexGetFriendListMessage$Result getFriendListResult = (RendaBexGetFriendListMessage$Result) result;
                        if (pagerAdapter != null) {
                            // The result's list is cast to ArrayList, so it must actually be one
                            // or the cast throws on the main thread.
                            pagerAdapter.pkContactView.setData((ArrayList<RendaBexUserData>) getFriendListResult.rendaBexUserDatas);
                        }

                    } else {
                        if (pagerAdapter != null) {
                            pagerAdapter.pkContactView.setData(new ArrayList<RendaBexUserData>(0));
                        }
                    }
                });
            }
        };

        // The game id is captured when the request is built, so a later change to the field does
        // not affect a request already sent.
        String curGameId = this.gameId;
        UserSessionRequest request = new UserSessionRequest(curGameId, currentPage, callback, 5);
        HttpClient.getInstance().execute(request);

    }

    // ViewPager的适配器类
    public class ViewPagerAdapter extends PagerAdapter {

        /**
         * Both child views are created once in the constructor and reused for the pager's whole
         * life.
         */
        PKInviteViewPagerChildView pkContactView;
        PKInviteViewPagerChildView pkAudienceView;

        public ViewPagerAdapter(Context context) {
            pkContactView = new PKInviteViewPagerChildView(context);
            pkContactView.setPullToRefreshCallBack(new PKInviteViewPagerChildView.PullToRefreshCallBack() {
                @Override
                public void onPullDownToRefresh() {
                    // Refresh restarts paging at 0 before requesting, so it reloads the first
                    // page.
                    requestPage = 0;
                    requestNextPage();
                }

                @Override
                public void onClickOneUser(RendaBexUserData rendaBexUserData) {
                    if(callBack!=null){
                        // The PK message is sent only when a callback is set; this contacts
                        // handler passes 2 as the last argument and the audience handler passes 1,
                        // the only difference between the two click handlers.
                        callBack.onInviteOneUser(rendaBexUserData);

                        String userId= AccountManager2.instance.getUserId();
                        String pkScene="";
                        PkMessages.sendPkEnd(pkScene
                                ,userId,gameId,"",rendaBexUserData.userId,1,2
                        );
                    }
                }
            });
            pkAudienceView = new PKInviteViewPagerChildView(context);
            pkAudienceView.setPullToRefreshCallBack(new PKInviteViewPagerChildView.PullToRefreshCallBack() {
                @Override
                public void onPullDownToRefresh() {
                    // The audience refresh has no paging; it repeats the same full request.
                    requestAudienceList(TeamPKInviteListDialog.this);
                }

                @Override
                public void onClickOneUser(RendaBexUserData rendaBexUserData) {
                    if(callBack!=null){
                        callBack.onInviteOneUser(rendaBexUserData);

                        String userId= AccountManager2.instance.getUserId();
                        String pkScene="";
                        PkMessages.sendPkEnd(pkScene
                                ,userId,gameId,"",rendaBexUserData.userId,1,1
                        );
                    }
                }
            });
        }

        @Override
        public int getCount() {
            // Two pages, matching the two titles in titleResIds and the two cases in
            // instantiateItem.
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // position indexes titleResIds directly, so it must be 0 or 1.
            return ResourceManager.getInstance().getString(titleResIds[position]);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View childView = null;
            // Any position other than 0 or 1 adds nothing and returns null; getCount keeps
            // positions in range.
            switch (position) {
                case 0:
                    childView = pkContactView;
                    container.addView(childView);
                    break;
                case 1:
                    childView = pkAudienceView;
                    container.addView(childView);
                    break;
            }

            return childView;
        }
    }

    public interface TeamPKInviteListCallBack{
        //返回
        void onBackOnClick();
        //选择一个人
        void onInviteOneUser(RendaBexUserData rendaBexUserData);
    }

    /**
     * Static but tied to one dialog: it reads that dialog's gameId, posts to its handler and uses
     * its pagerAdapter without a null check, so it must run only after onAttached.
     */
    public static void requestAudienceList(TeamPKInviteListDialog teamPKInviteListDialog) {
        String encodeString=AccountManager2.instance.getUserId();

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int errorCode, final Object result) {
                teamPKInviteListDialog.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any result that is not an audience list, including null, passes null to
                        // the tab, whereas a failed contact load passes an empty list.
                        if (result instanceof TeamPKAudienceListMessage$Result) {
                            TeamPKAudienceListMessage$Result apiResult = (TeamPKAudienceListMessage$Result) result;
                            ArrayList<RendaBexUserData> data = apiResult.mAudiencevCallUserList;
                            if (teamPKInviteListDialog.pagerAdapter.pkAudienceView != null) {
                                teamPKInviteListDialog.pagerAdapter.pkAudienceView.setData(data);
                            }
                        } else {
                            if (teamPKInviteListDialog.pagerAdapter.pkAudienceView != null) {
                                teamPKInviteListDialog.pagerAdapter.pkAudienceView.setData(null);
                            }
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                });
            }
        };
        // The game id and the current user's id go into the two value fields before addSignature,
        // setCallback and build run, and only then is the request executed.
        MultiTypeResponseMessage request = new MultiTypeResponseMessage(false, 15);
        request.primaryValue = teamPKInviteListDialog.gameId;
        request.secondaryValue = encodeString;
        request.addSignature();
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().execute(request);
    }
}
