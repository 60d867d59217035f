// Stand-in for the Hyphenate helpdesk ChatClient (com.hyphenate.chat): the chat service is not rebuilt,
// so a login always fails with "chat service not available".
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    // Hyphenate's code for a network failure.
    private static final int ERROR_SERVICE_UNAVAILABLE = 2;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, Callback callback) {
        if (callback != null) {
            callback.onError(ERROR_SERVICE_UNAVAILABLE, "chat service not available");
        }
    }

    public ChatManager chatManager() {
        return chatManager;
    }
}
