package followfra;

import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.user.fra.FollowFra;

/** Hands a follow search result to the fragment's result handler (SEARCH_CALL_BACK, arg1 the result code). */
public class FollowSearchCallback implements ResultCallback {
    public final FollowFra fra;

    public FollowSearchCallback(FollowFra fra) {
        this.fra = fra;
    }

    @Override
    public void onResult(int result, Object obj) {
        Message message = fra.mResultHandler.obtainMessage(FollowFra.SEARCH_CALL_BACK);
        message.arg1 = result;
        message.obj = obj;
        fra.mResultHandler.sendMessage(message);
    }
}
