// Stand-in for the Hyphenate helpdesk QueueIdentityInfo (com.hyphenate.helpdesk.model): the queue name.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class QueueIdentityInfo implements Serializable {

    private String queueName;

    public QueueIdentityInfo queueName(String queueName) {
        this.queueName = queueName;
        return this;
    }
}
