/*
 * Models a three-level region tree of provinces, cities and districts, each node carrying a code
 * and a name. Every level's toString returns only its name, so a list or picker that renders items
 * by toString shows plain names, and a null name gives null there.
 */
package com.quarira.jingshangebchd.ui.bill;

import java.util.List;

/**
 * Provinces, their cities and the cities' districts (GET customer-region.st). Each level shows
 * its name in the picker.
 */
public class RegionBean {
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
            private String code;
            private String name;
            /**
             * children has no initializer, so a province or city without the key yields null, not
             * an empty list; each step down a level needs a null check.
             */
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Only name is returned and code is left out, so two nodes with the same name look
             * alike in a picker.
             */
            @Override
            public String toString() {
                return name;
            }

            public static class ChildrenBean {
                private String code;
                private String name;
                private List<ChildrenBeanX> children;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public List<ChildrenBeanX> getChildren() {
                    return children;
                }

                @Override
                public String toString() {
                    return name;
                }

                /**
                 * Leaf level: it has no children field, so the tree always stops at the third
                 * level.
                 */
                public static class ChildrenBeanX {
                    private String code;
                    private String name;

                    public String getCode() {
                        return code;
                    }

                    public String getName() {
                        return name;
                    }

                    @Override
                    public String toString() {
                        return name;
                    }
                }
            }
        }
    }
}
