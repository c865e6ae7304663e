/*
 * Fragment for the chat-call workspace: a pull-to-refresh list of chat items, a stats header, and
 * a floating quick-greet panel with an on/off duty switch. onCreateView builds the view once and
 * caches it in rootView. It wires the listeners, asks the server for the duty setting and
 * free-call config, creates the view model, observes its two LiveData streams and then calls
 * loadList. loadList sends a list request and a stats request, and their responses arrive in those
 * observers, which fill the adapter and the header. The loading flag and the page and cursor
 * values are shared by loadList, refresh and the list observer.
 */
package com.misatec.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppGlobals;
import app.net.http.UserSessionRequest;
import app.config.ConfigInfo;
import app.config.CounterState;
import app.config.ItemList;
import app.crypto9.StringCrypto;
import app.logging3.ParseState;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.GetChatCallSettingRequest;
import com.app.livesdk.LiveSdkManager;
import com.app.notification.ActivityAct;
import com.app.report.ReportConstants;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.ActivityNavigator;
import com.app.util.FreeVideoCallDelegate;
import com.app.util.LanguageUtil;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.adapter.ChatCallWorkSpaceListAdapter;
import com.misatec.net.ChatCallInfoRequest;
import com.misatec.viewmodel.ChatCallListViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.app.live.utils.GetChatCallSettingMessage$Result;

public class ChatCallWorkSpaceFragment extends BaseChatCallFragment implements View.OnClickListener {
    public static final int defaultFlag = 0;
    public RecyclerView recyclerView;
    public LinearLayout noMessageLayout;
    public LMTextView callRateText;
    public LMTextView callDurationText;
    public LMTextView callDiamondText;
    public LMTextView updateTimeText;
    public LMCommonImageView incomeGoIcon;
    public ChatCallWorkSpaceListAdapter adapter;
    public ChatCallListViewModel viewModel;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set by loadList and cleared by the list observer. refresh does nothing while this is true,
     * so a second refresh during a load is ignored.
     */
    public boolean loading = false;
    /**
     * Sent with each list request. refresh resets it to 1, and the list observer treats page 1 as
     * a fresh load that replaces the adapter's contents.
     */
    public int page = 1;
    public final int pageSize = 20;
    public FrameLayout quickGreetContainer;
    public View quickGreetContent;
    public View quickGreetHiLayout;
    public LMCommonImageView quickGreetActiveIcon;
    public LMTextView quickGreetActiveText;
    public View expandView;
    /**
     * Starts true and is overwritten by the setting response in onCreateView and by
     * ChatCallSettingResultCallback. The quick-greet icon and label are drawn from it.
     */
    public boolean onDuty = true;
    public float swipeOffset = 0f;
    /**
     * Set by togglePanel as soon as the hide animation starts, not when it ends.
     */
    public boolean panelHidden = false;

    /**
     * Results do not come back from this method; both requests reply through the view model's
     * LiveData. viewModel must be set first, which onCreateView does before its own call.
     */
    public final void loadList() {
        loading = true;
        // Before onCreateView there is no list to fill, so the flag is cleared again; otherwise
        // every later refresh would keep skipping.
        if (recyclerView == null) {
            loading = false;
            return;
        }
        // The spinner is stopped by the list observer when the response arrives.
        refreshLayout.setRefreshing(true);
        UserSessionRequest listRequest = new UserSessionRequest(true, 14);
        listRequest.page = page;
        listRequest.pageSize = pageSize;
        // An empty cursor, as set by refresh, asks for the first page; later requests reuse the
        // cursor the list observer stored from the previous response.
        listRequest.rid = viewModel.cursor;
        listRequest.addSignature();
        listRequest.setNetworkLiveData(viewModel.listLiveData);
        HttpClient.getInstance().send(listRequest);
        // The stats request is resent with every list load, so the header is updated together with
        // the list.
        SessionManager$BaseSessionHttpMsg2 infoRequest = new ChatCallInfoRequest();
        infoRequest.setNetworkLiveData(viewModel.infoLiveData);
        HttpClient.getInstance().send(infoRequest);
    }

