/*
 * Login screen: the back text closes it, and the login button sends the trimmed phone number to
 * the server's login call. On success the token from the reply is saved through LoginUtils and the
 * screen closes; on failure a toast shows and the screen stays open for another try.
 */
package com.ixravia.shoppingguide.page.personal.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;
import com.ixravia.shoppingguide.util.common.LoginUtils;

import io.reactivex.disposables.CompositeDisposable;

/** Stand-in for the sign-in service: logs in with a phone number, and the server issues a token. */
public class UserLoginActivity extends BaseActivity {

    /**
     * Cleared in onDestroy, so a reply that arrives after the screen is gone runs no callback.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText phoneEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        phoneEdit = findViewById(R.id.et_login_phone);
        ((TextView) findViewById(R.id.tv_title)).setText("登录");
        // Both taps go to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.btn_login) {
            // The input is trimmed, so an entry of only spaces counts as empty and sends nothing.
            login(phoneEdit.getText().toString().trim());
        }
    }

    private void login(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        disposables.add(ApiClient.get(this).login(phone).compose(ApiClient.apply()).subscribe(result -> {
            LoginUtils.saveLogin(this, result.getData().getToken());
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            finish();
        }, throwable -> Toast.makeText(this, "登录失败，请稍后重试", Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
