/*
 * Mutable data holder for one item pushed under a brand. It carries ids, a picture, coupon and
 * price amounts as doubles, store-type markers as ints, and several label objects. Every accessor
 * stores or returns the field directly with no validation, so unset values stay at Java defaults
 * (null, 0, 0.0, false). BrandListItemData keeps a list of these in its hotPush field, so this
 * bean's shape follows whatever fills that list.
 */
package com.ixravia.shoppingguide.page.brand.bean;

import java.util.List;

/**
 * 品牌热推Bean
 */

public class BrandHotPushBean {
    /**
     * The field keeps the "is" prefix but its accessors are isShowSellPoint() and
     * setShowSellPoint(boolean); it is false until set.
     */
    private boolean isShowSellPoint;
    /**
     * 销售点
     */
    private String sellDear;
    /**
     * 大标题
     */
    private String dtitle;
    /**
     * Ties the item to its brand; BrandListItemData holds a brandId string of the same type for
     * the brand as a whole, and nothing here checks that the two match.
     */
    private String brandId;
    /**
     * 唯一id
     */
    private String id;
    /**
     * 图片地址
     */
    private String pic;
    /**
     * 卷金额
     */
    private double quanJine;
    /**
     * 原价
     */
    private double yuanjia;
    /**
     * 券后价
     */
    private double jiage;
    /**
     * 是否天猫
     */
    private int tmall;
    /**
     * 是否旗舰店
     */
    private int flagshipStore;
    /**
     * 是否海淘
     */
    private int isHaitao;
    /**
     * 卖家id
     */
    private String sellerId;
    /**
     * 折扣
     */
    private double discount;

    /**
     * brandLabelOne and brandLabelTwo are separate BrandLabel references, both null until set, and
     * are not related to goodsLabelOne or goodsLabels.
     */
    private BrandLabel brandLabelOne;

    private BrandLabel brandLabelTwo;

    /**
     * Sales text is kept as a finished string; the bean never reads showSaleCount, so whether this
     * text is shown is decided outside the bean.
     */
    private String xiaoliangText;
    /**
     * 标签
     */
    private String labelTwo;

    /**
     * Nested holder with a single image string; normalLabel and smallLabel both use this one
     * shape, so each can carry its own image.
     */
    public static class NormalLabel {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * 商品页面标签
     */
    private BrandLabel goodsLabelOne;

    /**
     * 是否展示销量
     */
    private boolean showSaleCount;

    private NormalLabel normalLabel;

    private NormalLabel smallLabel;

    /**
     * The getter returns the stored list itself rather than a copy, so changes made through it are
     * seen by anyone else holding this bean.
     */
    private List<BrandLabel> goodsLabels;

    public String getXiaoliangText() {
        return xiaoliangText;
    }

    public void setXiaoliangText(String xiaoliangText) {
        this.xiaoliangText = xiaoliangText;
    }

    public List<BrandLabel> getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(List<BrandLabel> goodsLabels) {
        this.goodsLabels = goodsLabels;
    }

    public BrandLabel getBrandLabelOne() {
        return brandLabelOne;
    }

    public void setBrandLabelOne(BrandLabel brandLabelOne) {
        this.brandLabelOne = brandLabelOne;
    }

    public BrandLabel getBrandLabelTwo() {
        return brandLabelTwo;
    }

    public NormalLabel getSmallLabel() {
        return smallLabel;
    }

    public void setSmallLabel(NormalLabel smallLabel) {
        this.smallLabel = smallLabel;
    }

    public void setBrandLabelTwo(BrandLabel brandLabelTwo) {
        this.brandLabelTwo = brandLabelTwo;
    }

    public NormalLabel getNormalLabel() {
        return normalLabel;
    }

    public void setNormalLabel(NormalLabel normalLabel) {
        this.normalLabel = normalLabel;
    }

    public BrandLabel getGoodsLabelOne() {
        return goodsLabelOne;
    }

    public void setGoodsLabelOne(BrandLabel goodsLabelOne) {
        this.goodsLabelOne = goodsLabelOne;
    }

    public boolean isShowSaleCount() {
        return showSaleCount;
    }

    public void setShowSaleCount(boolean showSaleCount) {
        this.showSaleCount = showSaleCount;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * quanJine, yuanjia and jiage are set independently and the bean derives none from the others:
     * yuanjia 100.0 with quanJine 20.0 leaves jiage at 0.0 unless it is set to 80.0 as well.
     */
    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    /**
     * tmall, flagshipStore and isHaitao are ints rather than booleans; they default to 0 and are
     * returned exactly as stored.
     */
    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public int getFlagshipStore() {
        return flagshipStore;
    }

    public void setFlagshipStore(int flagshipStore) {
        this.flagshipStore = flagshipStore;
    }

    public int getIsHaitao() {
        return isHaitao;
    }

    public void setIsHaitao(int isHaitao) {
        this.isHaitao = isHaitao;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Stored as a double with no range check; BrandListItemData has its own discount field of the
     * same type.
     */
    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public void setLabelTwo(String labelTwo) {
        this.labelTwo = labelTwo;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getSellDear() {
        return sellDear;
    }

    public void setSellDear(String sellDear) {
        this.sellDear = sellDear;
    }

    public boolean isShowSellPoint() {
        return isShowSellPoint;
    }

    /**
     * The parameter drops the "is" prefix, so the plain name on the left resolves to the field.
     */
    public void setShowSellPoint(boolean showSellPoint) {
        isShowSellPoint = showSellPoint;
    }
}
