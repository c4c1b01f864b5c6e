/*
 * Read-only nested holders mirror the stock check list JSON, where response.list.data is the page
 * of checks. Only the selection flag can be written, through setSelect. Everything else is filled
 * by a parser that writes private fields.
 */
package com.quarira.jingshangebchd.ui.mine.manager.check;

import java.util.List;

/**
 * Response of GET inventory: one page of stock checks. Java, because the selection flag is used
 * both as isSelect and as select.
 */
public class CheckListBean {
    /**
     * There are no defaults: a missing response, list or data stays null.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private int id;
                private String title;
                private String startTime;
                private String stateFormat;
                /**
                 * state and id are primitives, so absent values read as 0.
                 */
                private int state;
                private boolean isSelect;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getStateFormat() {
                    return stateFormat;
                }

                public int getState() {
                    return state;
                }

                /**
                 * isSelect() and getSelect() return the same field. From Kotlin, isSelect and
                 * select both read it and setSelect writes it, so either name stays in step.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public boolean getSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }
            }
        }
    }
}
