/*
 * Checked exception whose message RxSubscribe.onError passes to _onError.
 */
package cn.pelvimex.ygkl.net.Rxjavanet;

public class ServerException extends Exception {

    public ServerException(String msg) {
        super(msg);
    }
}
