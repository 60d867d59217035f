// Stand-in for the JPush SDK's JPushMessage (cn.jpush.android.api): a push callback's payload, passed through as is.
package cn.jpush.android.api;

public class JPushMessage {
}
