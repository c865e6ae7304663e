/*
 * Screen that lists contacts in up to two sections, each backed by the shared displayedContacts
 * list and the TaskManager adapter. onCreate binds the views, posts ContactsStarter, and starts
 * PermissionGrantedTask in the background or requests permission. It also reads the source type
 * from the intent and sends a stats event. applyLoadedContacts adds the first section, fills
 * contactIndex and contactByKey, and then starts paged phone-contact loads through loadContacts.
 * Those loads run as ContactLoadTask and ContactResultTask. ContactStatusEvent updates change a
 * shown contact's status, and onDestroy reports how many contacts the adapter recorded as added or
 * removed.
 */
package com.app.user.recommend.view.activity;

import de.greenrobot.event.EventBus;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import base.app.util.context.AppContextHolder;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.recommend.presenter.BO.RecContactBO;
import com.cmcm.live.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import contactadapter.TaskManager;

import contactevent.ContactStatusEvent;

import contactlist.ContactsStarter;
import contactlist.LastItemListener;
import contactlist.LoadCallback;
import contactlist.PermissionCallback;
import contactlist.PermissionGrantedTask;
import contactlist.RefreshListener;
import contactlist.ScrollListener;
import contactlist.TitleClickListener;

import contactpermission.PermissionHelper;

import contactphone.PhoneUtil;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import querycallback.GroupQueryCallback;

import statreport.ModelMap;
import statreport.ParamsBuilderImpl;

import com.app.livesdk.StringDecoder;

import constants.ConstantsHolder;

import text.ResponseMessageBuilder;

import common.app.util.thread.BackgroundExecutor;
import threading.MainThreadPoster;

public class FindContactsActivity extends BaseActivity {

    /**
     * Built once in the static block with the XOR loop. It is used as the intent extra key for the
     * source type and as the first argument of every stats send.
     */
    public static final String sourceExtraKey;

    public LMTextView noContactText;
    public ActCustomTitleLayout titleLayout = null;
    public PullToRefreshListView contactListView = null;
    public ViewGroup loadingLayout = null;
    public ViewGroup emptyLayout = null;
    public ProgressBar loadingProgress = null;
    /**
     * Adapter over displayedContacts. It also exposes the added and removed lists and newCount,
     * which the stats code reads.
     */
    public TaskManager contactAdapter = null;
    /**
     * The list passed to applyLoadedContacts. onStop caches it weakly in PermissionHelper when it
     * is non-empty.
     */
    public List<RecContactBO> recContacts = null;
    /**
     * Maps name plus PhoneUtil.buildKey(region, phone) to 0, and only the keys matter. It stays
     * null until applyLoadedContacts receives a non-empty list.
     */
    public Map<String, Integer> contactIndex = null;
    /**
     * Backing list of the adapter, shared by reference. It mixes headers (itemType 0),
     * first-section contacts (1) and phone contacts (2) in display order.
     */
    public List<RecContactBO> displayedContacts = new ArrayList<RecContactBO>();
    /**
     * Holds each first-section contact by its key. It blocks duplicates in applyLoadedContacts and
     * lets status events find the row to update.
     */
    public Map<String, RecContactBO> contactByKey = new HashMap<String, RecContactBO>();
    /**
     * Only stopProgress touches this timer; it cancels it and clears the field.
     */
    public Timer refreshTimer = null;

    /**
     * Advanced by 30 by each ContactLoadTask run, on a background thread.
     */
    public int queryOffset = 0;
    public int sourceType = 0;
    /**
     * Load gate read by loadContacts: 0 before any page has finished, 3 while a load runs, and 1
     * after a page has been merged.
     */
    public int loadState = 0;

    static {
        byte[] data = {};
        byte[] key = {-7, 123};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        sourceExtraKey = new String(data, charset);
    }

