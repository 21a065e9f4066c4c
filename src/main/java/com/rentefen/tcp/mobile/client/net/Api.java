/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, which ApiClient turns
 * into one implementation bound to its base URL and shared OkHttp client. Each method names a
 * relative path. GET calls pass their inputs as query parameters, plus one path segment for the
 * version check. Most POST calls send a request-args object that Gson writes as the JSON body.
 * Results are RxJava Observables that ApiClient's call adapter subscribes on the io scheduler, and
 * all but logout wrap their data in BaseEntity. Each payment path is declared two or three times
 * with the same body and different result types.
 */
package com.rentefen.tcp.mobile.client.net;

import io.reactivex.Observable;

import com.rentefen.tcp.mobile.client.net.request.BikeLeaseStarRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.BikeRepairStarRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.BindBikeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.CancelRepairRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.ChangeHeadPhotoRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.ChangePasswordRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.CheckCodeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.ConfirmRepairReportForZeroRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.ConfirmReturnBikeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.DoBikeLeaseOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.DoBikeReletOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.DoBikeRepairOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.DoRechargeOrderRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.ForgetPasswordRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.InitPasswordRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.LoginByCodeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.LoginRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.ManMadeRealAuthRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.RealAuthRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.RegisCodeRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.SuggestRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.UnifyPayRequestArgs;
import com.rentefen.tcp.mobile.client.net.request.UpdateMsgRequestArgs;
import com.rentefen.tcp.mobile.client.net.response.BalanceEntity;
import com.rentefen.tcp.mobile.client.net.response.BaseEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeBannerEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeCostRuleEntity;
import com.rentefen.tcp.mobile.client.net.response.BikeStatusEntity;
import com.rentefen.tcp.mobile.client.net.response.BranchEntity;
import com.rentefen.tcp.mobile.client.net.response.ConfigEntity;
import com.rentefen.tcp.mobile.client.net.response.DamageOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.LeaseBikeEntity;
import com.rentefen.tcp.mobile.client.net.response.MsgEntity;
import com.rentefen.tcp.mobile.client.net.response.NewVersionEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderDetailEntity;
import com.rentefen.tcp.mobile.client.net.response.OrderEntity;
import com.rentefen.tcp.mobile.client.net.response.OssTokenEntity;
import com.rentefen.tcp.mobile.client.net.response.PayResultEntity;
import com.rentefen.tcp.mobile.client.net.response.PaymentEntity;
import com.rentefen.tcp.mobile.client.net.response.RechargeOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderEntity;
import com.rentefen.tcp.mobile.client.net.response.RepairOrderWithRepairItemEntity;
import com.rentefen.tcp.mobile.client.net.response.ServiceAgreementEntity;
import com.rentefen.tcp.mobile.client.net.response.UsefulHelpEntity;
import com.rentefen.tcp.mobile.client.net.response.UserEntity;
import com.rentefen.tcp.mobile.client.net.response.WechatPayEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Nothing is sent until an Observable is subscribed, and Retrofit issues one request per
 * subscription, so subscribing again (for example on retry) repeats the call, including POSTs that
 * create orders. Every path is relative with no leading slash, so Retrofit appends it after the
 * base URL's trailing app/ segment instead of replacing that path. Paged lists pass pageNo and
 * pageSize through unchecked, so their valid range is whatever the server accepts. Only logout
 * returns a raw Response<Void>, so its caller sees the HTTP status and headers while any body is
 * discarded rather than parsed.
 */
public interface Api {

  // 根据车辆编号获取车辆状态
  @GET("bike-status/get-bike-status-by-bike-code")
  Observable<BaseEntity<BikeStatusEntity>> getBikeStatusByBikeCode(@Query("bikeCode") String bikeCode, @Query("bikeModelPkid") long bikeModelPkid);

  // 发送注册验证码
  @POST("login/send-regis-code")
  Observable<BaseEntity<Object>> getRegisCode(@Body RegisCodeRequestArgs requestArgs);

  // 核验验证码
  @POST("login/check-code")
  Observable<BaseEntity<Object>> checkCode(@Body CheckCodeRequestArgs requestArgs);

  // 使用密码登录
  @POST("login/login")
  Observable<BaseEntity<UserEntity>> login(@Body LoginRequestArgs requestArgs);

  // 使用验证码登录
  @POST("login/code-login")
  Observable<BaseEntity<UserEntity>> loginByCode(@Body LoginByCodeRequestArgs requestArgs);

