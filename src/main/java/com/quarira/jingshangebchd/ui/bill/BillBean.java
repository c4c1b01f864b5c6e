/*
 * Gson model of the cart reply, nested as response.total, which holds the list of lines and a
 * summary. Lines can be copied with clone and then renumbered or relabelled. The summary and the
 * items have getters only.
 */
package com.quarira.jingshangebchd.ui.bill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cart (GET carts): response.total.list holds the cart lines, response.total.total.isOrder
 * tells whether every line is selected (1) or not (0).
 */
public class BillBean {
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private TotalBeanX total;

        public TotalBeanX getTotal() {
            return total;
        }

        public static class TotalBeanX {
            private List<ListBean> list;
            private TotalBean total;

            public List<ListBean> getList() {
                return list;
            }

            public TotalBean getTotal() {
                return total;
            }

            public static class TotalBean {
                @SerializedName("is_order")
                private int isOrder;

                public int getIsOrder() {
                    return isOrder;
                }
            }

            /**
             * One cart line. A lens line (category 2) is cloned once per unit for the left/right
             * choice; the clones share item.
             */
            public static class ListBean implements Cloneable {
                private int id;
                private int number;
                @SerializedName("is_order")
                private int isOrder;
                private String label;
                private ItemBean item;

                /**
                 * Shallow copy from Object.clone: id, number, isOrder and label are copied, and
                 * item stays the same object. So setNumber or setLabel on a copy leaves the
                 * original unchanged, while both still point to one ItemBean.
                 */
                @Override
                public ListBean clone() {
                    try {
                        return (ListBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        // Cannot happen while the class implements Cloneable; the checked
                        // exception becomes an error so clone needs no throws clause.
                        throw new AssertionError(e);
                    }
                }

                public int getId() {
                    return id;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getIsOrder() {
                    return isOrder;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public ItemBean getItem() {
                    return item;
                }

                public static class ItemBean {
                    private String title;
                    @SerializedName("subheading_format")
                    private String subheadingFormat;
                    /**
                     * Price arrives as a string and is kept unparsed.
                     */
                    private String price;
                    /**
                     * Boxed, so category or isAstigmia is null when its key is missing, and
                     * unboxing it to int then throws NullPointerException.
                     */
                    private Integer category;
                    @SerializedName("is_astigmia")
                    private Integer isAstigmia;

                    public String getTitle() {
                        return title;
                    }

                    public String getSubheadingFormat() {
                        return subheadingFormat;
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
}
