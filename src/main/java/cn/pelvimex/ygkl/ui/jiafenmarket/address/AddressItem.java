package cn.pelvimex.ygkl.ui.jiafenmarket.address;

public class AddressItem {
}