    /**
     * Sends stats events whose parameter names come from ConstantsHolder.decoder. Each event also
     * carries sourceType as text under sourceExtraKey.
     */
    public final void reportContactStats(boolean isCreate) {
        Integer integerZero = 0;
        Integer integer2 = 2;
        Integer integer1 = 1;
        // On create, exactly one event is sent, with values 2, 0 and 0.
        if (isCreate) {
            StringDecoder decoder = ConstantsHolder.decoder;
            String decode = decoder.decode(new byte[]{}, new byte[]{});
            ModelMap params = new ParamsBuilderImpl(decode);
            String decode2 = decoder.decode(new byte[]{}, new byte[]{});
            String decode3 = decoder.decode(new byte[]{}, new byte[]{});
            params.addPair(decode2, decode3);
            String decode4 = decoder.decode(new byte[]{}, new byte[]{});
            params.values.put(decode4, integer2);
            String decode5 = decoder.decode(new byte[]{}, new byte[]{});
            params.values.put(decode5, integerZero);
            String decode6 = decoder.decode(new byte[]{}, new byte[]{});
            params.values.put(decode6, integerZero);
            String str = sourceExtraKey;
            String decode7 = ResponseMessageBuilder.start("").append(sourceType).toString();
            params.send(str, decode7);
            return;
        }

        // On close, up to two events are sent: one with 1 and the added count, and one with 2 and
        // the removed count. Each is skipped when its list is empty.
        int addedSize = contactAdapter.added.size();
        if (addedSize > 0) {
            StringDecoder decoder = ConstantsHolder.decoder;
            String decode = decoder.decode(new byte[]{}, new byte[]{});
            ModelMap params = new ParamsBuilderImpl(decode);
            String decode2 = decoder.decode(new byte[]{}, new byte[]{});
            String decode3 = decoder.decode(new byte[]{}, new byte[]{});
            params.addPair(decode2, decode3);
            String decode4 = decoder.decode(new byte[]{}, new byte[]{});
            params.values.put(decode4, integer2);
            String decode5 = decoder.decode(new byte[]{}, new byte[]{});
            params.values.put(decode5, integer1);
            String decode6 = decoder.decode(new byte[]{}, new byte[]{});
            int realAddedCount = contactAdapter.added.size();
            params.values.put(decode6, realAddedCount);
            String str = sourceExtraKey;
            String decode7 = ResponseMessageBuilder.start("").append(sourceType).toString();
            params.send(str, decode7);
        }
        int removedSize = contactAdapter.removed.size();
        if (removedSize > 0) {
            StringDecoder decoder = ConstantsHolder.decoder;
            String decode = decoder.decode(new byte[]{}, new byte[]{});
            ModelMap params = new ParamsBuilderImpl(decode);
            String decode2 = decoder.decode(new byte[]{}, new byte[]{});
            String decode3 = decoder.decode(new byte[]{}, new byte[]{});
            params.addPair(decode2, decode3);
            String decode4 = decoder.decode(new byte[]{}, new byte[]{});
            params.values.put(decode4, integer2);
            String decode5 = decoder.decode(new byte[]{}, new byte[]{});
            params.values.put(decode5, integer2);
            String decode6 = decoder.decode(new byte[]{}, new byte[]{});
            int realRemovedCount = contactAdapter.removed.size();
            params.values.put(decode6, realRemovedCount);
            String str = sourceExtraKey;
            String decode7 = ResponseMessageBuilder.start("").append(sourceType).toString();
            params.send(str, decode7);
        }
    }

    /**
     * Shows the empty layout and hides both loading views. Each view is null-checked first, so a
     * view not yet found is left alone.
     */
    public static void showEmptyState(FindContactsActivity activity) {
        ViewGroup group = activity.emptyLayout;
        if (group != null) {
            ViewGroup group2 = activity.emptyLayout;
            group2.setVisibility(0);
        }
        ViewGroup group3 = activity.loadingLayout;
        if (group3 != null) {
            ViewGroup group4 = activity.loadingLayout;
            group4.setVisibility(8);
        }
        ProgressBar progressBar = activity.loadingProgress;
        if (progressBar != null) {
            ProgressBar progressBar2 = activity.loadingProgress;
            progressBar2.setVisibility(8);
        }
    }

