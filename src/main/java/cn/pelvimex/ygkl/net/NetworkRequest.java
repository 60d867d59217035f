/*
 * Builds and caches the shared Retrofit client and exposes a Call-based API on top of it.
 * getRetrofit rebuilds the client whenever the stored base URL differs from the one the cached
 * client uses. getInstance recreates its singleton whenever that client changes, so both follow
 * address edits. Every request passes through an interceptor that adds the current login token,
 * and Call callbacks are posted to the main thread. Each public method returns a fresh, unexecuted
 * Call, which the caller must enqueue or execute exactly once.
 */
package cn.pelvimex.ygkl.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.pelvimex.ygkl.R;
import cn.pelvimex.ygkl.base.MApplication;
import cn.pelvimex.ygkl.beans.GoodsItemListBean;
import cn.pelvimex.ygkl.beans.HotCityBean;
import cn.pelvimex.ygkl.beans.HotelCommentBean;
import cn.pelvimex.ygkl.beans.InterDetailBean;
import cn.pelvimex.ygkl.beans.InvitationBean;
import cn.pelvimex.ygkl.beans.MerchantAverage;
import cn.pelvimex.ygkl.beans.MessageBean;
import cn.pelvimex.ygkl.beans.PageBean;
import cn.pelvimex.ygkl.beans.TravleStoryDetailBean;
import cn.pelvimex.ygkl.beans.User;
import cn.pelvimex.ygkl.beans.UsualUser;
import cn.pelvimex.ygkl.utils.common.SharePreHelper;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 基于Call的网络请求；服务器地址保存在偏好设置"base_url"中（ip管理页面修改后调用reset重新读取）
 */
public class NetworkRequest {
    /**
     * Singleton created lazily by getInstance. reset clears it, and getInstance replaces it when
     * its usedRetrofit no longer matches the static client.
     */
    private static NetworkRequest instance;
    /**
     * Shared client cache, also reached by RetrofitService through getRetrofit. It is only
     * assigned inside synchronized static methods.
     */
    private static Retrofit retrofit;
    /**
     * Records which client built this instance's Service, so getInstance can detect a rebuilt
     * client by comparing references.
     */
    private final Retrofit usedRetrofit;
    private final Service service;

    interface Service {
        @FormUrlEncoded
        @POST("account/login")
        Call<BaseObjectModel<User>> login(@Field("phone") String phone, @Field("code") String code,
                                          @Field("registrationId") String registrationId, @Field("deviceType") String deviceType);

        @GET("common/smscode")
        Call<BaseObjectModel<String>> getCode1(@Query("phone") String phone, @Query("clientId") String clientId,
                                               @Query("pictureCode") String pictureCode, @Query("templateType") String templateType);

        /**
         * The raw BaseObjectModel gives api_data no type argument, so Gson parses it as a generic
         * object such as a map, string or number.
         */
        @GET("common/pictureCode")
        Call<BaseObjectModel> getCodeImg(@Query("phone") String phone);

        /**
         * The id is inserted into the path, and a null id makes Retrofit fail the request instead
         * of sending it.
         */
        @GET("travelStory/{id}")
        Call<BaseObjectModel<TravleStoryDetailBean>> travelStory(@Path("id") String id);

        @POST("travelStory/{id}/favour")
        Call<BaseObjectModel<Boolean>> travelStoryfavour(@Path("id") String id);

        @GET("account")
        Call<BaseObjectModel<User>> account();

        @FormUrlEncoded
        @POST("message/delete")
        Call<BaseObjectModel> deleteMessages(@Field("ids") String ids);

        @FormUrlEncoded
        @POST("account/feedback")
        Call<BaseObjectModel> feedback(@Field("content") String content, @Field("terminal") String terminal,
                                       @Field("terminalVersion") String terminalVersion, @Field("system") String system,
                                       @Field("systemVersion") String systemVersion, @Field("phoneName") String phoneName);

        @GET("mallBusinessHotel/{hotelId}/feature")
        Call<BaseObjectModel<PageBean>> getFeatureHotel(@Path("hotelId") String hotelId);

        @GET("hotelComment/{id}/grade")
        Call<BaseObjectModel<MerchantAverage>> getHotelCommentGrade(@Path("id") String id);

        @GET("hotelComment/{id}/list")
        Call<BaseListModel<HotelCommentBean>> getHotelComments(@Path("id") String id, @Query("curPage") int curPage);

        @GET("usualUser")
        Call<BaseListModel<UsualUser>> usualUsers(@Query("curPage") int curPage);

        @GET("integral/productList")
        Call<BaseListModel<GoodsItemListBean>> getItemList(@Query("name") String name, @Query("typeId") String typeId,
                                                           @Query("curPage") int curPage);

        @GET("mallBusinessHotel/hotCity")
        Call<BaseListModel<HotCityBean>> hotCity();

        @GET("invite/code")
        Call<BaseObjectModel<InvitationBean>> invitationCode();

        @GET("invite/rules")
        Call<BaseObjectModel<String>> inviteRules();

        @GET("message/list")
        Call<BaseListModel<MessageBean>> getMessages(@Query("curPage") int curPage);

        @GET("integral/getIntegralDetailsById")
        Call<BaseListModel<InterDetailBean.ApiDataBean>> getIntegralDetails(@Query("curPage") int curPage);
    }

