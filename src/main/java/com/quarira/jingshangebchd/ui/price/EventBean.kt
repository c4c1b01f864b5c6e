/*
 * LiveEventBus payload; listeners branch on key, using two integer ids.
 */
package com.quarira.jingshangebchd.ui.price

import com.jeremyliao.liveeventbus.core.LiveEvent

class EventBean(var type: String, var key: String, var id:Int, var id2:Int):LiveEvent{
}
