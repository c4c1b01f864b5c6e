/*
 * Parsed detail of one held order: response holds a single temporary, which carries the customer,
 * the creation time, the amount and the goods lines. Every field is read-only and none has an
 * initializer, so any key missing from the reply leaves null, or 0 for number.
 */
package com.quarira.jingshangebchd.ui.bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One held order with its goods (GET temporarys/{id}).
 */
public class TemporaryDetailBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * This nested TemporaryBean shadows the top-level TemporaryBean of the same package, so
         * inside this class the short name means the nested type and the list bean must be named
         * in full.
         */
        private TemporaryBean temporary;

        public TemporaryBean getTemporary() {
            return temporary;
        }

        public static class TemporaryBean {
            private CustomerBean customer;
            @SerializedName("create_time")
            private String createTime;
            private String amount;
            /**
             * Null, not empty, when items is absent, so iterating needs a check.
             */
            private List<ItemsBean> items;

            public CustomerBean getCustomer() {
                return customer;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAmount() {
                return amount;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class CustomerBean {
                private String username;
                private String phone;

                public String getUsername() {
                    return username;
                }

                public String getPhone() {
                    return phone;
                }
            }

            /**
             * One goods line: number is its quantity and item is the goods it refers to.
             */
            public static class ItemsBean {
                private int number;
                private ItemBean item;

                public int getNumber() {
                    return number;
                }

                public ItemBean getItem() {
                    return item;
                }

                public static class ItemBean {
                    private String title;
                    /**
                     * Read from subheading_format; this bean has no plain subheading field, unlike
                     * BillGoodsBean's order line.
                     */
                    @SerializedName("subheading_format")
                    private String subheadingFormat;

                    public String getTitle() {
                        return title;
                    }

                    public String getSubheadingFormat() {
                        return subheadingFormat;
                    }
                }
            }
        }
    }
}
