/*
 * Holds one member row for Gson, both when the member list is read and when a row is stored as
 * JSON and read back. The server fields are private with getters, and only some of them have
 * setters, so only id, username, phone, balance, visionCount and avatarUrl can be changed after
 * parsing. The two UI flags are ordinary fields. Gson therefore writes them out with the row and
 * reads them back from stored JSON, so a stored row keeps its flags.
 */
package com.quarira.jingshangebchd.ui.home;

import com.google.gson.annotations.SerializedName;

/**
 * One member (customer-index.st rows), also kept as JSON under "cus". homeSelect marks the member
 * list's current row and select the member picker's; both are read under the field name and the
 * isX() name.
 */
public class DataBean {
    /**
     * The Integer fields stay null when their keys are absent, so callers must check them before
     * unboxing.
     */
    private Integer id;
    private String username;
    private String realname;
    private String phone;
    private String balance;
    private Integer integral;
    @SerializedName("create_time")
    private String createTime;
    private String gender;
    @SerializedName("vision_count")
    private Integer visionCount;
    @SerializedName("temporarys_count")
    private Integer temporarysCount;
    @SerializedName("avatar_url")
    private String avatarUrl;
    /**
     * Gson matches this field by the is_clerk key, not by the isClerk() getter, so the annotation
     * alone decides how it is read.
     */
    @SerializedName("is_clerk")
    private boolean isClerk;
    /**
     * Primitive boolean, so a missing is_store key reads as false. The long constructor never sets
     * it, which also leaves it false.
     */
    @SerializedName("is_store")
    private boolean isStore;
    public boolean homeSelect;
    public boolean select;

    /**
     * A no-argument constructor, so Gson can create the object and then fill its fields.
     */
    public DataBean() {
    }

    /**
     * Fills every server field except isStore. isStore, homeSelect and select therefore start as
     * false.
     */
    public DataBean(Integer id, String username, String realname, String phone, String balance, Integer integral,
                    String createTime, String gender, Integer visionCount, Integer temporarysCount, String avatarUrl,
                    boolean isClerk) {
        this.id = id;
        this.username = username;
        this.realname = realname;
        this.phone = phone;
        this.balance = balance;
        this.integral = integral;
        this.createTime = createTime;
        this.gender = gender;
        this.visionCount = visionCount;
        this.temporarysCount = temporarysCount;
        this.avatarUrl = avatarUrl;
        this.isClerk = isClerk;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Integer getIntegral() {
        return integral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGender() {
        return gender;
    }

    public Integer getVisionCount() {
        return visionCount;
    }

    public void setVisionCount(Integer visionCount) {
        this.visionCount = visionCount;
    }

    public Integer getTemporarysCount() {
        return temporarysCount;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isClerk() {
        return isClerk;
    }

    public boolean isStore() {
        return isStore;
    }

    public boolean isHomeSelect() {
        return homeSelect;
    }

    public void setHomeSelect(boolean homeSelect) {
        this.homeSelect = homeSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
