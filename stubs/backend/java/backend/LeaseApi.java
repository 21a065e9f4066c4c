// Stand-in for the app's REST server: renting - bike models, branches and their stock, cost rules,
// lease orders (created "01", paid "10", bike bound "20", returning "30", returned "40"), their
// payment, renewals (relet), bike status and binding, and the return settlement (damage report).
package backend;

import static backend.BackendServer.GENERIC_ERROR;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.rows;

import com.amap.api.services.core.PlaceData;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LeaseApi {
  private LeaseApi() {}

  static void register(BackendServer s) {
    State st = s.state();

    // ---- catalogue ----
    s.get("bike-model/list-lease-bike", false, r -> rows(st.bikeModels));
    s.get("bike-model/list-bike-model-slideshow", false, r -> {
      State.BikeModel m = model(st, r.ql("bikeModelPkid"));
      List<JsonObject> list = new ArrayList<>();
      for (String url : m.slideshow) {
        JsonObject o = new JsonObject();
        o.addProperty("bikeModelPkid", m.pkid);
        o.addProperty("slideshowUrl", url);
        list.add(o);
      }
      return rows(list);
    });
    s.get("bike-cost-rule/list-lease-bike-desposit-and-rent", false, r -> {
      State.CostRule c = st.costRule(r.ql("bikeModelPkid"), r.ql("regionCompanyPkid"));
      if (c == null) throw fail(GENERIC_ERROR, "该车型在此区域暂无租赁价格");
      return ok(null, null, c);
    });
    s.get("org-branch-info/list-lease-branch-info", false, r -> {
      long modelPkid = r.ql("bikeModelPkid");
      String region = r.q("provinceAndCity") == null ? "" : r.q("provinceAndCity");
      List<State.Branch> list = State.all(st.branches, b -> "YES".equals(b.takeBranch) && "NORMAL".equals(b.status)
          && b.stock.containsKey(String.valueOf(modelPkid)) && !region.isEmpty()
          && (region.contains(b.provinceAndCity) || b.provinceAndCity.contains(region)));
      if (list.isEmpty()) throw fail("1100121", "该城市无租车网点");
      return rows(list);
    });
    s.get("org-branch-info/get-lease-branch-info", false, r -> ok(null, null, branch(st, r.ql("branchInfoPkid"))));
    s.get("org-branch-info/get-branch-bike-info", false, r -> {
      long modelPkid = r.ql("bikeModelPkid");
      State.Branch b = branch(st, r.ql("branchInfoPkid"));
      JsonObject o = State.OUT.toJsonTree(b).getAsJsonObject();
      o.addProperty("rentableBikeCount", st.stock(b, modelPkid));
      o.addProperty("totalLeaseBike", State.all(st.leaseOrders, x -> x.branchPkid == b.pkid && x.bikeModelPkid == modelPkid
          && !"01".equals(x.orderStatus)).size());
      return ok(null, null, o);
    });
    s.get("org-branch-info/list-repair-branch-info", false, r -> {
      State.Branch of = st.branch(r.ql("branchInfoPkid"));
      return rows(State.all(st.branches, b -> "YES".equals(b.repairBranch) && "NORMAL".equals(b.status)
          && (of == null || b.regionCompanyPkid == of.regionCompanyPkid)));
    });
    s.get("org-branch-info/list-return-branch", false, r -> {
      long company = r.ql("regionCompanyPkid");
      return rows(State.all(st.branches, b -> b.returnBranch && "NORMAL".equals(b.status)
          && (company == 0 || b.regionCompanyPkid == company)));
    });

    // ---- lease orders ----
    s.post("bike-lease-order/do-bike-lease-order", true, r -> {
      State.User u = r.user;
      if (!"OK".equals(u.userRealAuthResult)) throw fail("1100042", "用户未实名，请先完成实名认证");
      if (State.find(st.leaseOrders, o -> o.orderUserPkid == u.userId && active(o)) != null)
        throw fail(GENERIC_ERROR, "您已有进行中的租车订单");
      State.BikeModel m = model(st, r.l("bikeModelPkid"));
      State.Branch b = branch(st, r.l("branchPkid"));
      if (!"YES".equals(b.takeBranch)) throw fail(GENERIC_ERROR, "该网点不提供租车");
      if (st.stock(b, m.pkid) <= 0) throw fail("1100081", "该网点下此车型库存不足！");
      State.CostRule rule = st.costRule(m.pkid, b.regionCompanyPkid);
      JsonObject p = r.obj("bikeReletOrderSaveParam");
      long periodPkid = p.has("leasePeroidPkid") ? p.get("leasePeroidPkid").getAsLong() : 0;
      State.Period period = rule == null ? null : State.find(rule.bikeLeasePeroidList, x -> x.pkid == periodPkid);
      if (period == null) throw fail(GENERIC_ERROR, "请选择有效的租赁期限");
      String takeWay = "20".equals(r.s("takeWay")) ? "20" : "10";
      if (takeWay.equals("20") && AccountApi.empty(r.s("deliveryAddress"))) throw fail(GENERIC_ERROR, "请选择送车地址");
      // One unpaid order at a time: the order passed back (or any unpaid one) is rewritten.
      Long pkid = r.body.has("pkid") && !r.body.get("pkid").isJsonNull() ? r.l("pkid") : null;
      State.LeaseOrder o = State.find(st.leaseOrders, x -> x.orderUserPkid == u.userId && "01".equals(x.orderStatus)
          && (pkid == null || x.pkid == pkid));
      if (o == null) {
        o = new State.LeaseOrder();
        o.pkid = st.id();
        o.orderNo = State.no("LO", o.pkid);
        o.orderUserPkid = (long) u.userId;
        o.orderStatus = "01";
        o.payStatus = "10";
        st.leaseOrders.add(o);
      }
      long now = System.currentTimeMillis();
      o.orderTime = now;
      o.bikeModelPkid = m.pkid;
      o.bikeModelName = o.bikeName = m.bikeModelName;
      o.bikeModelMainPhotoUrl = m.bikeModelMainPhotoUrl;
      o.branchPkid = b.pkid;
      o.branchName = b.branchName;
      o.regionCompanyPkid = b.regionCompanyPkid;
      o.takeWay = takeWay;
      String address = takeWay.equals("20") ? r.s("deliveryAddress") : null;
      // The address is placed with the places that the AMap search stand-in answers from.
      PlaceData.Place place = address == null ? null
          : State.find(PlaceData.load(), x -> address.equals(x.address) || address.equals(x.name));
      o.deliveryAddress = address;
      o.deliveryAddressLatitude = place == null ? 0 : place.lat;
      o.deliveryAddressLongitude = place == null ? 0 : place.lng;
      o.deliveryCost = takeWay.equals("20") ? State.r2(Math.max(0, r.d("deliveryCost"))) : 0;
      o.bikeDeposit = rule.bikeDeposit;
      o.leasePeroidDays = period.leasePeroidDays;
      o.leasePeroidMoney = period.leasePeroidPrice;
      o.leaseStartDate = now;
      o.leaseEndDate = now + period.leasePeroidDays * State.DAY;
      o.payMoney = State.r2(o.leasePeroidMoney + o.bikeDeposit + o.deliveryCost);
      final long leasePkid = o.pkid;
      st.reletOrders.removeIf(x -> x.bikeLeaseOrderPkid == leasePkid);
      State.ReletOrder first = newRelet(st, o, period);
      first.first = true;
      return ok("1100060", "订单提交成功", first);
    });
    s.get("bike-lease-order/get-app-user-lease-bike-info", true, r -> {
      State.LeaseOrder o = latest(st, r.user, LeaseApi::active);
      if (o == null) o = latest(st, r.user, x -> "01".equals(x.orderStatus));
      return ok(null, null, o == null ? null : detail(st, o));
    });
    s.get("bike-lease-order/list-mybike-lease-Order", true, r -> {
      List<State.LeaseOrder> list = State.all(st.leaseOrders, o -> o.orderUserPkid == r.user.userId);
      list.sort(Comparator.comparingLong((State.LeaseOrder o) -> o.orderTime).thenComparingLong(o -> o.pkid).reversed());
      List<JsonObject> out = new ArrayList<>();
      for (State.LeaseOrder o : list) out.add(detail(st, o));
      return page(out, r);
    });
    s.get("bike-lease-order/get-my-bike-lease-detail", true, r -> ok(null, null, detail(st, own(st, r.ql("bikeLeaseOrderPkid"), r.user))));
    s.get("bike-lease-order/check-lease-order-payment-result", true, r -> {
      long pkid = r.ql("bikeLeaseOrderPkid");
      State.ReletOrder first = st.relet(pkid);
      State.LeaseOrder o = own(st, first != null ? first.bikeLeaseOrderPkid : pkid, r.user);
      return ok(null, null, AccountApi.payResult(!"01".equals(o.orderStatus)));
    });
    s.post("unify-pay/unify-pay-lease-order", true, r -> {
      State.LeaseOrder o = unpaidLease(st, r.l("pkid"), r.user);
      if (st.stock(st.branch(o.branchPkid), o.bikeModelPkid) <= 0) throw fail("1100081", "该网点下此车型库存不足！");
      String way = r.s("payWay");
      return s.pay(r.user, way, "order", o.orderNo, o.payMoney, "租车支付", "1100110", () -> leasePaid(st, o, way));
    });

    // ---- renewals ----
    s.post("bike-relet-order/do-bike-relet-order", true, r -> {
      State.LeaseOrder o = own(st, r.l("bikeLeaseOrderPkid"), r.user);
      if (!"10".equals(o.orderStatus) && !"20".equals(o.orderStatus)) throw fail(GENERIC_ERROR, "当前订单状态不能续租");
      State.CostRule rule = st.costRule(o.bikeModelPkid, o.regionCompanyPkid);
      long periodPkid = r.l("leasePeroidPkid");
      State.Period period = rule == null ? null : State.find(rule.bikeLeasePeroidList, x -> x.pkid == periodPkid);
      if (period == null) throw fail(GENERIC_ERROR, "请选择有效的续租期限");
      return ok("1100020", "续租下单成功", newRelet(st, o, period));
    });
    s.post("unify-pay/unify-pay-relet-order", true, r -> {
      State.ReletOrder x = unpaidRelet(st, r.l("pkid"), r.user);
      String way = r.s("payWay");
      return s.pay(r.user, way, "order", x.reletOrderNo, x.payMoney, "续租支付", null, () -> reletPaid(st, x, way));
    });
    s.get("bike-relet-order/check-relet-order-payment-result", true, r -> {
      State.ReletOrder x = st.relet(r.ql("bikeReletOrderPkid"));
      if (x == null || x.reletOrderUserPkid != r.user.userId) throw fail(GENERIC_ERROR, "续租订单不存在");
      return ok(null, null, AccountApi.payResult("20".equals(x.payStatus)));
    });
    s.get("bike-relet-order/list-my-bike-relet-info", true, r -> {
      State.LeaseOrder o = own(st, r.ql("bikeLeaseOrderPkid"), r.user);
      List<State.ReletOrder> list = State.all(st.reletOrders, x -> x.bikeLeaseOrderPkid == o.pkid && "20".equals(x.payStatus));
      list.sort(Comparator.comparingLong((State.ReletOrder x) -> x.reletStartDate).thenComparingLong(x -> x.pkid));
      return page(list, r);
    });

    // ---- bikes ----
    s.get("bike-status/get-bike-status-by-bike-pkid", true, r -> {
      State.Bike b = st.bike(r.ql("bikePkid"));
      if (b == null) throw fail(GENERIC_ERROR, "车辆不存在");
      return ok(null, null, b);
    });
    s.get("bike-status/get-bike-status-by-bike-code", true, r -> ok(null, null, bindable(st, st.bikeByCode(r.q("bikeCode")), r.ql("bikeModelPkid"))));
    s.post("bike-lease-order/confirm-bind-bike", true, r -> {
      State.LeaseOrder o = own(st, r.l("pkid"), r.user);
      if (!"10".equals(o.orderStatus)) throw fail(GENERIC_ERROR, "当前订单状态不能绑定车辆");
      State.Bike b = bindable(st, st.bike(r.l("bikePkid")), o.bikeModelPkid);
      b.leaseOrderPkid = o.pkid;
      b.branchPkid = null;
      o.bikePkid = b.bikePkid;
      o.bikeName = o.bikeModelName + " " + b.bikeCode;
      o.confirmBindBikeTime = System.currentTimeMillis();
      o.orderStatus = "20";
      return ok("1100030", "绑定成功", null);
    });

    // ---- return settlement ----
    s.get("bike-damage-report/get-bike-Damage-report-info", true, r -> {
      State.DamageReport d = st.damageReport(r.ql("bikeDamageReportPkid"));
      if (d == null || d.userId != r.user.userId) throw fail(GENERIC_ERROR, "还车单不存在");
      return ok(null, null, d);
    });
    s.get("bike-damage-report/cheak-damage-report-payment-result", true, r -> {
      State.DamageReport d = st.damageReport(r.ql("bikeDamageReportPkid"));
      if (d == null || d.userId != r.user.userId) throw fail(GENERIC_ERROR, "还车单不存在");
      return ok(null, null, AccountApi.payResult("20".equals(d.payStatus)));
    });
    s.post("unify-pay/unify-pay-damage-order-more-than-depsoit", true, r -> {
      State.DamageReport d = openDamage(st, r.l("pkid"), r.user);
      if (d.payMoney <= 0) throw fail(GENERIC_ERROR, "费用未超出押金，无需支付，请直接确认还车");
      String way = r.s("payWay");
      return s.pay(r.user, way, "order", d.damageReportNo, d.payMoney, "还车费用", "1100070", () -> finishReturn(st, d, way, 0));
    });
    s.post("unify-pay/confirm-return-bike", true, r -> {
      State.DamageReport d = openDamage(st, r.l("pkid"), r.user);
      if (d.payMoney > 0) throw fail(GENERIC_ERROR, String.format("费用超出押金，请先支付%.2f元", d.payMoney));
      double refund = State.r2(d.depsoitBalance - d.overdueMoney - d.damageNeedPayMoney);
      finishReturn(st, d, null, Math.max(0, refund));
      return ok(null, "还车成功", null);
    });
    s.post("bike-lease-star/save-bike-lease-star", true, r -> {
      State.LeaseOrder o = own(st, r.l("bikeLeaseOrderPkid"), r.user);
      int stars = r.i("stars");
      if (stars < 1 || stars > 5) throw fail(GENERIC_ERROR, "请选择1-5星");
      State.LeaseStar x = new State.LeaseStar();
      x.bikeLeaseOrderPkid = o.pkid;
      x.branchPkid = r.l("branchPkid") != 0 ? r.l("branchPkid") : o.branchPkid;
      x.stars = stars;
      x.userId = r.user.userId;
      x.time = System.currentTimeMillis();
      st.leaseStars.removeIf(y -> y.bikeLeaseOrderPkid == o.pkid);
      st.leaseStars.add(x);
      return ok(null, "评价成功", null);
    });
  }

  // ---- state moves (also used by the admin calls) ----

  static State.LeaseOrder unpaidLease(State st, long pkid, State.User owner) {
    State.ReletOrder first = st.relet(pkid);
    State.LeaseOrder o = st.lease(first != null && first.first ? first.bikeLeaseOrderPkid : pkid);
    if (o == null || (owner != null && o.orderUserPkid != owner.userId)) throw fail(GENERIC_ERROR, "订单不存在");
    if (!"01".equals(o.orderStatus)) throw fail(GENERIC_ERROR, "该订单已支付");
    return o;
  }

  static void leasePaid(State st, State.LeaseOrder o, String payWay) {
    long now = System.currentTimeMillis();
    o.orderStatus = "10";
    o.payStatus = "20";
    o.payWay = payWay;
    o.payTime = now;
    o.leaseStartDate = now;
    o.leaseEndDate = now + o.leasePeroidDays * State.DAY;
    st.addStock(st.branch(o.branchPkid), o.bikeModelPkid, -1);
    State.ReletOrder first = State.find(st.reletOrders, x -> x.bikeLeaseOrderPkid == o.pkid && x.first);
    if (first != null) {
      first.reletStartDate = o.leaseStartDate;
      first.reletEndDate = o.leaseEndDate;
      markPaid(first, payWay, now);
    }
  }

  static State.ReletOrder unpaidRelet(State st, long pkid, State.User owner) {
    State.ReletOrder x = st.relet(pkid);
    if (x == null || x.first || (owner != null && x.reletOrderUserPkid != owner.userId)) throw fail(GENERIC_ERROR, "续租订单不存在");
    if (!"10".equals(x.payStatus)) throw fail(GENERIC_ERROR, "该续租订单已支付");
    State.LeaseOrder o = st.lease(x.bikeLeaseOrderPkid);
    if (!"10".equals(o.orderStatus) && !"20".equals(o.orderStatus)) throw fail(GENERIC_ERROR, "当前订单状态不能续租");
    return x;
  }

  /** A paid renewal extends the lease from its current end. */
  static void reletPaid(State st, State.ReletOrder x, String payWay) {
    State.LeaseOrder o = st.lease(x.bikeLeaseOrderPkid);
    x.reletStartDate = o.leaseEndDate;
    x.reletEndDate = o.leaseEndDate + x.leasePeroidDays * State.DAY;
    o.leaseEndDate = x.reletEndDate;
    o.leasePeroidDays += x.leasePeroidDays;
    o.leasePeroidMoney = State.r2(o.leasePeroidMoney + x.payMoney);
    markPaid(x, payWay, System.currentTimeMillis());
  }

  /** Staff inspects the returned bike at returnBranchPkid: the lease moves to "30" returning. */
  static State.DamageReport createDamageReport(State st, long leasePkid, long returnBranchPkid, long staffPkid, List<State.RepairItem> items) {
    State.LeaseOrder o = st.lease(leasePkid);
    if (o == null) throw fail(GENERIC_ERROR, "订单不存在");
    if (!"10".equals(o.orderStatus) && !"20".equals(o.orderStatus)) throw fail(GENERIC_ERROR, "当前订单状态不能还车");
    State.Branch rb = st.branch(returnBranchPkid);
    if (rb == null || !rb.returnBranch) throw fail(GENERIC_ERROR, "该网点不接受还车");
    State.CostRule rule = st.costRule(o.bikeModelPkid, o.regionCompanyPkid);
    State.DamageReport d = new State.DamageReport();
    d.pkid = st.id();
    d.userId = o.orderUserPkid.intValue();
    d.bikeLeaseOrderPkid = o.pkid;
    d.damageReportNo = State.no("DR", d.pkid);
    d.damageReportStaffPkid = staffPkid;
    d.branchPkid = rb.pkid;
    d.returnBranchName = rb.branchName;
    d.damageReportStatus = "10";
    d.damageReportTime = System.currentTimeMillis();
    d.bikeName = o.bikeName;
    for (State.RepairItem i : items) {
      i.pkid = st.id();
      i.damageReportPkid = d.pkid;
      if (i.repaireItemQty <= 0) i.repaireItemQty = 1;
      d.totalDamageCost += i.repairItemPrice * i.repaireItemQty;
      if (i.freeFlag != 1) d.damageNeedPayMoney += i.repairItemPrice * i.repaireItemQty;
      d.bikeDamageReportItemList.add(i);
    }
    d.totalDamageCost = State.r2(d.totalDamageCost);
    d.damageNeedPayMoney = State.r2(d.damageNeedPayMoney);
    long late = d.damageReportTime - o.leaseEndDate;
    d.overdueDays = late > 0 ? (int) ((late + State.DAY - 1) / State.DAY) : 0;
    d.overdueFeeDaily = rule == null ? 0 : rule.overdueFeeDaily;
    d.overdueMoney = State.r2(d.overdueDays * d.overdueFeeDaily);
    d.depsoitBalance = o.bikeDeposit;
    d.payMoney = State.r2(Math.max(0, d.damageNeedPayMoney + d.overdueMoney - d.depsoitBalance));
    d.payStatus = "10";
    st.damageReports.add(d);
    o.orderStatus = "30";
    o.damageReportOrderPkid = d.pkid;
    o.returnBranchPkid = rb.pkid;
    st.message(d.userId, "还车单已生成", "您在" + rb.branchName + "的还车单已生成，请确认并完成结算。",
        "CLIENT_BIKE_DAMAGE_REPORT_DETAIL", d.pkid);
    return d;
  }

  static State.DamageReport openDamage(State st, long pkid, State.User owner) {
    State.DamageReport d = st.damageReport(pkid);
    if (d == null || (owner != null && d.userId != owner.userId)) throw fail(GENERIC_ERROR, "还车单不存在");
    if (!"10".equals(d.payStatus)) throw fail(GENERIC_ERROR, "该还车单已结算");
    return d;
  }

  /** Settles the return: the lease is done ("40"), the bike is back in stock, the rest of the deposit refunded. */
  static void finishReturn(State st, State.DamageReport d, String payWay, double refund) {
    State.LeaseOrder o = st.lease(d.bikeLeaseOrderPkid);
    State.Branch rb = st.branch(d.branchPkid);
    d.payStatus = "20";
    d.damageReportStatus = "20";
    d.payWay = payWay;
    d.payTime = System.currentTimeMillis();
    o.orderStatus = "40";
    o.returnBranchName = rb.branchName;
    st.addStock(rb, o.bikeModelPkid, 1);
    State.Bike b = st.bike(o.bikePkid);
    if (b != null) {
      b.leaseOrderPkid = null;
      b.branchPkid = rb.pkid;
      b.latitude = rb.latitude;
      b.longitude = rb.longitude;
    }
    if (refund > 0) st.walletChange(st.user(d.userId), refund, "11", "押金退还", null);
  }

  // ---- helpers ----

  static boolean active(State.LeaseOrder o) {
    return "10".equals(o.orderStatus) || "20".equals(o.orderStatus) || "30".equals(o.orderStatus);
  }

  private static State.LeaseOrder latest(State st, State.User u, java.util.function.Predicate<State.LeaseOrder> p) {
    State.LeaseOrder best = null;
    for (State.LeaseOrder o : st.leaseOrders) {
      if (o.orderUserPkid == u.userId && p.test(o) && (best == null || o.orderTime >= best.orderTime)) best = o;
    }
    return best;
  }

  static State.LeaseOrder own(State st, long pkid, State.User u) {
    State.LeaseOrder o = st.lease(pkid);
    if (o == null || o.orderUserPkid != u.userId) throw fail(GENERIC_ERROR, "订单不存在");
    return o;
  }

  private static State.BikeModel model(State st, long pkid) {
    State.BikeModel m = st.model(pkid);
    if (m == null) throw fail(GENERIC_ERROR, "车型不存在");
    return m;
  }

  private static State.Branch branch(State st, long pkid) {
    State.Branch b = st.branch(pkid);
    if (b == null) throw fail(GENERIC_ERROR, "网点不存在");
    return b;
  }

  /** A bike the lease of modelPkid may bind: known, of that model, not leased. */
  private static State.Bike bindable(State st, State.Bike b, long modelPkid) {
    if (b == null) throw fail(GENERIC_ERROR, "未找到该车辆，请扫描车身上的二维码");
    if (b.bikeModelPkid != modelPkid) throw fail("1100031", "租赁车辆型号不一致，无法绑定");
    if (b.leaseOrderPkid != null) throw fail(GENERIC_ERROR, "该车辆已被租用");
    return b;
  }

  private static State.ReletOrder newRelet(State st, State.LeaseOrder o, State.Period p) {
    State.ReletOrder x = new State.ReletOrder();
    x.pkid = st.id();
    x.bikeLeaseOrderPkid = o.pkid;
    x.leasePeroidDays = p.leasePeroidDays;
    x.leasePeroidPkid = p.pkid;
    x.leasePeroidPrice = p.leasePeroidPrice;
    x.payMoney = p.leasePeroidPrice;
    x.payStatus = "10";
    x.reletOrderNo = State.no("RL", x.pkid);
    x.reletOrderStatus = "01";
    x.reletOrderTime = System.currentTimeMillis();
    x.reletOrderUserPkid = o.orderUserPkid;
    st.reletOrders.add(x);
    return x;
  }

  private static void markPaid(State.ReletOrder x, String payWay, long now) {
    x.payStatus = "20";
    x.reletOrderStatus = "10";
    x.payWay = payWay;
    x.payTime = now;
  }

  private static final String[][] ORDER_STATUS = {{"01", "待支付"}, {"10", "待取车"}, {"20", "租赁中"}, {"30", "还车中"}, {"40", "已完成"}};

  static String name(String[][] names, String code) {
    for (String[] n : names) if (n[0].equals(code)) return n[1];
    return null;
  }

  /** The order as OrderDetailEntity, with the fields worked out now: names, days left, branch, open repair. */
  static JsonObject detail(State st, State.LeaseOrder o) {
    State.User u = st.user(o.orderUserPkid.intValue());
    o.userName = u.userName;
    o.userMobile = u.userMobile;
    o.orderStatusName = name(ORDER_STATUS, o.orderStatus);
    o.takeWayName = "20".equals(o.takeWay) ? "送车上门" : "门店自取";
    long left = o.leaseEndDate - System.currentTimeMillis();
    o.surplusDays = "01".equals(o.orderStatus) ? o.leasePeroidDays : active(o) && left > 0 ? (int) ((left + State.DAY - 1) / State.DAY) : 0;
    o.orgBranchInfo = st.branch(o.branchPkid);
    if (o.returnBranchPkid != null) o.returnBranchName = st.branch(o.returnBranchPkid).branchName;
    State.RepairOrder open = null;
    for (State.RepairOrder x : st.repairOrders) {
      if (x.bikeLeaseOrderPkid == o.pkid && RepairApi.open(x) && (open == null || x.repairOrderTime >= open.repairOrderTime)) open = x;
    }
    o.repairOrderStatus = open == null ? null : open.repairOrderStatus;
    o.repairOrderStatusName = open == null ? null : name(RepairApi.REPAIR_STATUS, open.repairOrderStatus);
    o.repaireOrderPkid = open == null ? 0 : open.pkid;
    return State.OUT.toJsonTree(o).getAsJsonObject();
  }
}
