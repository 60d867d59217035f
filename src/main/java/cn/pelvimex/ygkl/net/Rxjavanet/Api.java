/*
 * Declares the Retrofit service interface for the app's HTTP calls. Each method maps one call to a
 * relative path and returns an RxJava 1 Observable of a response bean, or of a raw Gson
 * JsonObject. Arguments reach the server in one of three ways: as query parameters, as values
 * substituted into braces in the path, or as multipart parts built from a map of OkHttp
 * RequestBody objects. The interface holds no state; Retrofit generates the implementation, and
 * each call is independent. Many methods share one URL and differ only in the bean they decode
 * into or in which parameters they send, so a path alone does not identify a method.
 */
package cn.pelvimex.ygkl.net.Rxjavanet;

import cn.pelvimex.ygkl.beans.AcccountDetail;
import cn.pelvimex.ygkl.beans.AccountAndAddress;
import cn.pelvimex.ygkl.beans.ActDetail;
import cn.pelvimex.ygkl.beans.BaseBean;
import cn.pelvimex.ygkl.beans.ChangeHistoryBean;
import cn.pelvimex.ygkl.beans.ChangeOk;
import cn.pelvimex.ygkl.beans.CityDetailBean;
import cn.pelvimex.ygkl.beans.CommandImg;
import cn.pelvimex.ygkl.beans.CooperationChangeLiveBean;
import cn.pelvimex.ygkl.beans.DefaultHotelAccount;
import cn.pelvimex.ygkl.beans.ExchangeDetail;
import cn.pelvimex.ygkl.beans.FirstPageBean;
import cn.pelvimex.ygkl.beans.FirstRankVipBean;
import cn.pelvimex.ygkl.beans.FirstWithGoodsBean;
import cn.pelvimex.ygkl.beans.GetLoginCodeResultBeanOb;
import cn.pelvimex.ygkl.beans.GoTravelTourBean;
import cn.pelvimex.ygkl.beans.GoodsHandleResult;
import cn.pelvimex.ygkl.beans.GuideBean;
import cn.pelvimex.ygkl.beans.HotelDefaultAccount;
import cn.pelvimex.ygkl.beans.HotelDetailDjBean;
import cn.pelvimex.ygkl.beans.HotelListBean;
import cn.pelvimex.ygkl.beans.InterDetailBean;
import cn.pelvimex.ygkl.beans.InterFirstPage;
import cn.pelvimex.ygkl.beans.JoinTravelShareMsg;
import cn.pelvimex.ygkl.beans.LineBean;
import cn.pelvimex.ygkl.beans.MarketBean;
import cn.pelvimex.ygkl.beans.NearByActBean;
import cn.pelvimex.ygkl.beans.OneGoodMsg;
import cn.pelvimex.ygkl.beans.OneGoodsDetailBean;
import cn.pelvimex.ygkl.beans.OwnerAccountMsg;
import cn.pelvimex.ygkl.beans.OwnerSure;
import cn.pelvimex.ygkl.beans.PasswordBaseBean;
import cn.pelvimex.ygkl.beans.ReciveGoodsAdrBean;
import cn.pelvimex.ygkl.beans.RefundAccountApprove;
import cn.pelvimex.ygkl.beans.RentMoneyTotalBean;
import cn.pelvimex.ygkl.beans.RuleBean;
import cn.pelvimex.ygkl.beans.SMSBean;
import cn.pelvimex.ygkl.beans.SearchCardBean;
import cn.pelvimex.ygkl.beans.SojournExpBean;
import cn.pelvimex.ygkl.beans.TravelCitiesBean;
import cn.pelvimex.ygkl.beans.TravelDetailBean;
import cn.pelvimex.ygkl.beans.TravelSpecialNotes;
import cn.pelvimex.ygkl.beans.UpdateMsgBean;
import cn.pelvimex.ygkl.beans.WxAndPhNumBean;
import cn.pelvimex.ygkl.beans.cancelOrderResultBean;
import cn.pelvimex.ygkl.beans.cancelOrderResultBeanOb;
import cn.pelvimex.ygkl.kjbeans.ActLocus;
import cn.pelvimex.ygkl.kjbeans.ActNoticeListBean;
import cn.pelvimex.ygkl.kjbeans.ActReviewListBean;
import cn.pelvimex.ygkl.kjbeans.ActShowDefaultMsg;
import cn.pelvimex.ygkl.kjbeans.AllProjectNameBean;
import cn.pelvimex.ygkl.kjbeans.AutoKnowBankcardNum;
import cn.pelvimex.ygkl.kjbeans.BankLisBean;
import cn.pelvimex.ygkl.kjbeans.BankMsgResult;
import cn.pelvimex.ygkl.kjbeans.BaseFourCloseOrSkip;
import cn.pelvimex.ygkl.kjbeans.BaseFourMsg;
import cn.pelvimex.ygkl.kjbeans.CanUseCouponGoods;
import cn.pelvimex.ygkl.kjbeans.CitiesBean;
import cn.pelvimex.ygkl.kjbeans.CouponExchangeResult;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.kjbeans.DreamHouseBean;
import cn.pelvimex.ygkl.kjbeans.EnjoyLifeBean;
import cn.pelvimex.ygkl.kjbeans.EveryMyProjectTradeList;
import cn.pelvimex.ygkl.kjbeans.EveryProjectTradeList;
import cn.pelvimex.ygkl.kjbeans.ExperDetailWe;
import cn.pelvimex.ygkl.kjbeans.ExperRegistDefaultDataBean;
import cn.pelvimex.ygkl.kjbeans.ExperRegistListBean;
import cn.pelvimex.ygkl.kjbeans.ExperRegistResult;
import cn.pelvimex.ygkl.kjbeans.FlashSaleBean;
import cn.pelvimex.ygkl.kjbeans.FriendInvitedMsg;
import cn.pelvimex.ygkl.kjbeans.GoSojourn;
import cn.pelvimex.ygkl.kjbeans.GoodsLocus;
import cn.pelvimex.ygkl.kjbeans.GoodsPreViewMsgBean;
import cn.pelvimex.ygkl.kjbeans.HotSearchList;
import cn.pelvimex.ygkl.kjbeans.HotelLikeMsg;
import cn.pelvimex.ygkl.kjbeans.HotelLocus;
import cn.pelvimex.ygkl.kjbeans.HotelNoteDetailBean;
import cn.pelvimex.ygkl.kjbeans.HotelNoteListBean;
import cn.pelvimex.ygkl.kjbeans.HotelWithProject;
import cn.pelvimex.ygkl.kjbeans.HxAccountMsg;
import cn.pelvimex.ygkl.kjbeans.InvestOrderIndexBean;
import cn.pelvimex.ygkl.kjbeans.InvestRefundIndexBean;
import cn.pelvimex.ygkl.kjbeans.JiaBiDetail;
import cn.pelvimex.ygkl.kjbeans.JiaBiGoodsList;
import cn.pelvimex.ygkl.kjbeans.JiafenDetailBean;
import cn.pelvimex.ygkl.kjbeans.JiafenScoreResult;
import cn.pelvimex.ygkl.kjbeans.KjActMoreBean;
import cn.pelvimex.ygkl.kjbeans.KjCollectBean;
import cn.pelvimex.ygkl.kjbeans.KjFeedBackListBean;
import cn.pelvimex.ygkl.kjbeans.KjFirstPage;
import cn.pelvimex.ygkl.kjbeans.KjHotelFirstBean;
import cn.pelvimex.ygkl.kjbeans.KjHotelListBean;
import cn.pelvimex.ygkl.kjbeans.KjHotelTypeBean;
import cn.pelvimex.ygkl.kjbeans.KjLifeAllMsg;
import cn.pelvimex.ygkl.kjbeans.KjLifeDetailBean;
import cn.pelvimex.ygkl.kjbeans.KjLifeLocus;
import cn.pelvimex.ygkl.kjbeans.KjLifeTypeBean;
import cn.pelvimex.ygkl.kjbeans.KjMoreLifeList;
import cn.pelvimex.ygkl.kjbeans.KjNewFirst;
import cn.pelvimex.ygkl.kjbeans.KjProjectLocus;
import cn.pelvimex.ygkl.kjbeans.KjShopFirst;
import cn.pelvimex.ygkl.kjbeans.LikeAndBookResult;
import cn.pelvimex.ygkl.kjbeans.LjLifeListBean;
import cn.pelvimex.ygkl.kjbeans.LjLifeSpecialGoodsListBean;
import cn.pelvimex.ygkl.kjbeans.MangPwdResult;
import cn.pelvimex.ygkl.kjbeans.MapSecondBean;
import cn.pelvimex.ygkl.kjbeans.OneAct;
import cn.pelvimex.ygkl.kjbeans.PackageCardDetail;
import cn.pelvimex.ygkl.kjbeans.PackageCardListBean;
import cn.pelvimex.ygkl.kjbeans.PackageCardTypeOfOfferListBean;
import cn.pelvimex.ygkl.kjbeans.PosthouseDetail;
import cn.pelvimex.ygkl.kjbeans.PosthouseIndexBean;
import cn.pelvimex.ygkl.kjbeans.PreviewOrderBean;
import cn.pelvimex.ygkl.kjbeans.ProjectWithVideoMsg;
import cn.pelvimex.ygkl.kjbeans.Projectconsult;
import cn.pelvimex.ygkl.kjbeans.RefundDetailBean;
import cn.pelvimex.ygkl.kjbeans.ReserveHotels;
import cn.pelvimex.ygkl.kjbeans.ReserveRooms;
import cn.pelvimex.ygkl.kjbeans.SettingHintResult;
import cn.pelvimex.ygkl.kjbeans.ShareAppBean;
import cn.pelvimex.ygkl.kjbeans.SojournList;
import cn.pelvimex.ygkl.kjbeans.SojournLocus;
import cn.pelvimex.ygkl.kjbeans.SojournMsgDetail;
import cn.pelvimex.ygkl.kjbeans.SojournPreViewMsg;
import cn.pelvimex.ygkl.kjbeans.SojournReserveHotelDate;
import cn.pelvimex.ygkl.kjbeans.SojournReserveResult;
import cn.pelvimex.ygkl.kjbeans.StationListBean;
import cn.pelvimex.ygkl.kjbeans.StationLocus;
import cn.pelvimex.ygkl.kjbeans.StationMsg;
import cn.pelvimex.ygkl.kjbeans.TravelDeatailBean;
import cn.pelvimex.ygkl.kjbeans.TravelDestinationEveryEveryMonthBean;
import cn.pelvimex.ygkl.kjbeans.TravelDestnationIndexBean;
import cn.pelvimex.ygkl.kjbeans.TravelLikeSuccess;
import cn.pelvimex.ygkl.kjbeans.TravelLiveBean;
import cn.pelvimex.ygkl.kjbeans.TravelPersonEditResult;
import cn.pelvimex.ygkl.kjbeans.TravelStarListBean;
import cn.pelvimex.ygkl.kjbeans.TravelTypesBean;
import cn.pelvimex.ygkl.kjbeans.TravelWithVipListBean;
import cn.pelvimex.ygkl.kjbeans.UserInviteCouponMsg;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotelbean.CreatOrderBean;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotelbean.GenerateorderBean;
import cn.pelvimex.ygkl.ui.jiafenhotel.hotelbean.PayResultBean;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsTpyesBean;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.AllAccount;
import cn.pelvimex.ygkl.ui.jiafenmarket.address.AddressItem;
import cn.pelvimex.ygkl.ui.jiafenmarket.goodsorderbean.CreatGoodsOrder;
import cn.pelvimex.ygkl.ui.jiafentravelact.ActListBean;
import cn.pelvimex.ygkl.ui.profile.order.goodsorder.GoodsOrderDetail;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every method is abstract and carries exactly one HTTP method annotation. No path starts with a
 * slash, so each path is appended to the base URL of the Retrofit instance rather than replacing
 * its path. Nothing is sent until the returned Observable is subscribed, and each new subscription
 * repeats the request.
 */
