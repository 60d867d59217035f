/*
 * Single public boolean flag for the story; it defaults to false.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 故事/游记详情
 */
public class TravleStoryDetailBean {
    public boolean favour;
}
