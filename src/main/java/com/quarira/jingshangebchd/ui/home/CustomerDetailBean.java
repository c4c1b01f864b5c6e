/*
 * Gson reads the member-detail answer into these read-only holders: ResponseBean carries the
 * member under customer, the totals under customer_info and the optometry records under list. Gson
 * fills fields directly, so snake_case keys reach camelCase fields only through @SerializedName,
 * and renaming a field without keeping its annotation silently leaves it null. Except for the show
 * flag, the holders expose getters only, so the screens read them and change nothing but show.
 * Values such as balance, integral and money stay strings exactly as sent. A key the answer leaves
 * out gives null for object, String and Integer fields.
 */
package com.quarira.jingshangebchd.ui.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * customer-show.st: the member, their totals and their optometry records. A record's show flag
 * (the expanded or chosen record) is read under both show and isShow.
 */
public class CustomerDetailBean {
    /**
     * No default is set here, so getResponse() returns null when the answer has no response key.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private CustomerBean customer;
        @SerializedName("customer_info")
        private CustomerInfoBean customerInfo;
        /**
         * Starts empty, so a missing list key gives an empty list rather than null. An explicit
         * JSON null still replaces it with null.
         */
        private List<ListBean> list = new ArrayList<>();

        public CustomerBean getCustomer() {
            return customer;
        }

        public CustomerInfoBean getCustomerInfo() {
            return customerInfo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class CustomerBean {
            private String username;
            @SerializedName("avatar_url")
            private String avatarUrl;
            private String gender;
            private String birthday;
            private String phone;
            private String balance;
            private String integral;
            /**
             * A primitive int, so an absent key reads as 0. The Integer fields below read as null
             * instead.
             */
            private int temporaryscount;
            private StoreBean store;

            public String getUsername() {
                return username;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getGender() {
                return gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getPhone() {
                return phone;
            }

            public String getBalance() {
                return balance;
            }

            public String getIntegral() {
                return integral;
            }

            public int getTemporaryscount() {
                return temporaryscount;
            }

            public StoreBean getStore() {
                return store;
            }

            public static class StoreBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }

        public static class CustomerInfoBean {
            private String sum;
            private String money;
            /**
             * Boxed Integer, so it is null when customer_info lacks vision, and unboxing it to int
             * then throws.
             */
            private Integer vision;

            public String getSum() {
                return sum;
            }

            public String getMoney() {
                return money;
            }

            public Integer getVision() {
                return vision;
            }
        }

        public static class ListBean {
            private Integer id;
            /**
             * Public and unannotated, it defaults to false. Gson fills it only if a record carries
             * a show key, so the screens set it through setShow. isShow() reads the same field.
             */
            public boolean show;
            private String type;
            private String advice;
            private String optometrist;
            @SerializedName("create_time")
            private String createTime;
            /**
             * Null when the record has no cache_fields, so getCacheFields() must be checked before
             * its getters are called.
             */
            @SerializedName("cache_fields")
            private CacheFieldsBean cacheFields;
            /**
             * Each measure comes as a right and a left field under matching right_ and left_ keys.
             * A getter for one side never falls back to the other.
             */
            @SerializedName("right_zhou")
            private String rightZhou;
            @SerializedName("left_zhou")
            private String leftZhou;
            @SerializedName("right_d_correct")
            private String rightDCorrect;
            @SerializedName("left_d_correct")
            private String leftDCorrect;
            @SerializedName("right_s_correct")
            private String rightSCorrect;
            @SerializedName("left_s_correct")
            private String leftSCorrect;
            @SerializedName("right_tong")
            private String rightTong;
            @SerializedName("left_tong")
            private String leftTong;
            @SerializedName("right_add")
            private String rightAdd;
            @SerializedName("left_add")
            private String leftAdd;

            public Integer getId() {
                return id;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getType() {
                return type;
            }

            public String getAdvice() {
                return advice;
            }

            public String getOptometrist() {
                return optometrist;
            }

            public String getCreateTime() {
                return createTime;
            }

            public CacheFieldsBean getCacheFields() {
                return cacheFields;
            }

            public String getRightZhou() {
                return rightZhou;
            }

            public String getLeftZhou() {
                return leftZhou;
            }

            public String getRightDCorrect() {
                return rightDCorrect;
            }

            public String getLeftDCorrect() {
                return leftDCorrect;
            }

            public String getRightSCorrect() {
                return rightSCorrect;
            }

            public String getLeftSCorrect() {
                return leftSCorrect;
            }

            public String getRightTong() {
                return rightTong;
            }

            public String getLeftTong() {
                return leftTong;
            }

            public String getRightAdd() {
                return rightAdd;
            }

            public String getLeftAdd() {
                return leftAdd;
            }

            /** Sphere and cylinder as the record was saved. */
            public static class CacheFieldsBean {
                @SerializedName("right_qiu")
                private String rightQiu;
                @SerializedName("left_qiu")
                private String leftQiu;
                @SerializedName("right_zhu")
                private String rightZhu;
                @SerializedName("left_zhu")
                private String leftZhu;

                public String getRightQiu() {
                    return rightQiu;
                }

                public String getLeftQiu() {
                    return leftQiu;
                }

                public String getRightZhu() {
                    return rightZhu;
                }

                public String getLeftZhu() {
                    return leftZhu;
                }
            }
        }
    }
}
