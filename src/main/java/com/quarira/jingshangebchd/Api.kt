/*
 * Declares the app's HTTP endpoints as a Retrofit interface: a Retrofit instance turns each
 * annotated method into a request against its base URL, and every method returns an RxJava
 * Observable of the raw ResponseBody, leaving parsing to the caller. The companion holds relative
 * paths as compile-time constants so annotations can use them. Later methods reference those
 * constants, while earlier methods spell the same strings as literals. A {id} placeholder is
 * filled from the @Path argument, maps and arrays expand into query or form pairs, and RequestBody
 * arguments are sent as the caller built them.
 */
package com.quarira.jingshangebchd

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Because the return type is io.reactivex.Observable, the Retrofit instance that creates this
 * interface needs an RxJava2 call adapter. Calls are cold: nothing is sent until subscription, and
 * each new subscription sends the request again. A non-2xx status reaches onError as an
 * HttpException instead of emitting a body.
 */
interface Api {
    /**
     * These are const so annotations may reference them. Editing one changes only the methods that
     * name the constant, not the methods that repeat the path as a literal; getGoods, for example,
     * spells item-index.st instead of using GOODS_LIST. Some names share one path: CART_NUM and
     * CART_DELETE are both carts/{id}, and the HTTP verb on each method tells them apart.
     */
    companion object {
        //获取商品列表
        const val GOODS_LIST = "item-index.st"

        //获取菜单列表
        const val COLUMN_LIST = "item-column.st"

        //获取球径列表
        const val BALL_LIST = "item-info.st"

        //获取尺寸列表
        const val ATTR_LIST = "{id}"

        //获取分销类目
        const val CATEGORYS_LIST = "categorys"

        //获取分销品牌
        const val BRANDS_LIST = "categorys/{id}/brands"

        //获取品牌列表
        const val BRANDS_ALL = "brands"

        //获取地区列表
        const val REGION_LIST = "customer-region.st"

        //获取店铺列表
        const val STORES_LIST = "stores"

        //获取员工列表
        const val USER_LIST = "users"

        //获取角色列表
        const val USER_ROLE = "users/roles"

        //新增员工
        const val ADD_USERS = "users"

        //编辑员工
        const val EDIT_USERS = "users/{id}"

        //启用员工
        const val USER_ENABLE = "users/{id}/enable"

        //新增店铺
        const val ADD_STORES = "stores"

        //编辑店铺
        const val EDIT_STORES = "stores/{id}"

        //客户列表
        const val CUSTOMER_LIST = "customer-index.st"

        //客户详情
        const val CUSTOMER_DETAIL = "customer-show.st"

        //编辑客户
        const val EDIT_CUSTOMER = "customer-edit.st"

        //添加客户
        const val ADD_CUSTOMER = "customer-add.st"

        //水晶列表
        const val BRANDS_BRANDS = "cms/items/brands"

        //菜单列表
        const val CATEGORIES_BRANDS = "cms/items/categories"

        //获取视觉加工列表
        const val VISION_LIST = "vision-auxiliary.st"

        //新增视觉加工
        const val VISION_ADD = "vision-add.st"

        //编辑视觉加工
        const val VISION_UPDATE = "vision/update/{id}"

        //创建视觉加工
        const val VISION = "new-vision-auxiliary.st"

        //拷贝品牌项目
        const val COPY_BRANDS = "cms/items/copy"

        //重新同步品牌项目
        const val RESYN = "cms/items/copyagainstart/{id}"

        //开始拷贝品牌项目
        const val COPY_START = "cms/items/copystart/{id}"

        //修改用户密码
        const val PASSWORD_CHANGE = "index-edit.st"

        //忘记密码-重置-发送验证码
        const val VERIFY = "basics/sms"

        //登录
        const val LOGIN_URL = "basics-newsignin.st"

        //注册
        const val REGIST_URL = "basics/registerphone"

        //重置密码
        const val PSW_RESET = "basics/forget"

        //打印设置
        const val PRINTER_SET = "store/printer"

        //启用3C
        const val APP_SET = "configure"

        //启用库存
        const val STORE_SET = "store/configure"

        //收款方式
        const val PAYMENT_SET = "store/payment"

        //版本更新
        const val VERSION = "basics/appversion"

        //清零
        const val WIPE_ZERO = "store/wipe_zero"

        //获取清零
        const val WIPE_STORE = "store/wipe"

        //认证
        const val COMPANY_URL = "basics/company/{id}"

        //首页接口
        const val TOTALS = "totals"

        //购物车列表
        const val CART_LIST = "carts"

        //修改购物车商品数量
        const val CART_NUM = "carts/{id}"

        //删除购物车商品
        const val CART_DELETE = "carts/{id}"

        //加入购物车
        const val CART_ADD = "carts/items/{id}"

        //加入购物车(属性)
        const val CART_ADD_ATTR = "carts/batch"

        //扫码加入购物车
        const val CART_ADD_SAO = "carts/barcode"

        //选择购物车商品
        const val CART_SELECT = "carts/isorder"

        //选择购物车商品支付类型
        const val CART_PAY = "carts/pay/{id}"

        //校验对账
        const val CART_CHECK = "carts/checkout"

        //生成订单
        const val CART_DONE = "carts/done"

        //获取订单状态
        const val ORDER_STATE = "carts/orderstate/{id}"

        //核销
        const val ORDER_COMPLETE = "orders/complete/{id}"

        //获取订单详情
        const val ORDER_DETAIL = "orders/{id}"

        //订单列表
        const val ORDER_LIST = "orders"

        //取消订单
        const val ORDER_CANCEL = "orders/cancel/{id}"

        //打印小票
        const val ORDER_PRINT = "orders/prints/{id}"

        //发送小票
        const val ORDER_SHARE = "orders/share/{id}"

        //购物车挂单
        const val CART_TEMPORARYS = "temporarys"

        //请求挂单列表
        const val TEMPORARYS_LIST = "temporarys"

        //获取挂单详情
        const val TEMPORARYS_DETAIL = "temporarys/{id}"

        //恢复挂单
        const val TEMPORARYS_RECOVER = "temporarys/{id}/recovery"

        //挂单生成订单
        const val TEMPDONE = "carts/donetemp"

        //添加地址
        const val ADD_ADDRESS = "address/{id}"

        //地址列表
        const val ADDRESS_LIST = "address"

        //修改默认地址
        const val UPDATE_ADDRESS = "address/update/{id}"

        //选择视觉加工
        const val CHOOSE_RORL = "carts/choice/{id}"

        //修改用户头像
        const val AVATAR_CHANGE = "infocenter/portrait"


        //交易明细
        const val AMOUNT_LIST = "balances"

        //充值金额
        const val BALANCE_CHANGE = "balances/{id}/change"

        //充值获取支付凭证
        const val BALANCES_PAY = "balances/pay/{id}"

        //检查支付状态
        const val BALANCES_STATE = "balances/paystate/{id}"

        //订单交易记录
        const val AMOUNTS = "order/logs"

        //提现记录
        const val CASHLOGS = "balances/lists"

        //新增盘点
        const val CHECKADD = " inventory"

        //盘点列表
        const val CHECKLIST = " inventory"

        //盘点详情
        const val CHECKDETAIL = "inventory/{id}"

        //盘点录入
        const val CHECKENTER = "inventory/{id}/enter"

        //盘点商品
        const val CHECKGOODS = "inventory/{id}/goods"

        //盘点审核
        const val CHECKSTATE = "inventory/{id}/examine"

        //校验
        const val CHECKVERIFY = "suning/balance"

        //记录查询
        const val PINGLOGS = "suning/pingppLogs"

        //提现&充值
        const val WITHDRAW = "suning/withdrawals"

        //资金余额
        const val ACCOUNT = "suning/account"

        //交易流记录
        const val ACCLOGS = "suning/accLogs"

        //查询子行信息
        const val SEARCHSUBBANK = "suning/subbank"

        //查询开户行信息
        const val SEARCHBANK = "suning/bank"

        //查询省份市县信息
        const val SEARCHOPEN = "suning/searchopen"

        //查询提现用户信息 & 解绑
        const val GETACCOUNT = "suning"

        //报备用户信息
        const val INFORMATION = "suning/information"

        //认证
        const val VERIFICATION = "suning/verification"

        //验证码
        const val BANKSMS = "suning/sendsms"

        //查询交易信息
        const val QUERY = "suning/query"

        //第三方订单列表
        const val ORDERLIST = "thirds/orders"

        //获取第三方订单详情
        const val ORDERDETAIL = "thirds/orders/detail"

        //获取物流信息
        const val EXPRESS = "thirds/orders/express"

        //解绑第三方
        const val THIRDS = "thirds"

        //绑定
        const val THIRDSBIND = "thirds/bind"

        //第三方客户列表
        const val USERLIST = "thirds/users"

        //绑定第三方客户
        const val CHOICEBIND = "thirds/choice"
        //获取特价信息
        const val VPADINFO = "thirds/vpadUserInfo"
        //平板绑定特价
        const val BINDPRICE = "thirds/vpadUser"
        //获取特价品牌
        const val PRICEBRANDS = "Goods/brandlist"
        //获取特价商品
        const val GOODSLIST = "Goods/goodslist"

        //获取配套列表
        const val GOODSINFOS = "Goods/goodsinfo"
        //获取科目
        const val GOODSFILTERS = "Goods/filterlist"
        //黑黄底图片链接
        const val EGOODSIMGS = "Goods/infoList_"
        //官方国际规格
        const val EGoOODSDETAIL = "Goods/newinfos"

        /**
         * None of these seven paths has a comment of its own. Each one is repeated as a literal in
         * the POST methods below, so a path change has to be made in both places by hand.
         */
        const val PRICEBRAND = "goods/allBrandList"
        const val PRICECATEGORY = "Index/catlist"
        const val PRICECBRANDS = "Index/BrandList"
        const val PRICESERIES = "Index/SeriesList"
        const val OPENBRAND = "Cart/open_brand"
        const val BRANDSCREEN = "Album/brandScreen"
        const val EGOODSCHILE = "Index/SeriesChile"


    }