    /**
     * arg must be a List of RecContactBO, and the cast throws for any other type. A "friends on
     * live" header is appended first. It is taken out again when the list is null or empty.
     */
    public static void applyLoadedContacts(FindContactsActivity activity, Object arg) {
        List contacts = (List) arg;
        activity.recContacts = (List<RecContactBO>) contacts;
        RecContactBO recContact = new RecContactBO();
        byte b = 0;
        recContact.itemType = b;
        String string = AppContextHolder.getInstance().getString(R.string.friends_on_live);
        recContact.title = string;

        List<RecContactBO> recContacts = activity.displayedContacts;
        recContacts.add(recContact);

        if (activity.recContacts != null) {
            int contactsSize = activity.recContacts.size();
            if (contactsSize != 0) {
                Map map = new HashMap();
                activity.contactIndex = map;

                int counter = 0;
                Iterator<RecContactBO> iterator = activity.recContacts.iterator();
                while (iterator.hasNext()) {
                    RecContactBO next = iterator.next();
                    String key = next.key;
                    boolean exists = activity.contactByKey.containsKey(key);
                    // A contact whose key is already in contactByKey is not shown again, but it is
                    // still added to contactIndex below.
                    if (!exists) {
                        byte one = 1;
                        next.itemType = one;
                        List<RecContactBO> list = activity.displayedContacts;
                        list.add(next);
                        Map contactByKeyMap = activity.contactByKey;
                        contactByKeyMap.put(key, next);
                        counter++;
                    }
                    if (counter == 0) {
                        List<RecContactBO> list = activity.displayedContacts;
                        list.remove(recContact);
                    }
                    // Index key: name + PhoneUtil.buildKey(region, phone)
                    String name = next.name;
                    // Indexing every contact, shown or not, is what lets ContactResultTask drop
                    // phone contacts that match this section.
                    String region = next.region;
                    String phone = next.phone;
                    String phoneKey = PhoneUtil.buildKey(region, phone);
                    StringBuilder sb = new StringBuilder();
                    sb.append(name);
                    sb.append(phoneKey);
                    String key3 = sb.toString();
                    Map map2 = activity.contactIndex;
                    // With name "Ann" and a buildKey result of K, the stored key is "Ann" followed
                    // by K.
                    map2.put(key3, 0);
                }

                TaskManager adapter = activity.contactAdapter;
                // counter holds the number of contacts newly shown by this call, and onDestroy
                // reads it back from the adapter.
                adapter.newCount = counter;
                ViewGroup group = activity.loadingLayout;
                // The loading layout is hidden only on the non-empty path. An empty list leaves it
                // as it was.
                group.setVisibility(8);
            } else {
                List<RecContactBO> list = activity.displayedContacts;
                list.remove(recContact);
            }
        } else {
            List<RecContactBO> list = activity.displayedContacts;
            list.remove(recContact);
        }

        StringDecoder decoder = ConstantsHolder.decoder;
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        activity.displayedContacts.size();
        decoder.decode(new byte[]{}, new byte[]{});

        TaskManager adapter = activity.contactAdapter;
        adapter.notifyDataSetChanged();
        LoadCallback callback = new LoadCallback(activity);
        // The first phone-contact page is always requested with showError true, so its result adds
        // the "invite friends" header and reports to LoadCallback.
        activity.loadContacts(true, callback);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.activity_contacts;
        this.setContentView(layoutId);
        // Registering only when not yet registered avoids a second registration of the same
        // activity on the default EventBus.
        EventBus eventBus = EventBus.getDefault();
        boolean registered = eventBus.isRegistered(this);
        if (!registered) {
            EventBus eventBus2 = EventBus.getDefault();
            eventBus2.register(this);
        }

        int titleId = R.id.layout_title;
        View titleView = this.findViewById(titleId);
        this.titleLayout = (ActCustomTitleLayout) titleView;
        ActCustomTitleLayout titleLayout = this.titleLayout;
        androidx.constraintlayout.core.state.d_2.w(titleLayout, R.string.phone_contacts);
        ActCustomTitleLayout titleLayout2 = this.titleLayout;
        TitleClickListener clickListener = new TitleClickListener(this);
        titleLayout2.setOnComponentClicked(clickListener);

        int listId = R.id.pull_to_refresh_list;
        View listView = this.findViewById(listId);
        this.contactListView = (PullToRefreshListView) listView;
        PullToRefreshListView listView2 = this.contactListView;
        RefreshListener refreshListener = new RefreshListener(this);
        listView2.setOnRefreshListener(refreshListener);

        PullToRefreshListView listView3 = this.contactListView;
        LastItemListener lastItemListener = new LastItemListener(this);
        listView3.setOnLastItemVisibleListener(lastItemListener);

        listView3.setOnScrollListener(new ScrollListener(this));

        int loadingId = R.id.layout_loading;
        View loading = this.findViewById(loadingId);
        this.loadingLayout = (ViewGroup) loading;
        int progressId = R.id.bar_loading;
        View progressBar = this.findViewById(progressId);
        this.loadingProgress = (ProgressBar) progressBar;
        int emptyContactLayoutId = R.id.layout_empty_contact;
        View emptyContact = this.findViewById(emptyContactLayoutId);
        this.emptyLayout = (ViewGroup) emptyContact;
        int noContactId = R.id.no_contact_tv;
        View noContactView = this.findViewById(noContactId);
        this.noContactText = (LMTextView) noContactView;
        List<RecContactBO> recContacts = this.displayedContacts;
        // The adapter and the load tasks share the same list object. Tasks change
        // displayedContacts in place and then call notifyDataSetChanged.
        TaskManager adapter = new TaskManager(recContacts, this);
        this.contactAdapter = adapter;
        PullToRefreshListView listView4 = this.contactListView;
        TaskManager contactAdapterRef = this.contactAdapter;
        listView4.setAdapter(contactAdapterRef);
        // Posted to the main thread, so ContactsStarter runs after onCreate has returned.
        final Runnable starterTask = new ContactsStarter(this);
        MainThreadPoster.post(starterTask);

        byte[] data = {};
        byte[] key = {9, -23};
        int i = 0;
        int j = 0;
        while (i < data.length) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        byte[] data2 = {};
        byte[] key2 = {-101, -119};
        int i2 = 0;
        int j2 = 0;
        while (i2 < data2.length) {
            if (j2 >= 2) {
                j2 = 0;
            }
            data2[i2] ^= key2[j2];
            i2++;
            j2++;
        }
        Charset charset2 = StandardCharsets.UTF_8;
        new String(data2, charset2);

        PermissionHelper.hasPermission(false);
        boolean hasPerm2 = PermissionHelper.hasPermission(false);
        // With permission, the contact work starts on the background executor. Without it,
        // PermissionCallback is handed to PermissionHelper's shared instance to request it.
        if (hasPerm2) {
            final Runnable loadTask = new PermissionGrantedTask(this);
            BackgroundExecutor.execute(loadTask);
        } else {
            PermissionHelper permHelper3 = PermissionHelper.Holder.instance;
            PermissionCallback permissionCallback = new PermissionCallback(this);
            permHelper3.request(permissionCallback);
        }

        String extraKey = sourceExtraKey;
        Intent intent = this.getIntent();
        // The source type defaults to 0 when the extra is absent. It must be read before
        // reportContactStats(true), which sends it.
        int extraSource = intent.getIntExtra(extraKey, 0);
        this.sourceType = extraSource;

        this.reportContactStats(true);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a non-empty list is cached. The WeakReference lets the list be collected once
        // nothing else holds it.
        List<RecContactBO> contacts = this.recContacts;
        if (contacts != null) {
            List<RecContactBO> recContacts = this.recContacts;
            int size = recContacts.size();
            if (size != 0) {
                PermissionHelper permHelper1 = PermissionHelper.Holder.instance;
                List<RecContactBO> contactsToCache = this.recContacts;
                if (contactsToCache == null) {
                    byte[] data = {};
                    byte[] key = {21, 85};
                    int i = 0;
                    int j = 0;
                    while (i < data.length) {
                        if (j >= 2) {
                            j = 0;
                        }
                        data[i] ^= key[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(data, charset);
                    throw new IllegalArgumentException(message);
                }
                permHelper1.cachedContacts = new WeakReference<>(contactsToCache);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskManager contactAdapter2 = this.contactAdapter;
        // newAddedCount stays 0 when the adapter was never created.
        int newAddedCount = 0;
        if (contactAdapter2 != null) {
            TaskManager contactAdapter3 = this.contactAdapter;
            newAddedCount = contactAdapter3.newCount;
        }
        byte[] data = {};
        byte[] key = {-92, 120};
        int i = 0;
        int j = 0;
        while (i < data.length) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        ContentValues values = new ContentValues();
        byte[] data2 = {};
        byte[] key2 = {-86, 31};
        int i2 = 0;
        int j2 = 0;
        while (i2 < data2.length) {
            if (j2 >= 2) {
                j2 = 0;
            }
            data2[i2] ^= key2[j2];
            i2++;
            j2++;
        }
        Charset charset2 = StandardCharsets.UTF_8;
        String addedContactsKey = new String(data2, charset2);
        Integer addedCount = Integer.valueOf(newAddedCount);
        values.put(addedContactsKey, addedCount);
        // Sends the added and removed counts before the activity leaves EventBus.
        reportContactStats(false);
        EventBus eventBus = EventBus.getDefault();
        boolean isRegistered = eventBus.isRegistered(this);
        if (isRegistered) {
            EventBus eventBus2 = EventBus.getDefault();
            eventBus2.unregister(this);
        }
    }

    /**
     * EventBus delivers this on the main thread, so touching contactByKey and the adapter here
     * matches the load tasks.
     */
    public void onEventMainThread(ContactStatusEvent statusEvent) {
        if (statusEvent == null) {
            return;
        }

        Map<String, RecContactBO> map = this.contactByKey;
        String key = statusEvent.key;
        boolean exists = map.containsKey(key);
        // Only first-section contacts can change status. Events for any other key are ignored.
        if (!exists) {
            return;
        }

        Map<String, RecContactBO> map2 = this.contactByKey;
        String key2 = statusEvent.key;
        RecContactBO contactBO = map2.get(key2);
        contactBO.status = statusEvent.status;
        this.contactAdapter.notifyDataSetChanged();
    }

    /**
     * showError also becomes ContactLoadTask's withCallback flag. Both the check and the set of
     * loadState happen on the calling thread.
     */
    public final void loadContacts(boolean showError, GroupQueryCallback callback) {
        StringDecoder decoder = ConstantsHolder.decoder;
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});

        // 3 marks a load that is still running
        if (this.loadState == 3) {
            return;
        }

        // With showError false, a load is refused until a showError load has finished. For
        // example, from state 0 a call with false returns, a call with true sets 3, and its result
        // sets 1, after which calls with false proceed.
        if (!showError && this.loadState == 0) {
            return;
        }

        // Marking the load as running before submitting stops a second call from queuing another
        // page at the same offset.
        this.loadState = 3;
        Runnable loadTask = new ContactLoadTask(this, showError, callback);
        BackgroundExecutor.execute(loadTask);
    }

    /**
     * loadingProgress is used without a null check, so this must only run after onCreate has bound
     * it.
     */
    public final void stopProgress() {
        this.loadingProgress.setProgress(0);
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
            this.refreshTimer.purge();
            Timer timer2 = null;
            // Clearing the field makes a later call skip the cancel and purge.
            this.refreshTimer = timer2;
        }
    }
}
