/*
 * Parsed list of held orders, each with an id, creation time, amount, item count and a nested
 * customer. select is the only field with a setter. It is false after parsing unless the reply has
 * a select key, and the list screen flips it. getSelect and isSelect both read that one field, so
 * whichever accessor a caller or binding uses sees the same value.
 */
package com.quarira.jingshangebchd.ui.bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Held orders (GET temporarys). select marks the row whose detail is shown and is read as select
 * and isSelect.
 */
public class TemporaryBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        /**
         * No initializer: a reply without list leaves getList null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            @SerializedName("create_time")
            private String createTime;
            /**
             * amount, like the customer's balance, is kept as the reply's string, not as a number.
             */
            private String amount;
            /**
             * Primitive ints such as itemsCount and visionCount read 0 when their key is absent.
             */
            @SerializedName("items_count")
            private int itemsCount;
            private CustomerBean customer;
            private boolean select;

            public int getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAmount() {
                return amount;
            }

            public int getItemsCount() {
                return itemsCount;
            }

            /**
             * customer is null when its key is missing, so getCustomer().getUsername() needs a
             * check first.
             */
            public CustomerBean getCustomer() {
                return customer;
            }

            public boolean getSelect() {
                return select;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class CustomerBean {
                private int id;
                private String username;
                private String phone;
                private String balance;
                @SerializedName("avatar_url")
                private String avatarUrl;
                @SerializedName("vision_count")
                private int visionCount;

                public int getId() {
                    return id;
                }

                public String getUsername() {
                    return username;
                }

                public String getPhone() {
                    return phone;
                }

                public String getBalance() {
                    return balance;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public int getVisionCount() {
                    return visionCount;
                }
            }
        }
    }
}
