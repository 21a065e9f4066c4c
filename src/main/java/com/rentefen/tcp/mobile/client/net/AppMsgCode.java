/*
 * Holds a fixed catalogue of app result codes, each a public static final BaseMsgCode pairing a
 * seven-digit code string with a Chinese message covering login, renting, relet, binding,
 * real-name checks, repair, payment, verification codes, registration, passwords, feedback and
 * branch lookup. The values are built once when the class loads and are shared by every reader, so
 * editing a code or message changes it for all callers at once. The codes are strings, so
 * comparing one against another needs equals rather than ==.
 */
package com.rentefen.tcp.mobile.client.net;

public class AppMsgCode {
    public final static BaseMsgCode LOGIN_SUCCESS = new BaseMsgCode("1100010","登录成功");

    public final static BaseMsgCode LOGIN_FAILED = new BaseMsgCode("1100011","APP登录失败");

    public final static BaseMsgCode RELET_SUCCESS = new BaseMsgCode("1100020","续租下单成功");

    public final static BaseMsgCode BIND_SUCCESS = new BaseMsgCode("1100030","绑定成功");

    /**
     * The bind failure message states that the rented bike's model does not match, so binding
     * cannot go ahead.
     */
    public final static BaseMsgCode BIND_FAILED = new BaseMsgCode("1100031","租赁车辆型号不一致，无法绑定");

    public final static BaseMsgCode AUTH_SUCCESS = new BaseMsgCode("1100040","实名认证成功");

    public final static BaseMsgCode AUTH_FAILED = new BaseMsgCode("1100041","实名认证失败");

    public final static BaseMsgCode RENTEFEN_AUTH_FAILED = new BaseMsgCode("1100042","用户未实名");

    public final static BaseMsgCode REPAIRE_SUCCESS = new BaseMsgCode("1100050","报修成功");

    public final static BaseMsgCode CANCEL_REPAIRE_SUCCESS = new BaseMsgCode("1100052","取消报修成功");

    public final static BaseMsgCode REPAIRE_PAY_SUCCESS = new BaseMsgCode("1100053","维修订单支付成功");

    public final static BaseMsgCode BIKE_LEASE_ORDER_SUCCESS = new BaseMsgCode("1100060","订单提交成功");

    public final static BaseMsgCode DAMAGE_REPORT_PAY_SUCCESS = new BaseMsgCode("1100070","报损单支付成功");

    /**
     * The message reports that stock of this bike model at the chosen branch is insufficient.
     */
    public final static BaseMsgCode BIKE_STOCK_CHECK_FAILED = new BaseMsgCode("1100081","该网点下此车型库存不足！");

    public final static BaseMsgCode SEND_REGIS_CODE_FAILED = new BaseMsgCode("1100091","验证码获取失败");

    public final static BaseMsgCode CHECK_CODE_FAILED = new BaseMsgCode("1100092","验证码校验失败");

    public final static BaseMsgCode REGISTER_COMMON_FAILED = new BaseMsgCode("1100093","用户注册失败");

    public final static BaseMsgCode CODE_LOGIN_FAILED = new BaseMsgCode("1100094","验证码登录失败");

    public final static BaseMsgCode GET_USERINFO_FAILED = new BaseMsgCode("1100095","用户信息获取失败");

    public final static BaseMsgCode PWD_LOGIN_FAILED = new BaseMsgCode("1100096","密码登录失败");

    public final static BaseMsgCode RESET_PASSWORD_FAILED = new BaseMsgCode("1100097","密码重置失败");

    public final static BaseMsgCode ADVICE_SUCCESS = new BaseMsgCode("1100100","投诉建议提交成功");

    public final static BaseMsgCode HUMAN_REVIEW_SUBMIT_SUCCESS = new BaseMsgCode("1100100","人工审核提交成功");

    public final static BaseMsgCode PAY_BY_WALLET_FOR_LEASE_ORDER_SUCCESS = new BaseMsgCode("1100110","余额支付租车成功!");

    /**
     * This message says the balance is below the amount to pay, while INSUFFICIENT_BALANCE below
     * asks the user to top up; the two carry different codes.
     */
    public final static BaseMsgCode WALLET_PAY_FAILED = new BaseMsgCode("1100111","余额小于支付金额");

    public final static BaseMsgCode INSUFFICIENT_BALANCE = new BaseMsgCode("1100112","余额不足,请充值!");

    public final static BaseMsgCode GET_ORG_BRANCH_FAILED = new BaseMsgCode("1100121","该城市无租车网点");
}
