/*
 * A bottom dialog for picking friends from a following tab and a followers tab, then either buying
 * goods for them or giving a live card to one of them. The constructor decides the path: the
 * room-id constructor fixes mode 4 (give away, result through resultCallback), and the goods
 * constructor takes a caller mode and a purchase callback. createDialog builds the window with
 * cancel and dismiss listeners. onRestore then finds the views, builds both FansSelectFragment
 * tabs, points them at this dialog and its shared selectedFriends set, and wires the pager. A send
 * click either issues a network give request or runs BuyGoodsPresenter.
 */
package com.app.market.view;

import com.app.market.FriendSelectListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.dynamic.request.ApiRequestMessage;
import com.app.ConstantStrings;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.R$string;
import com.app.live.StringDecryptor;
import com.app.market.BuyCallback;
import com.app.market.FansSelectFragment;
import com.app.market.ReportHelper;
import com.app.market.message.BuyGoodsPresenter;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.user.account.AnchorFriend;
import com.app.user.account.BasicUserInfo;
import com.app.util.ArraySet;
import com.app.util.UserUtils;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.log2.DebugLog;
import app.model7.GameSettings;

import java.util.ArrayList;
import java.util.List;

public class LMSelectFriendDialog extends LMDialogFragmentProxy implements View.OnClickListener, FriendSelectListener {
    public static final String TAG = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public TextView sendButton;
    public TextView coinNumView;
    public GameSettings goods;
    /**
     * Fragment of the visible tab. It starts as the following tab and is replaced by the
     * page-change listener.
     */
    public FansSelectFragment currentFragment;
    /**
     * A value of 4 selects give-away. Mode 1 and every other value are purchase modes, which
     * differ only in the second argument of the report event.
     */
    public final int mode;
    /**
     * True while a purchase is in flight; onClick starts no new purchase while it is set.
     */
    public boolean sending;
    public FansSelectFragment followingFragment;
    public FansSelectFragment followersFragment;
    /**
     * Main-looper handler that the give result callback posts to; onShow2 clears its pending
     * tasks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Selection shared by both tabs and by the page-change refresh. In give-away mode only
     * elements[0] is sent.
     */
    public final ArraySet selectedFriends = new ArraySet();
    public String roomId;
    public final boolean isGiveAway;
    public BuyCallback purchaseCallback;

    @Override
    public final Showable createDialog(Context context) {
        // The dialog is 70% of screen height, so a 2000 px screen gives 1400 px; the width
        // argument -1 means match parent.
        int dialogHeight = (int) (DisplayUtils.computeScreenHeight() * .7d);
        return ((LMDialog.GestureBuilder) new LMDialog.Builder<>(context)
                .setContentView(R$layout.lm_select_friend_dialog, -1, dialogHeight)
                .setGestureMode(2)
                .setBackgroundAlpha(0f)
                .setIdentifyId(ConstantStrings.SELECT_FRIEND_DIALOG_ID)
                .setOnCancelListener(new LMSelectFriendDialog$2(this))
                .setOnDismissListener(new LMSelectFriendDialog$1(this))).build();
    }

    /**
     * Give-away constructor: mode is fixed at 4, and goods and purchaseCallback stay null.
     */
    public LMSelectFriendDialog(String roomId, Consumer resultCallback) {
        this.roomId = roomId;
        this.mode = 4;
        this.isGiveAway = true;
        this.resultCallback = resultCallback;
    }

    /**
     * roomId stays null here, so passing mode 4 leads onClick to the null-roomId log branch.
     */
    public LMSelectFriendDialog(GameSettings goods, int mode, BuyCallback callback) {
        this.goods = goods;
        this.purchaseCallback = callback;
        this.mode = mode;
        this.isGiveAway = false;
    }

    public Consumer resultCallback;

