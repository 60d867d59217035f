package cn.pelvimex.ygkl.ui.common;

/**
 * 视频引导后的登录页，登录流程同LoginActivity
 */
public class LoginWithVideoActivity extends LoginActivity {
}
