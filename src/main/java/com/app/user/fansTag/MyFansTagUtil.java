/*
 * Holds process-wide fan-tag state in a lazily created singleton and sends its network requests.
 * getInstance creates the single instance under a lock on a shared string constant. fetchMyTag and
 * sendPurchase each send a request through HttpClient with its own reply handler, and
 * notifyListeners tells registered listeners about changes.
 */
package com.app.user.fansTag;

import android.text.TextUtils;

import app.live.net.LiveApiRequest;
import com.app.common.http.HttpClient;
import com.app.immsg.bean.IconMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;

import java.util.ArrayList;
import com.app.user.fansTag.message.MyFansTagMessage$Result;

public final class MyFansTagUtil {
    public static interface MyFansTagDataListener {
        public void onMyFansTagDataChange();
    }

    /**
     * getInstance's monitor; because the field is static final, every caller locks the same
     * object.
     */
    public static final String lock = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * volatile, so a thread that sees the reference non-null also sees the finished constructor,
     * which the unlocked first check in getInstance relies on.
     */
    public static volatile MyFansTagUtil instance;
    public boolean pending;

    public ArrayList callbacks;
    public final ArrayList listeners;
    public ArrayList cards;
    public String tag;
    public MyFansTagMessage$Result lastResult;

    /**
     * Calls listeners in list order on the calling thread; an empty list does nothing.
     */
    public static void notifyListeners(MyFansTagUtil util) {
        ArrayList listeners = util.listeners;
        if (listeners != null && !listeners.isEmpty()) {
            for (MyFansTagDataListener listener : (ArrayList<MyFansTagDataListener>) listeners) {
                listener.onMyFansTagDataChange();
            }
        }
    }

    public MyFansTagUtil() {
        super();
        this.pending = false;
        this.callbacks = new ArrayList();
        this.listeners = new ArrayList();
    }

    public static MyFansTagUtil getInstance() {
        if (MyFansTagUtil.instance == null) {
            synchronized (lock) {
                // The second test stops two threads that both passed the first check from each
                // creating an instance.
                if (MyFansTagUtil.instance == null) {
                    MyFansTagUtil.instance = new MyFansTagUtil();
                }
            }
        }

        return MyFansTagUtil.instance;
    }

    public final void fetchMyTag(String userId, boolean flag) {
        // A null or empty user id sends nothing, so no reply handler runs.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // flag is sent as 1 or 0 and is also given to MyFansTagUtil$4 for the reply.
        LiveApiRequest request = new LiveApiRequest(userId, flag ? 1 : 0, new MyFansTagUtil$4(this, flag),
                24);
        HttpClient.getInstance().send(request);
    }

    /**
     * Returns the first non-null card whose isActive is true, or null when cards is unset (the
     * constructor leaves it null) or no card qualifies.
     */
    public final IconMessage findUsableCard() {
        ArrayList cards = this.cards;
        if (cards == null) {
            return null;
        }

        for (IconMessage card : (ArrayList<IconMessage>) cards) {
            if (card != null && card.isActive()) {
                return card;
            }
        }

        return null;
    }

    public final void sendPurchase(String id, String tag) {
        // The id goes to the request and also to MyFansTagUtil$2 for handling the reply.
        MultiTypeHttpMessage message = new MultiTypeHttpMessage(id, tag,
                new MyFansTagUtil$2(this, id), 20);
        HttpClient.getInstance().send(message);
    }
}