    /**
     * Form-encoded POST: each map entry becomes one form field, and its value is written with
     * toString, so an Int 3 is sent as "3". Retrofit throws IllegalArgumentException for a null
     * key or value in a field map.
     */
    @FormUrlEncoded
    @POST("Goods/goodsinfo")
    fun getGoodsInfos(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    /**
     * Same form-map pattern as getGoodsInfos, sent to the literal path that EGOODSCHILE also
     * holds.
     */
    @FormUrlEncoded
    @POST("Index/SeriesChile")
    fun getEGoodsChile(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    @POST("Album/brandScreen")
    fun getBrandScreen(
    ): Observable<ResponseBody>

    /**
     * Every field comes from the map, so the server only sees the keys the caller put in it.
     */
    @FormUrlEncoded
    @POST("Cart/open_brand")
    fun openBrand(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    /**
     * Same literal path as PRICECBRANDS; form fields come from the map.
     */
    @FormUrlEncoded
    @POST("Index/BrandList")
    fun getPriceCBrands(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    /**
     * Form-map POST to the path that EGoOODSDETAIL also holds.
     */
    @FormUrlEncoded
    @POST("Goods/newinfos")
    fun getEGoodsDetail(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    /**
     * Same literal path as PRICESERIES, with the form built from the map.
     */
    @FormUrlEncoded
    @POST("Index/SeriesList")
    fun getPriceSeries(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    /**
     * Form-map POST to the path that GOODSFILTERS also holds.
     */
    @FormUrlEncoded
    @POST("Goods/filterlist")
    fun getGoodsFilters(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    /**
     * The path ends in an underscore, exactly as EGOODSIMGS does. Nothing is appended to it here,
     * so the request goes to that literal path with the map as its form.
     */
    @FormUrlEncoded
    @POST("Goods/infoList_")
    fun getEGoodsImg(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    /**
     * Posts with an empty body, like getBrandScreen.
     */
    @POST("Index/catlist")
    fun getPriceCat(
    ): Observable<ResponseBody>

    /**
     * This path starts with lowercase goods, unlike the Goods paths around it, and the string is
     * sent exactly as written.
     */
    @FormUrlEncoded
    @POST("goods/allBrandList")
    fun getPriceBrand(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>
    /**
     * Form-map POST to the path that GOODSLIST also holds.
     */
    @FormUrlEncoded
    @POST("Goods/goodslist")
    fun getPriceGoods(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>
    @FormUrlEncoded
    @POST("Goods/brandlist")
    fun getPriceBrands(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>
    /**
     * POST with no parameters, so the request body is empty.
     */
    @POST("thirds/vpadUserInfo")
    fun getVpadInfo(
    ): Observable<ResponseBody>
    /**
     * Same form-map pattern, to the path that BINDPRICE also holds.
     */
    @FormUrlEncoded
    @POST("thirds/vpadUser")
    fun bindPrice(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>
    /**
     * Both the map entries and the spec array go into the query string. Each int in spec adds its
     * own spec[] pair, so [2, 5] sends the key twice, once per value, and an empty array adds no
     * spec[] key at all.
     */
    @GET("item-index.st")
    fun getGoods(@QueryMap map: HashMap<String, Any>, @Query("spec[]") spec: IntArray
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("thirds/choice")
    fun bindTChoice(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("thirds/bind")
    fun bindThirds(@FieldMap map: HashMap<String, Any>
    ): Observable<ResponseBody>

    @GET("thirds/users")
    fun getThirdsUserList(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * zhuJing is sent under the field name ball, and merge under merge. Both are non-null Ints, so
     * both fields are always in the body.
     */
    @FormUrlEncoded
    @POST("item-column.st")
    fun getColumn(@Field("ball") zhuJing: Int, @Field("merge") merge: Int): Observable<ResponseBody>

    /**
     * The id travels as a query, so 7 yields item-info.st?id=7.
     */
    @GET("item-info.st")
    fun getBalls(@Query("id") id: Int): Observable<ResponseBody>

    /**
     * ATTR_LIST is just {id}, so the caller's string is the entire relative path. Because encoded
     * is not set, Retrofit percent-encodes reserved characters in it, which means the string must
     * be a single path segment.
     */
    @GET("{id}")
    fun getAttrList(@Path("id") id: String): Observable<ResponseBody>

    @GET("categorys")
    fun getCategorys(): Observable<ResponseBody>

    /**
     * The id replaces the placeholder, so 12 requests categorys/12/brands.
     */
    @GET("categorys/{id}/brands")
    fun getBrands(@Path("id") id: Int): Observable<ResponseBody>

    @GET("brands")
    fun getAllBrands(): Observable<ResponseBody>

    @GET("customer-region.st")
    fun getRegion(): Observable<ResponseBody>

    /**
     * Each map entry becomes one query parameter, with its value converted via toString.
     */
    @GET("stores")
    fun getStoresList(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    @GET("users")
    fun getUserList(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * The RequestBody goes out unchanged, including the media type the caller gave it, and no
     * converter touches it.
     */
    @POST("users")
    fun addUsers(@Body root: RequestBody): Observable<ResponseBody>

    /**
     * Updates a user with PUT, while editStores on a similar stores/{id} path uses PATCH.
     */
    @PUT("users/{id}")
    fun editUsers(@Path("id") id: Int, @Body root: RequestBody): Observable<ResponseBody>

    @GET("users/roles")
    fun getRoleList(): Observable<ResponseBody>

    /**
     * GET whose state value rides in the query: id 5 with enable 1 requests
     * users/5/enable?enable=1.
     */
    @GET("users/{id}/enable")
    fun editUserEnable(@Path("id") id: Int, @Query("enable") enable: Int): Observable<ResponseBody>

    @POST("stores")
    fun addStores(@Body root: RequestBody): Observable<ResponseBody>

    /**
     * PATCH carrying the caller-built body to stores/{id}.
     */
    @PATCH("stores/{id}")
    fun editStores(@Path("id") id: Int, @Body root: RequestBody): Observable<ResponseBody>

    /**
     * Map entries plus one usertype[] pair per array element go into the query string. An empty
     * types array adds no usertype[] key.
     */
    @GET("customer-index.st")
    fun getCustomerList(
        @QueryMap map: HashMap<String, Any>,
        @Query("usertype[]") types: IntArray
    ): Observable<ResponseBody>

    /**
     * The id is posted under the field name customer_id.
     */
    @FormUrlEncoded
    @POST("customer-show.st")
    fun getCustomerDetail(@Field("customer_id") id: Int): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("customer-edit.st")
    fun editCustomer(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("customer-add.st")
    fun addCustomer(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Query map GET on the same cms/items prefix that the copy endpoints below use.
     */
    @GET("cms/items/brands")
    fun getBrandList(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    @GET("cms/items/categories")
    fun getCategoriesList(): Observable<ResponseBody>

    @GET("vision-auxiliary.st")
    fun getVisionList(): Observable<ResponseBody>

    @POST("vision-add.st")
    fun addVision(@Body root: RequestBody): Observable<ResponseBody>

    /**
     * Posts the caller-built body with the id placed in the path.
     */
    @POST("vision/update/{id}")
    fun updateVision(@Path("id") id: Int, @Body root: RequestBody): Observable<ResponseBody>

    @GET("new-vision-auxiliary.st")
    fun getVision(): Observable<ResponseBody>

    /**
     * Form-map POST that starts the copy flow, whose follow-up calls are startCopy and
     * reSynBrands.
     */
    @FormUrlEncoded
    @POST("cms/items/copy")
    fun copyBrands(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * POST with only the id in the path, so the body is empty.
     */
    @POST("cms/items/copyagainstart/{id}")
    fun reSynBrands(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * Same shape as reSynBrands, aimed at the copystart path.
     */
    @POST("cms/items/copystart/{id}")
    fun startCopy(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * All three strings are always sent as separate fields, and an empty string goes out as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("index-edit.st")
    fun upPassword(
        @Field("old") old: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String
    ): Observable<ResponseBody>

    //用户登录
    @FormUrlEncoded
    @POST(Api.LOGIN_URL)
    fun Login(
        @Field("username") username: String,
        @Field("password") password: String

    ): Observable<ResponseBody>


    /**
     * Registration fields come entirely from the map.
     */
    @FormUrlEncoded
    @POST(Api.REGIST_URL)
    fun Regist(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    //修改头像
    @PATCH(Api.AVATAR_CHANGE)
    fun changeAvatetr(@Body root: RequestBody): Observable<ResponseBody>

    //发送验证码
    @FormUrlEncoded
    @POST(Api.VERIFY)
    fun getVerify(@Field("phone_number") phone_number: String, @Field("form") form: String): Observable<ResponseBody>

    //重置密码
    @FormUrlEncoded
    @POST(Api.PSW_RESET)
    fun resetPsw(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    //设置打印
    @FormUrlEncoded
    @POST(Api.PRINTER_SET)
    fun setPrint(@Field("printer") printer: String): Observable<ResponseBody>

    /**
     * Parameterless GET of the app configuration path.
     */
    @GET(Api.APP_SET)
    fun appSet(): Observable<ResponseBody>

    @GET(Api.STORE_SET)
    fun storeSet(): Observable<ResponseBody>

    /**
     * Payment settings are posted as form fields built from the map.
     */
    @FormUrlEncoded
    @POST(Api.PAYMENT_SET)
    fun setPayment(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    @GET(Api.WIPE_STORE)
    fun getWipe(): Observable<ResponseBody>

    /**
     * Writes settings through WIPE_ZERO; getWipe reads from the separate WIPE_STORE path.
     */
    @FormUrlEncoded
    @POST(Api.WIPE_ZERO)
    fun setWipe(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * This is the only map typed Map<String, String>, so callers can pass a read-only map but its
     * values must already be strings.
     */
    @FormUrlEncoded
    @POST(Api.VERSION)
    fun getAppVersion(@FieldMap map: Map<String, String>): Observable<ResponseBody>


    //首页接口
    @GET(Api.TOTALS)
    fun getTotals(): Observable<ResponseBody>

    /**
     * All three Ints are always present in the query, in parameter order: 0, 1, 9 yields
     * carts?discount=0&balance=1&customer=9.
     */
    @GET(Api.CART_LIST)
    fun getCartList(
        @Query("discount") discount: Int,
        @Query("balance") balance: Int,
        @Query("customer") customer: Int
    ): Observable<ResponseBody>

    /**
     * Uses the same path as deleteCartGoods; PATCH with a caller-built body distinguishes it from
     * that DELETE.
     */
    @PATCH(Api.CART_NUM)
    fun changeGoodsNum(@Path("id") id: Int, @Body body: RequestBody): Observable<ResponseBody>

    @DELETE(Api.CART_DELETE)
    fun deleteCartGoods(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * The id selects the item in the path, and the remaining options go as form fields.
     */
    @FormUrlEncoded
    @POST(Api.CART_ADD)
    fun addCart(@Path("id") id: Int, @FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Batch add sends a caller-built body instead of form fields.
     */
    @POST(Api.CART_ADD_ATTR)
    fun addAttr(@Body root: RequestBody): Observable<ResponseBody>

    /**
     * A scanned code is posted as the single barcode field.
     */
    @FormUrlEncoded
    @POST(Api.CART_ADD_SAO)
    fun addSao(@Field("barcode") barcode: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST(Api.CART_SELECT)
    fun cartSelect(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Combines a path id with form fields from the map.
     */
    @FormUrlEncoded
    @POST(Api.CART_PAY)
    fun cartPay(@Path("id") id: Int, @FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    @FormUrlEncoded
    @POST(Api.CART_CHECK)
    fun cartCheck(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * The order is created from a caller-built body, not from form fields.
     */
    @POST(Api.CART_DONE)
    fun cartDone(@Body root: RequestBody): Observable<ResponseBody>

    @FormUrlEncoded
    @POST(Api.CART_TEMPORARYS)
    fun cartTemporarys(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Same body style as cartDone, but sent to the path for held orders.
     */
    @POST(Api.TEMPDONE)
    fun tempDone(@Body root: RequestBody): Observable<ResponseBody>

    /**
     * POST with only a path id, so the body is empty.
     */
    @POST(Api.ORDER_STATE)
    fun orderState(@Path("id") id: Int): Observable<ResponseBody>


    /**
     * Kotlin overload: this version takes three typed queries and hits orders, while the map
     * version hits thirds/orders. The compiler picks between them by argument types.
     */
    @GET(Api.ORDER_LIST)
    fun getOrderList(
        @Query("filter") filter: String,
        @Query("customer") customer: String, @Query("page") page: Int
    ): Observable<ResponseBody>

    /**
     * PATCH with no body parameter; Retrofit sends an empty body.
     */
    @PATCH(Api.ORDER_COMPLETE)
    fun completeOrder(@Path("id") id: Int): Observable<ResponseBody>


    /**
     * Same empty-body PATCH as completeOrder, on the cancel path.
     */
    @PATCH(Api.ORDER_CANCEL)
    fun cancelOrder(@Path("id") id: Int): Observable<ResponseBody>


    @GET(Api.ORDER_PRINT)
    fun orderPrint(@Path("id") id: Int): Observable<ResponseBody>


    @GET(Api.ORDER_SHARE)
    fun orderShare(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * Overloaded by the map version, which reads thirds/orders/detail; this one puts the id in the
     * path of orders/{id}.
     */
    @GET(Api.ORDER_DETAIL)
    fun getOrderDetail(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * The parameter named customer is sent as the filter query, and cid is sent as customer.
     */
    @GET(Api.TEMPORARYS_LIST)
    fun getTemporaryList(@Query("filter") customer: String,
                         @Query("customer") cid: Int): Observable<ResponseBody>

    @GET(Api.TEMPORARYS_DETAIL)
    fun getTemporaryDetail(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * Shares TEMPORARYS_DETAIL with getTemporaryDetail and differs from it only in the DELETE
     * verb.
     */
    @DELETE(Api.TEMPORARYS_DETAIL)
    fun deleteTemporary(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * PATCH with only the path id, so the body is empty.
     */
    @PATCH(Api.TEMPORARYS_RECOVER)
    fun setTemporaryRecover(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * Shares ADD_ADDRESS with deleteAddress; the POST verb and the form fields set this call
     * apart.
     */
    @FormUrlEncoded
    @POST(Api.ADD_ADDRESS)
    fun addAddress(@Path("id") id: Int, @FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    @GET(Api.ADDRESS_LIST)
    fun getAddressList(@Query("customer") customer: Int): Observable<ResponseBody>

    /**
     * Targets address/update/{id}, not the address/{id} path that the add and delete calls use.
     */
    @PATCH(Api.UPDATE_ADDRESS)
    fun updateAddress(@Path("id") id: Int, @Body root: RequestBody): Observable<ResponseBody>

    @DELETE(Api.ADD_ADDRESS)
    fun deleteAddress(@Path("id") id: Int): Observable<ResponseBody>

    /**
     * A GET whose id goes in the path and whose three values go in the query, so all of them
     * appear in the URL.
     */
    @GET(Api.CHOOSE_RORL)
    fun chooseLor(
        @Path("id") id: Int,
        @Query("vision") vision: Int,
        @Query("label") label: String,
        @Query("key") key: Int
    ): Observable<ResponseBody>

    //上传文件
    @Multipart
    @POST("basics-temporary.st")
    fun fileUpload(@Part file: MultipartBody.Part): Observable<ResponseBody>

    @GET(Api.AMOUNT_LIST)
    fun getAmountList(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Posts the caller-built body to balances/{id}/change.
     */
    @POST(Api.BALANCE_CHANGE)
    fun recharge(@Path("id") id: Int, @Body root: RequestBody): Observable<ResponseBody>

    /**
     * Form-map POST for the recharge payment, with the id in the path.
     */
    @FormUrlEncoded
    @POST(Api.BALANCES_PAY)
    fun balancesPay(@Path("id") id: Int, @FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Posts with only the path id, so the body is empty.
     */
    @POST(Api.BALANCES_STATE)
    fun balancesState(@Path("id") id: Int,
                      ): Observable<ResponseBody>

    /**
     * Same three-query shape as the typed getOrderList, sent to order/logs.
     */
    @GET(Api.AMOUNTS)
    fun getAmounts(@Query("filter") filter: String, @Query("customer") customer: String,
                   @Query("page") page: Int): Observable<ResponseBody>

    @GET(Api.CASHLOGS)
    fun getCashLogs(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    //新增盘点
    @FormUrlEncoded
    @POST(Api.CHECKADD)
    fun addCheck(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    //盘点列表
    @GET(Api.CHECKLIST)
    fun getCheckList(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    //盘点详情
    @GET(Api.CHECKDETAIL)
    fun getCheckDetail(@Path("id") id: Int): Observable<ResponseBody>

    //盘点录入
    @FormUrlEncoded
    @POST(Api.CHECKENTER)
    fun checkEnter(@Path("id") id: Int, @Field("barcode[]") barcode: Array<String>): Observable<ResponseBody>

    //盘点商品
    @GET(Api.CHECKGOODS)
    fun checkGoods(@Path("id") id: Int): Observable<ResponseBody>

    //盘点审核
    @FormUrlEncoded
    @POST(Api.CHECKSTATE)
    fun checkState(@Path("id") id: Int, @Field("state") state: Int): Observable<ResponseBody>

    //校验
    @FormUrlEncoded
    @POST(Api.CHECKVERIFY)
    fun checkVerify(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    //充值凭证
    @GET(Api.PINGLOGS)
    fun getPingLogs(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    //提现
    @FormUrlEncoded
    @POST(Api.WITHDRAW)
    fun withdraw(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>


    /**
     * Parameterless GET of the bare suning path.
     */
    @GET(Api.GETACCOUNT)
    fun getAccount(
    ): Observable<ResponseBody>

    @GET(Api.ACCLOGS)
    fun getAccLogs(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * kw and page are always sent; an empty kw goes as an empty query value.
     */
    @GET(Api.SEARCHSUBBANK)
    fun searchSubbank(
        @Query("kw") kw: String,
        @Query("page") page: Int
    ): Observable<ResponseBody>

    @GET(Api.SEARCHBANK)
    fun searchBank(
        @Query("kw") kw: String,
        @Query("page") page: Int
    ): Observable<ResponseBody>


    /**
     * POST with no parameters, so the request body is empty.
     */
    @POST(Api.SEARCHOPEN)
    fun searchOpen(
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST(Api.INFORMATION)
    fun postInformation(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    //认证
    @FormUrlEncoded
    @POST(Api.VERIFICATION)
    fun Verification(@Field("amount") amount: String): Observable<ResponseBody>


    /**
     * Form-map POST to the same suning/account path that getAccLogs sits beside.
     */
    @FormUrlEncoded
    @POST(Api.ACCOUNT)
    fun postAccunt(@FieldMap map: HashMap<String, Any>): Observable<ResponseBody>

    //客户认证
    @FormUrlEncoded
    @POST(Api.COMPANY_URL)
    fun approveCompany(@Path("id") id: Int, @FieldMap map: HashMap<String, Any>): Observable<ResponseBody>
    //验证码
    @FormUrlEncoded
    @POST(Api.BANKSMS)
    fun getBankSms(@Field("phone_number") phone_number: String): Observable<ResponseBody>

    //查询
    @GET(Api.QUERY)
    fun getQuery(
        @Query("customer") customer: String,
        @Query("code") code: String
    ): Observable<ResponseBody>

    /**
     * Map-based overload of getOrderList; every entry becomes a query parameter on thirds/orders.
     */
    @GET(Api.ORDERLIST)
    fun getOrderList(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Map-based overload of getOrderDetail, sending its lookup keys as query parameters.
     */
    @GET(Api.ORDERDETAIL)
    fun getOrderDetail(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    @GET(Api.EXPRESS)
    fun getExpress(@QueryMap map: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * The type string is sent as the only query parameter of a GET on thirds.
     */
    @GET(Api.THIRDS)
    fun getThirds(@Query("type") type: String): Observable<ResponseBody>


}