    /**
     * Static so the dismiss and cancel listeners can call it with their owner. A null view,
     * meaning nothing is focused, makes it a no-op.
     */
    public static void hideKeyboard(LMSelectFriendDialog dialog, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) dialog.context.getSystemService(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        tabLayout = (SmartTabLayout) findDialogView(R$id.stl_select_friend);
        viewPager = (ViewPager) findDialogView(R$id.viewpager_content);
        Group group = (Group) findDialogView(R$id.group_send_coin);
        // The coin group is shown only in purchase modes.
        group.setVisibility(mode == 4 ? View.GONE : View.VISIBLE);
        coinNumView = (TextView) findDialogView(R$id.tv_coin_num);
        sendButton = (TextView) findDialogView(R$id.tv_send);
        // In give-away mode the send button spans the parent with 28dp margins on each side; width
        // 0 means it fills its constraints.
        if (mode == 4) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sendButton.getLayoutParams();
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            int i = DisplayUtils.dipToPxRounded(28f);
            layoutParams.setMarginStart(i);
            layoutParams.setMarginEnd(i);
            layoutParams.width = 0;
            sendButton.setLayoutParams(layoutParams);
        }
        sendButton.setOnClickListener(this);
        // The button starts disabled because nothing is selected yet.
        sendButton.setEnabled(false);
        if (mode == 4) {
            sendButton.setText(ResourceManager.getInstance().getString(R$string.goods_give_away));
        } else {
            // In purchase modes the label is formatted with 0 as its argument.
            sendButton.setText(ResourceManager.getInstance().formatString(R$string.market_goods_send, 0));
        }
        findDialogView(R$id.iv_close_dialog).setOnClickListener(new LMSelectFriendDialog$3(this));
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add(ResourceManager.getInstance().getString(R$string.my_following));
        titles.add(ResourceManager.getInstance().getString(R$string.my_followers));
        String typeKey = FansSelectFragment.ARG_FOLLOW_TYPE;
        // Both tabs are the same fragment class, told apart only by the follow-type argument.
        FansSelectFragment following = new FansSelectFragment();
        Bundle followingArgs = new Bundle();
        followingArgs.putSerializable(typeKey, UserUtils.FollowType.FOLLOWING);
        following.setArguments(followingArgs);
        followingFragment = following;
        FansSelectFragment followers = new FansSelectFragment();
        Bundle followersArgs = new Bundle();
        followersArgs.putSerializable(typeKey, UserUtils.FollowType.FOLLOWERS);
        followers.setArguments(followersArgs);
        followersFragment = followers;
        // Both fragments point back at this dialog; the page listener casts this reference to
        // reach selectedFriends.
        following.dialog = this;
        followers.dialog = this;
        fragments.add(following);
        fragments.add(followers);
        // Matches page 0, since no page-change event has fired yet.
        currentFragment = following;
        LMSelectFriendViewpagerAdapter pagerAdapter = new LMSelectFriendViewpagerAdapter(getFragmentManager());
        pagerAdapter.titles = titles;
        pagerAdapter.fragments = fragments;
        viewPager.setAdapter(pagerAdapter);
        // The listener gets the same fragments list as the adapter, so page positions line up.
        viewPager.addOnPageChangeListener(new LMSelectFriendDialog$4(this, fragments));
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public final void onShow2() {
        // Drops result tasks that were posted earlier but have not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onClick(View v) {
        // Only the send button is handled here; every click still reaches the tracker at the end.
        if (v.getId() == R$id.tv_send) {
            ArraySet selectList = selectedFriends;
            if (mode == 4) {
                // Each failed check in this branch only writes a debug log, and the dialog stays
                // open.
                if (selectList == null || selectList.isEmpty()) {
                    DebugLog.logDebug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                } else {
                    if (roomId == null) {
                        DebugLog.logDebug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                    } else {
                        // Only the first element of the set becomes the recipient; other
                        // selections are ignored in this mode.
                        AnchorFriend anchorFriend = (AnchorFriend) selectList.elements[0];
                        if (anchorFriend == null) {
                            DebugLog.logDebug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                        } else {
                            BasicUserInfo accountInfo = anchorFriend.accountInfo;
                            if (accountInfo != null) {
                                // Request type 26 carries the room and recipient ids. Its reply
                                // goes to the give callback, which also holds the friend for the
                                // letter message.
                                HttpClient.getInstance().send(new ApiRequestMessage(roomId, accountInfo.userId, new LMSelectFriendDialog$5(this, anchorFriend), 26));
                            } else {
                                DebugLog.logDebug(TAG, FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                            }
                        }
                    }
                }
            } else {
                GameSettings option = goods;
                // 8号埋点
                if (mode == 1) {
                    // Reported on every send click before the guard below, so blocked or empty
                    // clicks are counted too.
                    ReportHelper.reportEvent(8, 2, option.level, option.description);
                } else {
                    ReportHelper.reportEvent(8, 4, option.level, option.description);
                }
                // Skips the purchase when one is already running, nothing is selected, or goods is
                // null.
                if (!sending && selectList != null && selectList.count != 0 && option != null) {
                    BuyGoodsPresenter presenter = new BuyGoodsPresenter();
                    StringBuffer userIds = new StringBuffer();
                    // Appends each user id followed by the separator and skips friends without
                    // accountInfo; for example, ids 7 and 9 give "7<sep>9<sep>".
                    for (AnchorFriend anchorFriend : (Iterable<AnchorFriend>) selectList) {
                        BasicUserInfo accountInfo = anchorFriend.accountInfo;
                        if (accountInfo != null) {
                            userIds.append(accountInfo.userId);
                            userIds.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                    }
                    // Drops one trailing character, which is the end of the last separator.
                    userIds.deleteCharAt(userIds.length() - 1);
                    presenter.buyGoods(context, option, userIds.toString(), new LMSelectFriendDialog$6(this));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
