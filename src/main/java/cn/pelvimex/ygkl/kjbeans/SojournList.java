package cn.pelvimex.ygkl.kjbeans;

public class SojournList {
}
