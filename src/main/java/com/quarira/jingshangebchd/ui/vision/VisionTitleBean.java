package com.quarira.jingshangebchd.ui.vision;

/**
 * One page range ("a至b") of the optometry value picker; select marks the page in view and is
 * written under both select and isSelect.
 */
public class VisionTitleBean {
    private String title;
    public boolean select;

    public VisionTitleBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
