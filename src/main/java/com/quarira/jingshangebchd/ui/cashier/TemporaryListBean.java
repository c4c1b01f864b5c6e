package com.quarira.jingshangebchd.ui.cashier;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick cashier's held sales, kept as JSON under "templist" (one restored sale under "tem").
 * show marks the sale chosen in the list and is read as isShow too.
 */
public class TemporaryListBean {

    private List<DataBean> data = new ArrayList<>();

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private List<TemporaryGoodsBean> goods = new ArrayList<>();
        private double amount;
        private String date;
        public boolean show;

        public List<TemporaryGoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<TemporaryGoodsBean> goods) {
            this.goods = goods;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /** One line of a sale: a name, a unit price and a quantity. */
        public static class TemporaryGoodsBean {
            private String name;
            private double amount;
            private int num = 1;

            public TemporaryGoodsBean(String name, double amount) {
                this.name = name;
                this.amount = amount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
