/*
 * Shows the chat title as the whole screen: a single TextView filled from the title_name extra.
 */
package cn.pelvimex.ygkl.easemob.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 客服聊天页面。聊天服务（环信）不在本工程内，这里只显示会话标题。
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        // A missing extra gives null, which leaves the text empty.
        title.setText(getIntent().getStringExtra("title_name"));
        setContentView(title);
    }
}
