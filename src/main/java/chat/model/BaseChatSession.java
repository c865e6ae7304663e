/*
 * Abstract base for chat sessions that holds a type, an Android context, two lists and a
 * timestamp, and offers a static check of whether sessions can be used.
 */
package chat.model;

import android.content.Context;
import android.text.TextUtils;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.AppConfig;

import java.util.ArrayList;

public abstract class BaseChatSession {
    public static boolean isAvailable() {
        String tag = AppConfig.sdkTag;
        String value = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // isAvailable is true only when the a_2.a call returns exactly 1 and AppConfig reports a
        // client version that is neither null nor empty.
        return androidx.work.impl.workers.a_2.a(0, "", "",
                StringDecryptor.decrypt("", ""), value) == 1 && !TextUtils.isEmpty(AppConfig.getClientVersion());
    }

    public int type;
    public Context context;

    public ArrayList pending;
    public ArrayList items;

    public long timestamp;
}
