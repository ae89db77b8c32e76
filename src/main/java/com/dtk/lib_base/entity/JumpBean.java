package com.dtk.lib_base.entity;

/** Where a tapped entry leads; this app's lists read none of it. */
public class JumpBean {
}