  // 初始化密码
  @POST("login/init-password")
  Observable<BaseEntity<Object>> initPassword(@Body InitPasswordRequestArgs requestArgs);

  // 获取用户信息
  @GET("admin-user/get-user-info")
  Observable<BaseEntity<UserEntity>> getUserInfo();

  // 登出
  @POST("login/save-app-user-log-out")
  Observable<Response<Void>> logout();

  // 真实身份审核
  @POST("admin-user/real-name-auth-app-user")
  Observable<BaseEntity<Object>> realAuth(@Body RealAuthRequestArgs requestArgs);

  // 人工审核
  @POST("admin-user/human-review-app-user")
  Observable<BaseEntity<Object>> manMadeRealAuth(@Body ManMadeRealAuthRequestArgs requestArgs);

  // 更换头像
  @POST("admin-user/change-app-user-head-photo")
  Observable<BaseEntity<UserEntity>> changeHeadPhoto(@Body ChangeHeadPhotoRequestArgs requestArgs);

  // 获取充值支付方式
  @GET("code/list-recharge-pay-way")
  Observable<BaseEntity<PaymentEntity>> getRechargePayWay();

  // 获取订单支付方式
  @GET("code/list-pay-way")
  Observable<BaseEntity<PaymentEntity>> getOrderPayWay();

  // 获取报修订单支付方式
  @GET("code/list-repair-pay-way")
  Observable<BaseEntity<PaymentEntity>> getRepairPayWay();

  // 执行租车下单操作
  @POST("bike-lease-order/do-bike-lease-order")
  Observable<BaseEntity<OrderEntity>> doBikeLeaseOrder(@Body DoBikeLeaseOrderRequestArgs requestArgs);

  // 执行报修下单操作
  @POST("bike-repair-order/do-bike-repair-order")
  Observable<BaseEntity<RepairOrderEntity>> doBikeRepairOrder(@Body DoBikeRepairOrderRequestArgs requestArgs);

  // 执行续租下单操作
  @POST("bike-relet-order/do-bike-relet-order")
  Observable<BaseEntity<OrderEntity>> doBikeReletOrder(@Body DoBikeReletOrderRequestArgs requestArgs);

  // 执行充值下单操作
  @POST("wallet-log/save-app-user-wallet-log-for-wallet-prePaid")
  Observable<BaseEntity<RechargeOrderEntity>> doRechargeOrder(@Body DoRechargeOrderRequestArgs requestArgs);

  // 获取我的余额
  @GET("app-user-wallet/get-my-account-balance")
  Observable<BaseEntity<BalanceEntity>> getMyBalance();

  // 获取我的租车订单列表
  @GET("bike-lease-order/list-mybike-lease-Order")
  Observable<BaseEntity<OrderDetailEntity>> getMyLeaseOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

  // 获取我的租车信息
  @GET("bike-lease-order/get-app-user-lease-bike-info")
  Observable<BaseEntity<OrderDetailEntity>> getUserLeaseBikeInfo();

  // 获取我的租车订单详情
  @GET("bike-lease-order/get-my-bike-lease-detail")
  Observable<BaseEntity<OrderDetailEntity>> getMyLeaseOrderDetail(@Query("bikeLeaseOrderPkid") long bikeLeaseOrderPkid);

  // 获取我的续租信息
  @GET("bike-relet-order/list-my-bike-relet-info")
  Observable<BaseEntity<OrderEntity>> getMyBikeReletInfo(@Query("bikeLeaseOrderPkid") long bikeLeaseOrderPkid, @Query("pageNo") int pageNo,
                                                @Query("pageSize") int pageSize);

  // 获取我的保修订单列表
  @GET("bike-repair-report/list-my-bike-maintenance-info")
  Observable<BaseEntity<RepairOrderEntity>> getMyMaintenanceList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

