// Stand-in for a Hyphenate Conversation (com.hyphenate.chat): no messages, no official account.
package com.hyphenate.chat;

public class Conversation {

    private final String conversationId;

    Conversation(String conversationId) {
        this.conversationId = conversationId;
    }

    public OfficialAccount officialAccount() {
        return null;
    }
}
