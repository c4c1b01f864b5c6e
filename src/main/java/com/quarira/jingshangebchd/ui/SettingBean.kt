package com.quarira.jingshangebchd.ui

/**
 * One row of the settings menu: a label and its value (empty for rows that open something).
 */
class SettingBean(var key: String, var value: String?)
