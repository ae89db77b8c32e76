/*
 * Mutable data holder for one brand entry in a paged list. It carries brand identity and images,
 * fan, sales and coupon figures, and active-time and profit strings. Navigation is held three
 * ways: a jumpType int, mobile and PC href strings, and a JumpBean. It also holds two brand labels
 * and a hotPush list of BrandHotPushBean items. Accessors only store and return fields, and the
 * later field block declared after some methods is ordinary instance state, just like the fields
 * above it.
 */
package com.ixravia.shoppingguide.page.brand.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 分页列表品牌数据 Bean
 */

public class BrandListItemData {

    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 长期利润
     */
    private String longProfit;
    /**
     * 拿货佣金比例
     */
    private String selfProfit;
    /**
     * 跳转类型
     */
    private int jumpType;
    /**
     * m端跳转地址
     */
    private String mjumpHref;
    /**
     * pc端跳转地址
     */
    private String pcjumpHref;

    /**
     * Held next to jumpType and the two href strings; nothing here keeps these navigation fields
     * consistent with one another.
     */
    private JumpBean jump;
    /**
     * Both brand labels are null until set and use the same BrandLabel type that BrandHotPushBean
     * uses for its own labels.
     */
    private BrandLabel brandLabelOne;

    private BrandLabel brandLabelTwo;

    public BrandLabel getBrandLabelOne() {
        return brandLabelOne;
    }

    public void setBrandLabelOne(BrandLabel brandLabelOne) {
        this.brandLabelOne = brandLabelOne;
    }

    public BrandLabel getBrandLabelTwo() {
        return brandLabelTwo;
    }

    public void setBrandLabelTwo(BrandLabel brandLabelTwo) {
        this.brandLabelTwo = brandLabelTwo;
    }

    /**
     * Start and end times are raw strings with no parsing or ordering check, so an end before the
     * start is stored as given.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * longProfit and selfProfit are strings, not numbers, so a caller must parse them before doing
     * any arithmetic.
     */
    public String getLongProfit() {
        return longProfit;
    }

    public void setLongProfit(String longProfit) {
        this.longProfit = longProfit;
    }

    public String getSelfProfit() {
        return selfProfit;
    }

    public void setSelfProfit(String selfProfit) {
        this.selfProfit = selfProfit;
    }

    /**
     * 品牌ID
     */
    private String brandId;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 品牌标签
     */
    private String label;
    /**
     * 品牌描述
     */
    private String brandDes;
    /**
     * 品牌logo
     */
    private String brandLogo;
    /**
     * 品牌背景图
     */
    private String backgroundImg;
    /**
     * 粉丝数量
     */
    private int fansNum;
    /**
     * 最近销量
     */
    private int recentSale;
    /**
     * 最大券价
     */
    private int maxQuanJia;
    /**
     * 折扣
     */
    private double discount;
    /**
     * 品牌下商品列表
     */
    private List<BrandHotPushBean> hotPush;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBrandDes() {
        return brandDes;
    }

    public void setBrandDes(String brandDes) {
        this.brandDes = brandDes;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    /**
     * fansNum and recentSale are ints defaulting to 0, so an absent value cannot be told apart
     * from a real zero.
     */
    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getRecentSale() {
        return recentSale;
    }

    public void setRecentSale(int recentSale) {
        this.recentSale = recentSale;
    }

    /**
     * maxQuanJia is an int while each BrandHotPushBean holds quanJine as a double, so comparing
     * them mixes whole and fractional amounts.
     */
    public int getMaxQuanJia() {
        return maxQuanJia;
    }

    public void setMaxQuanJia(int maxQuanJia) {
        this.maxQuanJia = maxQuanJia;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Returns the stored list itself, which is null until set rather than empty, so callers that
     * loop over it need a null check.
     */
    public List<BrandHotPushBean> getHotPush() {
        return hotPush;
    }

    public void setHotPush(List<BrandHotPushBean> hotPush) {
        this.hotPush = hotPush;
    }

    /**
     * jumpType is a bare int with no mapping in this class; any meaning for its values lives
     * wherever it is read.
     */
    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getMjumpHref() {
        return mjumpHref;
    }

    public void setMjumpHref(String mjumpHref) {
        this.mjumpHref = mjumpHref;
    }

    public String getPcjumpHref() {
        return pcjumpHref;
    }

    public void setPcjumpHref(String pcjumpHref) {
        this.pcjumpHref = pcjumpHref;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