public interface Api {
    /**
     * Any of the four String arguments may be null. Retrofit then leaves that parameter out of the
     * query string instead of sending an empty value, so pictureCode can be omitted simply by
     * passing null.
     */
    @GET("common/smscode")
    Observable<GetLoginCodeResultBeanOb> getCode1(@Query("phone") String phone, @Query("clientId") String clientId, @Query("pictureCode") String pictureCode, @Query("templateType") String templateType);

    /**
     * Same endpoint and parameters as getSMS below. This variant decodes the body into a generic
     * JsonObject, so callers read fields by name, and a renamed server field shows up only when it
     * is read at run time.
     */
    @GET("common/checkPhoneNum")
    Observable<JsonObject> getSMSNew(@Query("phone") String phone, @Query("clientId") String clientId);

    /**
     * Typed counterpart of getSMSNew: the identical GET common/checkPhoneNum request, deserialized
     * into SMSBean by the converter configured on the Retrofit instance.
     */
    @GET("common/checkPhoneNum")
    Observable<SMSBean> getSMS(@Query("phone") String phone, @Query("clientId") String clientId);

    /**
     * The names sent on the wire (clientKey, deviceCode, type) come from the annotations, not from
     * the Java parameter names. Renaming the arguments changes nothing, but editing the annotation
     * strings changes the request.
     */
    @GET("common/smsCodeAuth")
    Observable<BaseBean> EquipmentValidation(@Query("clientKey") String clientKey, @Query("deviceCode") String deviceCode, @Query("type") String type);

    /**
     * The version segment is part of the literal path. Targeting a different version means editing
     * the annotation, because no argument controls it.
     */
    @GET("common/version/v2")
    Observable<UpdateMsgBean> upDateVersion(@Query("deviceType") String deviceType, @Query("deviceCode") String deviceCode, @Query("code") String code);

    //商品展示
    @GET("integral/allIntegralProduct/v1")
    Observable<MarketBean> getMarket();

    //商品展示返回值jsonobject
    @GET("integral/allIntegralProduct/v1")
    Observable<JsonObject> getMarketTest();

    /**
     * Shares the integral/allIntegralProduct prefix with getMarket, but the trailing v1.1 segment
     * makes it a distinct path, decoded into KjShopFirst.
     */
    @GET("integral/allIntegralProduct/v1.1")
    Observable<KjShopFirst> getKjShopFirst();

    //搜索商品返回值
    @GET("integral/allIntegralProduct")
    Observable<FirstRankVipBean> getItemList(@Query("name") String condition, @Query("type") String type);

    /**
     * Paging is passed as primitive ints, so both values are always sent. For example,
     * getAllActivies(1, 10) requests activities?curPage=1&pageSize=10, with the parameters in
     * declaration order.
     */
    @GET("activities")
    Observable<ActListBean> getAllActivies(@Query("curPage") int page, @Query("pageSize") int count);

    /**
     * Overload of the seven-argument getKjAllActivies. Both hit GET activities, and Java picks
     * between them by argument count; the result type differs (ActListBean here,
     * TravelWithVipListBean there). A null keyword or couponId drops that filter.
     */
    @GET("activities")
    Observable<ActListBean> getKjAllActivies(@Query("keyword") String keyword, @Query("couponId") String couponId, @Query("curPage") int page, @Query("pageSize") int count);

    /**
     * Same endpoint as getActies and getAllActivies, with departPlace, hotelId and typeId added as
     * filters. Each null String filter is left out, so a call with only keyword set sends keyword,
     * curPage and pageSize.
     */
    @GET("activities")
    Observable<TravelWithVipListBean> getKjAllActivies(@Query("keyword") String keyword, @Query("departPlace") String place, @Query("hotelId") String hotelId,
                                                       @Query("typeId") String typeId, @Query("couponId") String couponId, @Query("curPage") int page, @Query("pageSize") int count);


    //goTravel首页
    @GET("goTravel/index")
    Observable<GoSojourn> getgoSojourn();

