package com.ixravia.shoppingguide.page.brand.bean;

/** A label on a brand or its goods; the brand screen shows none. */
public class BrandLabel {
}
