package com.quarira.jingshangebchd.ui.login;

/**
 * The same sign-in answer as LoginBean, under the name the company-approval handler reads it by.
 */
public class LoginsBean extends LoginBean {
}
