package cn.pelvimex.ygkl.net.Rxjavanet;

import cn.pelvimex.ygkl.beans.GetLoginCodeResultBeanOb;
import cn.pelvimex.ygkl.beans.GuideBean;
import cn.pelvimex.ygkl.beans.HotelDetailDjBean;
import cn.pelvimex.ygkl.kjbeans.CouponList;
import cn.pelvimex.ygkl.kjbeans.HxAccountMsg;
import cn.pelvimex.ygkl.net.NetworkRequest;

import com.google.gson.JsonObject;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Api的静态封装：请求在io线程执行，结果回到主线程；HTTP错误转为ServerException
 */
public class RetrofitService {

    private static Api api() {
        return NetworkRequest.getRetrofit().create(Api.class);
    }

    private static <T> Observable<T> io(Observable<T> observable) {
        return observable
                .onErrorResumeNext(new Func1<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> call(Throwable e) {
                        if (e instanceof HttpException) {
                            return Observable.error(new ServerException(e.getMessage()));
                        }
                        return Observable.error(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GetLoginCodeResultBeanOb> getCode1(String phone, String clientId, String pictureCode, String templateType) {
        return io(api().getCode1(phone, clientId, pictureCode, templateType));
    }

    public static Observable<JsonObject> getSMSNew(String phone, String clientId) {
        return io(api().getSMSNew(phone, clientId));
    }

    public static Observable<GuideBean> getGuide() {
        return io(api().getGuide());
    }

    public static Observable<JsonObject> getDownLoadNumbers(String type) {
        return io(api().getDownLoadNumbers(type));
    }

    public static Observable<HxAccountMsg> getHxAccountAndPwdAndIMNumber() {
        return io(api().getHxAccountAndPwdAndIMNumber());
    }

    public static Observable<CouponList> CouponList(String useType, String correlationId, Integer couponType) {
        return io(api().CouponList(useType, correlationId, couponType));
    }

    public static Observable<HotelDetailDjBean> getHotelDetail(String hotelId) {
        return io(api().getHotelDetail(hotelId));
    }
}
