/*
 * Lazy singleton: the first getInstance call creates the instance, and later calls return that
 * same object.
 */
package com.quarira.jingshangebchd.ui

class PopManager {


	companion object {

		private var mInstance: PopManager? = null

		fun getInstance(): PopManager? {
			if (mInstance == null) {
				mInstance = PopManager()
			}
			return mInstance
		}
	}
}
