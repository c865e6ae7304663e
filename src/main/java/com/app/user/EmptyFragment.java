/*
 * A fragment that inflates a fixed empty layout and has no other behaviour. It writes debug
 * entries under logTag when it is created, when it is destroyed and when its visibility hint
 * changes. Each entry carries hashCode(), so logs from separate instances can be told apart.
 */
package com.app.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.user.fra.BaseFra;

public class EmptyFragment extends BaseFra {

    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * The count is used only to build the log message. The returned fragment receives no
     * arguments, so nothing of the count reaches the instance.
     */
    public static EmptyFragment newInstance(int count) {
        StringBuilder builder = new StringBuilder();
        String logDetail = AnchorSubJsonUtils.buildLogMessage(count, "", "", StringDecryptor.decrypt("", ""), builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logDetail);
        return new EmptyFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Logs the saved-state bundle before calling the superclass; on a first creation the
        // bundle is null and is concatenated as the text null.
        String logDetail = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + savedInstanceState
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hashCode();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logDetail);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. The view is also stored in the inherited rootView field.
        rootView = inflater.inflate(R$layout.fra_empty, container, false);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        String logDetail = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + hashCode();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logDetail);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The superclass runs first so the new hint is recorded before the log entry is written.
        super.setUserVisibleHint(isVisibleToUser);
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), builder, isVisibleToUser);
        String logDetail = builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .append(hashCode()).toString();
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, logDetail);
    }
}
