package com.ixravia.shoppingguide.ui.activity.base;

/** A screen that hosts fragments. */
public abstract class BaseFgActivity extends BaseActivity {
}
