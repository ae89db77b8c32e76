/*
 * Settings screen whose two taps both close it; the logout button first clears the saved login
 * through LoginUtils.
 */
package com.ixravia.shoppingguide.page.personal.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;
import com.ixravia.shoppingguide.util.common.LoginUtils;

/** The user's settings: logout. */
public class UserSettingNewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other click, such as on the back text, skips the logout and only closes the screen.
        if (v.getId() == R.id.btn_logout) {
            LoginUtils.logout(this);
        }
        finish();
    }
}
