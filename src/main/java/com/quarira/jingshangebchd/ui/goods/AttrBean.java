/*
 * Parsed variant list of one goods, reached as response.products.products. Each variant has an id,
 * a price, a quantity, a chosen count and its attribute values. After parsing, only the setters
 * change the tree, and setNumber is how the picker records a chosen count. The lists start empty,
 * so a bean built without them iterates as empty.
 */
package com.quarira.jingshangebchd.ui.goods;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of GET item-attr-{id}: the variants of one goods. number is the quantity chosen in the
 * variant picker, not part of the response.
 */
public class AttrBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {
        private ProductsBean products;

        public ProductsBean getProducts() {
            return products;
        }

        public void setProducts(ProductsBean products) {
            this.products = products;
        }

        public static class ProductsBean {
            /**
             * Starts as an empty list; only a JSON null or setProducts(null) makes it null.
             */
            private List<ProductsBeanX> products = new ArrayList<>();

            public List<ProductsBeanX> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBeanX> products) {
                this.products = products;
            }

            public static class ProductsBeanX {
                /**
                 * Boxed, so it can be null, and passing it where an int is needed unboxes it and
                 * throws NullPointerException.
                 */
                private Integer id;
                /**
                 * Stays 0 until setNumber is called.
                 */
                private int number;
                private String price;
                /**
                 * quantity is text while number is an int, so comparing them needs a parse first,
                 * e.g. "5" to 5.
                 */
                private String quantity;
                private List<AttrsBean> attrs = new ArrayList<>();

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public List<AttrsBean> getAttrs() {
                    return attrs;
                }

                public void setAttrs(List<AttrsBean> attrs) {
                    this.attrs = attrs;
                }

                /**
                 * Only the value text of each attribute is kept and no attribute name is stored,
                 * so values are told apart only by their place in attrs.
                 */
                public static class AttrsBean {
                    private String value;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