    public final void refresh() {
        if (!loading && viewModel != null) {
            // Page and cursor are reset together so the next request starts from the top and the
            // observer clears the old items.
            page = 1;
            viewModel.cursor = "";
            loadList();
        }
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (AppGlobals.commonInfo.isVideoListActivity(getActivity()))
                AppGlobals.commonInfo.setCheckImageVisible(getActivity(), false);
        } else {
            if (AppGlobals.commonInfo.isVideoListActivity(getActivity()))
                AppGlobals.commonInfo.setCheckImageVisible(getActivity(), true);
        }
    }


    @Override
    public final void onClick(View view) {
        // Only the income icon has its own behaviour here; every click still reaches the tracking
        // call below.
        if (view == incomeGoIcon) {
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            String param1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param1);
            String param2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param2);
            String param3 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, param3);
            StringBuilder builder = new StringBuilder();
            // After the tracer event, a full-screen page opens on the target string assembled in
            // builder.
            ActivityAct.startWithFullScreen(requireContext(), androidx.work.impl.workers.a_2.h("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder), true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below runs only for the first rootView; later calls return the cached view
        // without rebuilding listeners, the adapter or the view model.
        if (rootView == null) {
            // It is inflated with a null parent, so layout params from the container are not
            // applied to the root view.
            rootView = inflater.inflate(R.layout.fragment_chat_call_workspace_layout, null);
            refreshLayout = rootView.findViewById(R.id.workspace_refresh_srl);
            recyclerView = rootView.findViewById(R.id.workspace_list_rv);
            noMessageLayout = rootView.findViewById(R.id.layout_no_message);
            updateTimeText = rootView.findViewById(R.id.update_time_content);
            callRateText = rootView.findViewById(R.id.work_call_rate);
            callDurationText = rootView.findViewById(R.id.work_call_duration_tv);
            callDiamondText = rootView.findViewById(R.id.work_call_diamond_tv);
            incomeGoIcon = rootView.findViewById(R.id.work_income_go_icon);
            incomeGoIcon.setOnClickListener(this);
            // getUserVisibleHint covers the case where this fragment is already the visible page
            // when its view is created, matching what setMenuVisibility does on later changes.
            if (AppGlobals.commonInfo.isVideoListActivity(getActivity()) && getUserVisibleHint()) {
                AppGlobals.commonInfo.setCheckImageVisible(getActivity(), false);
            }
            // This must run before the setting request, whose reply writes to quickGreetActiveIcon
            // and quickGreetActiveText.
            initQuickGreet();
            GetChatCallSettingRequest request = new GetChatCallSettingRequest(new ResultCallback() {
                @Override
                public void onResult(final int code, final Object result) {
                    // Posted to mainHandler, whose queue onDestroyView clears, so a reply arriving
                    // after the view is destroyed is dropped.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 1 && result instanceof GetChatCallSettingMessage$Result) {
                                GetChatCallSettingMessage$Result settingResult = (GetChatCallSettingMessage$Result) result;
                                // State 1 is on duty and anything else is off duty. A failed call
                                // leaves onDuty at its previous value, which is true by default.
                                onDuty = settingResult.getState() == 1;
                                quickGreetActiveIcon.setImageResource(onDuty ? R.drawable.check_on : R.drawable.check_off);
                                quickGreetActiveText.setText(onDuty ? ResourceManager.getInstance().getString(R.string.on_duty) : ResourceManager.getInstance().getString(R.string.off_duty));
                            }
                        }
                    });
                }
            });
            HttpClient.getInstance().send(request);
            FreeVideoCallDelegate.getInstance().fetchFreeTimesFor(AccountManager2.instance.getCurrentAccount().userId, new VideoConfigResultConsumer(this, 2));
            // Shows the zero-duration placeholder until the stats response supplies the real
            // value.
            callDurationText.setText(formatDuration(0));
            adapter = new ChatCallWorkSpaceListAdapter(AppGlobals.application.getApplicationContext());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            refreshLayout.setEnabled(true);
            refreshLayout.setOnRefreshListener(new ChatCallRefreshListener(this, 1));
            recyclerView.setOnTouchListener(new WorkSpaceTouchListener(this));
            adapter.clickCallback = new ChatCallWorkSpaceListAdapter.ItemClickCallBack() {
                @Override
                public void onChatClick(ConfigInfo item) {
                    AccountInfo accountInfo = new AccountInfo();
                    // Item fields map as coded: title becomes the user id, author the nickname and
                    // url the avatar.
                    accountInfo.userId = item.title;
                    accountInfo.nickname = item.author;
                    accountInfo.avatar = item.url;
                    ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChatWithAccount(getActivity(), accountInfo, 96);
                    String reportA0 = ReportConstants.reportNumA, reportL0 = ReportConstants.reportNumL;
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    StringBuilder idBuilder = builder.append(item.title);
                    // The chat click is reported at level 2 with a tag built around the item's
                    // title.
                    ReportConstants.reportChatWithLevel(2, reportA0, reportL0, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), idBuilder));
                }

                @Override
                public void onHeaderClick(ConfigInfo item) {
                    // The item's title is passed unchanged as the launch target for a header
                    // click.
                    AppGlobals.commonInfo.launchActivity(getActivity(), item.title);
                }
            };

            // The view model must exist before the loadList call at the end, which reads its
            // cursor and LiveData.
            viewModel = (ChatCallListViewModel) BeamDataUtils.createViewModel(ChatCallListViewModel.class);
            viewModel.listLiveData.observe(getViewLifecycleOwner(), new Observer<ParseState>() {
                @Override
                public void onChanged(ParseState parseState) {
                    // loading is cleared first on every response, even when the adapter or
                    // activity is gone, so a late or failed reply cannot block later refreshes.
                    loading = false;
                    if (adapter == null) return;
                    if (!isActivityAlive()) return;
                    refreshLayout.setRefreshing(false);
                    List<ConfigInfo> items = null;
                    // A success is index 1 with an ItemList payload. On any other response items
                    // stays null and the previous cursor is kept.
                    if (parseState.index == 1 && parseState.payload instanceof ItemList) {
                        ItemList resultData = (ItemList) parseState.payload;
                        viewModel.cursor = resultData.cursor;
                        items = resultData.items;
                    }
                    // An empty or failed first page replaces the list with the empty-state layout.
                    // On later pages an empty list simply appends nothing.
                    if (page == 1 && (items == null || items.isEmpty())) {
                        recyclerView.setVisibility(View.GONE);
                        noMessageLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    ArrayList<ConfigInfo> dataList = adapter.items;
                    // Page 1 replaces the adapter's contents and later pages append to them.
                    // Because the adapter's own list is edited in place, notifyDataSetChanged is
                    // needed to redraw.
                    if (page == 1) {
                        dataList.clear();
                    }
                    if (items != null) {
                        dataList.addAll(items);
                    }
                    adapter.notifyDataSetChanged();
                    // Each item sends one tracer event per flag it has set: non-empty sub-items,
                    // locked, visible and enabled each report separately, so a single item can
                    // send up to four events.
                    for (int i = 0; i < items.size(); i++) {
                        ConfigInfo configInfo = items.get(i);
                        if (configInfo != null) {
                            if (!configInfo.items.isEmpty()) {
                                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                                String param1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param1);
                                String param2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param2);
                                String param3 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param3);
                                String param4 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, param4);
                            }
                            if (configInfo.locked) {
                                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                                String param1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param1);
                                String param2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param2);
                                String param3 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param3);
                                String param4 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, param4);
                            }
                            if (configInfo.visible) {
                                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                                String param1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param1);
                                String param2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param2);
                                String param3 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param3);
                                String param4 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, param4);
                            }
                            if (configInfo.enabled) {
                                DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                                String param1 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param1);
                                String param2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param2);
                                String param3 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), tracer, param3);
                                String param4 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                com.google.android.datatransport.runtime.a_2.C("", "", StringDecryptor.decrypt("", ""), tracer, param4);
                            }
                        }
                    }
                    // Brings the list back in case an earlier empty first page had switched to the
                    // empty-state layout.
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if (noMessageLayout.getVisibility() != View.GONE) {
                        noMessageLayout.setVisibility(View.GONE);
                    }
                }
            });
            viewModel.infoLiveData.observe(getViewLifecycleOwner(), new Observer<ParseState>() {
                @SuppressLint("")
                @Override
                public void onChanged(ParseState parseState) {
                    // Responses are ignored once the activity is no longer alive, and the header
                    // updates only for an index 1 CounterState payload.
                    if (!isActivityAlive()) return;
                    if (parseState.index == 1) {
                        // Fields map as coded: score goes to the rate text, rank to the diamond
                        // text, level in seconds to formatDuration, and durationMs as a seconds
                        // timestamp to formatUpdateTime.
                        if (parseState.payload instanceof CounterState) {
                            CounterState stats = (CounterState) parseState.payload;
                            callRateText.setText("" + stats.score);
                            callDiamondText.setText("" + stats.rank);
                            callDurationText.setText(formatDuration(stats.level));
                            updateTimeText.setText(formatUpdateTime(stats.durationMs));
                        }
                    }
                }
            });

            loadList();
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter so the RecyclerView drops its reference to it. With viewModel set
        // to null, refresh does nothing until viewModel is set again.
        recyclerView.setAdapter(null);
        viewModel = null;
        if (null != mainHandler) {
            // Drops queued tasks, such as the setting-response update, so none of them touch views
            // after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    // Digit runs get the large Bebas font, unit letters the small regular font.
    public final SpannableString formatDuration(int durationSeconds) {
        // Zero or negative input shows a fixed placeholder. Its first character gets the Bebas
        // font at 24sp and its second the regular font at 14sp, so the placeholder needs at least
        // two characters for these spans.
        if (durationSeconds <= 0) {
            SpannableString spannable = new SpannableString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            Typeface zeroTypeface = ResourcesCompat.getFont(requireContext(), com.live.lmaimode.R.font.proximanova_regular);
            Typeface hTypeface = ResourcesCompat.getFont(requireContext(), com.live.lmaimode.R.font.bebas);

            int startIndex = 0;
            int endIndex = 1;

            // TypefaceSpan taking a Typeface exists only from API 28 (P). Older devices get only
            // the size span, and a font that fails to load is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hTypeface != null) {
                spannable.setSpan(new android.text.style.TypefaceSpan(hTypeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int fontSizeSp = 24;
            spannable.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp, getResources().getDisplayMetrics())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex = endIndex;
            endIndex++;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && zeroTypeface != null) {
                spannable.setSpan(new android.text.style.TypefaceSpan(zeroTypeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int smallSizeSp = 14;
            spannable.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, smallSizeSp, getResources().getDisplayMetrics())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannable;
        }
        // Example: 3725 seconds gives hours 1, minutes 2 and seconds 5. Minutes are shown whenever
        // hours are, so 3605 still shows a 0 minute part, while 65 shows only minutes and seconds.
        int hours = durationSeconds / 3600;
        int minutes = (durationSeconds % 3600) / 60;
        int seconds = durationSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours);
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        }
        if (minutes > 0 || hours > 0) {
            sb.append(minutes);
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), sb);
        }
        // Seconds are always appended, even when they are 0.
        StringBuilder secondsBuilder = sb.append(seconds);
        String display = androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), secondsBuilder);
        SpannableString spannable = new SpannableString(display);

        Typeface zeroTypeface = ResourcesCompat.getFont(requireContext(), com.live.lmaimode.R.font.proximanova_regular);
        Typeface hTypeface = ResourcesCompat.getFont(requireContext(), com.live.lmaimode.R.font.bebas);

        // Any character that is neither a digit nor a letter, such as a space, keeps the default
        // style. A run such as "12" gets a single span covering both digits.
        for (int j = 0; j < display.length(); j++) {
            int startIndex = j;
            char currentChar = display.charAt(j);
            if (Character.isDigit(currentChar)) { // Check for digit
                int endIndex = j + 1;
                while (endIndex < display.length() && Character.isDigit(display.charAt(endIndex))) {
                    endIndex++;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hTypeface != null) {
                    spannable.setSpan(new android.text.style.TypefaceSpan(hTypeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                int fontSizeSp = 24;
                spannable.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp, getResources().getDisplayMetrics())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Setting j to the run's last index makes the loop's j++ land on the first
                // character after the run.
                j = endIndex - 1; // Update the main loop's index
            } else if (Character.isLetter(currentChar)) { // Check for letter
                int charIndex = j;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && zeroTypeface != null) {
                    spannable.setSpan(new android.text.style.TypefaceSpan(zeroTypeface), charIndex, charIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                int fontSizeSp = 14;
                spannable.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp, getResources().getDisplayMetrics())), charIndex, (charIndex + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                j = charIndex;
            }
        }
        return spannable;
    }

    /**
     * The value is read as seconds since the epoch and multiplied by 1000 for Date, then formatted
     * in the English locale with the device time zone. If the formatter cannot be built, the raw
     * number is shown instead.
     */
    private String formatUpdateTime(long timestamp) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.ENGLISH);
            return sdf.format(new Date(timestamp * 1000));
        } catch (Exception e) {
            return String.valueOf(timestamp);
        }
    }

    /**
     * Must run after rootView is inflated. It looks up the floating panel's views and attaches
     * WorkSpaceClickListener with flags 0, 1 and 2 to the duty icon, the hi layout and the expand
     * handle.
     */
    private void initQuickGreet() {
        quickGreetContainer = rootView.findViewById(R.id.floating_quick_greet_container);
        quickGreetContent = quickGreetContainer.findViewById(R.id.quick_greet_content);
        quickGreetHiLayout = quickGreetContainer.findViewById(R.id.quick_greet_hi_cl);
        quickGreetActiveIcon = (LMCommonImageView) quickGreetContainer.findViewById(R.id.quick_greet_active_iv);
        quickGreetActiveText = (LMTextView) quickGreetContainer.findViewById(R.id.quick_greet_active_tv);
        expandView = rootView.findViewById(R.id.rl_expand);
        expandView.setOnClickListener(new WorkSpaceClickListener(this, 2));
        // In right-to-left locales the expand handle is rotated 180 degrees and the arrow
        // mirrored, so both point the other way.
        if (LanguageUtil.isRtlLocale()) {
            expandView.setRotation(180f);
            View arrowIcon = quickGreetContainer.findViewById(R.id.quick_greet_iv);
            arrowIcon.setScaleX(-1f);
        }

        quickGreetActiveIcon.setOnClickListener(new WorkSpaceClickListener(this, 0));
        quickGreetHiLayout.setOnClickListener(new WorkSpaceClickListener(this, 1));
    }

    /**
     * Showing slides the panel back to translation 0 and hides the expand handle at once. Hiding
     * slides the panel out and runs ChatCallActionRunnable when the 500 ms animation ends.
     */
    public final void togglePanel(boolean show) {
        if (show) {
            quickGreetContent.setVisibility(View.VISIBLE);
            expandView.setVisibility(View.GONE);
            quickGreetContent.animate()
                    .translationX(0)
                    .setDuration(500)
                    .start();
            panelHidden = false;
        } else {
            // Uses the container's current width, which is 0 before layout, so the panel would not
            // move then. With a 1080 px container the panel ends at 1080, or at -1080 in RTL.
            int screenWidth = quickGreetContainer.getWidth();
            float targetTranslation = LanguageUtil.isRtlLocale() ? -screenWidth : screenWidth;
            quickGreetContent.animate()
                    .translationX(targetTranslation)
                    .setDuration(500)
                    .withEndAction(new ChatCallActionRunnable(this, 2))
                    .start();
            panelHidden = true;
        }
    }

}
