/*
 * LitePal-persistable data for one goods card. It holds the display name, the abbe, transmittance
 * and refractive values as strings, an image source passed to Glide, the price list, and a flag
 * that changes how much height EGoodsAdapter reserves. EGoodsAdapter reads every field while
 * binding and never calls the setters.
 */
package com.quarira.jingshangebchd.ui.price;

import java.util.ArrayList;

import org.litepal.crud.LitePalSupport;

public class EGoodsBean extends LitePalSupport {

    private String goodsName;
    private String abbe;
    private String transmittance;
    private String refractive;
    /**
     * Each entry becomes one price cell. EGoodsAdapter uses this list on every bind, so it must
     * not be null there.
     */
    private ArrayList<PriceBean> priceList;
    /**
     * Null or empty turns off the enlarge dialog, but Glide is still called with this value for
     * the card image.
     */
    private String img;
    /**
     * Boxed. It is unboxed when cells are sized, and true reserves 260 dp instead of 360.
     */
    private Boolean isDz;

    public EGoodsBean(String goodsName, String abbe, String transmittance, String refractive, ArrayList<PriceBean> priceList, String img, Boolean isDz) {
        this.goodsName = goodsName;
        this.abbe = abbe;
        this.transmittance = transmittance;
        this.refractive = refractive;
        this.priceList = priceList;
        this.img = img;
        this.isDz = isDz;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAbbe() {
        return abbe;
    }

    public void setAbbe(String abbe) {
        this.abbe = abbe;
    }

    public String getTransmittance() {
        return transmittance;
    }

    public void setTransmittance(String transmittance) {
        this.transmittance = transmittance;
    }

    public String getRefractive() {
        return refractive;
    }

    public void setRefractive(String refractive) {
        this.refractive = refractive;
    }

    public ArrayList<PriceBean> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<PriceBean> priceList) {
        this.priceList = priceList;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Boolean getDz() {
        return isDz;
    }

    public void setDz(Boolean dz) {
        isDz = dz;
    }
}
