/*
 * Holds the checkout reply as a tree: response, then the order list, then each line's goods item.
 * Gson fills each field from the JSON key of the same name, or from the @SerializedName key where
 * the JSON uses underscores. Only subheading and label have setters, so they are the two values a
 * screen can change after parsing.
 */
package com.quarira.jingshangebchd.ui.bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The goods to settle for a customer and an eye test (POST carts/checkout). isLeft/isRight are 0
 * where that side may not be chosen; label holds the side chosen here ("L"/"R").
 */
public class BillGoodsBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    /**
     * order has no initializer, so a reply without the order key leaves getOrder returning null
     * rather than an empty list.
     */
    public static class ResponseBean {
        private List<OrderBean> order;

        public List<OrderBean> getOrder() {
            return order;
        }

        public static class OrderBean {
            private ItemBean item;
            private String subheading;
            private int number;
            /**
             * Primitive int: a reply that omits lens_error leaves it at 0, the same as an explicit
             * 0.
             */
            @SerializedName("lens_error")
            private int lensError;
            private String message;
            /**
             * Held as an int rather than a boolean, so an absent is_left also reads 0 and looks
             * exactly like a side that may not be chosen.
             */
            @SerializedName("is_left")
            private int isLeft;
            @SerializedName("is_right")
            private int isRight;
            private String label;
            private int key;

            public ItemBean getItem() {
                return item;
            }

            public String getSubheading() {
                return subheading;
            }

            public void setSubheading(String subheading) {
                this.subheading = subheading;
            }

            public int getNumber() {
                return number;
            }

            public int getLensError() {
                return lensError;
            }

            public String getMessage() {
                return message;
            }

            public int getIsLeft() {
                return isLeft;
            }

            public int getIsRight() {
                return isRight;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getKey() {
                return key;
            }

            public static class ItemBean {
                private String title;
                /**
                 * price stays the reply's text; sums need it parsed first, e.g. "12.50" to 12.5.
                 */
                private String price;
                /**
                 * Boxed Integer, so an absent category or is_astigmia stays null instead of 0, and
                 * unboxing it into an int without a check throws NullPointerException.
                 */
                private Integer category;
                @SerializedName("is_astigmia")
                private Integer isAstigmia;

                public String getTitle() {
                    return title;
                }

                public String getPrice() {
                    return price;
                }

                public Integer getCategory() {
                    return category;
                }

                public Integer getIsAstigmia() {
                    return isAstigmia;
                }
            }
        }
    }
}
