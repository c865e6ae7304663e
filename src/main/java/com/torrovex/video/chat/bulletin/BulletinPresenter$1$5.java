/*
 * Handles the server's answer to publishing a bulletin. On result 1 it keeps a clone as the
 * presenter's current bulletin, records the text under its resource id, mirrors that text as the
 * hint of the matching resource, saves the current bulletin and writes all recorded texts to
 * CrashPrefs as a JSON array under a per-user key. It then shows the local bulletin if that was
 * asked for, and reports ADD success. Result 2 reports an ADD failure, and any other result is
 * ignored.
 */
package com.torrovex.video.chat.bulletin;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import app.AppContext;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BulletinPresenter$1$5 implements ResultCallback {
    final /* synthetic */ BulletinPresenter$1 this$1;

    public BulletinPresenter$1$5(BulletinPresenter$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(int result, Object obj) {
        if (result == 1) {
            BulletinPresenter presenter = this.this$1.this$0;
            BulletinInfo bulletinInfo = this.this$1.val$bulletinInfo;
            boolean isRestoreLocal = this.this$1.val$isRestoreLocal;
            // The presenter keeps the clone, while showLocalBulletin below still receives the
            // caller's original object.
            BulletinInfo current = bulletinInfo.clone();
            presenter.currentBulletin = current;
            HashMap bulletinTexts = presenter.bulletinTexts;
            // There is one text per resource id, so publishing again on the same resource replaces
            // the earlier text.
            bulletinTexts.put(current.bulletinRes.id, current.content);
            for (int i = 0; i < presenter.bulletinResList.size(); i++) {
                // Only the first resource with the same id gets the text as its hint, because
                // break ends the scan there.
                if (TextUtils.equals(presenter.currentBulletin.bulletinRes.id, ((BulletinInfo.BulletinRes) presenter.bulletinResList.get(i)).id)) {
                    ((BulletinInfo.BulletinRes) presenter.bulletinResList.get(i)).hintContent = presenter.currentBulletin.content;
                    break;
                }
            }
            presenter.saveCurrentBulletin();
            // Persist the per-resource bulletin texts as a JSON array
            JSONArray array = new JSONArray();
            // The whole map is written each time. For example, texts for resources A and B give a
            // two-element array of objects holding the id and the text, in the HashMap's iteration
            // order.
            for (Map.Entry entry : (Set<Map.Entry>) bulletinTexts.entrySet()) {
                JSONObject object = new JSONObject();
                try {
                    object.put(BulletinPresenter.bulletinIdKey, entry.getKey());
                    object.put(BulletinPresenter.bulletinResKey, entry.getValue());
                } catch (JSONException e) {
                    // A failed put still lets the object be appended below, possibly without one
                    // of its two fields.
                    e.printStackTrace();
                }
                array.put(object);
            }
            CrashPrefs prefs = CrashPrefs.getInstance(AppContext.context);
            String userId = AccountManager2.instance.getUserId();
            String texts = array.toString();
            // AnchorSubJsonUtils builds the storage key from the prefs and the current user id,
            // and the key then ends with KEY_BULLETIN_TEXTS.
            StringBuilder builder = AnchorSubJsonUtils.newBuilder(prefs, userId);
            AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
            prefs.putString(builder.append(CrashPrefs.KEY_BULLETIN_TEXTS).toString(), texts);
            // The local bulletin is shown only when the caller asked for a restore, and both the
            // reference and the view it holds are null-checked first.
            if (isRestoreLocal) {
                Reference weakReference = presenter.viewRef;
                if (weakReference != null) {
                    BulletinContract$View view = (BulletinContract$View) weakReference.get();
                    if (view != null) {
                        view.showLocalBulletin(bulletinInfo);
                    }
                }
            }
            // Success is reported whether or not the local bulletin was shown above.
            BulletinContract$View view = (BulletinContract$View) this.this$1.this$0.viewRef.get();
            if (view != null) {
                view.successCallback(BulletinInfo.BulletinOps.ADD);
            }
            return;
        }
        // On result 2 the current bulletin and the saved texts stay unchanged, and pendingBulletin
        // keeps the bulletin that was sent.
        if (result == 2) {
            BulletinContract$View view = (BulletinContract$View) this.this$1.this$0.viewRef.get();
            if (view != null) {
                view.failureCallback(BulletinInfo.BulletinOps.ADD);
            }
        }
    }
}