    //travelLive首页
    @GET("activityLive/list")
    Observable<TravelLiveBean> getTravelLiveList(@Query("curPage") int curPage, @Query("pageSize") int count);

    /**
     * The id is URL-encoded into {id}, so an id containing a slash stays one segment and cannot
     * reach a nested path. A null id makes Retrofit fail the call instead of sending it.
     */
    @POST("activityLive/like/{id}")
    Observable<TravelLikeSuccess> travelLiveLike(@Path("id") String travelLiveId);
    //travelLive详情
    @GET("activityLive/detail/{id}")
    Observable<TravelDeatailBean> getTravelLiveDetail(@Path("id") String travelLiveDetailId);

    //定位点列表
    @GET("activities")
    Observable<NearByActBean> getActies(@Query("departPlace") String place, @Query("keyword") String keyword, @Query("typeId") String typeid,
                                        @Query("hotelId") String hotelId, @Query("curPage") int page, @Query("pageSize") int count);

    /**
     * Example: getOneAct("42") issues GET activity/42. The singular activity prefix is a different
     * route from the plural activities list.
     */
    @GET("activity/{id}")
    Observable<OneAct> getOneAct(@Path("id") String actId);


    //旅游类型
    @GET("activity/typeList")
    Observable<TravelTypesBean> getTravelTypes();

    /**
     * Paged list without filters; both ints are primitives and always present in the query.
     */
    @GET("activityNotice/list")
    Observable<ActNoticeListBean> getActNoticeList(@Query("curPage") int page, @Query("pageSize") int count);

    @GET("activityReview/list")
    Observable<ActReviewListBean> getActReviewList(@Query("curPage") int page, @Query("pageSize") int count);

    /**
     * payWay is a boxed Integer, so passing null sends no payWay at all, whereas a primitive would
     * always send a number. The String ids behave the same way, which lets one method preview an
     * activity order with or without a coin card, date, tourists or coupon.
     */
    @GET("activityOrder/view")
    Observable<ActShowDefaultMsg> getActMsg(@Query("activityId") String activityId, @Query("payWay") Integer payWay,
                                            @Query("coinCardId") String coinCardId, @Query("activityDateId") String dateId, @Query("tourists") String tourists, @Query("userCouponId") String userCouponId);

    /**
     * The order id sits in the middle of the path: an id of 7 gives activityOrder/7/detail.
     */
    @GET("activityOrder/{orderId}/detail")
    Observable<ActDetail> getActOrderMsg(@Path("orderId") String actOrderId);

    /**
     * Multipart body: each map entry becomes one part named by its key, and its RequestBody
     * supplies the content and content type. Retrofit rejects a null map, key or value, so callers
     * must wrap every field in a RequestBody rather than pass plain strings.
     */
    @Multipart
    @POST("activityOrder")
    Observable<CreatGoodsOrder> commitActOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Wallet back call for an activity order. Besides the path id it sends payPwd,
     * contractAccountId and jiaFenAccountType as query parameters, each one omitted when null.
     */
    @POST("activityOrder/wallet/{orderId}/back")
    Observable<PayResultBean> JiaFenActPayBack(@Path("orderId") String orderId, @Query("payPwd") String payPassWord, @Query("contractAccountId") String contractAccountId,
                                               @Query("jiaFenAccountType") String accountType);

    /**
     * Coin counterpart of JiaFenActPayBack: only the order id is sent, and it goes in the path.
     */
    @POST("activityOrder/coin/{orderId}/back")
    Observable<PayResultBean> JiaBiPayActBack(@Path("orderId") String orderId);

    /**
     * price is a primitive double and goes through the default string conversion, so 128.5 is sent
     * as price=128.5 and 100 as price=100.0.
     */
    @GET("activity/account")
    Observable<AllAccount> getAllActJfAccount(@Query("price") double totalPrice, @Query("activityId") String actId);

    /**
     * Takes the same price and activityId pair as getAllActJfAccount but uses another path and
     * decodes into AccountAndAddress instead of AllAccount.
     */
    @GET("activity/default/account")
    Observable<AccountAndAddress> getDefaultActAccount(@Query("price") double totlePrice, @Query("activityId") String activityId);


    //收藏
    @GET("userCollect")
    Observable<KjCollectBean> getCollect(@Query("type") int collectType, @Query("curPage") int page, @Query("pageSize") int count);

    //取消收藏
    @DELETE("userCollect")
    Observable<ExperRegistResult> deleteCollection(@Query("ids") String Id);

    //限时购
    @GET("flashSaleList")
    Observable<FlashSaleBean> getLimitBuy();

    /**
     * Both arguments are plain Strings passed through unchanged; a null for either one drops it
     * from the query.
     */
    @GET("flashSale/remind")
    Observable<SettingHintResult> setLimitBuyHint(@Query("flashSaleProductId") String flashSaleProductId, @Query("type") String type);



    //精致生活列表
    @GET("mallLife/list")
    Observable<KjMoreLifeList> getKjLifeMoreList(@Query("keyword") String keyword, @Query("curPage") int page, @Query("pageSize") int count);

    //精致生活列表
    @GET("mallLife/list")
    Observable<KjMoreLifeList> getKjLifeMoreListType(@Query("type") String typeId, @Query("curPage") int page, @Query("pageSize") int count);

    //精致生活webview
    @GET("mallLifeContent/{id}/detail")
    Observable<JsonObject> getKjLifeWeb(@Path("id") String lifeId);

    //精致生活webview所有详情
    @GET("mallLifeContent/detail")
    Observable<KjLifeAllMsg> getKjLifeWebAllMsg(@Query("id") String lifeId);

    //精致生活webview联系我们
    @POST("mallLifeContent/{id}/contract")
    Observable<JsonObject> getKjLifeWebCallPhone(@Path("id") String lifeId);

    //精致生活webview点赞
    @POST("mallLifeContent/{id}/like")
    Observable<LikeAndBookResult> getKjLifeWebLike(@Path("id") String lifeId);

    //精致生活类别
    @GET("mallLifeType/list")
    Observable<KjLifeTypeBean> getKjLifeType();


    //精致生活详情
    @GET("mallLife/detail")
    Observable<KjLifeDetailBean> getKjLifeDetail(@Query("id") String lifeId);

    //酒店列表
    @GET("mallBusinessHotels")
    Observable<HotelListBean> getHotelList(@Query("curPage") int curPage, @Query("pageSize") int pageSize);

    //筛选条件
    @GET("mallBusinessHotels")
    Observable<KjHotelListBean> getKjHotelList(@Query("curPage") int curPage, @Query("pageSize") int pageSize, @Query("couponId") String couponId, @Query("keyword") String keyword,
                                               @Query("startDate") String startDate, @Query("endDate") String endDate);


    //搜索
    @GET("mallBusinessHotels")
    Observable<KjHotelListBean> getKjHotelListType(@Query("curPage") int curPage, @Query("pageSize") int pageSize,@Query("couponId") String couponId,
                                                   @Query("cityName") String cityName,@Query("type") String type,@Query("startDate") String startDate,
                                                   @Query("endDate") String endDate,@Query("lng") Double lng,
                                                   @Query("lat") Double lat);

    /**
     * Uses the /new sub-path and, unlike the two mallBusinessHotels list methods above, sends no
     * curPage or pageSize. The request carries only the four optional filter strings.
     */
    @GET("mallBusinessHotels/new")
    Observable<HotelWithProject> getKjHotelWithProjectList(@Query("couponId") String couponId, @Query("keyword") String keyword, @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate);
    //酒店订单
    @POST("v3/orderHotel")
    Observable<GenerateorderBean> commitHotelOrder(@Query("roomCount") int roomCount, @Query("startDate") String startDate, @Query("endDate") String endDate,
                                                   @Query("contact") String contact, @Query("phone") String phone, @Query("remark") String remark,
                                                   @Query("price") double price, @Query("orderHotelTouristsStr") String orderHotelTouristsStr, @Query("hotelHresourceId") String hotelHresourceId, @Query("payType") int payType);

