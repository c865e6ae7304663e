/*
 * Runs on the main thread to merge one page of phone contacts into the activity's
 * displayedContacts. For a callback load, it first appends an "invite friends" header (itemType
 * 0). Each contact whose name plus PhoneUtil.buildKey(region, phone) is already in contactIndex is
 * skipped; the rest are appended as itemType 2. It then either calls m() on the list view or
 * reports result 1 to the GroupQueryCallback, notifies the adapter, and sets loadState to 1 so the
 * next loadContacts call is accepted.
 */
package com.app.user.recommend.view.activity;

import base.app.util.context.AppContextHolder;

import com.app.user.recommend.presenter.BO.RecContactBO;
import com.cmcm.live.R;

import contactphone.PhoneUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import querycallback.GroupQueryCallback;

public class ContactResultTask implements Runnable {
    /**
     * Raw list of RecContactBO built by ContactLoadTask; it may be empty but is never null from
     * that task.
     */
    public final List contacts;
    public final ContactLoadTask ref;

    public ContactResultTask(ContactLoadTask ref, List contacts) {
        this.ref = ref;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        boolean withCallback = ref.withCallback;
        boolean added = false;
        RecContactBO header;
        // The header is only created for callback loads. For other loads header stays null, so no
        // section title is added for later pages.
        if (withCallback) {
            header = new RecContactBO();
            header.itemType = 0;
            header.title = AppContextHolder.getInstance().getString(R.string.invite_friends);
            ref.activity.displayedContacts.add(header);
        } else {
            header = null;
        }

        List list = contacts;
        // An empty page takes the else branch below. There the header is taken back out, and the
        // empty state may be shown.
        if (list != null && list.size() != 0) {
            for (RecContactBO contact : (List<RecContactBO>) contacts) {
                Map map = ref.activity.contactIndex;
                if (map != null) {
                    String name = contact.name;
                    String region = contact.region;
                    String phone = contact.phone;
                    // Skip contacts that are already shown in the upper section
                    if (map.containsKey(name + PhoneUtil.buildKey(region, phone))) {
                        // The filter is skipped entirely while contactIndex is null, which is the
                        // case until applyLoadedContacts has seen a non-empty list.
                        continue;
                    }
                }
                // itemType 2 marks a phone-contact row, in contrast with 0 for headers and 1 for
                // contacts from applyLoadedContacts.
                contact.itemType = 2;
                ref.activity.displayedContacts.add(contact);
                added = true;
            }
            // If every contact on this page was filtered out, the header would sit alone, so it is
            // removed again.
            if (ref.withCallback && !added && header != null) {
                ref.activity.displayedContacts.remove(header);
            }
            // Whether or not a row was added, a non-callback load calls m() on the list view and a
            // callback load reports result 1 with no data.
            if (added) {
                if (!ref.withCallback) {
                    ref.activity.contactListView.m();
                } else {
                    GroupQueryCallback callback = ref.callback;
                    if (callback != null) {
                        callback.onResult(1, null);
                    }
                }
            } else {
                if (!ref.withCallback) {
                    ref.activity.contactListView.m();
                } else {
                    GroupQueryCallback callback = ref.callback;
                    if (callback != null) {
                        callback.onResult(1, null);
                    }
                }
            }
        } else {
            ref.activity.displayedContacts.remove(header);
            if (!ref.withCallback) {
                // The empty layout is only shown when nothing at all is displayed, for example a
                // first non-callback page with no rows and no earlier sections.
                if (ref.activity.displayedContacts.size() == 0) {
                    byte[] data = {};
                    byte[] key = {99, -120};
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
                    byte[] key2 = {-13, 46};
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
                    FindContactsActivity.showEmptyState(ref.activity);
                }
                ref.activity.contactListView.m();
            } else {
                GroupQueryCallback callback = ref.callback;
                if (callback != null) {
                    callback.onResult(1, null);
                }
            }
        }
        // Every branch ends here, so the adapter always redraws from displayedContacts after a
        // page.
        ref.activity.contactAdapter.notifyDataSetChanged();
        // Setting 1 releases the guard in loadContacts, where 3 means a load is running and 0
        // blocks loads without showError.
        ref.activity.loadState = 1;
    }
}
