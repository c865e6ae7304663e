package com.app.customerservice;

import app.chat.session.ChatStatus;
import app.chat.session.DataChangeListener;
import app.chat.session.DataSession;
import com.app.common.chatmanager.ChatCustomerServiceType;

/**
 * A customer service session with no chat service behind it: its status does not change, and a
 * refresh hands that status to the listener. Without a status it is the disabled session
 * (no customer service type).
 */
public class EmptyChatController implements DataSession {

    private final ChatStatus status;
    private DataChangeListener listener;

    public EmptyChatController() {
        this(new ChatStatus(0, false, ChatCustomerServiceType.NONE));
    }

    public EmptyChatController(ChatStatus status) {
        this.status = status;
    }

    @Override
    public ChatStatus getData() {
        return status;
    }

    @Override
    public void refresh() {
        DataChangeListener current = listener;
        if (current != null) {
            current.onChangeData(status);
        }
    }

    @Override
    public void setChangeListener(DataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }
}