    /**
     * Parameterless lookup; the response is decoded into KjHotelTypeBean.
     */
    @GET("hotelType/list")
    Observable<KjHotelTypeBean> getKjhotelTypeList();

    @GET("mallBusinessHotel/home")
    Observable<KjHotelFirstBean> getKjHotelFirst();

    //驿站列表
    @GET("mallStation/list")
    Observable<StationListBean> getStationList(@Query("couponId") String couponId);


    //驿站首页
    @GET("mallStation/index")
    Observable<PosthouseIndexBean> getStationIndex(@Query("id") String stationId, @Query("couponId") String couponId);

    //获取驿站预下单消息
    @GET("stationOrder/view")
    Observable<StationMsg> getStationMsg(@Query("stationId") String stationId, @Query("coinCardId") String coinCardId, @Query("entertainmentId") String entertainmentId, @Query("entertainmentStockId") String entertainmentStockId, @Query("amount") int amount, @Query("userCouponId") String userCouponId,@Query("payWay") Integer payWay);

    //ftPage
    @GET("common/v3.5/index")
    Observable<FirstRankVipBean> getFirstWithRankVip();


    //自由行页面
    @GET("common/v3.0/index")
    Observable<FirstPageBean> getFtPage();

    //驿站支付订单
    @POST("stationOrder/{orderId}")
    Observable<GoodsHandleResult> posthouseOrderHandlePay(@Path("orderId") String orderId, @Query("type") int handleType, @Query("comment") String comment);

    //驿站返回
    @POST("stationOrder/coin/{orderId}/back")
    Observable<PayResultBean> JiaBiPayPosthouseBack(@Path("orderId") String orderId);

    /**
     * Sends the path id plus payPwd only. Unlike the activity and goods wallet back calls, it
     * sends no contract account or account type.
     */
    @POST("stationOrder/wallet/{orderId}/back")
    Observable<PayResultBean> JiaFenPosthousePayBack(@Path("orderId") String orderId, @Query("payPwd") String payPassWord);

    //首页商品
    @GET("common/v3.0/index")
    Observable<FirstWithGoodsBean> getNewFtPage();

    //活动轨迹
    @GET("activity/trackContent")
    Observable<ActLocus> getActLocus(@Query("activityId") String activityId, @Query("activityDateId") String activityDateId);

    //驿站轨迹
    @GET("mallStation/trackContent")
    Observable<StationLocus> getStationLocus(@Query("entertainmentId") String entertainmentId, @Query("entertainmentStockId") String entertainmentStockId);


    /**
     * The id is sent as a query parameter on the history path, not substituted into it.
     */
    @GET("accountCoinCard/account/history")
    Observable<PackageCardTypeOfOfferListBean> packageCardTypeOfOfferhistory(@Query("id") String id);


    //酒店详情
    @GET("v2.2/mallBusinessHotel/{hotelId}")
    Observable<HotelDetailDjBean> getHotelDetail(@Path("hotelId") String hotelId);



    /**
     * Shares GET jiafen/info with getOwnerAccountMsg, adding a password query parameter and
     * decoding into JiafenScoreResult. With a null password the two requests are identical and
     * differ only in decoded type.
     */
    @GET("jiafen/info")
    Observable<JiafenScoreResult> lookJiafen(@Query("password") String packagePwd);


    @GET("accountCoinCard/account/list")
    Observable<PackageCardListBean> packageCardList();

    /**
     * cardId goes in the query string; a null cardId sends the bare detail path.
     */
    @GET("accountCoinCard/account/detail")
    Observable<PackageCardDetail> packageCardDeatail(@Query("cardId") String cardId);

    //获取可用优惠券商品
    @GET("integral/allIntegralProduct")
    Observable<CanUseCouponGoods> getGoodsItemList(@Query("couponId") String couponId, @Query("name") String condition, @Query("type") String type, @Query("tagId") String tagId, @Query("curPage") int page, @Query("pageSize") int count);


    //dreamHouse//---

    @GET("dreamHouse/index")
    Observable<DreamHouseBean> getDreamHouse();

    //enJoyLife//---

    @GET("enjoyLife/index")
    Observable<EnjoyLifeBean> getEnjoyLife();


    /**
     * One of several versioned index paths (v2, v2.1, v3.0, v3.3, v3.5). Each version is a
     * separate literal path, and v3.0 alone is mapped by three methods with three different result
     * types.
     */
    @GET("common/v2.1/index")
    Observable<SojournExpBean> getSojournExp();


    //搜索
    @GET("common/v2/index")
    Observable<SearchCardBean> getSearchWithCard();

    @GET("mallBusinessHotel/cities")
    Observable<CitiesBean> getCities();

    /**
     * Mixes a path id with a required roomCount int. For example, ("9", 2) gives
     * mallBusinessHotel/9/order/condition?roomCount=2.
     */
    @GET("mallBusinessHotel/{hresourceId}/order/condition")
    Observable<SojournReserveHotelDate> getHotelReservCondition(@Path("hresourceId") String hresourceId, @Query("roomCount") int roomCount);

    //热门搜索
    @GET("hotSearch/list")
    public Observable<HotSearchList> getHotelHotSearchList(@Query("type") String type);

    /**
     * Paged list whose two primitive ints are always present in the query.
     */
    @GET("hotelCommentGood/list")
    public Observable<HotelNoteListBean> getHotelNoteList(@Query("curPage") int curPage, @Query("pageSize") int pageSize);

    @GET("hotelCommentGood/detail")
    public Observable<HotelNoteDetailBean> getHotelNoteDetail(@Query("commentId") String commentId);

    /**
     * Same request as getHotelNoteDetail; only the target type HotelLikeMsg differs, so one
     * response shape is read through either bean.
     */
    @GET("hotelCommentGood/detail")
    public Observable<HotelLikeMsg> getHotelLikeMsg(@Query("commentId") String commentId);

    //评论点赞
    @POST("hotelCommentGood/{commentGoodId}/like")
    public Observable<LikeAndBookResult> getHotelNoteLike(@Path("commentGoodId") String commentGoodId);

    //评论收藏
    @POST("hotelCommentGood/{commentGoodId}/book")
    public Observable<LikeAndBookResult> getHotelNoteBook(@Path("commentGoodId") String commentGoodId);

    //订单预览
    @GET("orderHotel/view")
    public Observable<PreviewOrderBean> previewHotelOrder(@Query("coinCardId") String coinCardId,
                                                          @Query("payWay") String payWay,
                                                          @Query("roomId") String roomId,
                                                          @Query("roomCount") String roomCount,
                                                          @Query("startDate") String startDate,
                                                          @Query("endDate") String endDate,
                                                          @Query("tourists") String tourists,
                                                          @Query("userCouponId") String userCouponId
    );

    //支付
    @POST("orderHotel/{orderId}")
    public Observable<GoodsHandleResult> handleKjHotelOrderPay(@Path("orderId") String orderId,
                                                               @Query("type") int type,
                                                               @Query("payWay") int payWay,
                                                               @Query("password") String password
    );

    //取消
    @POST("orderHotel/{orderId}")
    public Observable<cancelOrderResultBean> handleHotelOrder(@Path("orderId") String orderId,
                                                              @Query("type") int type,
                                                              @Query("payWay") int payWay,
                                                              @Query("contractAccountId") String contract,
                                                              @Query("jiaFenAccountType") String jiafenType
    );

    /**
     * handleHotelOrder, this method and handleHotelOrderPay send identical requests and differ
     * only in the bean they decode. The inputs that vary are the order id, the always-sent
     * primitive type and payWay, and the two optional account strings.
     */
    @POST("orderHotel/{orderId}")
    public Observable<cancelOrderResultBeanOb> handleHotelOrderOb(@Path("orderId") String orderId,
                                                                  @Query("type") int type,
                                                                  @Query("payWay") int payWay,
                                                                  @Query("contractAccountId") String contract,
                                                                  @Query("jiaFenAccountType") String jiafenType
    );

