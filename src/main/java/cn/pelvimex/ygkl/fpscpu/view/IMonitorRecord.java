/*
 * Declares how monitor records are added and removed, each keyed by a tag string.
 */
package cn.pelvimex.ygkl.fpscpu.view;

public interface IMonitorRecord {

    void addOneRecord(String tag, String content, boolean effect);
    void removeRecord(String tag);

}
