// Stand-in for the cn.magicbeans ip-manager constants: the result code its server-address screen returns.
package cn.magicbeans.android.ipmanager.utils;

public class MBIPContant {

    public static final int RESULT_CODE = 0x1B1;
}
