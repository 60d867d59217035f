// Stand-in for the Hyphenate ChatManager (com.hyphenate.chat): hands out empty conversations.
package com.hyphenate.chat;

public class ChatManager {

    ChatManager() {
    }

    public Conversation getConversation(String username) {
        return new Conversation(username);
    }
}
