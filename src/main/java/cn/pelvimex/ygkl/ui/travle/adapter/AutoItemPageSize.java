/*
 * Holds one shared, writable page size of 10 items.
 */
package cn.pelvimex.ygkl.ui.travle.adapter;

/**
 * 分页列表每页条数
 */
public class AutoItemPageSize {
    public static int pageSize = 10;
}
