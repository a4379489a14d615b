package com.bramerix.steward.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * An app-wide message, posted through EventBus; the screens' base subscribes.
 */
public class BatchEvent {
    public enum Message {
        againlogin
    }

    public final Message message;

    public BatchEvent(Message message) {
        this.message = message;
    }

    public static void postNoData(Message message) {
        EventBus.getDefault().post(new BatchEvent(message));
    }
}
