/*
 * Shows a dialog docked to the right edge that lists say-hi targets and newly registered users to
 * invite, loaded page by page over HTTP. A DynamicRecyclerAdapter draws the rows and picks a
 * provider by each item's class. The flat items list is the adapter's data, and sayhiItems and
 * inviteItems mirror its two sections so each section can be removed and put back when collapsed
 * or expanded. onViewCreated wires views and providers, then starts the first load with refreshing
 * set, which makes loadPage's callback rebuild the whole list. Provider callbacks pass adapter
 * positions, which are checked against items before a greeting, invite or follow request is sent.
 * show records the time that onDismiss uses to report how long the panel stayed open.
 */
package com.app.live.activity.sayhi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppGlobals;
import app.chat.request.ConfigurableHttpMsg;
import app.net.http.UserSessionRequest;
import app.stats.StatsLogger;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.dynamic.view.utils.BinderRegistry;
import com.app.dynamic.view.utils.DynamicRecyclerAdapter;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.BaseDialogFra;
import com.app.live.activity.sayhi.InviteListener;
import com.app.live.activity.sayhi.InviteOrSayhiManager;
import com.app.live.activity.sayhi.SayhiListener;
import com.app.live.activity.sayhi.bean.NewUserInfo;
import com.app.live.activity.sayhi.bean.SayhiInfo;
import com.app.live.activity.sayhi.bean.SayhiRespone;
import com.app.live.activity.sayhi.bean.SayhiTypeInfo;
import com.app.live.activity.sayhi.bean.ViewMoreInfo;
import com.app.live.activity.sayhi.provider.EmptyProvider;
import com.app.live.activity.sayhi.provider.NewUserProvider;
import com.app.live.activity.sayhi.provider.ProviderListener;
import com.app.live.activity.sayhi.provider.SayhiProvider;
import com.app.live.activity.sayhi.provider.SayhiTypeProvider;
import com.app.live.activity.sayhi.provider.SayhiTypeProvider$InviteExpandListener;
import com.app.live.activity.sayhi.provider.ViewMoreProvider$InviteMoreListener;
import com.app.live.activity.sayhi.provider.ViewMoreProvider;
import com.app.live.utils.CachedImageSpan;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.BaseImageView;
import com.app.view.LowMemImageView;
import com.torrovex.video.chat.activity.ChatFraUpliveListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SayHiFragment extends BaseDialogFra implements ProviderListener, View.OnClickListener {
    public static final int NO_OFFSET = 0;
    public RecyclerView tipRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Next page number to request. It is reset to 1 on refresh and advanced only when a response
     * reports another page.
     */
    public int page = 1;
    /**
     * True while a full reload is in flight. loadPage's callback clears the lists and adds headers
     * and placeholders only while it is set.
     */
    public boolean refreshing;
    /**
     * Set when a page request is sent and cleared on the main thread when it answers. The
     * pull-to-refresh listener ignores pulls while this or refreshing is set.
     */
    public boolean loading;
    public TextView tipTextView;
    public TextView callButton;
    public BaseImageView ruleImageView;
    public ConstraintLayout rankLayout;
    public ImageButton backButton;
    /**
     * Last successful response. A later failed request leaves it in place, so the call button and
     * the rule and rank clicks keep using it.
     */
    public SayhiRespone response;
    public View newView;
    public LowMemImageView arrowImageView;
    public OnAvatarClickListener avatarClickListener;
    public String source;
    /**
     * Set by show. Zero means show was never called, and onDismiss then skips the duration report.
     */
    public long showTimeMillis = 0;

    /**
     * 数据list
     */
    public final ArrayList items = new ArrayList();
    /**
     * New-user rows from the last refresh. They are the same objects held in items, so removeAll
     * takes out exactly these rows.
     */
    public final ArrayList inviteItems = new ArrayList();
    /**
     * Every say-hi row loaded across all pages, in order. loadPage also uses its size as the
     * insert point for the next page.
     */
    public final ArrayList sayhiItems = new ArrayList();

    /**
     * Whether the say-hi rows are currently in items. Tapped newView toggles it and the arrow
     * rotation.
     */
    public boolean viewMoreExpanded = true;
    /**
     * Whether the invite rows are currently in items. The invite header's expand listener toggles
     * it.
     */
    public boolean typeExpanded = true;

    public DynamicRecyclerAdapter adapter;

    /**
     * Private, so instances are made only through newInstance, which sets source and the avatar
     * listener.
     */
    private SayHiFragment() {
    }

    /**
     * source is sent as the request rid and reported with every stat event. The listener must also
     * implement OnAvatarClickListener for the assignment to compile, and it receives
     * notifyAvatarClick's uid.
     */
    public static SayHiFragment newInstance(String source, ChatFraUpliveListener avatarClickListener) {
        SayHiFragment dialog = new SayHiFragment();
        dialog.source = source;
        dialog.avatarClickListener = avatarClickListener;
        return dialog;
    }

    /**
     * Acts only on a NewUserInfo row. On success it may mark the row verified, then copies the new
     * invite counts onto the nearest invite header above the row so the header shows updated
     * totals.
     */
    @Override
    public void greetNewUser(final int position) {
        if (position >= items.size() || position == -1) {
            return;
        }
        Object obj = items.get(position);
        if (obj == null || !(obj instanceof NewUserInfo)) {
            return;
        }
        final NewUserInfo newUserInfo = (NewUserInfo) obj;
        String uid = newUserInfo.getUid();
        StatsLogger.reportEvent((byte) 2, (byte) 2, (byte) 5, uid, source, AccountManager2.instance.getUserId(), 1);
        InviteOrSayhiManager.getInstance().sendInvite(source, newUserInfo, new InviteListener() {
            @Override
            public void onSuccess(SayhiTypeInfo sayhiTypeInfo, boolean isVerified) {
                if (isVerified) {
                    newUserInfo.setIs_verified(1);
                    adapter.notifyItemChanged(position, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                //更新计数
                if (position >= items.size() || position == -1) {
                    return;
                }
                // Walks backwards from the invited row and stops at the first header. For example,
                // with the header at 6 and the row at 8, it checks 8, 7 and 6, then updates and
                // redraws index 6.
                for (int i = position; i > 0; i--) {
                    Object obj = items.get(i);
                    if (obj instanceof SayhiTypeInfo) {
                        SayhiTypeInfo sayhiTypeInfo1 = (SayhiTypeInfo) obj;
                        sayhiTypeInfo1.setReguser_invited_count(sayhiTypeInfo.getReguser_invited_count());
                        sayhiTypeInfo1.setArea_reguser_invite_count(sayhiTypeInfo.getArea_reguser_invite_count());
                        adapter.notifyItemChanged(i, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    }
                }

            }
        });
    }

    /**
     * Acts only on a SayhiInfo row. The success callback stores the verification flag, reports the
     * greeting and redraws that row.
     */
    @Override
    public void greetSayhiUser(final int position) {
        if (position >= items.size() || position == -1) {
            return;
        }
        Object obj = items.get(position);
        if (!(obj instanceof SayhiInfo)) {
            return;
        }
        final String uid = ((SayhiInfo) obj).getUid();
        InviteOrSayhiManager.getInstance().sendSayhi(source, uid, new SayhiListener() {
            @Override
            public void onSuccess(String is_verified) {
                // Integer.valueOf throws on a null or non-numeric flag. The exception is swallowed
                // so the stat report and row redraw still run.
                try {
                    ((SayhiInfo) sayhiItems.get(position)).setIs_verified(Integer.valueOf(is_verified));
                } catch (Exception e) {
                    ;
                }
                StatsLogger.reportEvent((byte) 2, (byte) 2, (byte) 1, uid, source, AccountManager2.instance.getUserId(), 1);
                adapter.notifyItemChanged(position, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        });
    }

    /**
     * Requests one page of five say-hi rows for source. The callback rebuilds items on a refresh
     * or appends the page otherwise, then updates the call button and tip text.
     */
    public void loadPage() {
        loading = true;
        String rid = source;
        int p = page;
        int pageSize = 5;

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int code, final Object object) {
                // The callback can arrive off the main thread, and this block changes the
                // adapter's list and views, so it runs on the main thread.
                MainThreadHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        if (refreshing) {
                            items.clear();
                            inviteItems.clear();
                            sayhiItems.clear();
                        }
                        // A failed refresh leaves three rows: the no-user text, the invite header
                        // and the no-invite text. String rows are drawn by EmptyProvider. A failed
                        // later page changes nothing.
                        if (code != 1 || !(object instanceof SayhiRespone)) {
                            if (refreshing) {
                                items.add(ResourceManager.getInstance().getString(R.string.sayhi_no_newuser));
                                addInviteHeader();
                                items.add(ResourceManager.getInstance().getString(R.string.sayhi_no_newuser_invite));
                            }
                        } else {
                            response = (SayhiRespone) object;
                            if (response == null) {
                                return;
                            }
                            List<SayhiInfo> sayhiInfos = response.getInfolist();
                            if (sayhiInfos != null) {
                                // A refresh with no say-hi users shows placeholder text instead.
                                // An empty later page appends nothing.
                                if (refreshing && sayhiInfos.size() == 0) {
                                    items.add(ResourceManager.getInstance().getString(R.string.sayhi_no_newuser));
                                } else {
                                    // Inserting at sayhiItems.size() keeps new say-hi rows ahead
                                    // of the view-more row and the invite section. With five rows
                                    // loaded, page two goes in at index 5 and pushes view-more to
                                    // index 10.
                                    items.addAll(sayhiItems.size(), sayhiInfos);
                                    sayhiItems.addAll(sayhiInfos);
                                    // The view-more row is created only on a refresh. Later pages
                                    // only advance page and reuse the row already present.
                                    if (response.isNextpage()) {//有下一页
                                        page++;
                                        if (refreshing) {
                                            items.add(new ViewMoreInfo());
                                        }
                                    }
                                }
                            }
                            // The invite section is built only on a refresh. New users in later
                            // pages are ignored.
                            if (response.getRegusers() != null) {
                                List<NewUserInfo> newUserInfos = response.getRegusers();
                                if (refreshing) {
                                    //添加邀请列表头
                                    addInviteHeader();
                                    if (newUserInfos.size() == 0) {
                                        items.add(ResourceManager.getInstance().getString(R.string.sayhi_no_newuser_invite));
                                    } else {
                                        items.addAll(newUserInfos);
                                        inviteItems.addAll(newUserInfos);
                                    }
                                }
                            }
                        }
                        // The refresh spinner and flag are cleared only after the list is rebuilt,
                        // so pulls during the rebuild are still ignored.
                        if (refreshing) {
                            refreshLayout.setRefreshing(false);
                            refreshing = false;
                        }
                        // 是否显示挥手按钮
                        if (response != null) {
                            // The server's isCall decides whether the call button can be tapped,
                            // and the button and tip are shown from then on.
                            boolean isCall = response.isCall;
                            callButton.setEnabled(isCall);
                            callButton.clearAnimation();
                            callButton.setVisibility(View.VISIBLE);
                            tipTextView.setVisibility(View.VISIBLE);
                            String text = ResourceManager.getInstance().getString(R.string.say_hi_call_content);
                            TextView textView = tipTextView;
                            int resId = R.drawable.sayhi_call_highfive_ic;
                            // 在文字中插入图标
                            int index = BeanHelper.indexOfString("", "", StringDecryptor.decrypt("", ""), text);
                            SpannableString spannableString = new SpannableString(text);
                            Bitmap bitmap = BitmapUtils.decodeResource(resId, null, true);
                            if (bitmap != null) {
                                // Scales the icon to a 15dp square. The span then replaces the one
                                // character at index.
                                bitmap = Bitmap.createScaledBitmap(bitmap, DisplayUtils.dipToPxRounded(15.0f), DisplayUtils.dipToPxRounded(15.0f), true);
                                CachedImageSpan imageSpan = new CachedImageSpan(AppGlobals.application, bitmap, 0);
                                if (index != -1) {
                                    spannableString.setSpan(imageSpan, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                            textView.setText(spannableString);
                        }
                        // Rows may have been inserted anywhere in the list, so the whole adapter
                        // is refreshed.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        UserSessionRequest request = new UserSessionRequest(false, 18);
        request.rid = rid;
        request.page = p;
        request.pageSize = pageSize;
        request.setNeedCheckStatus(false);
        request.setCallback(callback);
        HttpClient.getInstance().send(request);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the say-hi dialog theme with no title bar.
        setStyle(STYLE_NO_TITLE, R.style.sayhi_style_dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A tap outside the dialog or the back key closes it.
        Dialog dialog = new ManagedDialog(requireContext(), getTheme());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in contentView, from which onViewCreated looks up every child view.
        contentView = View.inflate(getActivity(), R.layout.say_hi_fragment, null);
        return contentView;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports the time the panel was open, in milliseconds. For example, shown at 10000 and
        // dismissed at 25500 gives 15500.
        if (showTimeMillis > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = currentTimeMillis - showTimeMillis;
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.vk.sdk.api.model.b.n("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""), tracer, 117);
            tracer.putLong(currentTimeMillis2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), tracer, 4);
        }
    }


    /**
     * Sizes the window once the dialog exists. It returns early when the fragment has no dialog or
     * window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent background and zero decor padding let the layout reach the window edges,
        // and END gravity docks it to the right.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.END);
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = DisplayUtils.computeScreenWidth();
        int screenHeight = DisplayUtils.computeScreenHeight();
        // The window is half the screen width minus 5dp, at full height. A 1080px screen at
        // density 3 gives 540 - 15 = 525px.
        params.width = screenWidth / 2 - DisplayUtils.dipToPxRounded(5.0f);
        params.height = screenHeight;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipRecyclerView = contentView.findViewById(R.id.say_hi_tip_recyclerview);
        refreshLayout = contentView.findViewById(R.id.say_hi_refreshview);
        tipTextView = contentView.findViewById(R.id.fragment_say_hi_tip);
        callButton = contentView.findViewById(R.id.sayhi_callButton);
        callButton.setOnClickListener(this);
        ruleImageView = contentView.findViewById(R.id.iv_sayhi_rule);
        ruleImageView.setOnClickListener(this);
        rankLayout = contentView.findViewById(R.id.cl_rank_layout);
        rankLayout.setOnClickListener(this);
        backButton = contentView.findViewById(R.id.say_hi_back_button);
        backButton.setOnClickListener(this);
        newView = contentView.findViewById(R.id.say_hi_new);
        newView.setOnClickListener(this);
        arrowImageView = contentView.findViewById(R.id.sayhi_arrow);


        // A pull starts a full reload from page 1 unless a request is already in flight.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshing || loading) {
                    return;//已经在加载中了
                }
                page = 1;
                refreshing = true;
                loadPage();
            }
        });

        // The layout manager is set only while the activity is alive and the fragment is attached.
        Activity activity = getActivity();
        if (activity != null && isAdded() && !activity.isFinishing() && !activity.isDestroyed()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            tipRecyclerView.setLayoutManager(linearLayoutManager);
        }
        // Each item class is bound to one provider, so the class of each object in items decides
        // how its row is drawn. This fragment listens for the say-hi and new-user row actions.
        adapter = new DynamicRecyclerAdapter();
        BinderRegistry binderRegistry = new BinderRegistry();
        SayhiProvider sayhiProvider = new SayhiProvider();
        sayhiProvider.listener = this;
        binderRegistry.addBinder(SayhiInfo.class, sayhiProvider);
        NewUserProvider newUserProvider = new NewUserProvider();
        newUserProvider.listener = this;
        binderRegistry.addBinder(NewUserInfo.class, newUserProvider);
        EmptyProvider emptyProvider = new EmptyProvider();
        binderRegistry.addBinder(String.class, emptyProvider);
        SayhiTypeProvider sayhiTypeProvider = new SayhiTypeProvider();
        binderRegistry.addBinder(SayhiTypeInfo.class, sayhiTypeProvider);
        ViewMoreProvider viewMoreProvider = new ViewMoreProvider();
        binderRegistry.addBinder(ViewMoreInfo.class, viewMoreProvider);
        adapter.registerBinders(binderRegistry);
        // The view-more row loads the next page without setting refreshing, so the new rows are
        // appended.
        viewMoreProvider.listener = new ViewMoreProvider$InviteMoreListener() {
            @Override
            public void onClick() {
                loadPage();
            }
        };
        // Tapping the invite header removes or restores the invite rows and updates the header's
        // expand marker.
        sayhiTypeProvider.listener = new SayhiTypeProvider$InviteExpandListener() {
            @Override
            public void onClick(int position) {
                if (typeExpanded) {
                    if (inviteItems.size() > 0) {
                        // size>list.size时需要收展开列表
                        int size = items.size();
                        int listSize = sayhiItems.size() + inviteItems.size();
                        if (size > listSize) {
                            items.removeAll(inviteItems);
                            //展开按钮
                            Object obj = items.get(position);
                            if (obj instanceof SayhiTypeInfo) {
                                SayhiTypeInfo sayhiTypeInfo = (SayhiTypeInfo) obj;
                                sayhiTypeInfo.setNoExpand(true);
                            }
                            adapter.notifyDataSetChanged();
                            typeExpanded = false;
                        }
                    }
                } else {
                    if (inviteItems.size() > 0) {
                        // Invite rows are appended to the end, which puts them right after their
                        // header again.
                        items.addAll(inviteItems);
                        Object obj = items.get(position);
                        if (obj instanceof SayhiTypeInfo) {
                            SayhiTypeInfo sayhiTypeInfo = (SayhiTypeInfo) obj;
                            sayhiTypeInfo.setNoExpand(false);
                        }
                        adapter.notifyDataSetChanged();
                        typeExpanded = true;
                    }
                }
            }
        };
        // The adapter shares this list, so later changes appear after each notify call.
        adapter.items = items;
        tipRecyclerView.setAdapter(adapter);
        // The first load runs as a refresh so the callback builds the headers and placeholders.
        refreshLayout.setRefreshing(true);
        refreshing = true;
        loadPage();
    }

    @Override
    public void onClick(View v) {
        // Sends the call request for source. The button is disabled on the main thread only when
        // the answer code is 1, and the tap is reported either way.
        if (v == callButton) {
            String targetUid = source;
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onResult(int code, Object object) {
                    if (code == 1) {
                        MainThreadHandler.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callButton.setEnabled(false);
                            }
                        });
                    }
                }
            };
            ConfigurableHttpMsg msg = new ConfigurableHttpMsg(false, 22);
            msg.word = targetUid;
            msg.setNeedCheckStatus(false);
            msg.setCallback(callback);
            HttpClient.getInstance().send(msg);
            String userId = AccountManager2.instance.getUserId();
            StatsLogger.reportEvent((byte) 2, (byte) 2, (byte) 4, userId, source, userId, 1);
        } else if (v == ruleImageView) {
            // The dialog is closed first. The response is posted only when it has the intro URL,
            // with mtype 0. The rank branch below does the same with the rank URL and mtype 1.
            this.dismiss();
            if (response != null && !TextUtils.isEmpty(response.getIntroUrl())) {
                response.setMtype(0);
                EventBus.getDefault().post(response);
            }
        } else if (v == rankLayout) {
            this.dismiss();
            if (response != null && !TextUtils.isEmpty(response.getRankUrl())) {
                response.setMtype(1);
                EventBus.getDefault().post(response);
            }
        } else if (v == backButton) {
            this.dismiss();
        } else if (v == newView) {
            // Collapsing removes the say-hi rows, which leaves the view-more row at index 0, and
            // removes it too. The arrow turns to 180 while collapsed and back to 270 when
            // expanded.
            if (viewMoreExpanded) {
                if (sayhiItems.size() > 0) {
                    items.removeAll(sayhiItems);
                    if (items.get(0) instanceof ViewMoreInfo) {
                        items.remove(0);
                    }
                    adapter.notifyDataSetChanged();
                    viewMoreExpanded = false;
                    arrowImageView.setRotation(180);
                }
            } else {
                if (sayhiItems.size() > 0) {
                    //加载更多在顶部
                    if (response != null && response.isNextpage()) {
                        // View-more goes to index 0 first, then the say-hi rows are inserted
                        // before it. For example, [header, ...] becomes [s0..s4, view-more,
                        // header, ...], which restores the refresh layout.
                        items.add(0, new ViewMoreInfo());
                    }
                    items.addAll(0, sayhiItems);
                    adapter.notifyDataSetChanged();
                    viewMoreExpanded = true;
                    arrowImageView.setRotation(270f);
                }
            }
        }
        // Every click is passed to the analytics click tracker, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The open time is recorded after super.show so onDismiss can measure the visible span,
        // and the open event is reported.
        super.show(manager, tag);
        showTimeMillis = System.currentTimeMillis();
        StatsLogger.reportEvent((byte) 2, (byte) 1, (byte) 0, "", source, AccountManager2.instance.getUserId(), 1);
    }

    /**
     * Appends the invite section header. It uses the response's type info, or a header with zero
     * counts when no response has arrived.
     */
    public void addInviteHeader() {
        SayhiTypeInfo sayhiTypeInfo;
        if (response != null) {
            sayhiTypeInfo = response.getSayhiTypeInfo();
        } else {
            sayhiTypeInfo = new SayhiTypeInfo();
            sayhiTypeInfo.setArea_reguser_invite_count(0);
            sayhiTypeInfo.setReguser_invited_count(0);
        }
        sayhiTypeInfo.setTypeTip(ResourceManager.getInstance().getString(R.string.sayhi_newuser_invitation_newbie));
        items.add(sayhiTypeInfo);
    }


    /**
     * Passes an empty uid for rows that are neither say-hi nor new-user rows, such as headers and
     * placeholders.
     */
    @Override
    public void notifyAvatarClick(int position) {
        String uid;
        if (position >= items.size() || position == -1) {
            return;
        }
        Object obj = items.get(position);
        if (obj instanceof SayhiInfo) {
            uid = ((SayhiInfo) obj).getUid();
        } else if (obj instanceof NewUserInfo) {
            uid = ((NewUserInfo) obj).getUid();
        } else {
            uid = "";
        }
        avatarClickListener.onAvatarClick(uid);
    }

    /**
     * 关注，取关
     */
    @Override
    public void followUser(final int position) {
        if (position >= items.size() || position == -1) {
            return;
        }
        Object obj = items.get(position);
        if (!(obj instanceof SayhiInfo)) {
            return;
        }
        // Passes whether the current relation is 0 as the follow flag. The callback then stores 1
        // or 0 depending on success and redraws the row on the main thread.
        final SayhiInfo sayhiInfo = (SayhiInfo) obj;
        final String uid = sayhiInfo.getUid();
        FollowCallback callback = new FollowCallback() {
            @Override
            public void onErrorCallback(@Nullable Object obj, boolean z) {
            }

            @Override
            public void onFollowCallBack(Object obj, boolean success) {
                sayhiInfo.setRelation(success ? 1 : 0);
                MainThreadHandler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyItemChanged(position, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                });
                // A successful follow is reported as event 2 and a failed one as event 3, both as
                // a stat and as a report record.
                byte event = (byte) (success ? 2 : 3);
                AccountManager2 accountManager = AccountManager2.instance;
                StatsLogger.reportEvent((byte) 2, (byte) 2, event, uid, source, accountManager.getUserId(), 1);
                AccountHelper.sendReportRecord(success ? 2 : 3, 26, uid, accountManager.getUserId(), -1);
            }
        };
        FollowUtil.follow(uid, sayhiInfo.getRelation() == 0, 0, 0, source, callback);
    }

    /**
     * Receives the uid of the row whose avatar was tapped.
     */
    public interface OnAvatarClickListener {
        void onAvatarClick(String uid);
    }
}
