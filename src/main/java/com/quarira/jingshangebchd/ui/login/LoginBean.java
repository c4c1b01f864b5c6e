/*
 * Gson reads the sign-in answer into read-only holders. All fields are boxed or objects, so any
 * missing key reads as null. LoginActivity relies on that to give authInPos and isadmin their
 * defaults.
 */
package com.quarira.jingshangebchd.ui.login;

import com.google.gson.annotations.SerializedName;

/**
 * The sign-in answer (basics-newsignin.st), stored whole under "user":
 * {message, response: {token, user: {id, username, realname, phone, portraitUrl, isadmin,
 * authInPos, store: {id, title}}}}.
 */
public class LoginBean {
    private String message;
    private ResponseBean response;

    public String getMessage() {
        return message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            /**
             * Integer, so it is null when the answer has no user id.
             */
            private Integer id;
            private String username;
            private String realname;
            private String phone;
            private String portraitUrl;
            private Integer isadmin;
            /**
             * Boxed Boolean, so absent stays distinct from false. LoginActivity treats null as
             * true.
             */
            private Boolean authInPos;
            /**
             * Null when the user has no store key, and LoginActivity reads store.id whenever
             * authInPos is not false.
             */
            private StoreBean store;

            public Integer getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getRealname() {
                return realname;
            }

            public String getPhone() {
                return phone;
            }

            public String getPortraitUrl() {
                return portraitUrl;
            }

            public Integer getIsadmin() {
                return isadmin;
            }

            public Boolean getAuthInPos() {
                return authInPos;
            }

            public StoreBean getStore() {
                return store;
            }

            public static class StoreBean {
                private Integer id;
                /**
                 * Accepts the store's name under either "title" or "name", so both answer shapes
                 * fill getTitle().
                 */
                @SerializedName(value = "title", alternate = {"name"})
                private String title;

                public Integer getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
