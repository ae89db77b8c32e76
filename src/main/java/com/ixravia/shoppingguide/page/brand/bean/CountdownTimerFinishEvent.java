package com.ixravia.shoppingguide.page.brand.bean;

/**
 * @desc 倒计时结束事件
 */
public class CountdownTimerFinishEvent {
}