    /**
     * Binds the Service proxy to whatever client getRetrofit returns now, and keeps that client in
     * usedRetrofit for later comparison.
     */
    private NetworkRequest() {
        usedRetrofit = getRetrofit();
        service = usedRetrofit.create(Service.class);
    }

    public static synchronized NetworkRequest getInstance() {
        // Example: the stored base URL changes from A to B. getRetrofit sees that A differs from B
        // and builds a new client. The reference check here then fails, so a new instance wraps
        // the new client. If nothing changed, both calls reuse the cached objects.
        if (instance == null || instance.usedRetrofit != getRetrofit()) {
            instance = new NetworkRequest();
        }
        return instance;
    }

    public static String getBaseUrl() {
        // Reads the saved server address on every call, falling back to the base_url string
        // resource. Retrofit rejects a base URL that does not end with a slash.
        return SharePreHelper.getIns().getTextData("base_url", MApplication.getContext().getString(R.string.base_url));
    }

    /**
     * 服务器地址改变后重新创建客户端
     */
    public static synchronized void reset(Context context) {
        // Clearing both fields forces a new client and a new instance on the next getRetrofit or
        // getInstance call, even when the stored URL text is unchanged.
        instance = null;
        retrofit = null;
    }

    /**
     * NetworkRequest与RetrofitService共用：带登录token的请求头
     */
    public static synchronized Retrofit getRetrofit() {
        // Compares the cached client's URL text with the stored value on every call, so a changed
        // preference triggers a rebuild even without reset. The comparison is on strings, so any
        // textual difference counts.
        if (retrofit == null || !TextUtils.equals(retrofit.baseUrl().toString(), getBaseUrl())) {
            // The connect timeout is 15 seconds and the read timeout 20; exceeding either fails
            // the call, which then reaches onFailure or onError.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            // The token is read per request rather than fixed at build time, so
                            // logging in or out takes effect without a rebuild. An empty or null
                            // token sends no header, and header() replaces any existing token
                            // header.
                            Request.Builder builder = chain.request().newBuilder();
                            String token = MApplication.getInstance().getToken();
                            if (!TextUtils.isEmpty(token)) {
                                builder.header("token", token);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            // Combines the client with Gson conversion and an RxJava adapter. The adapter lets
            // RetrofitService's Api return Observables from this same client, while Service's Call
            // methods use Retrofit's built-in adapter.
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .callbackExecutor(new Executor() {
                        // Posts Call callbacks to the main looper, so NetUtils can touch dialogs
                        // and views directly in onResponse and onFailure.
                        private final Handler mainHandler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Each wrapper creates a new Call. A Call can be executed or enqueued only once, so calling
     * the wrapper again is how to retry.
     */
    public Call<BaseObjectModel<User>> login(String phone, String code, String registrationId, String deviceType) {
        return service.login(phone, code, registrationId, deviceType);
    }

    public Call<BaseObjectModel<String>> getCode1(String phone, String clientId, String pictureCode, String templateType) {
        return service.getCode1(phone, clientId, pictureCode, templateType);
    }

    public Call<BaseObjectModel> getCodeImg(String phone) {
        return service.getCodeImg(phone);
    }

    public Call<BaseObjectModel<TravleStoryDetailBean>> travelStory(String id) {
        return service.travelStory(id);
    }

    public Call<BaseObjectModel<Boolean>> travelStoryfavour(String id) {
        return service.travelStoryfavour(id);
    }

    public Call<BaseObjectModel<User>> account() {
        return service.account();
    }

    public Call<BaseObjectModel> deleteMessages(String ids) {
        return service.deleteMessages(ids);
    }

    public Call<BaseObjectModel> feedback(String content, String terminal, String terminalVersion, String system,
                                          String systemVersion, String phoneName) {
        return service.feedback(content, terminal, terminalVersion, system, systemVersion, phoneName);
    }

    public Call<BaseObjectModel<PageBean>> getFeatureHotel(String hotelId) {
        return service.getFeatureHotel(hotelId);
    }

    public Call<BaseObjectModel<MerchantAverage>> getHotelCommentGrade(String id) {
        return service.getHotelCommentGrade(id);
    }

    public Call<BaseListModel<HotelCommentBean>> getHotelComments(String id, int curPage) {
        return service.getHotelComments(id, curPage);
    }

    public Call<BaseListModel<UsualUser>> usualUsers(int curPage) {
        return service.usualUsers(curPage);
    }

    public Call<BaseListModel<GoodsItemListBean>> getItemList(String name, String typeId, int curPage) {
        return service.getItemList(name, typeId, curPage);
    }

    public Call<BaseListModel<HotCityBean>> hotCity() {
        return service.hotCity();
    }

    public Call<BaseObjectModel<InvitationBean>> invitationCode() {
        return service.invitationCode();
    }

    public Call<BaseObjectModel<String>> inviteRules() {
        return service.inviteRules();
    }

    public Call<BaseListModel<MessageBean>> getMessages(int curPage) {
        return service.getMessages(curPage);
    }

    public Call<BaseListModel<InterDetailBean.ApiDataBean>> getIntegralDetails(int curPage) {
        return service.getIntegralDetails(curPage);
    }
}
