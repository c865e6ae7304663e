package app.request3;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import app.http.response.MultiTypeResponseMessage;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.azure.core.implementation.e_2;
import com.azure.core.implementation.k_2;
import com.azure.core.implementation.n;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class RequestManager implements k_2, com.sobot.chat.widget.statusbar.a_2 {
    public static RequestManager instance;

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    @Override // com.sobot.chat.widget.statusbar.a_2
    public void setStatusBarColor(Window window, int color) {
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(color);
        View contentView = window.findViewById(android.R.id.content);
        if (contentView != null) {
            contentView.setForeground(null);
        }
    }

    public static void postPair(String primaryValue, ResultCallback resultCallback, String secondaryValue) {
        if (TextUtils.isEmpty(primaryValue) || TextUtils.isEmpty(secondaryValue)) {
            return;
        }
        MultiTypeResponseMessage multiTypeResponseMessage = new MultiTypeResponseMessage(false, 2);
        multiTypeResponseMessage.primaryValue = primaryValue;
        multiTypeResponseMessage.secondaryValue = secondaryValue;
        multiTypeResponseMessage.setCallback(resultCallback);
        multiTypeResponseMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.sendRequest(multiTypeResponseMessage);
    }

    public static void postRequest(int page, int limit, String targetId, String content, ResultCallback resultCallback) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        AnchorSubscriptionHttpMessage anchorSubscriptionHttpMessage = new AnchorSubscriptionHttpMessage(false, 6);
        anchorSubscriptionHttpMessage.targetId = targetId;
        anchorSubscriptionHttpMessage.content = content;
        anchorSubscriptionHttpMessage.page = page;
        anchorSubscriptionHttpMessage.limit = limit;
        anchorSubscriptionHttpMessage.setCallback(resultCallback);
        anchorSubscriptionHttpMessage.build();
        HttpClient.getInstance().getClass();
        HttpClient.sendRequest(anchorSubscriptionHttpMessage);
    }

    @Override // com.azure.core.implementation.k_2
    public n a(Class targetClass, Method method, boolean flag) {
        return new e_2(method, 1);
    }

    @Override // com.azure.core.implementation.k_2
    public n b(Class targetClass, Constructor constructor) {
        return new e_2(constructor, 0);
    }
}
