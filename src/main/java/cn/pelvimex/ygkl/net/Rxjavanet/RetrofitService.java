/*
 * Exposes each Api endpoint as a static method returning an RxJava Observable that runs on the io
 * scheduler and delivers on the Android main thread. Every method takes the same path. api()
 * builds an Api proxy from the shared client in NetworkRequest, so requests carry the login token
 * and use the currently stored base URL. The endpoint's Observable then passes through io(), which
 * also turns HTTP status errors into ServerException. Nothing is sent until a caller subscribes,
 * and each subscription sends the request again.
 */
package cn.pelvimex.ygkl.net.Rxjavanet;

import cn.pelvimex.ygkl.beans.AcccountDetail;
import cn.pelvimex.ygkl.beans.AccountAndAddress;
import cn.pelvimex.ygkl.beans.ActDetail;
import cn.pelvimex.ygkl.kjbeans.ActShowDefaultMsg;
import cn.pelvimex.ygkl.ui.jiafenmarket.address.AddressItem;
import cn.pelvimex.ygkl.beans.ChangeHistoryBean;
import cn.pelvimex.ygkl.beans.GoodsHandleResult;
import cn.pelvimex.ygkl.ui.profile.order.goodsorder.GoodsOrderDetail;
import cn.pelvimex.ygkl.kjbeans.PosthouseIndexBean;
import cn.pelvimex.ygkl.kjbeans.SojournMsgDetail;
import cn.pelvimex.ygkl.kjbeans.SojournPreViewMsg;
import cn.pelvimex.ygkl.kjbeans.StationListBean;
import cn.pelvimex.ygkl.kjbeans.StationMsg;
import cn.pelvimex.ygkl.kjbeans.TravelPersonEditResult;
import cn.pelvimex.ygkl.net.NetworkRequest;
import cn.pelvimex.ygkl.beans.FirstRankVipBean;
import cn.pelvimex.ygkl.beans.GetLoginCodeResultBeanOb;
import cn.pelvimex.ygkl.beans.GuideBean;
import cn.pelvimex.ygkl.beans.HotelDetailDjBean;
import cn.pelvimex.ygkl.beans.JoinTravelShareMsg;
import cn.pelvimex.ygkl.beans.NearByActBean;
import cn.pelvimex.ygkl.beans.OneGoodMsg;
import cn.pelvimex.ygkl.beans.OwnerAccountMsg;
import cn.pelvimex.ygkl.beans.OwnerSure;
import cn.pelvimex.ygkl.beans.PasswordBaseBean;
import cn.pelvimex.ygkl.beans.RefundAccountApprove;
import cn.pelvimex.ygkl.beans.WxAndPhNumBean;
import cn.pelvimex.ygkl.beans.cancelOrderResultBeanOb;
import cn.pelvimex.ygkl.kjbeans.PackageCardTypeOfOfferListBean;
import cn.pelvimex.ygkl.kjbeans.PackageCardDetail;
import cn.pelvimex.ygkl.kjbeans.TravelWithVipListBean;
import cn.pelvimex.ygkl.kjbeans.ActNoticeListBean;
import cn.pelvimex.ygkl.kjbeans.LjLifeListBean;
import cn.pelvimex.ygkl.kjbeans.KjLifeDetailBean;
import cn.pelvimex.ygkl.kjbeans.KjLifeTypeBean;
import cn.pelvimex.ygkl.kjbeans.KjHotelTypeBean;
import cn.pelvimex.ygkl.kjbeans.CitiesBean;
import cn.pelvimex.ygkl.kjbeans.KjActMoreBean;
import cn.pelvimex.ygkl.kjbeans.SettingHintResult;
import cn.pelvimex.ygkl.kjbeans.FlashSaleBean;
import cn.pelvimex.ygkl.kjbeans.ExperRegistDefaultDataBean;
import cn.pelvimex.ygkl.kjbeans.RefundDetailBean;
import cn.pelvimex.ygkl.kjbeans.BankLisBean;
import cn.pelvimex.ygkl.kjbeans.ActReviewListBean;
import cn.pelvimex.ygkl.kjbeans.AllProjectNameBean;
import cn.pelvimex.ygkl.kjbeans.AutoKnowBankcardNum;
import cn.pelvimex.ygkl.kjbeans.BankMsgResult;
import cn.pelvimex.ygkl.kjbeans.BaseFourCloseOrSkip;
import cn.pelvimex.ygkl.kjbeans.BaseFourMsg;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.kjbeans.DreamHouseBean;
import cn.pelvimex.ygkl.kjbeans.EnjoyLifeBean;
import cn.pelvimex.ygkl.kjbeans.EveryMyProjectTradeList;
import cn.pelvimex.ygkl.kjbeans.EveryProjectTradeList;
import cn.pelvimex.ygkl.kjbeans.ExperRegistResult;
import cn.pelvimex.ygkl.kjbeans.FriendInvitedMsg;
import cn.pelvimex.ygkl.kjbeans.GoSojourn;
import cn.pelvimex.ygkl.kjbeans.GoodsLocus;
import cn.pelvimex.ygkl.kjbeans.HotSearchList;
import cn.pelvimex.ygkl.kjbeans.HotelNoteDetailBean;
import cn.pelvimex.ygkl.kjbeans.HotelNoteListBean;
import cn.pelvimex.ygkl.kjbeans.HotelWithProject;
import cn.pelvimex.ygkl.kjbeans.HxAccountMsg;
import cn.pelvimex.ygkl.kjbeans.InvestOrderIndexBean;
import cn.pelvimex.ygkl.kjbeans.InvestRefundIndexBean;
import cn.pelvimex.ygkl.kjbeans.JiaBiDetail;
import cn.pelvimex.ygkl.kjbeans.JiafenDetailBean;
import cn.pelvimex.ygkl.kjbeans.KjHotelFirstBean;
import cn.pelvimex.ygkl.kjbeans.KjHotelListBean;
import cn.pelvimex.ygkl.kjbeans.KjLifeAllMsg;
import cn.pelvimex.ygkl.kjbeans.KjLifeLocus;
import cn.pelvimex.ygkl.kjbeans.KjMoreLifeList;
import cn.pelvimex.ygkl.kjbeans.KjProjectLocus;
import cn.pelvimex.ygkl.kjbeans.KjShopFirst;
import cn.pelvimex.ygkl.kjbeans.LikeAndBookResult;
import cn.pelvimex.ygkl.kjbeans.PackageCardListBean;
import cn.pelvimex.ygkl.kjbeans.PosthouseDetail;
import cn.pelvimex.ygkl.kjbeans.ProjectWithVideoMsg;
import cn.pelvimex.ygkl.kjbeans.Projectconsult;
import cn.pelvimex.ygkl.kjbeans.ShareAppBean;
import cn.pelvimex.ygkl.kjbeans.SojournList;
import cn.pelvimex.ygkl.kjbeans.TravelDeatailBean;
import cn.pelvimex.ygkl.kjbeans.TravelDestinationEveryEveryMonthBean;
import cn.pelvimex.ygkl.kjbeans.TravelDestnationIndexBean;
import cn.pelvimex.ygkl.kjbeans.TravelLikeSuccess;
import cn.pelvimex.ygkl.kjbeans.TravelLiveBean;
import cn.pelvimex.ygkl.kjbeans.TravelStarListBean;
import cn.pelvimex.ygkl.ui.jiafenmarket.GoodsTpyesBean;
import cn.pelvimex.ygkl.ui.jiafenmarket.accountbean.AllAccount;
import cn.pelvimex.ygkl.ui.jiafenmarket.goodsorderbean.CreatGoodsOrder;
import cn.pelvimex.ygkl.net.NetworkRequest;

