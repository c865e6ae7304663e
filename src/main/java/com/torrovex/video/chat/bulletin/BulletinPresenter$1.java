/*
 * Runnable that checks a bulletin before publishing it for a video, then sends the request. The
 * checks run in a fixed order: null bulletin, then empty content or an unusable resource, then
 * empty video id, then equality with the presenter's pendingBulletin, and finally blocked words.
 * Each refusal is logged through BeamDataUtils. A bulletin that passes becomes pendingBulletin and
 * goes out as a BulletinMsg$Announce, whose callback BulletinPresenter$1$5 applies the server's
 * result.
 */
package com.torrovex.video.chat.bulletin;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.wordcheck.WordCheckManager;

class BulletinPresenter$1 implements Runnable {
    final /* synthetic */ BulletinPresenter this$0;
    final /* synthetic */ BulletinInfo val$bulletinInfo;
    final /* synthetic */ boolean val$isRestoreLocal;
    final /* synthetic */ boolean val$isShop;
    final /* synthetic */ String val$videoId;

    /**
     * The values str, z and z2 are stored as val$videoId, val$isShop and val$isRestoreLocal.
     */
    public BulletinPresenter$1(BulletinPresenter this$0, BulletinInfo bulletinInfo, String str, boolean z, boolean z2) {
        this.this$0 = this$0;
        this.val$bulletinInfo = bulletinInfo;
        this.val$videoId = str;
        this.val$isShop = z;
        this.val$isRestoreLocal = z2;
    }

    @Override
    public void run() {
        // a refused bulletin is told in a toast ($1$1..$1$3, in the order of the checks)
        if (this.val$bulletinInfo == null) {
            this.this$0.handler.post(new BulletinPresenter$1$1(this));
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (TextUtils.isEmpty(this.val$bulletinInfo.content) || this.val$bulletinInfo.bulletinRes == null || !this.val$bulletinInfo.bulletinRes.isComplete()) {
            String keyId = BulletinPresenter.bulletinIdKey;
            this.val$bulletinInfo.toString();
            this.this$0.handler.post(new BulletinPresenter$1$2(this));
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (TextUtils.isEmpty(this.val$videoId)) {
            this.this$0.handler.post(new BulletinPresenter$1$3(this));
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (this.val$bulletinInfo == null || this.this$0.pendingBulletin == null || !this.val$bulletinInfo.equals(this.this$0.pendingBulletin)) {
            // When words are blocked the run returns before pendingBulletin is set, so that field
            // keeps its earlier value.
            if (WordCheckManager.getInstance().isBlocked(this.val$bulletinInfo.content, "")) {
                this.this$0.handler.post(new BulletinPresenter$1$4(this));
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            // Shop edits send edit source 2 and all others send 1, so isShop true gives 2.
            int editSource = this.val$isShop ? 2 : 1;
            // Null is passed as the shop info here, whereas BulletinPresenter$3 passes its own
            // shop info before sending.
            BulletinPresenter.saveCrashShopInfo(this.this$0, null);
            // pendingBulletin is set before the send, so an equal bulletin is dropped from then
            // on, even after success, until BulletinPresenter$2 or $3 clears the field.
            this.this$0.pendingBulletin = this.val$bulletinInfo;
            HttpClient.getInstance().send(new BulletinMsg$Announce(this.val$videoId, this.val$bulletinInfo, editSource, new BulletinPresenter$1$5(this)));
        } else {
            // The duplicate case only logs, with no toast and no request.
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
