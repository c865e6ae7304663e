/*
 * Builds a bottom dialog that shows activity web pages as swipeable tabs, fed by a map of module
 * JSON objects that the caller fills in before the dialog restores its views. onRestore turns each
 * recognised module into ActiveItem entries through addTab, which keeps a WebViewFragment at the
 * same index in a parallel list; only after every module is read are the pager, tab strip and
 * four-column "all" grid built over those lists. Tab selection always goes through selectTab,
 * which either switches the pager or hands an unknown entry's url to the host callback and closes
 * the dialog. Messages from the tab pages come back through callbacks set in addTab and are
 * handled on the main thread.
 */
package com.app.activecenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.announce.ActiveAnnounceParser;

import com.app.BagDialogCallback;
import com.app.ConstantStrings;
import com.app.anchor.subscription.fragment.tab.EquallyItemOffsetDecoration2;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.game.constellation.SelvavikEventInfoMessage;
import com.app.gold.card.LMBuyGoldCardDialog;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.OnFinishListener;
import com.app.live.activity.fragment.WebViewFragment;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.notification.JSShareFragment;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.security.util.ManagedDialog;
import com.app.user.ReportSender;
import com.app.user.dialog.DialogFactory;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil;
import com.app.view.LowMemImageView;
import com.app.view.RtlViewPager;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.RoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.game.voice.message.AcitveAnnounceMessage$Result;

/**
 * 活动列表弹框
 */
public class ActiveCenterDialog extends LMDialogFragmentProxy implements OnFinishListener {
    /**
     * Host activity passed to the notification tip dialog as its owner.
     */
    public Activity activity;
    /**
     * Host callback; every forward to it checks for null, so actions arriving while it is unset
     * are dropped.
     */
    public ActiveDialogCallBack callBack;
    /**
     * Passed as the second argument of the first selectTab call in onRestore, so it only matters
     * when initialListId matches no tab.
     */
    public String fallbackListId;
    /**
     * Module id (an Integer, cast on read) to that module's JSONObject; ids 14, 15 and 24 produce
     * tabs and any other id is ignored. Must be set before onRestore, which is the only place it
     * is read.
     */
    public HashMap moduleMap;
    /**
     * List id of the tab to open first; matched against ActiveItem.key.
     */
    public String initialListId;

    /**
     * Computed in createDialog and passed as the content height.
     */
    public int dialogHeight;
    public final VideoDataInfo videoInfo;

    /**
     * Substring that a module-24 url must contain before room id and uid are appended to it.
     */
    public static final String URL_MARKER = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public RecyclerView contentList;
    public ConstraintLayout contentLayout;
    public SmartTabLayout tabLayout;

    /**
     * Built in onRestore only when moduleMap is non-null, so it stays null otherwise.
     */
    public TabFragmentAdapter pagerAdapter = null;
    /**
     * Parallel to tabFragments: addTab appends to both, so index i here is the page at pager
     * position i.
     */
    public final ArrayList tabItems = new ArrayList<>();
    public final ArrayList tabFragments = new ArrayList<>();
    public RtlViewPager viewPager;
    /**
     * Bound to the main looper so work posted from web page callbacks and the deferred dismiss run
     * on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String CONTENT_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Kept in a field so the tip dialog's own click handler can dismiss it.
     */
    public ManagedDialog confirmDialog;
    public JSShareFragment.OnMsgCheckCallback msgCheckCallback;


    @Override
    public final Showable createDialog(Context context) {
        // Content height is 80% of the override height; for example 2000 px gives (int) 1600.0 =
        // 1600 px.
        dialogHeight = (int) (DisplayUtils.getOverrideHeight() * 0.8);
        // Gestures are disabled, so the dialog is not dragged away by swipes that the tab pages
        // need.
        return new LMDialog.Builder<>(context).setGestureMode(2)
                .setGestureEnable(false)
                .setIdentifyId(ConstantStrings.activeCenterDialogId)
                .setContentView(R.layout.active_center_dialog, -1, dialogHeight)
                .build();
    }

