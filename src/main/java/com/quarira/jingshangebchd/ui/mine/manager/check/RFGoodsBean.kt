package com.quarira.jingshangebchd.ui.mine.manager.check

/**
 * Response of GET inventory/{id}/goods: the goods of a check as merchant, brand and goods, each
 * goods with the RFID tokens of its barcodes. tokens and isCheck are used on the device.
 */
class RFGoodsBean {
    var response: ResponseBean? = null

    class ResponseBean {
        var item: List<ItemBean> = ArrayList()

        class ItemBean {
            var merchantId: Int = 0
            var merchantName: String = ""
            var brand: MutableList<BrandBean> = ArrayList()

            class BrandBean {
                var brandId: Int = 0
                var brandName: String = ""
                var goods: MutableList<GoodsBean> = ArrayList()

                class GoodsBean {
                    var goodsName: String = ""
                    var goodsAttr: String = ""
                    var goodsCode: String = ""
                    var barcodes: List<BarcodesBean> = ArrayList()
                    var tokens: String = ""
                    var positive: Int = 0
                    var isCheck: Boolean = false

                    class BarcodesBean {
                        var token: String = ""
                        var positive: Int = 0
                    }
                }
            }
        }
    }
}