import com.google.gson.JsonObject;
import java.util.Map;
import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Api的静态封装：请求在io线程执行，结果回到主线程；HTTP错误转为ServerException
 */
public class RetrofitService {

    /**
     * Creates a fresh proxy on every call instead of caching one, so a base URL change picked up
     * by getRetrofit applies to the next wrapper call. The client is captured when the wrapper is
     * called, not at subscribe time, so an Observable built before the change still targets the
     * old address.
     */
    private static Api api() {
        return NetworkRequest.getRetrofit().create(Api.class);
    }

    /**
     * Applies the shared threading and error policy; every public method funnels its Observable
     * through here.
     */
    private static <T> Observable<T> io(Observable<T> observable) {
        // Order matters. The error mapping sits upstream of subscribeOn and observeOn, so the
        // request and the mapping run on an io thread, and onNext or onError reaches the
        // subscriber on the main thread, where views can be updated.
        return observable
                .onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> call(Throwable e) {
                        // An HttpException means the server answered with a non-2xx status. Its
                        // message, for example HTTP 404 Not Found, is copied into a
                        // ServerException, but the status code and response body are not carried
                        // over, so subscribers can rely only on the message text.
                        if (e instanceof HttpException) {
                            return Observable.error(new ServerException(e.getMessage()));
                        }
                        // Network, timeout and parsing errors pass through unchanged, so onError
                        // sees either a ServerException or the original throwable.
                        return Observable.error(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and size are primitives and always sent as given, so the caller owns the page
     * numbering, whether it starts at 0 or 1.
     */
    public static Observable<ChangeHistoryBean> ChangeHistory(int page, int size) {
        return io(api().ChangeHistory(page, size));
    }

    /**
     * Forwards page and count unchanged; the paging arithmetic is left to the caller, as with
     * every page/count method below.
     */
    public static Observable<AddressItem> ReciceGoodsAdrList(int page, int count) {
        return io(api().ReciceGoodsAdrList(page, count));
    }

    /**
     * The map is passed through unchanged. Each value is an okhttp RequestBody the caller built,
     * keyed by the name the endpoint expects, and the reply's api_data is the saved UsualUser.
     */
    public static Observable<TravelPersonEditResult> addUsualUsers(Map<String, RequestBody> map) {
        return io(api().addUsualUsers(map));
    }

    /**
     * commitActOrder, commitKjGoodsOrder, commitKjPosthouseOrder, commitKjSojournOrder,
     * commitHotelOrder and commitJiaBiInvestOrder all take the same Map shape and return
     * CreatGoodsOrder. One result handler can therefore serve every order type; only the Api
     * endpoint differs.
     */
    public static Observable<CreatGoodsOrder> commitActOrder(Map<String, RequestBody> map) {
        return io(api().commitActOrder(map));
    }

    public static Observable<CreatGoodsOrder> commitKjGoodsOrder(Map<String, RequestBody> map) {
        return io(api().commitKjGoodsOrder(map));
    }

    public static Observable<CreatGoodsOrder> commitKjPosthouseOrder(Map<String, RequestBody> map) {
        return io(api().commitKjPosthouseOrder(map));
    }

    public static Observable<CreatGoodsOrder> commitKjSojournOrder(Map<String, RequestBody> map) {
        return io(api().commitKjSojournOrder(map));
    }

    /**
     * Same reply type as addUsualUsers. The traveller id is passed as its own argument, separate
     * from the map of edited fields.
     */
    public static Observable<TravelPersonEditResult> editTriperUser(String usualUserId, Map<String, RequestBody> map) {
        return io(api().editTriperUser(usualUserId, map));
    }

    /**
     * payWay is a boxed Integer, so callers may pass null; all six arguments reach the Api method
     * in the same order, unchecked.
     */
    public static Observable<ActShowDefaultMsg> getActMsg(String activityId, Integer payWay, String coinCardId, String dateId, String tourists, String userCouponId) {
        return io(api().getActMsg(activityId, payWay, coinCardId, dateId, tourists, userCouponId));
    }

    public static Observable<ActDetail> getActOrderMsg(String actOrderId) {
        return io(api().getActOrderMsg(actOrderId));
    }

    /**
     * totalPrice is a double passed through without rounding, so the caller must supply the amount
     * in the form the endpoint expects.
     */
    public static Observable<AccountAndAddress> getDefaultAdrAndAccount(double totalPrice, String productid) {
        return io(api().getDefaultAdrAndAccount(totalPrice, productid));
    }

    public static Observable<GoodsOrderDetail> getGoodsOrderMsg(String orderId) {
        return io(api().getGoodsOrderMsg(orderId));
    }

    public static Observable<AcccountDetail> getJiafenFrom() {
        return io(api().getJiafenFrom());
    }

    public static Observable<SojournMsgDetail> getSojournOrderMsg(String orderId) {
        return io(api().getSojournOrderMsg(orderId));
    }

    public static Observable<PosthouseIndexBean> getStationIndex(String stationId, String couponId) {
        return io(api().getStationIndex(stationId, couponId));
    }

    public static Observable<StationListBean> getStationList(String couponId) {
        return io(api().getStationList(couponId));
    }

    /**
     * Mixes primitive and boxed types: amount is an int and always has a value, while payWay is a
     * nullable Integer. Arguments are forwarded positionally, so swapping two of the String ids
     * would not be caught by type checking.
     */
    public static Observable<StationMsg> getStationMsg(String stationId, String coinCardId, String entertainmentId, String entertainmentStockId, int amount, String userCouponId, Integer payWay) {
        return io(api().getStationMsg(stationId, coinCardId, entertainmentId, entertainmentStockId, amount, userCouponId, payWay));
    }

    /**
     * goodsOrderHandlePay, handleActOrderPay, handleHotelOrderPay, handleSojournOrderPay and
     * posthouseOrderHandlePay all return GoodsHandleResult, while handleActOrderOb and
     * posthouseOrderHandleOtherOb return cancelOrderResultBeanOb. Pick the method by the result
     * type the caller expects.
     */
    public static Observable<GoodsHandleResult> goodsOrderHandlePay(String orderId, int handleType, int handleWay, String vipAccount, String accounrType, String remark) {
        return io(api().goodsOrderHandlePay(orderId, handleType, handleWay, vipAccount, accounrType, remark));
    }

    public static Observable<GoodsHandleResult> handleActOrderPay(String orderId, int handleType, int handleWay, String vipAccount, String accounrType) {
        return io(api().handleActOrderPay(orderId, handleType, handleWay, vipAccount, accounrType));
    }

    /**
     * The parameter names differ from the goods and activity variants (type, payWay, contract,
     * jiafenType), but values are forwarded positionally, so only the order of the five arguments
     * matters.
     */
    public static Observable<GoodsHandleResult> handleHotelOrderPay(String orderId, int type, int payWay, String contract, String jiafenType) {
        return io(api().handleHotelOrderPay(orderId, type, payWay, contract, jiafenType));
    }

    /**
     * Takes only the order id and handleType, with no payment details.
     */
    public static Observable<GoodsHandleResult> handleSojournOrderPay(String orderId, int handleType) {
        return io(api().handleSojournOrderPay(orderId, handleType));
    }

    /**
     * Takes exactly the same three arguments as posthouseOrderHandlePay but replies with
     * cancelOrderResultBeanOb rather than GoodsHandleResult, so the two cannot be swapped.
     */
    public static Observable<cancelOrderResultBeanOb> posthouseOrderHandleOtherOb(String orderId, int handleType, String comment) {
        return io(api().posthouseOrderHandleOtherOb(orderId, handleType, comment));
    }

    public static Observable<GoodsHandleResult> posthouseOrderHandlePay(String orderId, int handleType, String comment) {
        return io(api().posthouseOrderHandlePay(orderId, handleType, comment));
    }

    /**
     * Here amount is a boxed Integer and payWay is a String, unlike getStationMsg, where payWay is
     * an Integer; callers must convert accordingly.
     */
    public static Observable<SojournPreViewMsg> sojournReview(String travelLifeId, String travelLifeProductId, Integer amount, String userCouponId, String payWay, String cardId) {
        return io(api().sojournReview(travelLifeId, travelLifeProductId, amount, userCouponId, payWay, cardId));
    }

    public static Observable<CreatGoodsOrder> commitHotelOrder(Map<String, RequestBody> map) {
        return io(api().commitHotelOrder(map));
    }

    /**
     * isFirst is a boxed Boolean, so null is a possible third value besides true and false.
     */
    public static Observable<BankMsgResult> addBankCard(String bankNo, String bankName, String bankAddress, String userName, Boolean isFirst) {
        return io(api().addBankCard(bankNo, bankName, bankAddress, userName, isFirst));
    }

    public static Observable<AutoKnowBankcardNum> autoKnowBankCard(String number) {
        return io(api().autoKnowBankCard(number));
    }

    public static Observable<InvestRefundIndexBean> coinRechargeIndex() {
        return io(api().coinRechargeIndex());
    }

    public static Observable<CreatGoodsOrder> commitJiaBiInvestOrder(Map<String, RequestBody> map) {
        return io(api().commitJiaBiInvestOrder(map));
    }

    /**
     * getBaseFourDialogMsg and getBaseFourDialogCloseOrSkip take the same id but call separate
     * endpoints, and each subscription is its own request.
     */
    public static Observable<BaseFourMsg> getBaseFourDialogMsg(String id) {
        return io(api().getBaseFourDialogMsg(id));
    }

    public static Observable<BaseFourCloseOrSkip> getBaseFourDialogCloseOrSkip(String id) {
        return io(api().getBaseFourDialogCloseOrSkip(id));
    }

    /**
     * couponType is a boxed Integer and may be null; useType and correlationId are forwarded as
     * Strings.
     */
    public static Observable<CouponList> CouponList(String useType, String correlationId, Integer couponType) {
        return io(api().CouponList(useType, correlationId, couponType));
    }

    /**
     * Six filters are forwarded positionally. The three String filters are easy to misorder,
     * because type checking cannot tell them apart.
     */
    public static Observable<NearByActBean> getActies(String place, String keyword, String typeid, String hotelId, int page, int count) {
        return io(api().getActies(place, keyword, typeid, hotelId, page, count));
    }

    public static Observable<ActNoticeListBean> getActNoticeList(int page, int count) {
        return io(api().getActNoticeList(page, count));
    }

    public static Observable<ActReviewListBean> getActReviewList(int page, int count) {
        return io(api().getActReviewList(page, count));
    }

    /**
     * Same double-plus-id shape as getDefaultAdrAndAccount, but replies with AllAccount.
     */
    public static Observable<AllAccount> getAllActJfAccount(double totalPrice, String actId) {
        return io(api().getAllActJfAccount(totalPrice, actId));
    }

    public static Observable<AllProjectNameBean> getAllProjectTrade() {
        return io(api().getAllProjectTrade());
    }

    /**
     * Separate from NetworkRequest.getCode1, which takes the same four arguments but returns a
     * Call of BaseObjectModel<String>. This one returns GetLoginCodeResultBeanOb as an Observable.
     */
    public static Observable<GetLoginCodeResultBeanOb> getCode1(String phone, String clientId, String pictureCode, String templateType) {
        return io(api().getCode1(phone, clientId, pictureCode, templateType));
    }

    public static Observable<KjProjectLocus> getcooperationProjectLocus(String projectId) {
        return io(api().getcooperationProjectLocus(projectId));
    }

    /**
     * Replies with a raw Gson JsonObject rather than a bean, so callers read fields by name and
     * must handle missing members themselves. getKjLifeWebCallPhone and getSMSNew work the same
     * way.
     */
    public static Observable<JsonObject> getDownLoadNumbers(String type) {
        return io(api().getDownLoadNumbers(type));
    }

    /**
     * getDreamHouse, getEnjoyLife, getFirstWithRankVip, getGoodsTypes, getgoSojourn and getGuide
     * take no arguments; the only per-user input this code adds is the token header, and only when
     * one is set.
     */
    public static Observable<DreamHouseBean> getDreamHouse() {
        return io(api().getDreamHouse());
    }

    public static Observable<EnjoyLifeBean> getEnjoyLife() {
        return io(api().getEnjoyLife());
    }

    /**
     * The page number comes first, then the page size, then the project id; getMyProjectTrade uses
     * the same paging pair without an id.
     */
    public static Observable<EveryProjectTradeList> getEveryProjectTrade(int curPage, int pageSize, String projectId) {
        return io(api().getEveryProjectTrade(curPage, pageSize, projectId));
    }

    public static Observable<FirstRankVipBean> getFirstWithRankVip() {
        return io(api().getFirstWithRankVip());
    }

    public static Observable<GoodsLocus> getGoodsLocus(String productId) {
        return io(api().getGoodsLocus(productId));
    }

    public static Observable<GoodsTpyesBean> getGoodsTypes() {
        return io(api().getGoodsTypes());
    }

    public static Observable<GoSojourn> getgoSojourn() {
        return io(api().getgoSojourn());
    }

    public static Observable<GuideBean> getGuide() {
        return io(api().getGuide());
    }

    public static Observable<HotelDetailDjBean> getHotelDetail(String hotelId) {
        return io(api().getHotelDetail(hotelId));
    }

    public static Observable<HotSearchList> getHotelHotSearchList(String type) {
        return io(api().getHotelHotSearchList(type));
    }

    /**
     * getHotelNoteBook, getHotelNoteLike and getKjLifeWebLike all reply with LikeAndBookResult.
     * Each subscription sends the request again, so resubscribing repeats it.
     */
    public static Observable<LikeAndBookResult> getHotelNoteBook(String commentGoodId) {
        return io(api().getHotelNoteBook(commentGoodId));
    }

    public static Observable<HotelNoteDetailBean> getHotelNoteDetail(String commentId) {
        return io(api().getHotelNoteDetail(commentId));
    }

    public static Observable<LikeAndBookResult> getHotelNoteLike(String commentGoodId) {
        return io(api().getHotelNoteLike(commentGoodId));
    }

    public static Observable<HotelNoteListBean> getHotelNoteList(int curPage, int pageSize) {
        return io(api().getHotelNoteList(curPage, pageSize));
    }

    public static Observable<HxAccountMsg> getHxAccountAndPwdAndIMNumber() {
        return io(api().getHxAccountAndPwdAndIMNumber());
    }

    public static Observable<FriendInvitedMsg> getInviteOther() {
        return io(api().getInviteOther());
    }

    public static Observable<KjHotelFirstBean> getKjHotelFirst() {
        return io(api().getKjHotelFirst());
    }

    /**
     * getKjHotelList filters by keyword, while getKjHotelListType below filters by cityName and
     * type and adds lng and lat. Both take curPage then pageSize first and share KjHotelListBean.
     */
    public static Observable<KjHotelListBean> getKjHotelList(int curPage, int pageSize, String couponId, String keyword, String startDate, String endDate) {
        return io(api().getKjHotelList(curPage, pageSize, couponId, keyword, startDate, endDate));
    }

    /**
     * lng and lat are boxed Doubles, so null can be passed when no location is available.
     */
    public static Observable<KjHotelListBean> getKjHotelListType(int curPage, int pageSize, String couponId, String cityName, String type, String startDate, String endDate, Double lng, Double lat) {
        return io(api().getKjHotelListType(curPage, pageSize, couponId, cityName, type, startDate, endDate, lng, lat));
    }

    public static Observable<HotelWithProject> getKjHotelWithProjectList(String couponId, String keyword, String startDate, String endDate) {
        return io(api().getKjHotelWithProjectList(couponId, keyword, startDate, endDate));
    }

    public static Observable<JiaBiDetail> getKjJiabiHistory() {
        return io(api().getKjJiabiHistory());
    }

    public static Observable<JiafenDetailBean> getKjJiafenExchangeHistory(String pwd) {
        return io(api().getKjJiafenExchangeHistory(pwd));
    }

    /**
     * typeId comes before page and count, the reverse of getLifeContentList below, where the id
     * follows the paging pair.
     */
    public static Observable<KjMoreLifeList> getKjLifeMoreListType(String typeId, int page, int count) {
        return io(api().getKjLifeMoreListType(typeId, page, count));
    }

    public static Observable<KjLifeAllMsg> getKjLifeWebAllMsg(String lifeId) {
        return io(api().getKjLifeWebAllMsg(lifeId));
    }

    public static Observable<JsonObject> getKjLifeWebCallPhone(String lifeId) {
        return io(api().getKjLifeWebCallPhone(lifeId));
    }

    public static Observable<LikeAndBookResult> getKjLifeWebLike(String lifeId) {
        return io(api().getKjLifeWebLike(lifeId));
    }

    public static Observable<KjShopFirst> getKjShopFirst() {
        return io(api().getKjShopFirst());
    }

    public static Observable<KjLifeLocus> getLifeLocus(String id) {
        return io(api().getLifeLocus(id));
    }

    public static Observable<EveryMyProjectTradeList> getMyProjectTrade(int curPage, int pageSize) {
        return io(api().getMyProjectTrade(curPage, pageSize));
    }

    public static Observable<OneGoodMsg> getOneGoodsMsg(String id) {
        return io(api().getOneGoodsMsg(id));
    }

    public static Observable<OwnerAccountMsg> getOwnerAccountMsg() {
        return io(api().getOwnerAccountMsg());
    }

    public static Observable<PosthouseDetail> getPosthouseOrderMsg(String orderId) {
        return io(api().getPosthouseOrderMsg(orderId));
    }

    public static Observable<ProjectWithVideoMsg> getProjectShareMsg(String projectId) {
        return io(api().getProjectShareMsg(projectId));
    }

    public static Observable<JsonObject> getSMSNew(String phone, String clientId) {
        return io(api().getSMSNew(phone, clientId));
    }

    /**
     * getSojournList and getSojournPartList share SojournList; only the first takes a couponId.
     */
    public static Observable<SojournList> getSojournList(int curPage, int count, String couponId) {
        return io(api().getSojournList(curPage, count, couponId));
    }

    public static Observable<SojournList> getSojournPartList(int curPage, int count) {
        return io(api().getSojournPartList(curPage, count));
    }

    /**
     * month is a boxed Integer matching MonthListBean.getMonth from getTravelDestinationIndex, so
     * a month from that list can be passed straight through, null included.
     */
    public static Observable<TravelDestinationEveryEveryMonthBean> getTravelDestinationEveryMonth(Integer month) {
        return io(api().getTravelDestinationEveryMonth(month));
    }

    public static Observable<TravelDestnationIndexBean> getTravelDestinationIndex() {
        return io(api().getTravelDestinationIndex());
    }

    /**
     * getTravelDestinationShareMsg, getTravelStarShare, shareActMsg and shareSojournMsg all reply
     * with ShareAppBean and differ only in which id they send.
     */
    public static Observable<ShareAppBean> getTravelDestinationShareMsg(String id) {
        return io(api().getTravelDestinationShareMsg(id));
    }

    public static Observable<TravelDeatailBean> getTravelLiveDetail(String travelLiveDetailId) {
        return io(api().getTravelLiveDetail(travelLiveDetailId));
    }

    /**
     * Replies with TravelLiveBean, whose api_page holds totalPages and totalRows for the caller's
     * paging.
     */
    public static Observable<TravelLiveBean> getTravelLiveList(int curPage, int count) {
        return io(api().getTravelLiveList(curPage, count));
    }

    /**
     * Replies with TravelStarListBean, which carries both the entries and the api_page totals in
     * one object.
     */
    public static Observable<TravelStarListBean> getTravelStarList(int page, int count) {
        return io(api().getTravelStarList(page, count));
    }

    public static Observable<ShareAppBean> getTravelStarShare(String starId) {
        return io(api().getTravelStarShare(starId));
    }

    public static Observable<WxAndPhNumBean> getWxNumAndPhNum() {
        return io(api().getWxNumAndPhNum());
    }

    public static Observable<cancelOrderResultBeanOb> handleActOrderOb(String orderId, int handleType, int wayType, String vipAccount, String accounrType, String comment) {
        return io(api().handleActOrderOb(orderId, handleType, wayType, vipAccount, accounrType, comment));
    }

    public static Observable<InvestOrderIndexBean> investOrderIndex() {
        return io(api().investOrderIndex());
    }

    public static Observable<JoinTravelShareMsg> JoinTravelShareMsg(String travelId) {
        return io(api().JoinTravelShareMsg(travelId));
    }

    /**
     * myProjectTradeRevoke, projectConsult and submitMyProjectTradeMsg all reply with
     * Projectconsult.
     */
    public static Observable<Projectconsult> myProjectTradeRevoke(String projectTradeId) {
        return io(api().myProjectTradeRevoke(projectTradeId));
    }

    public static Observable<PackageCardListBean> packageCardList() {
        return io(api().packageCardList());
    }

    public static Observable<ExperRegistResult> postExperRegistMsg(Map<String, RequestBody> map) {
        return io(api().postExperRegistMsg(map));
    }

    public static Observable<Projectconsult> projectConsult(String projectTradeId, String content) {
        return io(api().projectConsult(projectTradeId, content));
    }

    public static Observable<RefundAccountApprove> refundAccountApprove(String ownerName) {
        return io(api().refundAccountApprove(ownerName));
    }

    /**
     * Both amounts are boxed Doubles, so either may be null. The six values are forwarded
     * positionally, and the two card-id and amount pairs are easy to swap.
     */
    public static Observable<BankMsgResult> refundApply(String baseCardId, Double baseCardApplyAmount, String welfareCardId, Double welfareCardApplyAmount, String bankId, String code) {
        return io(api().refundApply(baseCardId, baseCardApplyAmount, welfareCardId, welfareCardApplyAmount, bankId, code));
    }

    /**
     * setPwdCheckCode and setPwd share PasswordBaseBean as their reply type, so a caller must
     * track which request a reply came from.
     */
    public static Observable<PasswordBaseBean> setPwdCheckCode(String code) {
        return io(api().setPwdCheckCode(code));
    }

    public static Observable<PasswordBaseBean> setPwd(String pwd) {
        return io(api().setPwd(pwd));
    }

    public static Observable<ShareAppBean> shareActMsg(String actId) {
        return io(api().shareActMsg(actId));
    }

    public static Observable<ShareAppBean> shareSojournMsg(String actId) {
        return io(api().shareSojournMsg(actId));
    }

    /**
     * count is a boxed Integer and housePrice is a String, so the caller formats the price text
     * itself.
     */
    public static Observable<Projectconsult> submitMyProjectTradeMsg(String projectId, String projectTradeId, String houseNo, Integer count, String housePrice) {
        return io(api().submitMyProjectTradeMsg(projectId, projectTradeId, houseNo, count, housePrice));
    }

    public static Observable<OwnerSure> toCertify(String name, String cardNumber, String pwd) {
        return io(api().toCertify(name, cardNumber, pwd));
    }

    /**
     * Replies with TravelLikeSuccess, which carries only a code and a message, so no updated count
     * comes back.
     */
    public static Observable<TravelLikeSuccess> travelLiveLike(String travelLiveId) {
        return io(api().travelLiveLike(travelLiveId));
    }

    /**
     * setFirstBankCard, lastPastBankCard, addBankCard and refundApply all reply with
     * BankMsgResult; bankCardList alone returns BankLisBean.
     */
    public static Observable<BankLisBean> bankCardList() {
        return io(api().bankCardList());
    }

    public static Observable<BankMsgResult> setFirstBankCard(String bankId) {
        return io(api().setFirstBankCard(bankId));
    }

    public static Observable<BankMsgResult> lastPastBankCard(String bankId) {
        return io(api().lastPastBankCard(bankId));
    }

    public static Observable<RefundDetailBean> coinRechargeList(int page, int count) {
        return io(api().coinRechargeList(page, count));
    }

    public static Observable<ExperRegistDefaultDataBean> getExperRegistDefaultData(String id) {
        return io(api().getExperRegistDefaultData(id));
    }

    public static Observable<FlashSaleBean> getLimitBuy() {
        return io(api().getLimitBuy());
    }

    /**
     * flashSaleProductId and type are both Strings, so type checking cannot catch them if swapped.
     */
    public static Observable<SettingHintResult> setLimitBuyHint(String flashSaleProductId, String type) {
        return io(api().setLimitBuyHint(flashSaleProductId, type));
    }

    /**
     * Pages are requested with page then count, the same order as getActNoticeList and
     * getActReviewList.
     */
    public static Observable<KjActMoreBean> projectsMore(int page, int count) {
        return io(api().projectsMore(page, count));
    }

    public static Observable<CitiesBean> getCities() {
        return io(api().getCities());
    }

    public static Observable<KjHotelTypeBean> getKjhotelTypeList() {
        return io(api().getKjhotelTypeList());
    }

    public static Observable<KjLifeTypeBean> getKjLifeType() {
        return io(api().getKjLifeType());
    }

    public static Observable<KjLifeDetailBean> getKjLifeDetail(String lifeId) {
        return io(api().getKjLifeDetail(lifeId));
    }

    public static Observable<LjLifeListBean> getLifeContentList(int page, int count, String mallLifeId) {
        return io(api().getLifeContentList(page, count, mallLifeId));
    }

    /**
     * Replies with TravelWithVipListBean, whose items hold a double price and an optional
     * coinCardPriceInfo. Five String filters come before page and count and are forwarded
     * positionally.
     */
    public static Observable<TravelWithVipListBean> getKjAllActivies(String keyword, String place, String hotelId, String typeId, String couponId, int page, int count) {
        return io(api().getKjAllActivies(keyword, place, hotelId, typeId, couponId, page, count));
    }

    public static Observable<PackageCardDetail> packageCardDeatail(String cardId) {
        return io(api().packageCardDeatail(cardId));
    }

    /**
     * Like every wrapper here, this is a one-line pass through io(), so adding an endpoint means
     * declaring it in Api and adding a matching method in this class.
     */
    public static Observable<PackageCardTypeOfOfferListBean> packageCardTypeOfOfferhistory(String id) {
        return io(api().packageCardTypeOfOfferhistory(id));
    }
}