    //确认支付
    @POST("orderHotel/{orderId}")
    public Observable<GoodsHandleResult> handleHotelOrderPay(@Path("orderId") String orderId,
                                                             @Query("type") int type,
                                                             @Query("payWay") int payWay,
                                                             @Query("contractAccountId") String contract,
                                                             @Query("jiaFenAccountType") String jiafenType
    );

    //获取返回账户信息传值
    @GET("orderHotel/integral/account")
    public Observable<AllAccount> getAllHotleJfAccount(@Query("price") double totalPrice, @Query("hotelId") String hotelId);


    /**
     * Paged travel-line list; both ints are always sent.
     */
    @GET("travelLine")
    Observable<LineBean> getLines(@Query("curPage") int curPage, @Query("pageSize") int pageSize);

    /**
     * lineId fills {id}. getAllTravelCities puts the same kind of id under travelLine/{id}/cities,
     * and getCityDetail uses a separate lineCityId.
     */
    @GET("travelLine/{id}")
    Observable<TravelDetailBean> getTravelDetail(@Path("id") String lineId);


    @GET("goTravel/tour")
    Observable<GoTravelTourBean> goTravelTour();

    @GET("common/guidance")
    Observable<GuideBean> getGuide();


    /**
     * position becomes a path segment; for example, "top" gives sys/banner/top.
     */
    @GET("sys/banner/{position}")
    Observable<CommandImg> getCommandImg(@Path("position") String position);

    /**
     * Same request as OneGoodsDetail (integral/getIntegralProductDetail with productId), but
     * decoded into OneGoodMsg.
     */
    @GET("integral/getIntegralProductDetail")
    Observable<OneGoodMsg> getOneGoodsMsg(@Query("productId") String id);

    /**
     * Full-account lookup for goods, mirroring the activity and hotel versions: the same price
     * argument, with productId in place of activityId or hotelId.
     */
    @GET("integral/account")
    Observable<AllAccount> getAllJfAccount(@Query("price") double totalPrice, @Query("productId") String producrid);

    /**
     * Default-account lookup for goods; same price and productId pair as getAllJfAccount on a
     * different path, decoded into AccountAndAddress.
     */
    @GET("integral/default/account")
    Observable<AccountAndAddress> getDefaultAdrAndAccount(@Query("price") double totalPrice, @Query("productId") String productid);


    /**
     * Each walletPay call sends its own small set of inputs. This one sends only payPassWord; the
     * check calls send a code plus IDcard or oldPassword. Every one decodes into PasswordBaseBean.
     */
    @POST("walletPay")
    Observable<PasswordBaseBean> setPwd(@Query("payPassWord") String pwd);


    @POST("walletPay/add/check")
    Observable<PasswordBaseBean> setPwdCheckCode(@Query("code") String code);

    /**
     * The query name IDcard is sent exactly as written, with its capitals, so the server sees
     * IDcard.
     */
    @POST("walletPay/find/check")
    Observable<PasswordBaseBean> findPwdCode(@Query("IDcard") String IDcard, @Query("code") String code);

    //支付密码
    @POST("walletPay/modification")
    Observable<PasswordBaseBean> changeOrFindPwd(@Query("payPassWord") String newPwd);

    /**
     * Sends both the code and the old password as query parameters on the update/check path.
     */
    @POST("walletPay/update/check")
    Observable<PasswordBaseBean> revisePwdCode(@Query("code") String code, @Query("oldPassword") String oldcode);


    /**
     * A POST whose inputs are all query parameters, with no body. payWay and num are boxed
     * Integers, so either can be omitted by passing null.
     */
    @POST("integralOrder/view")//预览订单
    Observable<GoodsPreViewMsgBean> getPreviewMsg(@Query("userCouponId") String userCouponId, @Query("productId") String id, @Query("addressId") String addressId,
                                                  @Query("coinCardId") String coinCardId, @Query("payWay") Integer payWay, @Query("num") Integer num);

