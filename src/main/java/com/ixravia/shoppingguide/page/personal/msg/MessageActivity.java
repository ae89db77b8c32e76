/*
 * Shows the messages layout with its title, and closes when the back text is tapped.
 */
package com.ixravia.shoppingguide.page.personal.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;

/** The user's messages: a screen with its title bar. */
public class MessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        findViewById(R.id.tv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back text has this listener, so any click here closes the screen.
        finish();
    }
}
