/*
 * Parsed category list, each category with an id, title, cover image, an optional style and a
 * select flag. Categories can also be built in code through the three-argument constructor, which
 * leaves cover and style null. select is public and is also reached through isSelect and
 * setSelect, and all three touch the same field.
 */
package com.quarira.jingshangebchd.ui.goods;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET categorys. select marks the chosen category and is read as isSelect too.
 */
public class CategorysBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {
        /**
         * Starts empty, so a reply without categorys iterates as empty, though setCategorys(null)
         * still makes it null.
         */
        private List<CategorysBeanX> categorys = new ArrayList<>();

        public List<CategorysBeanX> getCategorys() {
            return categorys;
        }

        public void setCategorys(List<CategorysBeanX> categorys) {
            this.categorys = categorys;
        }

        public static class CategorysBeanX {
            /**
             * Boxed Integer, so a category built with a null id is possible, and unboxing it
             * throws.
             */
            private Integer id;
            private String title;
            private String cover;
            /**
             * No initializer: a category without style returns null here, so
             * getStyle().getBgcolor() needs a check first.
             */
            private StyleBean style;
            public boolean select;

            public CategorysBeanX() {
            }

            public CategorysBeanX(Integer id, String title, boolean select) {
                this.id = id;
                this.title = title;
                this.select = select;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public StyleBean getStyle() {
                return style;
            }

            public void setStyle(StyleBean style) {
                this.style = style;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /** Circle colour of the category icon, "#rrggbb". */
            public static class StyleBean {
                /**
                 * Kept as text; nothing here checks that it matches the "#rrggbb" form.
                 */
                private String bgcolor;

                public String getBgcolor() {
                    return bgcolor;
                }

                public void setBgcolor(String bgcolor) {
                    this.bgcolor = bgcolor;
                }
            }
        }
    }
}
