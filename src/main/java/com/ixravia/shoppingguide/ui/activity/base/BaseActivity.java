/*
 * Sets up every screen in one fixed order in onCreate: the layout, the ButterKnife binding, the
 * intent, the extras, the presenter, the views, the data and the listeners. Subclasses fill in
 * these hooks.
 */
package com.ixravia.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Intent intent;
    /**
     * The simple name of the running subclass, for example SnapUpActivity.
     */
    protected String pageTag = getClass().getSimpleName();

    public abstract int getLayoutId();

    public abstract void initPresenter();

    /** Reads what the screen was started with from intent. */
    protected void parseIntentExtras() {
    }

    public abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Stored before parseIntentExtras runs; the presenter is made before initView and
        // initData, which use it.
        intent = getIntent();
        parseIntentExtras();
        initPresenter();
        initView(savedInstanceState);
        initData();
        initListener();
    }

    @Override
    public void onClick(View v) {
    }
}
