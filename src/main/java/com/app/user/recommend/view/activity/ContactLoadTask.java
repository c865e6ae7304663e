/*
 * Loads one page of phone contacts on a background thread and hands it to the main thread for
 * display. It reads the activity's queryOffset and queries the contacts provider with that offset
 * appended to the sort order. Each usable row becomes a RecContactBO. The offset then moves
 * forward by 30 and a ContactResultTask is posted with the page. queryOffset is shared with the
 * activity and is written here, off the main thread.
 */
package com.app.user.recommend.view.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.app.user.recommend.presenter.BO.RecContactBO;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import contactphone.PhoneUtil;

import errorreport.AppEnv;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import querycallback.GroupQueryCallback;

import threading.MainThreadPoster;

public class ContactLoadTask implements Runnable {
    public final FindContactsActivity activity;
    public final GroupQueryCallback callback;
    /**
     * Carries the showError flag given to FindContactsActivity.loadContacts. ContactResultTask
     * reads it to choose between adding a header and reporting to callback, or calling m() on the
     * list view.
     */
    public final boolean withCallback;

    public ContactLoadTask(FindContactsActivity activity, boolean withCallback, GroupQueryCallback callback) {
        this.activity = activity;
        this.withCallback = withCallback;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Read once at the start, so a change to queryOffset during the query only affects the
        // next page.
        int offset = activity.queryOffset;
        PhoneNumberUtil phoneNumberUtil = PhoneUtil.phoneNumberUtil;
        PhoneUtil phoneUtil = PhoneUtil.Holder.instance;
        ContentResolver resolver = phoneUtil.context.getContentResolver();
        Cursor cursor;

        try {
            Uri uri = ContactsContract.Contacts.CONTENT_URI;
            String[] projection = PhoneUtil.projection;
            String selection = PhoneUtil.selection;
            // The single selection argument is built by XOR-ing its byte with a repeating two-byte
            // key, then decoding the result as UTF-8.
            String[] selectionArgs = new String[1];

            byte[] data = {118};
            byte[] key = {71, 117};
            int i = 0;
            int j = 0;
            while (i < 1) {
                if (j >= 2) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            selectionArgs[0] = new String(data, charset);
            // The offset is joined as text to PhoneUtil.sortOrderPrefix; on the third page the
            // offset is 60, so "60" is appended to the prefix.
            cursor = resolver.query(uri, projection, selection, selectionArgs, PhoneUtil.sortOrderPrefix + offset);
        } catch (Exception e) {
            e.printStackTrace();
            AppEnv.report(502, 1, e.getMessage());
            cursor = null;
        }

        ArrayList<RecContactBO> contacts = new ArrayList<>();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // The column name used for the display name is built with the same XOR loop,
                    // and the contact id column below is built the same way.
                    byte[] nameData = {};
                    byte[] nameKey = {-67, -23};
                    int i = 0;
                    int j = 0;
                    while (i < nameData.length) {
                        if (j >= 2) {
                            j = 0;
                        }
                        nameData[i] ^= nameKey[j];
                        i++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String name = cursor.getString(cursor.getColumnIndex(new String(nameData, charset)));

                    byte[] idData = {};
                    byte[] idKey = {57, 98};
                    int i2 = 0;
                    int j2 = 0;
                    while (i2 < idData.length) {
                        if (j2 >= 2) {
                            j2 = 0;
                        }
                        idData[i2] ^= idKey[j2];
                        i2++;
                        j2++;
                    }
                    Charset charset2 = StandardCharsets.UTF_8;
                    String contactId = cursor.getString(cursor.getColumnIndex(new String(idData, charset2)));

                    // The phone and photo lookups both run for every row and are keyed by the
                    // contact id, before any emptiness check.
                    String phone = phoneUtil.normalizeNumber(contactId, resolver);
                    Uri photoUri = phoneUtil.getPhotoUri(contactId, resolver);
                    // Rows missing a name, an id or a phone number are dropped. A missing photo is
                    // stored as an empty string instead of null.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(contactId) && !TextUtils.isEmpty(phone)) {
                        RecContactBO contact = new RecContactBO();
                        contact.name = name;
                        contact.phone = phone;
                        contact.photoUri = photoUri == null ? "" : photoUri.toString();
                        contacts.add(contact);
                    }
                }
            } finally {
                // Closing in finally releases the cursor even when reading a row throws.
                cursor.close();
            }
        }

        // The offset advances by 30 for every run, whether the page was full, short, or the query
        // failed.
        activity.queryOffset += 30;
        // The result task keeps a reference to this task so it can reach the activity,
        // withCallback and callback on the main thread.
        MainThreadPoster.post(new ContactResultTask(this, contacts));
    }
}
