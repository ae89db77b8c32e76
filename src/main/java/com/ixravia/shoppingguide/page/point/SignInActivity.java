/*
 * Sign-in screen: the back text closes it, and the sign-in button calls the server's sign-in. A
 * success sets the state label to signed today and shows a toast; a failure only shows a toast.
 * Requests are held in a CompositeDisposable that onDestroy clears.
 */
package com.ixravia.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

/** Signs the user in for today through the server. */
public class SignInActivity extends BaseActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("签到");
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_sign_in).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.btn_sign_in) {
            // Each tap sends its own request, and the label changes only after a successful reply.
            disposables.add(ApiClient.get(this).signIn().compose(ApiClient.apply()).subscribe(result -> {
                ((TextView) findViewById(R.id.tv_sign_state)).setText("今日已签到");
                Toast.makeText(this, "签到成功", Toast.LENGTH_SHORT).show();
            }, throwable -> Toast.makeText(this, "签到失败，请稍后重试", Toast.LENGTH_SHORT).show()));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending sign-ins so their callbacks do not touch the closed screen's views.
        disposables.clear();
        super.onDestroy();
    }
}
