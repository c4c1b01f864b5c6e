/*
 * Parsed brand list, each brand with its series, plus two flags that the brand list sets itself.
 * Brands can also be built in code through the three-argument constructor. A brand's select, its
 * isShow and each series' isSelect are separate fields, so choosing or opening one changes none of
 * the others unless the caller sets them too.
 */
package com.quarira.jingshangebchd.ui.goods;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET brands and GET categorys/{id}/brands. The flags are set by the brand list:
 * select is the chosen brand (read as isSelect too), isShow its opened series list.
 */
public class BrandBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {
        /**
         * Starts empty, so a reply without brands iterates as empty rather than null.
         */
        private List<BrandsBeanX> brands = new ArrayList<>();

        public List<BrandsBeanX> getBrands() {
            return brands;
        }

        public void setBrands(List<BrandsBeanX> brands) {
            this.brands = brands;
        }

        public static class BrandsBeanX {
            private int id;
            private String title;
            private List<SeriesBean> series = new ArrayList<>();
            /**
             * Public, so it can be set directly as well as through setSelect, and both paths write
             * the same field.
             */
            public boolean select;
            /**
             * Private and named isShow, so its accessors are isShow() and setShow(boolean),
             * following the bean rule for booleans; it starts false.
             */
            private boolean isShow;

            public BrandsBeanX() {
            }

            /**
             * Builds a brand in code with an empty series list and isShow false.
             */
            public BrandsBeanX(int id, String title, boolean select) {
                this.id = id;
                this.title = title;
                this.select = select;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<SeriesBean> getSeries() {
                return series;
            }

            public void setSeries(List<SeriesBean> series) {
                this.series = series;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            /**
             * One series of a brand; marking it chosen does not touch the brand's own select.
             */
            public static class SeriesBean {
                private int id;
                private String title;
                /**
                 * Private, starts false, and changes only through setSelect.
                 */
                private boolean isSelect;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }
            }
        }
    }
}
