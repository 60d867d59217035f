/*
 * Creates helpdesk visitor and queue objects for a customer-service session.
 */
package cn.pelvimex.ygkl.easemob;

import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;

/**
 * 客服会话的访客信息和技能组
 */
public class DemoMessageHelper {

    public static VisitorInfo createVisitorInfo() {
        return new VisitorInfo();
    }

    public static QueueIdentityInfo createQueueIdentity(String queueName) {
        // A null queue name yields null instead of an identity with no queue.
        return queueName == null ? null : new QueueIdentityInfo().queueName(queueName);
    }
}
