// Stand-in for the app's REST server: accounts and the rest of "me" - SMS codes, logins, passwords,
// user info, real-name authentication, head photo, wallet (balance, log, recharge, withdrawal),
// messages, advice, OSS tokens, and the plain data (agreement, hotline, help, app version).
package backend;

import static backend.BackendServer.GENERIC_ERROR;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.rows;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class AccountApi {
  private AccountApi() {}

  static final long CODE_TTL = 5 * 60 * 1000;

  static void register(BackendServer s) {
    State st = s.state();

    // ---- codes and logins ----
    s.post("login/send-regis-code", false, r -> {
      String phone = r.s("userMobile");
      if (phone == null || !phone.matches("1\\d{10}")) throw fail("1100091", "验证码获取失败：手机号码格式不正确");
      String code = String.format("%06d", State.RND.nextInt(1_000_000));
      st.smsCodes.put(phone, new State.SmsCode(code, System.currentTimeMillis() + CODE_TTL));
      // No SMS is sent: the code only goes to standard output, so a tester reads it from the
      // backend console.
      System.out.println("SMS code for " + phone + ": " + code);
      return ok(null, "验证码已发送", null);
    });
    // Checks without using the code up: the forgotten-password screen sends it again with the new password.
    s.post("login/check-code", false, r -> {
      if (!codeMatches(st, r.s("userMobile"), r.s("regisCode"))) throw fail("1100092", "验证码错误或已失效");
      return ok(null, "验证码正确", null);
    });
    s.post("login/login", false, r -> {
      State.User u = st.userByMobile(r.s("userLogin"));
      if (u == null || u.password == null || !u.password.equals(r.s("userPwd"))) throw fail("1100096", "手机号或密码错误");
      return ok("1100010", "登录成功", login(st, u, r.s("jpushId")));
    });
    s.post("login/code-login", false, r -> {
      String phone = r.s("userMobile");
      if (!useCode(st, phone, r.s("regisCode"))) throw fail("1100094", "验证码错误或已失效");
      State.User u = st.userByMobile(phone);
      if (u == null) {
        u = new State.User();
        u.userId = (int) st.id();
        u.userLogin = phone;
        u.userMobile = phone;
        u.userName = "用户" + phone.substring(phone.length() - 4);
        u.userRegisterTime = State.time(System.currentTimeMillis());
        u.userUuid = UUID.randomUUID().toString();
        u.isFirstLogin = true;
        st.users.add(u);
      }
      return ok("1100010", "登录成功", login(st, u, r.s("jpushId")));
    });
    s.post("login/init-password", true, r -> {
      if (r.i("userId") != r.user.userId) throw fail(GENERIC_ERROR, "只能设置自己的密码");
      r.user.password = checkPassword(r.s("newPassword"));
      r.user.isFirstLogin = false;
      return ok(null, "密码设置成功", null);
    });
    s.post("login/change-password", true, r -> {
      if (r.i("userId") != r.user.userId) throw fail(GENERIC_ERROR, "只能修改自己的密码");
      if (r.user.password == null || !r.user.password.equals(r.s("oldPassword"))) throw fail(GENERIC_ERROR, "原密码错误");
      r.user.password = checkPassword(r.s("newPassword"));
      return ok(null, "密码修改成功", null);
    });
    s.post("login/forget-password", false, r -> {
      State.User u = st.userByMobile(r.s("userMobile"));
      if (u == null) throw fail("1100097", "密码重置失败：该手机号未注册");
      String pwd = checkPassword(r.s("newPassword"));
      if (!useCode(st, r.s("userMobile"), r.s("regisCode"))) throw fail("1100097", "密码重置失败：验证码错误或已失效");
      u.password = pwd;
      u.isFirstLogin = false;
      return ok(null, "密码重置成功", null);
    });
    s.post("login/save-app-user-log-out", true, r -> {
      st.tokens.remove(r.token);
      return ok(null, "已退出登录", null);
    });
    s.get("login/get-service-agreement", false, r -> {
      JsonObject o = new JsonObject();
      o.addProperty("serviceAgreement", st.serviceAgreement);
      return ok(null, null, o);
    });

    // ---- user ----
    s.get("admin-user/get-user-info", true, r -> ok(null, null, userJson(r.user, r.token)));
    s.post("admin-user/real-name-auth-app-user", true, r -> {
      String name = r.s("userName"), idNo = r.s("userIdCardNo");
      if ("OK".equals(r.user.userRealAuthResult)) throw fail("1100041", "实名认证失败：您已完成实名认证");
      if (name == null || name.trim().length() < 2) throw fail("1100041", "实名认证失败：请填写真实姓名");
      if (!State.validIdCard(idNo)) throw fail("1100041", "实名认证失败：身份证号码无效");
      r.user.userName = name.trim();
      r.user.userIdCardNo = idNo.toUpperCase();
      r.user.userRealAuthResult = "OK";
      r.user.userIdCardSubmitTime = r.user.userIdCardPassTime = State.time(System.currentTimeMillis());
      return ok("1100040", "实名认证成功", null);
    });
    s.post("admin-user/human-review-app-user", true, r -> {
      if ("OK".equals(r.user.userRealAuthResult)) throw fail(GENERIC_ERROR, "您已完成实名认证");
      if (empty(r.s("userName")) || empty(r.s("userIdCardNo")) || empty(r.s("userIdCardFrontUrl")) || empty(r.s("userIdCardBackUrl")))
        throw fail(GENERIC_ERROR, "请填写姓名、身份证号并上传两张证件照片");
      if (r.s("realAuthDes") != null && r.s("realAuthDes").length() > 150) throw fail(GENERIC_ERROR, "备注不能超过150字");
      State.HumanReview h = new State.HumanReview();
      h.pkid = st.id();
      h.userId = r.user.userId;
      h.userName = r.s("userName");
      h.userIdCardNo = r.s("userIdCardNo");
      h.userIdCardFrontUrl = r.s("userIdCardFrontUrl");
      h.userIdCardBackUrl = r.s("userIdCardBackUrl");
      h.realAuthDes = r.s("realAuthDes");
      h.time = System.currentTimeMillis();
      h.result = "10";
      st.humanReviews.add(h);
      r.user.userRealAuthResult = "10";
      r.user.userIdCardFrontUrl = h.userIdCardFrontUrl;
      r.user.userIdCardBackUrl = h.userIdCardBackUrl;
      r.user.userIdCardSubmitTime = State.time(h.time);
      return ok("1100100", "人工审核提交成功", null);
    });
    s.post("admin-user/change-app-user-head-photo", true, r -> {
      String url = r.s("userHeadPhotoUrl");
      if (empty(url)) throw fail(GENERIC_ERROR, "头像地址为空");
      r.user.userHeadPhotoUrl = url;
      return ok(null, "头像已更新", userJson(r.user, r.token));
    });

    // ---- wallet ----
    s.get("app-user-wallet/get-my-account-balance", true, r -> {
      List<State.WalletLog> logs = State.all(st.walletLogs, w -> w.appUserPkid == r.user.userId && "20".equals(w.payStatus));
      logs.sort(Comparator.comparingLong((State.WalletLog w) -> w.changeTime).thenComparingLong(w -> w.pkid).reversed());
      JsonObject o = new JsonObject();
      o.addProperty("balance", r.user.balance);
      o.add("appUserWalletLogList", State.OUT.toJsonTree(logs));
      return ok(null, null, o);
    });
    s.post("wallet-log/save-app-user-wallet-log-for-wallet-prePaid", true, r -> {
      double money = State.r2(r.d("changeMoney"));
      if (money <= 0) throw fail(GENERIC_ERROR, "充值金额必须大于0");
      if (money > 10000) throw fail(GENERIC_ERROR, "单笔充值不能超过10000元");
      State.WalletLog w = new State.WalletLog();
      w.pkid = st.id();
      w.appUserPkid = r.user.userId;
      w.changeMoney = money;
      w.changeTime = System.currentTimeMillis();
      w.changeType = "10";
      w.changeTypeName = "余额充值";
      w.payStatus = "10";
      w.rechargeNo = State.no("CZ", w.pkid);
      w.balanceBefore = w.balanceAfter = r.user.balance;
      st.walletLogs.add(w);
      return ok(null, "充值订单已创建", w);
    });
    s.post("unify-pay/unify-pay-wallet-prepaid", true, r -> {
      State.WalletLog w = unpaidRecharge(st, r.l("pkid"), r.user);
      String way = r.s("payWay");
      return s.pay(r.user, way, "recharge", w.rechargeNo, w.changeMoney, "余额充值", null, () -> rechargePaid(st, w, way));
    });
    s.get("wallet-log/check-recharge-order-payment-result", true, r -> {
      State.WalletLog w = st.walletLog(r.ql("appUserWalletLogPkid"));
      if (w == null || w.appUserPkid != r.user.userId) throw fail(GENERIC_ERROR, "充值订单不存在");
      return ok(null, null, payResult("20".equals(w.payStatus)));
    });
    s.post("unify-pay/refund-for-balance", true, r -> {
      if (r.user.balance <= 0) throw fail(GENERIC_ERROR, "账户余额为0，无可退金额");
      double amount = r.user.balance;
      st.walletChange(r.user, -amount, "21", "余额退款", null);
      return ok(null, String.format("退款申请成功，%.2f元将原路退回", amount), null);
    });

    // ---- messages, advice ----
    s.get("app-user-msg/list-app-user-msg", true, r -> {
      List<State.Msg> list = State.all(st.messages, m -> m.userId == r.user.userId);
      list.sort(Comparator.comparingLong((State.Msg m) -> m.msgTime).thenComparingLong(m -> m.pkid).reversed());
      return page(list, r);
    });
    s.post("app-user-msg/update", true, r -> {
      int n = 0;
      for (JsonElement e : r.arr("msgPkidList")) {
        long id = e.getAsBigDecimal().longValue();
        State.Msg m = State.find(st.messages, x -> x.pkid == id && x.userId == r.user.userId);
        if (m != null && !"20".equals(m.msgStatus)) { m.msgStatus = "20"; n++; }
      }
      return ok(null, n + "条消息已读", null);
    });
    s.post("app-user-advice/save-app-user-advice", true, r -> {
      if (empty(r.s("adviceContent"))) throw fail(GENERIC_ERROR, "请填写投诉建议内容");
      State.Advice a = new State.Advice();
      a.userId = r.user.userId;
      a.adviceContent = r.s("adviceContent");
      a.pictureUrlList = new ArrayList<>();
      for (JsonElement e : r.arr("pictureUrlList")) a.pictureUrlList.add(e.getAsString());
      a.time = System.currentTimeMillis();
      st.advices.add(a);
      return ok("1100100", "投诉建议提交成功", null);
    });

    // ---- OSS: fresh STS credentials for the public and the private bucket ----
    s.get("oss/sts-token", true, r -> ok(null, null, ossToken(st, "tcp-public")));
    s.get("oss/sts-token/private", true, r -> ok(null, null, ossToken(st, "tcp-private")));

    // ---- plain data ----
    s.get("config/get-customer-service-hotline", false, r -> {
      JsonObject o = new JsonObject();
      o.addProperty("configValue", st.hotline);
      return ok(null, null, o);
    });
    s.get("app-user-help/list-app-user-help", false, r -> page(st.helps, r));
    s.get("app-version/{appVersion}/get-android-client-app-version", false, r -> ok(null, null, st.appVersion));
    s.get("code/list-pay-way", false, r -> rows(payWays(st, "order")));
    s.get("code/list-repair-pay-way", false, r -> rows(payWays(st, "repair")));
    s.get("code/list-recharge-pay-way", false, r -> rows(payWays(st, "recharge")));
  }

  static List<State.PayWay> payWays(State st, String usage) {
    List<State.PayWay> list = State.all(st.payWays, p -> p.usage.contains(usage));
    list.sort(Comparator.comparingInt(p -> p.codeSort));
    return list;
  }

  static JsonObject payResult(boolean done) {
    JsonObject o = new JsonObject();
    o.addProperty("PAYMENT_DONE", done);
    return o;
  }

  static State.WalletLog unpaidRecharge(State st, long pkid, State.User owner) {
    State.WalletLog w = st.walletLog(pkid);
    if (w == null || !"10".equals(w.changeType) || (owner != null && w.appUserPkid != owner.userId)) throw fail(GENERIC_ERROR, "充值订单不存在");
    if (!"10".equals(w.payStatus)) throw fail(GENERIC_ERROR, "该充值订单已支付");
    return w;
  }

  static void rechargePaid(State st, State.WalletLog w, String payWay) {
    State.User u = st.user((int) w.appUserPkid);
    w.balanceBefore = u.balance;
    u.balance = State.r2(u.balance + w.changeMoney);
    w.balanceAfter = u.balance;
    w.payStatus = "20";
    w.payWay = payWay;
    w.changeTime = System.currentTimeMillis();
  }

  static State.User review(State st, int userId, boolean pass) {
    State.User u = st.user(userId);
    State.HumanReview h = State.find(st.humanReviews, x -> x.userId == userId && "10".equals(x.result));
    if (u == null || h == null) throw fail(GENERIC_ERROR, "没有待审核的人工认证");
    h.result = pass ? "OK" : "20";
    u.userRealAuthResult = h.result;
    if (pass) {
      u.userName = h.userName;
      u.userIdCardNo = h.userIdCardNo;
      u.userIdCardPassTime = State.time(System.currentTimeMillis());
    }
    st.message(userId, "人工审核结果", pass ? "您的实名认证已通过人工审核。" : "您的人工审核未通过，请重新提交清晰的证件照片。",
        pass ? "CLIENT_MY" : "CLIENT_HUMAN_AUTH", h.pkid);
    return u;
  }

  private static JsonObject login(State st, State.User u, String jpushId) {
    String token = "Bearer " + State.hex(24);
    st.tokens.put(token, u.userId);
    if (jpushId != null) u.jpushId = jpushId;
    return userJson(u, token);
  }

  private static JsonObject userJson(State.User u, String token) {
    JsonObject o = State.OUT.toJsonTree(u).getAsJsonObject();
    JsonObject t = new JsonObject();
    t.addProperty("Authorization", token);
    o.add("token", t);
    return o;
  }

  private static boolean codeMatches(State st, String phone, String code) {
    State.SmsCode c = phone == null ? null : st.smsCodes.get(phone);
    return c != null && c.code.equals(code) && c.expires > System.currentTimeMillis();
  }

  private static boolean useCode(State st, String phone, String code) {
    if (!codeMatches(st, phone, code)) return false;
    st.smsCodes.remove(phone);
    return true;
  }

  private static String checkPassword(String p) {
    if (p == null || p.length() < 6 || p.length() > 20) throw fail(GENERIC_ERROR, "密码长度须为6-20位");
    return p;
  }

  private static JsonObject ossToken(State st, String bucket) {
    JsonObject c = new JsonObject();
    // All three values are random hex rather than credentials issued by Alibaba Cloud STS, so real
    // OSS would refuse them; this server's /oss/ store takes uploads without checking them.
    String key = "STS." + State.hex(12);
    st.ossKeys.add(key);
    c.addProperty("accessKeyId", key);
    c.addProperty("accessKeySecret", State.hex(20));
    c.addProperty("securityToken", State.hex(48));
    JsonObject o = new JsonObject();
    o.addProperty("bucket", bucket);
    o.add("credentials", c);
    return o;
  }

  static boolean empty(String s) { return s == null || s.trim().isEmpty(); }
}