    /**
     * commitGoodsOrder and commitKjGoodsOrder are identical multipart POSTs to
     * integral/IntegralExchange, so the choice between them has no effect on the request.
     */
    @Multipart
    @POST("integral/IntegralExchange")                  //订单提交
    Observable<CreatGoodsOrder> commitGoodsOrder(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST("integral/IntegralExchange")                  //订单提交
    Observable<CreatGoodsOrder> commitKjGoodsOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Same path as the multipart order submit, but sent as a plain POST with three query
     * parameters and decoded into ChangeOk, with no multipart body.
     */
    @POST("integral/IntegralExchange")
    Observable<ChangeOk> changeGoods(@Query("productId") String productId, @Query("addressId") String addressId, @Query("remark") String remark);

    /**
     * Overloads the query-parameter commitHotelOrder above; both POST v3/orderHotel. This one
     * sends a multipart body built from the map and returns CreatGoodsOrder. The other sends ten
     * query parameters and returns GenerateorderBean. Java chooses between them by argument types.
     */
    @Multipart
    @POST("v3/orderHotel")
    Observable<CreatGoodsOrder> commitHotelOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Multipart station order submit; the same part-map rules apply, so no null keys or values.
     */
    @Multipart
    @POST("stationOrder/save")
    Observable<CreatGoodsOrder> commitKjPosthouseOrder(@PartMap Map<String, RequestBody> map);

    /**
     * The id is sent as a query parameter named id, and the result is ShareAppBean, like the other
     * share endpoints here.
     */
    @GET("activity/share")
    Observable<ShareAppBean> shareActMsg(@Query("id") String actId);

    /**
     * Same shape as shareActMsg on the mallTravelLife share path.
     */
    @GET("mallTravelLife/share")
    Observable<ShareAppBean> shareSojournMsg(@Query("id") String actId);
    //积分返回
    @POST("integral/wallet/{orderId}/back")
    Observable<PayResultBean> JiaFenGoodsPayBack(@Path("orderId") String orderId, @Query("payPwd") String payPassWord, @Query("contractAccountId") String contractAccountId,
                                                 @Query("jiaFenAccountType") String accountType);

    //提货方式
    @GET("address/getAddress")
    Observable<ReciveGoodsAdrBean> ReciceGoodsAdr(@Query("curPage") int page, @Query("pageSize") int count);

    //提货方式
    @GET("address/getAddress")
    Observable<AddressItem> ReciceGoodsAdrList(@Query("curPage") int page, @Query("pageSize") int count);

    //积分返回
    @POST("integral/coin/{orderId}/back")
    Observable<PayResultBean> JiaBiPayGoodsBack(@Path("orderId") String orderId);


    //商品详情
    @GET("integral/getIntegralProductDetail")
    Observable<OneGoodsDetailBean> OneGoodsDetail(@Query("productId") String productId);

    //虚拟币商品
    @GET("accountCoinRecharge/products")
    Observable<JiaBiGoodsList> JiaBiGoodsList(@Query("curPage") int page, @Query("pageSize") int count);

    /**
     * Parameterless history lookup decoded into JiaBiDetail.
     */
    @GET("accountCoin/deal")
    Observable<JiaBiDetail> getKjJiabiHistory();

    /**
     * Same path as commitJiaBiInvestOrder, but productId is sent as a query parameter with no
     * multipart body, and the response stays an untyped JsonObject.
     */
    @POST("accountCoinRecharge/createOrder")
    Observable<JsonObject> creatInvestOrder(@Query("productId") String productId);


    //获取默认酒店我的账户信息
    @GET("orderHotel/integral/default/account")
    Observable<DefaultHotelAccount> getDefaultHotelAccount(@Query("price") double totalPrice, @Query("hotelId") String hotelId);

    //请求默认花费
    @GET("default/jiaFenInfo")
    Observable<HotelDefaultAccount> getDefaultAccount(@Query("price") double totalPrice);

    /**
     * contractAccountId is optional; a null sends the bare interest path.
     */
    @GET("jiafen/contractAccount/interest")
    Observable<RentMoneyTotalBean> getRentMoneyTotalDeatail(@Query("contractAccountId") String contractAccountId);

    @GET("jiafen/contractAccounts")
    Observable<AcccountDetail> getJiafenFrom();

    /**
     * contractAccountId plus required paging ints on GET jiafen/deal. getKjJiafenExchangeHistory
     * hits the same path keyed by password and returns JiafenDetailBean.
     */
    @GET("jiafen/deal")
    Observable<ExchangeDetail> getJiafenExchangeHistory(@Query("contractAccountId") String contractAccountId, @Query("curPage") int curPage, @Query("pageSize") int pageSize);

    @GET("integral/productType")
    Observable<GoodsTpyesBean> getGoodsTypes();



    /**
     * Shares GET jiafen/deal with getJiafenExchangeHistory, but sends only password and no paging,
     * so the two methods build different query strings for one path.
     */
    @GET("jiafen/deal")
    Observable<JiafenDetailBean> getKjJiafenExchangeHistory(@Query("password") String pwd);

    /**
     * No parameters: the bare jiafen/info request, which lookJiafen also produces when its
     * password is null.
     */
    @GET("jiafen/info")
    Observable<OwnerAccountMsg> getOwnerAccountMsg();


    /**
     * defaultStatus is a boxed Boolean, sent as true or false and left out entirely when null.
     */
    @POST("account/bank/addBank")
    Observable<BankMsgResult> addBankCard(@Query("bankNo") String bankNo, @Query("bankName") String bankName, @Query("bankAddress") String bankAddress,
                                          @Query("userName") String userName, @Query("defaultStatus") Boolean isFirst);

    @GET("account/bank/list")
    Observable<BankLisBean> bankCardList();

    /**
     * Set-default and delete both take the bank id as a path segment and decode into
     * BankMsgResult. Which action happens depends only on which method is called.
     */
    @POST("account/bank/default/{bankId}")
    Observable<BankMsgResult> setFirstBankCard(@Path("bankId") String bankId);

    @POST("account/bank/delete/{bankId}")
    Observable<BankMsgResult> lastPastBankCard(@Path("bankId") String bankId);

    /**
     * The number is URL-encoded into the path; plain digits pass through unchanged, so 1234 gives
     * account/bank/findBank_v1/1234.
     */
    @GET("account/bank/findBank_v1/{number}")
    Observable<AutoKnowBankcardNum> autoKnowBankCard(@Path("number") String number);

    //赎回返回
    @GET("accountCoinRecharge/refundIndex")
    Observable<InvestRefundIndexBean> coinRechargeIndex();


    //投资记录
    @GET("accountCoinRecharge/index")
    Observable<InvestOrderIndexBean> investOrderIndex();

    //赎回列表
    @GET("accountCoinRecharge/refundList")
    Observable<RefundDetailBean> coinRechargeList(@Query("curPage") int page, @Query("pageSize") int count);


    /**
     * Multipart counterpart of creatInvestOrder on the same accountCoinRecharge/createOrder path,
     * decoded into CreatGoodsOrder.
     */
    @Multipart
    @POST("accountCoinRecharge/createOrder")
    Observable<CreatGoodsOrder> commitJiaBiInvestOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Older hotel wallet back call: path id plus payPwd only.
     */
    @POST("orderHotel/wallet/{orderId}/back")
    Observable<PayResultBean> JiaFenPayBack(@Path("orderId") String orderId, @Query("payPwd") String payPassWord);

    //虚拟币返回
    @POST("orderHotel/coin/{orderId}/newBack")
    Observable<PayResultBean> JiaBiPayNewBack(@Path("orderId") String orderId);

    /**
     * The newBack wallet variant also sends contractAccountId and jiaFenAccountType, which
     * JiaFenPayBack does not.
     */
    @POST("orderHotel/wallet/{orderId}/newBack")
    Observable<PayResultBean> JiaFenPayNewBack(@Path("orderId") String orderId, @Query("payPwd") String payPassWord, @Query("contractAccountId") String contractAccountId,
                                               @Query("jiaFenAccountType") String accountType);

    @GET("account/inviteInfo")
    Observable<FriendInvitedMsg> getInviteOther();

    /**
     * Returns raw JSON rather than a byte stream, so any image data has to be read from a JSON
     * field by the caller.
     */
    @GET("account/inviteInfo/qrcode")
    Observable<JsonObject> getInviteCodeImg();

    /**
     * addAdr and deleteAdr use the address/addAdrres and address/deleteAdrres paths as spelled.
     * addGoodsAdress and deleteGoodsAdress1 use addAddress and deleteAddress, so these are
     * distinct server routes.
     */
    @POST("address/addAdrres")
    Observable<ChangeOk> addAdr(@Query("receiver") String receiver, @Query("tel") String tel, @Query("address") String address);

    @DELETE("address/deleteAdrres")
    Observable<ChangeOk> deleteAdr(@Query("addressId") String addressId);

    /**
     * The order id fills {orderId} directly under orderInfo.
     */
    @GET("orderInfo/{orderId}")
    Observable<GoodsOrderDetail> getGoodsOrderMsg(@Path("orderId") String orderId);

    @GET("integral/trackContent")
    Observable<GoodsLocus> getGoodsLocus(@Query("productId") String productId);

    //积分返回
    @POST("orderProduct/{orderId}")
    Observable<cancelOrderResultBean> goodsOrderHandleOther(@Path("orderId") String orderId, @Query("type") int handleType, @Query("payWay") int wayType, @Query("contractAccountId") String vipAccount, @Query("jiaFenAccountType") String accounrType, @Query("remark") String remark);

    /**
     * Identical request to goodsOrderHandleOther; only the decoded type, cancelOrderResultBeanOb,
     * differs.
     */
    @POST("orderProduct/{orderId}")
    Observable<cancelOrderResultBeanOb> goodsOrderHandleOtherOb(@Path("orderId") String orderId, @Query("type") int handleType, @Query("payWay") int wayType, @Query("contractAccountId") String vipAccount, @Query("jiaFenAccountType") String accounrType, @Query("remark") String remark);

    //商品支付订单
    @POST("orderProduct/{orderId}")
    Observable<GoodsHandleResult> goodsKjOrderHandlePay(@Path("orderId") String orderId, @Query("type") int handleType, @Query("payWay") int handleWay, @Query("remark") String remark);

    /**
     * Same path and query names as goodsKjOrderHandlePay, plus contractAccountId and
     * jiaFenAccountType, each omitted when null.
     */
    @POST("orderProduct/{orderId}")
    Observable<GoodsHandleResult> goodsOrderHandlePay(@Path("orderId") String orderId, @Query("type") int handleType, @Query("payWay") int handleWay, @Query("contractAccountId") String vipAccount, @Query("jiaFenAccountType") String accounrType, @Query("remark") String remark);

    /**
     * The last String is sent as comment here, whereas the orderProduct handlers send theirs as
     * remark.
     */
    @POST("activityOrder/{orderId}")
    Observable<cancelOrderResultBean> handleActOrder(@Path("orderId") String orderId, @Query("type") int handleType, @Query("payWay") int wayType, @Query("contractAccountId") String vipAccount, @Query("jiaFenAccountType") String accounrType, @Query("comment") String comment);
    /**
     * Same request as handleActOrder, decoded into the Ob result type.
     */
    @POST("activityOrder/{orderId}")
    Observable<cancelOrderResultBeanOb> handleActOrderOb(@Path("orderId") String orderId, @Query("type") int handleType, @Query("payWay") int wayType, @Query("contractAccountId") String vipAccount, @Query("jiaFenAccountType") String accounrType, @Query("comment") String comment);

    /**
     * Drops the comment parameter that the other two activityOrder handlers send.
     */
    @POST("activityOrder/{orderId}")
    Observable<GoodsHandleResult> handleActOrderPay(@Path("orderId") String orderId, @Query("type") int handleType, @Query("payWay") int handleWay, @Query("contractAccountId") String vipAccount, @Query("jiaFenAccountType") String accounrType);

    /**
     * Besides the path id, the stationOrder handlers send only type and comment; none of them send
     * payWay.
     */
    @POST("stationOrder/{orderId}")
    Observable<cancelOrderResultBean> posthouseOrderHandleOther(@Path("orderId") String orderId, @Query("type") int handleType, @Query("comment") String comment);

    /**
     * Same request as posthouseOrderHandleOther, decoded into cancelOrderResultBeanOb.
     */
    @POST("stationOrder/{orderId}")
    Observable<cancelOrderResultBeanOb> posthouseOrderHandleOtherOb(@Path("orderId") String orderId, @Query("type") int handleType, @Query("comment") String comment);

    /**
     * Unlike most detail calls, this one and getSojournOrderMsg pass the order id as a query
     * parameter (id or orderId) instead of a path segment.
     */
    @GET("stationOrder/detail")
    Observable<PosthouseDetail> getPosthouseOrderMsg(@Query("id") String orderId);

    @GET("mallTravelLifeOrder/detail")
    Observable<SojournMsgDetail> getSojournOrderMsg(@Query("orderId") String orderId);

    /**
     * Same orderHotel/{orderId} path as the handle methods, but sends only type and payWay, with
     * no account or password parameters, and decodes into CreatOrderBean.
     */
    @POST("orderHotel/{orderId}")
    Observable<CreatOrderBean> payOrder(@Path("orderId") String orderId,
                                        @Query("type") int type,
                                        @Query("payWay") int payWay
    );

    @GET("integral/getIntegralRule")
    Observable<RuleBean> getInterRule();

    //积分首页
    @GET("integral/allIntegralProduct")
    Observable<InterFirstPage> InterFirstPage();

    /**
     * The page size is sent under the query name pageSize even though the Java parameter is called
     * size.
     */
    @GET("integral/getIntegralDetailsById")
    Observable<InterDetailBean> InterDetailList(@Query("curPage") int page, @Query("pageSize") int size);

    @GET("integral/getIntegralExchangeRecord")
    Observable<ChangeHistoryBean> ChangeHistory(@Query("curPage") int page, @Query("pageSize") int size);

    /**
     * Sends name, cardNumber and password as query parameters. getOwner below posts to
     * account/approveAccount with smsCode in place of password, and both decode into OwnerSure.
     */
    @POST("jiafen/approveAccount")
    Observable<OwnerSure> toCertify(@Query("name") String name, @Query("cardNumber") String cardNumber, @Query("password") String pwd);

    /**
     * Like the other part-map calls, every field must be a RequestBody; a null entry fails the
     * request before it is sent.
     */
    @Multipart
    @POST("jiafen/modifyPassword ")
    Observable<MangPwdResult> postPwd(@PartMap Map<String, RequestBody> map);

    /**
     * defaultStatus is a primitive boolean here, so it is always sent, unlike the boxed Boolean on
     * addBankCard.
     */
    @POST("address/addAddress")
    Observable<ChangeOk> addGoodsAdress(@Query("receiver") String receiver, @Query("tel") String tel, @Query("province") String province,
                                        @Query("city") String city, @Query("county") String county, @Query("address") String address, @Query("defaultStatus") boolean isDefault);

    @DELETE("address/deleteAddress")
    Observable<ChangeOk> deleteGoodsAdress1(@Query("addressId") String addressId);

    /**
     * Same address/addAddress path as addGoodsAdress, but the fields travel as multipart parts
     * instead of query parameters.
     */
    @Multipart
    @POST("address/addAddress")
    Observable<ChangeOk> addGoodsAdress1(@PartMap Map<String, RequestBody> map);

    /**
     * Same part-map shape as addGoodsAdress1, posted to the updateAddress path.
     */
    @Multipart
    @POST("address/updateAddress")
    Observable<ChangeOk> editGoodsAdress1(@PartMap Map<String, RequestBody> map);

    @POST("common/appDownload")
    Observable<JsonObject> getDownLoadNumbers(@Query("deviceType")String type);

    @GET("common/feedBacks")
    Observable<KjFeedBackListBean> getFeedBacksList(@Query("curPage") int page, @Query("pageSize") int count);



    @POST("account/approveAccount")
    Observable<OwnerSure> getOwner(@Query("name") String ownerName, @Query("smsCode") String smsCode, @Query("cardNumber") String cardNumber);

    @POST("account/approve")
    Observable<RefundAccountApprove> refundAccountApprove(@Query("accountName") String ownerName);

    /**
     * Both amounts are boxed Doubles, so either card's amount can be left out with null. A value
     * such as 50 is sent as 50.0, and the remaining Strings follow the usual omit-on-null rule.
     */
    @POST("accountCoinRecharge/refundApply")
    Observable<BankMsgResult> refundApply(@Query("baseCardId") String baseCardId, @Query("baseCardApplyAmount") Double baseCardApplyAmount, @Query("welfareCardId") String welfareCardId,
                                          @Query("welfareCardApplyAmount") Double welfareCardApplyAmount, @Query("accountBankId") String bankId,
                                          @Query("smsCode") String code);

    @GET("travelLifeStar/list")
    Observable<TravelStarListBean> getTravelStarList(@Query("curPage") int page, @Query("pageSize") int count);

    /**
     * starId fills {id}; the response is the shared ShareAppBean type.
     */
    @GET("travelLifeStar/share/{id}")
    Observable<ShareAppBean> getTravelStarShare(@Path("id") String starId);

    /**
     * projectConsult, myProjectTradeRevoke and submitMyProjectTradeMsg all decode into
     * Projectconsult, so their results carry the same fields.
     */
    @POST("projectTrade/project/consult")
    Observable<Projectconsult> projectConsult(@Query("projectTradeId") String projectTradeId, @Query("content") String content);

    //取消交易
    @POST("projectTrade/my/revoke")
    Observable<Projectconsult> myProjectTradeRevoke(@Query("projectTradeId") String projectTradeId);


    /**
     * The whole new user record travels as multipart parts from the map.
     */
    @Multipart
    @POST("usualUser")
    Observable<TravelPersonEditResult> addUsualUsers(@PartMap Map<String, RequestBody> map);

    /**
     * Combines a path id with a part map: usualUserId fills the path and the map fills the
     * multipart body.
     */
    @Multipart
    @POST("usualUser/{usualUserId}")
    Observable<TravelPersonEditResult> editTriperUser(@Path("usualUserId") String usualUserId, @PartMap Map<String, RequestBody> map);


    //获取cityIdIndex
    @GET("travelLine/{id}/cities")
    Observable<TravelCitiesBean> getAllTravelCities(@Path("id") String lineId);

    //酒店轨迹
    @GET("mallBusinessHotel/trackContent")
    Observable<HotelLocus> getHotelLocus(@Query("hotelId") String hotelId);

    //网站详情
    @GET("mallExperience/index/{id}")
    Observable<ExperDetailWe> getExperWeb(@Path("id") String id);


    @GET("mallExperience/registered")
    Observable<ExperRegistListBean> getExperList(@Query("curPage") int page, @Query("pageSize") int count);

    @GET("common/serviceInfo")
    Observable<WxAndPhNumBean> getWxNumAndPhNum();

    //注册
    @GET("mallExperience/detail/{id}")
    Observable<ExperRegistDefaultDataBean> getExperRegistDefaultData(@Path("id") String id);

    /**
     * Multipart sign-up; the map is sent as parts under the same null rules as the other part-map
     * calls.
     */
    @Multipart
    @POST("mallExperience/signUp")
    Observable<ExperRegistResult> postExperRegistMsg(@PartMap Map<String, RequestBody> map);


    /**
     * The projectId filter is optional and dropped when null; the paging ints are always sent.
     */
    @GET("projectTrade/list")
    Observable<EveryProjectTradeList> getEveryProjectTrade(@Query("curPage") int curPage, @Query("pageSize") int pageSize, @Query("projectId") String projectId);

    @GET("projectTrade/projects")
    Observable<AllProjectNameBean> getAllProjectTrade();

    @GET("projectTrade/my/list")
    Observable<EveryMyProjectTradeList> getMyProjectTrade(@Query("curPage") int curPage, @Query("pageSize") int pageSize);

    @GET("newProject/share")
    Observable<ProjectWithVideoMsg> getProjectShareMsg(@Query("projectId") String projectId);


    @GET("cooperation/mapPoint/{Id}")
    Observable<MapSecondBean> getSecondLevelMap(@Path("Id") String mainPointId);

    @GET("travelLine/city/{lineCityId}/detail")
    Observable<CityDetailBean> getCityDetail(@Path("lineCityId") String lineCityId);

    /**
     * mallLifeId is optional; with a null it is omitted and only the paging values remain.
     */
    @GET("mallLifeContent/list")
    Observable<LjLifeListBean> getLifeContentList(@Query("curPage") int page, @Query("pageSize") int count, @Query("mallLifeId") String mallLifeId);

    @GET("cooperation/projects/more")
    Observable<KjActMoreBean> projectsMore(@Query("curPage") int page, @Query("pageSize") int count);

    //精致生活轨迹
    @GET("mallLifeContent/trackContent")
    Observable<KjLifeLocus> getLifeLocus(@Query("id") String id);

    //新首页
    @GET("common/v3.3/index")
    Observable<KjNewFirst> getKjNewFirstPage();

    //旧首页
    @GET("common/v3.0/index")
    Observable<KjFirstPage> getKjFirstPage();

    /**
     * Both ids are optional query parameters; each null one is removed from the request.
     */
    @GET("mallTravelLife/trackContent")
    Observable<SojournLocus> getSojournLocus(@Query("travelLifeId") String travelLifeId, @Query("travelLifeProductId") String travelLifeProductId);

    /**
     * Another mapping of integral/allIntegralProduct, here with name, type, hotelId and paging,
     * decoded into LjLifeSpecialGoodsListBean. The same path also backs getItemList,
     * getGoodsItemList and InterFirstPage.
     */
    @GET("integral/allIntegralProduct")
    Observable<LjLifeSpecialGoodsListBean> getItemLjLifeGoodsList(@Query("name") String condition, @Query("type") String type, @Query("hotelId") String hotelId, @Query("curPage") int curPage, @Query("pageSize") int pageSize);

    @GET("cooperation/project/trackContent")
    Observable<KjProjectLocus> getcooperationProjectLocus(@Query("projectId") String projectId);

    @GET("cooperation/projects")
    Observable<CooperationChangeLiveBean> searchCooperationChangeLive(@Query("curPage") int page, @Query("pageSize") int count);

    @GET("cooperation/sysProject/detail/{Id}")
    Observable<JsonObject> searchCooperationThirdLevelMapHotleDetail(@Path("Id") String hotelId);

    //详情预览
    @GET("mallTravelLifeOrder/view")
    Observable<SojournPreViewMsg> sojournReview( @Query("travelLifeId") String travelLifeId,
                                                 @Query("travelLifeProductId") String travelLifeProductId, @Query("amount") Integer amount,
                                                 @Query("userCouponId") String userCouponId, @Query("payWay") String payWay, @Query("coinCardId") String cardId);

    //确认订单
    @POST("mallTravelLifeOrder/dispose")
    Observable<GoodsHandleResult> handleSojournOrderPay(@Query("orderId") String orderId, @Query("type") int handleType);

    //订单提交
    @Multipart
    @POST("mallTravelLifeOrder/save")
    Observable<CreatGoodsOrder> commitKjSojournOrder(@PartMap Map<String, RequestBody> map);

    //取消
    @POST("mallTravelLifeOrder/dispose")
    Observable<cancelOrderResultBeanOb> handleSojournOrderOb(@Query("orderId") String orderId, @Query("type") int handleType
    );

    @POST("mallTravelLifeOrder/coin/{orderId}/back")
    Observable<PayResultBean> JiaBiPaySojournBack(@Path("orderId") String orderId);

    /**
     * Path id plus payPwd only, matching the shape of JiaFenPosthousePayBack.
     */
    @POST("mallTravelLifeOrder/wallet/{orderId}/back")
    Observable<PayResultBean> JiaFenSojournPayBack(@Path("orderId") String orderId, @Query("payPwd") String payPwd);
    //取消
    @POST("mallTravelLifeAppointment/cancel")
    Observable<SojournReserveResult> cancelSojournReserveOrder(@Query("appointmentId") String appointmentId);

    //获取酒店
    @GET("mallTravelLife/hotelList")
    Observable<ReserveHotels> getReserveHotels(@Query("id") String travelLifeId);

    //获取酒店房间
    @GET("mallTravelLife/hotelRoomList")
    Observable<ReserveRooms> getReserveRooms(@Query("id") String travelLifeId, @Query("hotelId") String hotelId);

    //提交预约。
    @POST("mallTravelLifeAppointment/submit")
    Observable<SojournReserveResult> submitSojournReserveOrder(@Query("orderId") String orderId, @Query("orderCodeId") String orderCodeId,
                                                               @Query("hotelId") String hotelId, @Query("roomId") String roomId, @Query("startDate") String startDate);


    //提交交易
    @POST("projectTrade/submit")
    Observable<Projectconsult> submitMyProjectTradeMsg(@Query("projectId") String projectId, @Query("projectTradeId") String projectTradeId,
                                                       @Query("houseNo") String houseNo, @Query("count") Integer count, @Query("housePrice") String housePrice);


    /**
     * getSojournList and getSojournPartList decode into the same SojournList type from two
     * different paths. Only this one accepts couponId, which is dropped when null.
     */
    @GET("mallTravelLife/list")
    Observable<SojournList> getSojournList(@Query("curPage") int curPage, @Query("pageSize") int count, @Query("couponId") String couponId);

    @GET("goTravel/product")
    Observable<SojournList> getSojournPartList(@Query("curPage") int curPage, @Query("pageSize") int count);

    /**
     * travelId fills {id} under the joinTravel share path.
     */
    @GET("joinTravel/detail/share/{id}")
    Observable<JoinTravelShareMsg> JoinTravelShareMsg(@Path("id") String travelId);

    @GET("travel/selection")
    Observable<TravelSpecialNotes> getTravelSelect();

    @GET("travelDestination/index/data")
    Observable<TravelDestnationIndexBean> getTravelDestinationIndex();

    /**
     * month is a boxed Integer: null omits it, and 3 sends month=3.
     */
    @GET("travelDestination/index/month")
    Observable<TravelDestinationEveryEveryMonthBean> getTravelDestinationEveryMonth(@Query("month")Integer month);

    //分享
    @GET("travelDestination/share/{id}")
    Observable<ShareAppBean> getTravelDestinationShareMsg(@Path("id") String id);


    @GET("invite/indexData")
    Observable<UserInviteCouponMsg> getUserCouponMsg();

    /**
     * The invite code is sent as a query parameter on a POST with no body.
     */
    @POST("invite/exchange")
    Observable<CouponExchangeResult> ExchangeCoupon(@Query("inviteCode") String inviteCode);

    /**
     * Each null argument removes its parameter, so CouponList(null, null, null) requests the bare
     * coupon/new path.
     */
    @GET("coupon/new")
    Observable<CouponList> CouponList(@Query("useType") String useType, @Query("correlationId") String correlationId, @Query("couponType") Integer couponType);


    @GET("account/huanXin")
    Observable<HxAccountMsg> getHxAccountAndPwdAndIMNumber();

    //平台分享
    @GET("common/share")
    Observable<ShareAppBean> shareAppMsg();

    /**
     * The Java parameter is named id but is sent as the position query parameter.
     */
    @GET("mallPopup")
    Observable<BaseFourMsg> getBaseFourDialogMsg(@Query("position") String id);

    /**
     * Here the argument is sent as popupId, a different query name from the position used by
     * getBaseFourDialogMsg.
     */
    @POST("mallPopup/save")
    Observable<BaseFourCloseOrSkip> getBaseFourDialogCloseOrSkip(@Query("popupId") String id);

}
