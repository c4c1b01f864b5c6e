/*
 * Parsed goods page: list holds the page size and the goods, and attr holds the filter groups with
 * their specs. Each goods carries its price and unit as text, its counts as ints, its cart count
 * in pos and its stock in warehouse. The lists and pos start filled, so missing keys read as empty
 * or 0, while warehouse and list start null. The filter panel marks specs through setSelect, which
 * is the only state here not taken from the reply.
 */
package com.quarira.jingshangebchd.ui.goods;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET item-index.st: one page of goods and the attribute groups of the filter panel.
 */
public class GoodsBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {
        /**
         * No initializer: a reply without list leaves getList null, so getList().getData() needs a
         * check.
         */
        private ListBean list;
        /**
         * Starts empty, so a page without attr has no filter groups rather than a null list.
         */
        private List<AttrBean> attr = new ArrayList<>();

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public List<AttrBean> getAttr() {
            return attr;
        }

        public void setAttr(List<AttrBean> attr) {
            this.attr = attr;
        }

        public static class ListBean {
            /**
             * Primitive int from per_page; an absent key gives 0.
             */
            @SerializedName("per_page")
            private int perPage;
            private List<DataBean> data = new ArrayList<>();

            public int getPerPage() {
                return perPage;
            }

            public void setPerPage(int perPage) {
                this.perPage = perPage;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {
                /**
                 * Boxed Integer, unlike the int counts below, so a goods without id reads null and
                 * unboxing it throws.
                 */
                private Integer id;
                private String title;
                /**
                 * price and unit stay the reply's text, so sums need a parse first, e.g. "99.00"
                 * to 99.0.
                 */
                private String price;
                private String unit;
                private int merge;
                /**
                 * Primitive int here, so an absent category reads 0, whereas BillGoodsBean's item
                 * keeps category boxed and null.
                 */
                private int category;
                @SerializedName("item_count")
                private int itemCount;
                @SerializedName("lens_range_image")
                private String lensRangeImage;
                /**
                 * Starts as an empty PosBean, so getPos().getNumber() gives 0 for a goods without
                 * pos; only a JSON null or setPos(null) makes it null.
                 */
                private PosBean pos = new PosBean();
                /**
                 * No initializer: a goods without warehouse returns null, so
                 * getWarehouse().getQuantity() needs a check first.
                 */
                private WarehouseBean warehouse;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public int getMerge() {
                    return merge;
                }

                public void setMerge(int merge) {
                    this.merge = merge;
                }

                public int getCategory() {
                    return category;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public int getItemCount() {
                    return itemCount;
                }

                public void setItemCount(int itemCount) {
                    this.itemCount = itemCount;
                }

                public String getLensRangeImage() {
                    return lensRangeImage;
                }

                public void setLensRangeImage(String lensRangeImage) {
                    this.lensRangeImage = lensRangeImage;
                }

                public PosBean getPos() {
                    return pos;
                }

                public void setPos(PosBean pos) {
                    this.pos = pos;
                }

                public WarehouseBean getWarehouse() {
                    return warehouse;
                }

                public void setWarehouse(WarehouseBean warehouse) {
                    this.warehouse = warehouse;
                }

                /** How many of this goods the cart holds. */
                public static class PosBean {
                    /**
                     * 0 when the key is absent, including for a goods parsed without pos.
                     */
                    private int number;

                    public int getNumber() {
                        return number;
                    }

                    public void setNumber(int number) {
                        this.number = number;
                    }
                }

                /** Stock of this goods. */
                public static class WarehouseBean {
                    /**
                     * Stock is an int here, while AttrBean's variant quantity is a string.
                     */
                    private int quantity;

                    public int getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }
                }
            }
        }

        /** One filter group, such as a lens index, with its specs. */
        public static class AttrBean {
            /**
             * Mapped from attr_title.
             */
            @SerializedName("attr_title")
            private String attrTitle;
            /**
             * Starts empty, so a group without spec has no options.
             */
            private List<SpecBean> spec = new ArrayList<>();

            public String getAttrTitle() {
                return attrTitle;
            }

            public void setAttrTitle(String attrTitle) {
                this.attrTitle = attrTitle;
            }

            public List<SpecBean> getSpec() {
                return spec;
            }

            public void setSpec(List<SpecBean> spec) {
                this.spec = spec;
            }

            public static class SpecBean {
                /**
                 * Primitive int from spec_id; an absent key gives 0, which cannot be told apart
                 * from a real id of 0.
                 */
                @SerializedName("spec_id")
                private int specId;
                @SerializedName("spec_title")
                private String specTitle;
                /** Chosen in the filter panel; not part of the response. */
                private boolean isSelect;

                public int getSpecId() {
                    return specId;
                }

                public void setSpecId(int specId) {
                    this.specId = specId;
                }

                public String getSpecTitle() {
                    return specTitle;
                }

                public void setSpecTitle(String specTitle) {
                    this.specTitle = specTitle;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                /**
                 * Only this setter changes the flag, which starts false after parsing; setting one
                 * spec does not clear the other specs of its group.
                 */
                public void setSelect(boolean select) {
                    isSelect = select;
                }
            }
        }
    }
}
