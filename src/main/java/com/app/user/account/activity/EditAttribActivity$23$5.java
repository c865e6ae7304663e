package com.app.user.account.activity;

import com.app.TextAppender;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.Strings;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;

class EditAttribActivity$23$5 implements Runnable {
    final EditAttribActivity$23 parent;
    final Object val$objParam;

    public EditAttribActivity$23$5(EditAttribActivity$23 callback, Object obj) {
        this.parent = callback;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        BaseActivity activity = this.parent.outer;
        String tag = EditAttribActivity.LOG_TAG;
        activity.hideProgress();
        BaseActivity target = this.parent.outer;
        StringBuilder sb = new StringBuilder();
        TextAppender.appendAll("", "",
                BeanHelper.appendResource(ResourceManager.getInstance(), R$string.message_for_network_error, sb, "",
                ""), sb);
        // The reply can be null on this path, when no records came back. StringBuilder.append then
        // writes the text "null" into the message.
        target.showErrorMessage(sb.append(this.val$objParam)
                .append(StringDecoder.decode(Strings.join("", ""), Strings.join("", "")))
                .toString());
    }
}