    /**
     * The video info is handed out later to every tab page through its videoInfoCallBack.
     */
    public ActiveCenterDialog(VideoDataInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // These views are read by the click handlers and by selectTab, so they are looked up
        // before anything else here.
        tabLayout = (SmartTabLayout) findDialogView(R.id.active_tab);
        viewPager = (RtlViewPager) findDialogView(R.id.viewpager_active);
        contentLayout = (ConstraintLayout) findDialogView(R.id.all_content_cl);
        contentList = (RecyclerView) findDialogView(R.id.all_content_rv);
        // The "all" button opens the grid overlay over the pager and sends an analytics report; it
        // does not change the selected tab.
        findDialogView(R.id.all).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                contentLayout.setVisibility(View.VISIBLE);
                ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The back button only hides the grid overlay again.
        findDialogView(R.id.all_back_iv).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                contentLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // With no module map no tabs, adapters or grid are set up at all, and the dialog shows its
        // empty layout.
        if (moduleMap != null) {
            // Tabs are added in the map's iteration order, which HashMap does not guarantee to
            // follow the module ids, so the tab order across modules is not fixed by the keys.
            Iterator iterator = moduleMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry moduleEntry = (Map.Entry) iterator.next();
                JSONObject moduleValue = (JSONObject) moduleEntry.getValue();
                // Null module values are skipped before the key is unboxed.
                if (moduleValue == null) {
                    continue;
                }
                // Unboxing assumes every key is an Integer; any other key type would throw a
                // ClassCastException here.
                int modulekey = (Integer) moduleEntry.getKey();

                switch (modulekey) {
                    case 14:
                        // The parser returns a pair whose second value is taken as the announce
                        // list; a null list adds no tabs.
                        List<AcitveAnnounceMessage$Result> lists = (List<AcitveAnnounceMessage$Result>)
                                ActiveAnnounceParser.parseActiveAnnounces(moduleValue.toString()).second;
                        if (lists != null) {
                            for (AcitveAnnounceMessage$Result item : lists) {
                                // Entries with no act_name are dropped, so a tab always has a
                                // title to show.
                                if (item != null && !TextUtils.isEmpty(item.act_name)) {
                                    ActiveItem annonuce_item = new ActiveItem();
                                    annonuce_item.key = item.list_id;
                                    annonuce_item.title = item.act_name;
                                    annonuce_item.url = item.url;
                                    annonuce_item.extra = item.title_icon;

                                    addTab(annonuce_item);
                                }
                            }
                        }
                        break;
                    case 15:
                        // Module 15 carries a single event result, giving at most one tab.
                        SelvavikEventInfoMessage.Result result = (SelvavikEventInfoMessage.Result)
                                com.sobot.chat.widget.kpswitch.util.b.k(moduleValue.toString()).getSecond();
                        if (result != null) {
                            if (!TextUtils.isEmpty(result.getAct_name())) {
                                ActiveItem selvavikItem = new ActiveItem();
                                selvavikItem.key = result.getList_id();// 活动id
                                selvavikItem.title = result.getAct_name();// 活动标题
                                selvavikItem.url = result.getH5_url();// 活动地址
                                selvavikItem.extra = result.getTitle_icon();


                                addTab(selvavikItem);
                            }
                        }
                        break;

                    case 24:
                        try {
                            // Module 24 nests its data: a child object holds a JSON string that is
                            // parsed again, giving a tab array and an optional parameter object.
                            JSONObject jsonObject = BagDialogCallback.optKeyedJSONObject("", "",
                                    StringDecryptor.decrypt("", ""), moduleValue);
                            String jsonInfo = BagDialogCallback.optKeyedString("", "",
                                    StringDecryptor.decrypt("", ""), jsonObject);
                            JSONObject info = new JSONObject(jsonInfo);
                            JSONArray tabs = info.optJSONArray(
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));

                            JSONObject parmJson = info.optJSONObject(
                                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            // Room id and uid default to empty, which turns off the url suffix
                            // below when the parameter object is absent.
                            String roomId = "";
                            String uid = "";
                            if (parmJson != null) {
                                roomId = parmJson.optString(
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                uid = parmJson.optString(
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                            }
                            // A missing tab array ends the loop at once; non-object entries are
                            // skipped.
                            for (int i = 0; tabs != null && i < tabs.length(); i++) {
                                JSONObject tab = tabs.optJSONObject(i);
                                if (tab == null) {
                                    continue;
                                }
                                String listId = tab.optString(
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")));
                                String title = tab.optString(
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));

                                String url = tab.optString(
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                                String titleIcon = tab.optString(
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));

                                // Tabs without a title are not added, matching the rule used by
                                // the other modules.
                                if (!TextUtils.isEmpty(title)) {
                                    ActiveItem activeItem = new ActiveItem();
                                    activeItem.key = listId;
                                    activeItem.title = title;
                                    activeItem.extra = titleIcon;
                                    // 地址带有标记时拼接房间参数
                                    if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(
                                            url) && url.contains(URL_MARKER)) {
                                        // The url becomes url + first separator + roomId + second
                                        // separator + uid, and only when all three values are
                                        // non-empty and the url contains URL_MARKER; otherwise it
                                        // is kept as given.
                                        activeItem.url = url + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")) + roomId
                                                + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")) + uid;// 活动地址
                                    } else {
                                        activeItem.url = url;
                                    }
                                    addTab(activeItem);
                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure here skips only module 24; tabs already added from
                            // other modules stay.
                            e.printStackTrace();
                            // 异常忽略
                        }
                        break;
                    default:
                        break;
                }
            }
            // The adapter is built only after all tabs are added, over the same lists that addTab
            // filled, so adding tabs after this point would leave the pager and tab strip out of
            // step.
            pagerAdapter = new TabFragmentAdapter(getFragmentManager(), tabItems, tabFragments);
            viewPager.setAdapter(pagerAdapter);
            // The custom tab view must be set before setViewPager, which creates the tab views
            // through this provider using the same position index as tabItems.
            tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
                @Override
                public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                    ActiveItem item = (ActiveItem) tabItems.get(position);
                    View view = LayoutInflater.from(context).inflate(R.layout.active_tab_item_new, container, false);
                    LowMemImageView iconView = (LowMemImageView) (view.findViewById(R.id.home_tab_icon));
                    LMTextView titleView = (LMTextView) (view.findViewById(R.id.home_tab_title));
                    String iconUrl = item.extra;
                    // A missing or failed icon url falls back to the default active icon.
                    iconView.loadImage(R.drawable.active_icon_default, iconUrl);
                    titleView.setAppText(item.title);
                    return view;
                }
            });
            // Binds the strip to the pager so tab taps and swipes stay in sync.
            tabLayout.setViewPager(viewPager);

            // 选中指定tab
            selectTab(initialListId, fallbackListId);

            // The grid uses four columns with equal 30 dp spacing between items.
            contentList.setLayoutManager(new GridLayoutManager(context, 4));
            contentList.addItemDecoration(new EquallyItemOffsetDecoration2(4, DisplayUtils.dipToPxRounded(30.0F)));
            // The grid adapter copies tabItems at this moment, so it shows the tabs present when
            // onRestore ran.
            MyAdapter myAdapter = new MyAdapter(context, tabItems);
            contentList.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItmeClick(int position, ActiveItem item) {
                    // Closes the overlay first so the selected page is visible again.
                    contentLayout.setVisibility(View.GONE);

                    // The clicked item comes from tabItems, so selectTab finds its key and
                    // switches the pager; with repeated keys the first tab with that key wins.
                    selectTab(item.key, item.url);

                    // Any failure building or sending the click report is swallowed so it never
                    // blocks the tab switch.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.putOpt(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), item.key);
                        jsonObject.putOpt(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), item.url);
                        ActionReporter.reportFourFields(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("",
                                "")), String.valueOf(position), item.key, jsonObject.toString());
                    } catch (Exception e) {

                    }
                }
            });

            // The "all" button is shown only with three or more tabs; INVISIBLE rather than GONE
            // keeps its space in the layout.
            if (tabItems.size() >= 3) {
                findDialogView(R.id.all).setVisibility(View.VISIBLE);
            } else {
                findDialogView(R.id.all).setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public final void onShow2() {
        // Clears every pending message and callback on the main handler, including a deferred
        // dismiss posted by selectTab, when the dialog is shown again.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Appends the item and a WebViewFragment for its url so both lists keep the same length and
     * index; this dialog is passed as the page's finish listener.
     */
    public final void addTab(ActiveItem item) {
        tabItems.add(item);
        // Each tab page receives this dialog's video info on request.
        WebViewFragment fragment = WebViewFragment.newInstance(item.url, true, item.title, true, false, ActiveCenterDialog.this);
        fragment.videoInfoCallBack = new WebViewFragment.WebViewGetVideoInfoCallBack() {
            @Override
            public VideoDataInfo getVideoInfo() {
                return videoInfo;
            }
        };

        fragment.msgCheckCallback = new androidx.core.view.inputmethod.a_2(this, 7);

        // Page requests for native actions are forwarded one to one to the host callback.
        fragment.closeFloatCallBack = new WebViewFragment.CloseLiveShowFloatCallBack() {
            @Override
            public void callBack(int showType) {
                if (callBack != null) {
                    callBack.closeLiveShowFloat(showType);
                }
            }

            @Override
            public void showGiftPanelSelectGift(String giftID) {
                if (callBack != null) {
                    callBack.showGiftPanelSelectGift(giftID);
                }
            }

            @Override
            public void openDynamicDetail(String dynamicId) {
                if (callBack != null) {
                    callBack.openDynamicDetail(dynamicId);
                }
            }

            @Override
            public void openSubscriptionUserActivity() {
                if (callBack != null) {
                    callBack.openSubscriptionUserActivity();
                }
            }

            @Override
            public void openSubscriptionHostDialog() {
                if (callBack != null) {
                    callBack.openSubscriptionHostDialog();
                }
            }
        };

        // Page messages are parsed on the calling thread, and only the UI work is posted to the
        // main handler.
        fragment.postDataCallBack = new WebViewFragment.PostDataToNativeCallBack() {
            @Override
            public void callBack(String jsonStr) {
                // An empty message is ignored before parsing.
                if (jsonStr.isEmpty()) {
                    return;
                }

                // A message that is not valid JSON is logged and ignored.
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    String msgType = jsonObj.optString(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The first message type asks to switch to another tab by list id,
                            // with a url used when no tab has that id.
                            if (BagDialogCallback.keyedJsonTextEquals("", "",
                                    StringDecryptor.decrypt("", ""), msgType)) {
                                String listId = BagDialogCallback.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObj);
                                String url = BagDialogCallback.optKeyedString("", "", StringDecryptor.decrypt("", ""), jsonObj);
                                selectTab(listId, url);
                            } else if (BagDialogCallback.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), msgType)) {

                                // The second message type asks for the notification tip, which
                                // shows only while notifications are off and the tip flag in
                                // CrashPrefs is still false.
                                boolean hasPermission = PermissionUtil.isNotificationEnabled();
                                StringDecoder.decode(BagDialogCallback.resolveKeyedString("", "", StringDecryptor.decrypt("", ""),
                                        "", ""), StringDecryptor.decrypt("", ""));
                                String key = CrashPrefs.notifyTipShownKey;
                                if (!hasPermission && !CrashPrefs.getInstance(context).getBoolean(key, false)) {
                                    confirmDialog = DialogFactory.createNotificationTipDialog(1, activity, new View.OnClickListener() {
                                        @SensorsDataInstrumented
                                        @Override
                                        public void onClick(View v) {
                                            // A null view only records the click and does nothing
                                            // else.
                                            if (v == null) {
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                return;
                                            }
                                            // The OK button clears the notification setting flag,
                                            // opens the system notification settings and reports
                                            // the action; any other button closes the tip.
                                            if (v.getId() == R.id.dialog_btn_ok) {
                                                CrashPrefs.getInstance(context).putBooleanAndRecord(CrashPrefs.notifySettingKey, false);
                                                PermissionUtil.openNotificationSettings(context);
                                                ReportSender.reportStatus(1, 2);
                                            } else {
                                                confirmDialog.dismiss();
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                    // The flag is stored before the tip is shown, so each later
                                    // request for this key skips the tip even if this one is
                                    // closed without a choice.
                                    CrashPrefs.getInstance(context).putBooleanAndRecord(key, true);
                                    confirmDialog.show();
                                }
                            } else if (BagDialogCallback.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), msgType)) {
                                // The third message type builds room info from the same message
                                // and opens the gold card purchase dialog.
                                RoomInfo mRoomInfo = RoomInfo.parse(jsonObj);
                                LMBuyGoldCardDialog.create(context, mRoomInfo).show();
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Added last so tabFragments and tabItems keep the same index for this tab.
        tabFragments.add(fragment);
    }

    /**
     * Searches the tabs in order and switches the pager to the first whose key equals listId;
     * TextUtils.equals treats two nulls as equal. A match returns without touching the url.
     */
    public final void selectTab(String listId, String url) {
        if (tabItems != null) {
            for (int i = 0; i < tabItems.size(); i++) {
                if (TextUtils.equals(((ActiveItem) tabItems.get(i)).key, listId)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        } else {
            dismiss();
        }

        // With no match and a non-empty url, the host gets the url and the dialog dismisses itself
        // on the next main loop turn; with an empty url or no callback nothing changes and the
        // current tab stays.
        if (callBack != null && !TextUtils.isEmpty(url)) {
            callBack.noThisListIdCallBack(url);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        }
    }

    /** A tab's web page asked to close (WebViewFragment.onFinish2): the dialog goes. */
    @Override
    public void onFinish() {
        dismiss();
    }

    /**
     * Implemented by the host to act on requests that the dialog and its tab pages cannot handle
     * themselves.
     */
    public interface ActiveDialogCallBack {
        /**
         * Receives the url of an entry whose list id matches no tab; the dialog dismisses right
         * after this call.
         */
        void noThisListIdCallBack(String url);
        void showGiftPanelSelectGift(String giftID);
        void openDynamicDetail(String topicId);
        void openSubscriptionUserActivity();
        void openSubscriptionHostDialog();
        void closeLiveShowFloat(int top);
    }

    /**
     * Grid adapter for the "all" overlay; it keeps its own copy of the items and reports clicks
     * through one listener.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
        OnItemClickListener mItemListner;
        List<ActiveItem> mItems = new ArrayList<>();
        LayoutInflater mInflater;

        public MyAdapter(Context context, List<ActiveItem> items) {
            mInflater = LayoutInflater.from(context);
            if (items != null) {
                // A null list leaves the grid empty instead of failing.
                mItems.addAll(items);
            }
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.active_tab_item, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {
            final ActiveItem item = mItems.get(position);
            String iconUrl = item.extra;
            holder.mIconView.loadImage(R.drawable.active_icon_default, iconUrl);
            holder.mTitleView.setAppText(item.title);
            // The title is marked selected on every bind, whatever tab the pager shows.
            holder.mTitleView.setSelected(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time and sent with the item; clicks before
                    // a listener is set are only tracked.
                    if (mItemListner != null) {
                        mItemListner.onItmeClick(position, item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        /**
         * Looks up the same icon and title ids as the tab strip views, although it inflates a
         * different layout.
         */
        public static class MyHolder extends RecyclerView.ViewHolder {
            private LowMemImageView mIconView;
            private LMTextView mTitleView;
            public MyHolder(@NonNull View itemView) {
                super(itemView);
                mIconView = (LowMemImageView) itemView.findViewById(R.id.home_tab_icon);
                mTitleView = (LMTextView) itemView.findViewById(R.id.home_tab_title);
            }
        }

        /**
         * Only one listener is kept; a new call replaces the old one.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            mItemListner = listener;
        }
    }

    /**
     * Receives a grid click with its adapter position and the clicked item.
     */
    public interface OnItemClickListener {
        void onItmeClick(int position, ActiveItem item);
    }
}
