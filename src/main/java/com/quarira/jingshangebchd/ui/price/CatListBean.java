/*
 * Persistable row model, through LitePal's LitePalSupport, for one category block on the price
 * screen. It holds a title, a list of cat header cells, and the EGoodsAdapter that lists the
 * block's goods. Goods2Item1Adapter reads all three when it binds a row and attaches this adapter
 * directly to the row's nested list.
 */
package com.quarira.jingshangebchd.ui.price;

import java.util.ArrayList;

import org.litepal.crud.LitePalSupport;

public class CatListBean extends LitePalSupport {
    private String title;
    private ArrayList<CatsBean> cats;
    /**
     * Must be non-null, because Goods2Item1Adapter calls into it on every bind of the row.
     */
    private EGoodsAdapter goodsAdapter;

    public CatListBean(String title, ArrayList<CatsBean> cats, EGoodsAdapter goodsAdapter) {
        this.title = title;
        this.cats = cats;
        this.goodsAdapter = goodsAdapter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CatsBean> getCats() {
        return cats;
    }

    public void setCats(ArrayList<CatsBean> cats) {
        this.cats = cats;
    }

    public EGoodsAdapter getGoodsAdapter() {
        return goodsAdapter;
    }

    public void setGoodsAdapter(EGoodsAdapter goodsAdapter) {
        this.goodsAdapter = goodsAdapter;
    }

    @Override
    public String toString() {
        return "CatListBean{" +
                "title='" + title + '\'' +
                ", cats=" + cats +
                ", goodsAdapter=" + goodsAdapter +
                '}';
    }

}
