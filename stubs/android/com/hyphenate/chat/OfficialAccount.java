// Stand-in for a Hyphenate OfficialAccount (com.hyphenate.chat): the account's display name.
package com.hyphenate.chat;

public class OfficialAccount {

    private final String name;

    OfficialAccount(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
