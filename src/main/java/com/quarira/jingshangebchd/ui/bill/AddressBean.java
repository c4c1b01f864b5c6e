/*
 * Gson model of an address list reply, with one ListBean per address under response.list. Only
 * select has a setter, so it is the one field changed after parsing.
 */
package com.quarira.jingshangebchd.ui.bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A customer's delivery addresses (GET address). province, city and district are region codes;
 * select marks the row picked in the address popup and is read as select and isSelect.
 */
public class AddressBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String consignee;
            private String mobile;
            /**
             * Gson fills regionFormat and isDefault from the snake_case keys region_format and
             * is_default; the field names alone would not match.
             */
            @SerializedName("region_format")
            private String regionFormat;
            private String address;
            /**
             * false when is_default is absent, as the primitive keeps its default.
             */
            @SerializedName("is_default")
            private boolean isDefault;
            private String province;
            private String city;
            private String district;
            /**
             * Has no serialized name, so it stays false after parsing unless the reply carries a
             * select key; setSelect then changes it locally.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRegionFormat() {
                return regionFormat;
            }

            public String getAddress() {
                return address;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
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
        }
    }
}
