/*
 * Holds the invite screen's data: the inviter's picture, the invite code and the points per
 * invite.
 */
package cn.pelvimex.ygkl.beans;

/**
 * 邀请好友：邀请人头像、邀请码与每邀请一人双方各得的积分
 */
public class InvitationBean {
    public String picture;
    public String inviteScore;
    public String inviteCode;
}
