/*
 * Answer of getSnapUpList for one category: a banner, the goods list in rank order, and two times
 * counted in seconds. Unlike most beans here it has setters, so the app can also build or change
 * one after Gson fills it.
 */
package com.dtk.lib_base.entity;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/** One category's rank: its goods in rank order, and when the rank is next made (seconds). */
public class SnapUpListItemEntityPhp {

    private String banner;
    /**
     * Both deadline and server_time are long seconds; nothing here converts them to milliseconds.
     */
    private long deadline;
    private long server_time;
    /**
     * In SnapUpListMultiItemPhp, a top row holds this whole object and each list row holds one of
     * these goods.
     */
    private List<NormGoodsBean> data;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }
}
