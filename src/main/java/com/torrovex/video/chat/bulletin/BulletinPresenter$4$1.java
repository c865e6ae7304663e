/*
 * Applies the resource-list reply on the presenter's handler. On result 1 with a
 * BulletinMsg$ResList.Result, it replaces the presenter's resource list and shop info. It then
 * restores each remembered text as the hint of its resource, drops texts whose resource is no
 * longer listed, and reports a successful load. Result 2 reports a failed load. When the view
 * reference or its view is gone, nothing is applied and the presenter's state stays unchanged.
 */
package com.torrovex.video.chat.bulletin;

import android.text.TextUtils;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Map;

class BulletinPresenter$4$1 implements Runnable {
    final /* synthetic */ BulletinPresenter$4 this$1;
    final /* synthetic */ int val$result;
    final /* synthetic */ Object val$objParam;

    public BulletinPresenter$4$1(BulletinPresenter$4 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        Reference weakReference = this.this$1.this$0.viewRef;
        if (weakReference != null) {
            BulletinContract$View view = (BulletinContract$View) weakReference.get();
            if (view != null) {
                if (this.val$result == 1 && (this.val$objParam instanceof BulletinMsg$ResList.Result)) {
                    BulletinMsg$ResList.Result result = (BulletinMsg$ResList.Result) this.val$objParam;
                    this.this$1.this$0.bulletinResList = result.resList;
                    this.this$1.this$0.shopInfo = result.shopInfo;
                    Iterator it = this.this$1.this$0.bulletinTexts.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        boolean findBulletinRes = false;
                        int index = 0;
                        // The scan does not break, so with duplicate ids the last match wins; for
                        // example, ids [a, b, a] and key a give index 2.
                        for (int i = 0; i < this.this$1.this$0.bulletinResList.size(); i++) {
                            if (TextUtils.equals(((BulletinInfo.BulletinRes) this.this$1.this$0.bulletinResList.get(i)).id, key)) {
                                findBulletinRes = true;
                                index = i;
                            }
                        }
                        if (findBulletinRes) {
                            ((BulletinInfo.BulletinRes) this.this$1.this$0.bulletinResList.get(index)).hintContent = (String) entry.getValue();
                        } else {
                            // Removal goes through the iterator, because removing from
                            // bulletinTexts directly inside this loop would throw
                            // ConcurrentModificationException.
                            it.remove();
                        }
                    }
                    view.bulletinLoadComplete(true, this.this$1.this$0.bulletinResList);
                } else if (this.val$result == 2) {
                    view.bulletinLoadComplete(false, null);
                }
            }
        }
    }
}
