/*
 * A mutable pair of K values, both null until set; nothing checks that first comes before last.
 */
package cn.pelvimex.ygkl.view.calendar;

import java.io.Serializable;

/**
 * 选中的日期范围：开始日（入住）与结束日（离店）
 */
public class SelectedDays<K> implements Serializable {
    private K first;
    private K last;

    public K getFirst() {
        return first;
    }

    public void setFirst(K first) {
        this.first = first;
    }

    public K getLast() {
        return last;
    }

    public void setLast(K last) {
        this.last = last;
    }
}
