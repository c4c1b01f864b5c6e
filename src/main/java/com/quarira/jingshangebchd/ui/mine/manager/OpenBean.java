/*
 * Holds the payment account answer as read-only nested objects. response carries the account
 * (suning), the two balances (pingUser), the settled amount and the cash flow total. There are no
 * setters or constructors, so the private fields can be filled only by a parser that writes fields
 * directly, such as a reflective JSON mapper.
 */
package com.quarira.jingshangebchd.ui.mine.manager;

/**
 * Response of POST suning/searchopen: the store's payment account, its balances and the cash flow
 * total. Java, because callers read pingUser both as a property and through getPingUser().
 */
public class OpenBean {
    /**
     * There are no defaults: any object missing from the JSON stays null, so callers must check
     * each level before reading it.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private SuningBean suning;
        private PingUserBean pingUser;
        private SuningAmountBean suningAmount;
        private String cashFlowAmount;

        public SuningBean getSuning() {
            return suning;
        }

        public PingUserBean getPingUser() {
            return pingUser;
        }

        public SuningAmountBean getSuningAmount() {
            return suningAmount;
        }

        public String getCashFlowAmount() {
            return cashFlowAmount;
        }

        public static class SuningBean {
            private String status;
            /**
             * type is a primitive int, so an absent type reads as 0.
             */
            private int type;
            private String bankName;
            private String bankAcctNo;

            public String getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankAcctNo() {
                return bankAcctNo;
            }
        }

        public static class PingUserBean {
            /**
             * The balances stay text as sent, so they must be converted before any arithmetic.
             */
            private String availableBalance;
            private String withdrawableBalance;

            public String getAvailableBalance() {
                return availableBalance;
            }

            public String getWithdrawableBalance() {
                return withdrawableBalance;
            }
        }

        public static class SuningAmountBean {
            private String settledAmount;

            public String getSettledAmount() {
                return settledAmount;
            }
        }
    }
}
