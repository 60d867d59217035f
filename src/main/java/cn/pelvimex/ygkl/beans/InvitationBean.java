package cn.pelvimex.ygkl.beans;

public class InvitationBean {
}