  // 获取我的报修单信息
  @GET("bike-repair-order/list-my-bike-repaire-info")
  Observable<BaseEntity<RepairOrderEntity>> getMyBikeRepairInfo(@Query("bikeLeaseOrderPkid") long bikeLeaseOrderPkid, @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

  // 获取我的报修单详情
  @GET("bike-repair-order/get-my-bike-repaire-order-info")
  Observable<BaseEntity<RepairOrderEntity>> getBikeRepairOrderInfo(@Query("bikeRepairOrderPkid") long bikeRepairOrderPkid);

  // 获取我的保修单详情
  @GET("bike-repair-report/get-bike-repaire-report-info")
  Observable<BaseEntity<RepairOrderWithRepairItemEntity>> getBikeRepairReportInfo(@Query("repaireOrderPkid") long repaireOrderPkid);

  // 获取保修单支付结果
  @GET("bike-repair-report/check-repair-report-payment-result")
  Observable<BaseEntity<PayResultEntity>> checkRepairReportPaymentResult(@Query("repaireReportPkid") long repaireReportPkid);

  // 获取租车分公司列表
  @GET("org-branch-info/list-lease-branch-info")
  Observable<BaseEntity<BranchEntity>> getLeaseBranchList(@Query("bikeModelPkid") long bikeModelPkid,
                                                 @Query("provinceAndCity") String provinceAndCity);

  // 获取租车分公司
  @GET("org-branch-info/get-lease-branch-info")
  Observable<BaseEntity<BranchEntity>> getLeaseBranchInfo(@Query("branchInfoPkid") long branchInfoPkid);

  // 获取车辆状态信息
  @GET("bike-status/get-bike-status-by-bike-pkid")
  Observable<BaseEntity<BikeStatusEntity>> getBikeStatusByBikePkid(@Query("bikePkid") long bikePkid);

  // 获取分公司车辆信息
  @GET("org-branch-info/get-branch-bike-info")
  Observable<BaseEntity<BranchEntity>> getBranchBikeInfo(@Query("bikeModelPkid") long bikeModelPkid, @Query("branchInfoPkid") long branchInfoPkid);

  // 确认退车情况
  @POST("unify-pay/confirm-return-bike")
  Observable<BaseEntity<Object>> confirmReturnBike(@Body ConfirmReturnBikeRequestArgs requestArgs);

  // 获取租车分公司押租列表
  @GET("bike-cost-rule/list-lease-bike-desposit-and-rent")
  Observable<BaseEntity<BikeCostRuleEntity>> getLeaseBikeDespositAndRentList(@Query("bikeModelPkid") long bikeModelPkid,
                                                                    @Query("regionCompanyPkid") long regionCompanyPkid);

  // 绑定车辆
  @POST("bike-lease-order/confirm-bind-bike")
  Observable<BaseEntity<Object>> bindBike(@Body BindBikeRequestArgs requestArgs);

  // 支付租车租金
  @POST("unify-pay/unify-pay-lease-order")
  Observable<BaseEntity<String>> unifyPayLeaseOrderByAli(@Body UnifyPayRequestArgs requestArgs);

  /**
   * Shares the path and body type with unifyPayLeaseOrderByAli above and differs only in the
   * declared result, so Gson parses the response's data as a WechatPayEntity object instead of a
   * bare JSON string. The server decides which shape it returns, so the caller must choose the
   * variant that matches. A string where an object is expected makes Gson throw, and the
   * Observable then emits that error instead of a value.
   */
  @POST("unify-pay/unify-pay-lease-order")
  Observable<BaseEntity<WechatPayEntity>> unifyPayLeaseOrderByWechat(@Body UnifyPayRequestArgs requestArgs);

  /**
   * This third variant of the lease-order payment call types its data as Object, so Gson binds no
   * class at all. A JSON object arrives as a map of string keys to values, an array arrives as a
   * list, and null stays null. Callers that only need the BaseEntity envelope can ignore the
   * payload, but reading it means casting those generic values.
   */
  @POST("unify-pay/unify-pay-lease-order")
  Observable<BaseEntity<Object>> unifyPayLeaseOrderByBalanceOrCash(@Body UnifyPayRequestArgs requestArgs);

  // 支付充值金额
  @POST("unify-pay/unify-pay-wallet-prepaid")
  Observable<BaseEntity<String>> unifyPayRechargeOrderByAli(@Body UnifyPayRequestArgs requestArgs);

  /**
   * Recharge payment is declared only twice, as this WechatPayEntity variant and the string
   * variant above. Unlike the lease, relet, repair and damage payment paths, it has no
   * Object-typed variant, so every response read on this path must parse as either a string or a
   * WechatPayEntity.
   */
  @POST("unify-pay/unify-pay-wallet-prepaid")
  Observable<BaseEntity<WechatPayEntity>> unifyPayRechargeOrderByWechat(@Body UnifyPayRequestArgs requestArgs);

  // 支付续租租金
  @POST("unify-pay/unify-pay-relet-order")
  Observable<BaseEntity<String>> unifyPayReletOrderByAli(@Body UnifyPayRequestArgs requestArgs);

  /**
   * Retrofit reads the generic return type BaseEntity<WechatPayEntity> by reflection when it
   * builds this method, and the Gson converter uses that full type, so the type argument alone
   * steers parsing. Changing it here changes how the relet payment response is decoded, even
   * though the request sent is the same as for the string variant above.
   */
  @POST("unify-pay/unify-pay-relet-order")
  Observable<BaseEntity<WechatPayEntity>> unifyPayReletOrderByWechat(@Body UnifyPayRequestArgs requestArgs);

  /**
   * All three relet payment methods post to one path with one body type, so the server receives
   * identical requests whichever method is called. The split into Ali, Wechat and BalanceOrCash
   * exists only on the client, in how the reply is typed. Here the data is left untyped as Object.
   */
  @POST("unify-pay/unify-pay-relet-order")
  Observable<BaseEntity<Object>> unifyPayReletOrderByBalanceOrCash(@Body UnifyPayRequestArgs requestArgs);

  // 支付报修费用
  @POST("unify-pay/unify-pay-repair-order")
  Observable<BaseEntity<String>> unifyPayRepairOrderByAli(@Body UnifyPayRequestArgs requestArgs);

  /**
   * Every payment method serializes a UnifyPayRequestArgs with the plain Gson built in ApiClient.
   * That Gson leaves out null fields and writes every other non-static, non-transient field. So
   * whatever the caller fills in for the repair payment reaches the server, and nothing it leaves
   * null does.
   */
  @POST("unify-pay/unify-pay-repair-order")
  Observable<BaseEntity<WechatPayEntity>> unifyPayRepairOrderByWechat(@Body UnifyPayRequestArgs requestArgs);

  /**
   * The return type wraps BaseEntity directly rather than Response, so an HTTP status outside 200
   * to 299 makes the Observable emit an HttpException instead of a value. Only a successful
   * response is converted into BaseEntity<Object>. A connection, read or write that exceeds
   * ApiClient's ten-second timeout arrives as an IOException error. These rules hold for every
   * BaseEntity-returning method in this interface.
   */
  @POST("unify-pay/unify-pay-repair-order")
  Observable<BaseEntity<Object>> unifyPayRepairOrderByBalanceOrCash(@Body UnifyPayRequestArgs requestArgs);

  // 支付损坏赔偿费
  @POST("unify-pay/unify-pay-damage-order-more-than-depsoit")
  Observable<BaseEntity<String>> unifyPayDamageOrderByAli(@Body UnifyPayRequestArgs requestArgs);

  /**
   * ApiClient builds Gson with no naming policy, so JSON keys map to WechatPayEntity fields by
   * exact name unless that class annotates them. Renaming a field there leaves it null, without
   * any error, in this damage reply and in every other WeChat-typed payment reply.
   */
  @POST("unify-pay/unify-pay-damage-order-more-than-depsoit")
  Observable<BaseEntity<WechatPayEntity>> unifyPayDamageOrderByWechat(@Body UnifyPayRequestArgs requestArgs);

  /**
   * Numbers inside an Object-typed payload come back from Gson as Double, so a JSON value of 12 in
   * this damage-payment reply reads as 12.0 and must be converted before integer use. Nested
   * objects become maps, as in the lease variant.
   */
  @POST("unify-pay/unify-pay-damage-order-more-than-depsoit")
  Observable<BaseEntity<Object>> unifyPayDamageOrderByBalanceOrCash(@Body UnifyPayRequestArgs requestArgs);

  // 退余额
  @POST("unify-pay/refund-for-balance")
  Observable<BaseEntity<Object>> refundForBalance();

  // 确认零金额保修单
  @POST("unify-pay/confirm-repair-report-for-zero")
  Observable<BaseEntity<Object>> confirmRepairReportForZero(@Body ConfirmRepairReportForZeroRequestArgs requestArgs);

  // 保存用户反馈信息
  @POST("app-user-advice/save-app-user-advice")
  Observable<BaseEntity<Object>> suggest(@Body SuggestRequestArgs requestArgs);

  // 修改密码
  @POST("login/change-password")
  Observable<BaseEntity<Object>> changePassword(@Body ChangePasswordRequestArgs requestArgs);

  // 取消报修
  @POST("bike-repair-order/update-bike-repair-order-status")
  Observable<BaseEntity<Object>> cancelRepairOrder(@Body CancelRepairRequestArgs requestArgs);

  // 租车订单支付结果
  @GET("bike-lease-order/check-lease-order-payment-result")
  Observable<BaseEntity<PayResultEntity>> checkLeaseOrderPaymentResult(@Query("bikeLeaseOrderPkid") long bikeLeaseOrderPkid);

  // 忘记密码
  @POST("login/forget-password")
  Observable<BaseEntity<Object>> forgetPassword(@Body ForgetPasswordRequestArgs requestArgs);

  // 编辑消息状态
  @POST("app-user-msg/update")
  Observable<BaseEntity<Object>> updateMsg(@Body UpdateMsgRequestArgs requestArgs);

  // 推送测试
  @GET("test/jpush-client")
  Observable<BaseEntity<Object>> jpushClientTest(@Query("jpushId") String jpushId);

  // 报修分公司列表
  @GET("org-branch-info/list-repair-branch-info")
  Observable<BaseEntity<BranchEntity>> getRepairBranchList(@Query("branchInfoPkid") long branchInfoPkid);

  // 还车分公司列表
  @GET("org-branch-info/list-return-branch")
  Observable<BaseEntity<BranchEntity>> getReturnBranchList(@Query("regionCompanyPkid") long regionCompanyPkid);

  // 关于-服务协议
  @GET("login/get-service-agreement")
  Observable<BaseEntity<ServiceAgreementEntity>> getServiceAgreement();

  // 我的消息
  @GET("app-user-msg/list-app-user-msg")
  Observable<BaseEntity<MsgEntity>> getMyMsgList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

  // 获取充值订单支付结果
  @GET("wallet-log/check-recharge-order-payment-result")
  Observable<BaseEntity<PayResultEntity>> checkRechargeOrderPaymentResult(@Query("appUserWalletLogPkid") long appUserWalletLogPkid);

  // 获取车辆轮播图
  @GET("bike-model/list-bike-model-slideshow")
  Observable<BaseEntity<BikeBannerEntity>> getBikeBanner(@Query("bikeModelPkid") long bikeModelPkid);

  // 获取客服热线
  @GET("config/get-customer-service-hotline")
  Observable<BaseEntity<ConfigEntity>> getCsHotline();

  // 获取取车方式
  @GET("code/list-take-way")
  Observable<BaseEntity<Object>> getTakeBikeWay();

  // 获取有用帮助列表
  @GET("app-user-help/list-app-user-help")
  Observable<BaseEntity<UsefulHelpEntity>> getUsefulHelpList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

  // 获取可租车型列表
  @GET("bike-model/list-lease-bike")
  Observable<BaseEntity<LeaseBikeEntity>> getLeaseBikeList();

  // 续租订单支付结果
  @GET("bike-relet-order/check-relet-order-payment-result")
  Observable<BaseEntity<PayResultEntity>> checkReletOrderPaymentResult(@Query("bikeReletOrderPkid") long bikeReletOrderPkid);

  // 获取损坏赔偿单详情
  @GET("bike-damage-report/get-bike-Damage-report-info")
  Observable<BaseEntity<DamageOrderEntity>> getBikeDamageReportInfo(@Query("bikeDamageReportPkid") long bikeDamageReportPkid);

  // 损坏赔偿单支付结果
  @GET("bike-damage-report/cheak-damage-report-payment-result")
  Observable<BaseEntity<PayResultEntity>> checkDamageReportPaymentResult(@Query("bikeDamageReportPkid") long bikeDamageReportPkid);

  // 获取OSS授权信息
  @GET("oss/sts-token")
  Observable<BaseEntity<OssTokenEntity>> getOssToken();

  // 获取OSS私有读取授权
  @GET("oss/sts-token/private")
  Observable<BaseEntity<OssTokenEntity>> getOssPrivateToken();

  // 获取APP更新信息
  @GET("app-version/{appVersion}/get-android-client-app-version")
  Observable<BaseEntity<NewVersionEntity>> getClientAppVersion(@Path("appVersion") String appVersion);

  // 保存报修评价
  @POST("bike-repair-star/save-bike-repair-star")
  Observable<BaseEntity<Object>> starBikeRepair(@Body BikeRepairStarRequestArgs requestArgs);

  // 保存租车评价
  @POST("bike-lease-star/save-bike-lease-star")
  Observable<BaseEntity<Object>> starLeaseBike(@Body BikeLeaseStarRequestArgs requestArgs);
}
