// Stand-in for the app's REST server: repairs - repair orders ("10" reported, "20" in repair, "30"
// bill to pay, "40" done, "90" cancelled), the repair bills that staff issue (payStatus "10" unpaid,
// "20" paid), their payment, and the rating of the repair.
package backend;

import static backend.BackendServer.GENERIC_ERROR;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RepairApi {
  private RepairApi() {}

  static final String[][] REPAIR_STATUS = {{"10", "已报修"}, {"20", "维修中"}, {"30", "待支付"}, {"40", "已完成"}, {"90", "已取消"}};

  static void register(BackendServer s) {
    State st = s.state();

    s.post("bike-repair-order/do-bike-repair-order", true, r -> {
      State.LeaseOrder o = LeaseApi.own(st, r.l("bikeLeaseOrderPkid"), r.user);
      if (!"20".equals(o.orderStatus)) throw fail(GENERIC_ERROR, "只有使用中的车辆可以报修");
      if (r.l("bikePkid") != 0 && r.l("bikePkid") != o.bikePkid) throw fail(GENERIC_ERROR, "报修车辆与订单不符");
      State.Branch b = st.branch(r.l("branchPkid"));
      if (b == null || !"YES".equals(b.repairBranch)) throw fail(GENERIC_ERROR, "请选择维修网点");
      if (AccountApi.empty(r.s("troubleDetail"))) throw fail(GENERIC_ERROR, "请描述故障情况");
      if (State.find(st.repairOrders, x -> x.bikeLeaseOrderPkid == o.pkid && open(x)) != null)
        throw fail(GENERIC_ERROR, "您有未完成的报修单");
      State.RepairOrder x = new State.RepairOrder();
      x.pkid = st.id();
      x.repairOrderNo = State.no("RP", x.pkid);
      x.repairOrderStatus = "10";
      x.repairOrderTime = System.currentTimeMillis();
      x.repairOrderUserPkid = r.user.userId;
      x.bikeLeaseOrderPkid = o.pkid;
      x.bikePkid = o.bikePkid;
      x.bikeModelName = o.bikeModelName;
      x.branchPkid = b.pkid;
      x.branchName = b.branchName;
      x.repairAddress = r.s("repairAddress");
      x.troubleDetail = r.s("troubleDetail");
      st.repairOrders.add(x);
      return ok("1100050", "报修成功", json(st, x));
    });
    s.post("bike-repair-order/update-bike-repair-order-status", true, r -> {
      State.RepairOrder x = own(st, r.l("repairOrderPkid"), r.user);
      if (!"10".equals(x.repairOrderStatus)) throw fail(GENERIC_ERROR, "维修已受理，不能取消");
      x.repairOrderStatus = "90";
      return ok("1100052", "取消报修成功", null);
    });
    s.get("bike-repair-order/get-my-bike-repaire-order-info", true, r -> ok(null, null, json(st, own(st, r.ql("bikeRepairOrderPkid"), r.user))));
    s.get("bike-repair-order/list-my-bike-repaire-info", true, r -> {
      State.LeaseOrder o = LeaseApi.own(st, r.ql("bikeLeaseOrderPkid"), r.user);
      return page(list(st, x -> x.bikeLeaseOrderPkid == o.pkid), r);
    });
    s.get("bike-repair-report/list-my-bike-maintenance-info", true, r -> page(list(st, x -> x.repairOrderUserPkid == r.user.userId), r));
    // Asked with the repair order's pkid (MyBikeFragment, the lists); a bill's own pkid is found too.
    s.get("bike-repair-report/get-bike-repaire-report-info", true, r -> {
      long pkid = r.ql("repaireOrderPkid");
      State.RepairReport rep = State.find(st.repairReports, x -> x.repairOrderPkid == pkid);
      if (rep == null) rep = st.repairReport(pkid);
      if (rep == null || rep.userId != r.user.userId) throw fail(GENERIC_ERROR, "维修账单尚未生成");
      return ok(null, null, rep);
    });
    s.get("bike-repair-report/check-repair-report-payment-result", true, r -> {
      State.RepairReport rep = st.repairReport(r.ql("repaireReportPkid"));
      if (rep == null || rep.userId != r.user.userId) throw fail(GENERIC_ERROR, "维修账单不存在");
      return ok(null, null, AccountApi.payResult("20".equals(rep.payStatus)));
    });
    s.post("unify-pay/unify-pay-repair-order", true, r -> {
      State.RepairReport rep = unpaidReport(st, r.l("pkid"), r.user);
      if (rep.payMoney <= 0) throw fail(GENERIC_ERROR, "账单金额为0，请直接确认");
      String way = r.s("payWay");
      return s.pay(r.user, way, "repair", rep.repairOrderNo, rep.payMoney, "维修支付", "1100053", () -> reportPaid(st, rep, way));
    });
    s.post("unify-pay/confirm-repair-report-for-zero", true, r -> {
      State.RepairReport rep = unpaidReport(st, r.l("pkid"), r.user);
      if (rep.payMoney > 0) throw fail(GENERIC_ERROR, String.format("账单需支付%.2f元", rep.payMoney));
      reportPaid(st, rep, null);
      return ok(null, "维修账单已确认", null);
    });
    s.post("bike-repair-star/save-bike-repair-star", true, r -> {
      State.RepairReport rep = st.repairReport(r.l("repairReportPkid"));
      if (rep == null || rep.userId != r.user.userId) throw fail(GENERIC_ERROR, "维修账单不存在");
      if (!"20".equals(rep.payStatus)) throw fail(GENERIC_ERROR, "维修账单结算后才能评价");
      int stars = r.i("stars");
      if (stars < 1 || stars > 5) throw fail(GENERIC_ERROR, "请选择1-5星");
      State.RepairStar x = new State.RepairStar();
      x.repairReportPkid = rep.pkid;
      x.repairReportStaffPkid = rep.repairReportStaffPkid;
      x.responseFlag = r.i("responseFlag");
      x.stars = stars;
      x.userId = r.user.userId;
      x.time = System.currentTimeMillis();
      st.repairStars.removeIf(y -> y.repairReportPkid == rep.pkid);
      st.repairStars.add(x);
      return ok(null, "评价成功", null);
    });
  }

  // ---- state moves (also used by the admin calls) ----

  /** Staff issues the bill of a repair: item lines, check fee and service fee; the order moves to "30". */
  static State.RepairReport createReport(State st, long repairOrderPkid, double checkFee, double serviceFee, long staffPkid,
                                         String staffHeadPhotoUrl, List<State.RepairItem> items) {
    State.RepairOrder x = st.repairOrder(repairOrderPkid);
    if (x == null) throw fail(GENERIC_ERROR, "维修单不存在");
    if (!"10".equals(x.repairOrderStatus) && !"20".equals(x.repairOrderStatus)) throw fail(GENERIC_ERROR, "该维修单不能出账单");
    State.RepairReport rep = new State.RepairReport();
    rep.pkid = st.id();
    rep.userId = (int) x.repairOrderUserPkid;
    rep.repairOrderPkid = x.pkid;
    rep.repairOrderNo = x.repairOrderNo;
    rep.repairOrderTime = x.repairOrderTime;
    rep.bikeName = st.lease(x.bikeLeaseOrderPkid).bikeName;
    rep.repairReportStaffPkid = staffPkid;
    rep.staffHeadPhotoUrl = staffHeadPhotoUrl;
    rep.checkFee = State.r2(checkFee);
    rep.serviceFee = State.r2(serviceFee);
    for (State.RepairItem i : items) {
      i.pkid = st.id();
      i.repairReportPkid = rep.pkid;
      if (i.repaireItemQty <= 0) i.repaireItemQty = 1;
      if (i.freeFlag != 1) rep.repairItemCost += i.repairItemPrice * i.repaireItemQty;
      rep.listikeRepairReportItem.add(i);
    }
    rep.repairItemCost = State.r2(rep.repairItemCost);
    rep.payMoney = State.r2(rep.checkFee + rep.serviceFee + rep.repairItemCost);
    rep.payStatus = "10";
    rep.repairReportStatus = "10";
    st.repairReports.add(rep);
    x.reportPkid = rep.pkid;
    x.repairOrderStatus = "30";
    st.message(rep.userId, "维修账单已生成", "您的报修单" + x.repairOrderNo + "已维修完毕，应付" + String.format("%.2f", rep.payMoney) + "元。",
        "CLIENT_BIKE_REPAIR_ORDER", x.pkid);
    return rep;
  }

  static State.RepairOrder setStatus(State st, long pkid, String status) {
    State.RepairOrder x = st.repairOrder(pkid);
    if (x == null) throw fail(GENERIC_ERROR, "维修单不存在");
    if (!"10".equals(x.repairOrderStatus) || !"20".equals(status)) throw fail(GENERIC_ERROR, "只能将已报修的维修单改为维修中(20)");
    x.repairOrderStatus = status;
    return x;
  }

  static State.RepairReport unpaidReport(State st, long pkid, State.User owner) {
    State.RepairReport rep = st.repairReport(pkid);
    if (rep == null || (owner != null && rep.userId != owner.userId)) throw fail(GENERIC_ERROR, "维修账单不存在");
    if (!"10".equals(rep.payStatus)) throw fail(GENERIC_ERROR, "该维修账单已支付");
    return rep;
  }

  static void reportPaid(State st, State.RepairReport rep, String payWay) {
    rep.payStatus = "20";
    rep.repairReportStatus = "20";
    rep.payWay = payWay;
    rep.payTime = System.currentTimeMillis();
    st.repairOrder(rep.repairOrderPkid).repairOrderStatus = "40";
  }

  static boolean open(State.RepairOrder x) {
    return "10".equals(x.repairOrderStatus) || "20".equals(x.repairOrderStatus) || "30".equals(x.repairOrderStatus);
  }

  private static State.RepairOrder own(State st, long pkid, State.User u) {
    State.RepairOrder x = st.repairOrder(pkid);
    if (x == null || x.repairOrderUserPkid != u.userId) throw fail(GENERIC_ERROR, "维修单不存在");
    return x;
  }

  private static List<JsonObject> list(State st, java.util.function.Predicate<State.RepairOrder> p) {
    List<State.RepairOrder> list = State.all(st.repairOrders, p);
    list.sort(Comparator.comparingLong((State.RepairOrder x) -> x.repairOrderTime).thenComparingLong(x -> x.pkid).reversed());
    List<JsonObject> out = new ArrayList<>();
    for (State.RepairOrder x : list) out.add(json(st, x));
    return out;
  }

  /** The order as RepairOrderEntity: status name, reporter and the bill's amount filled in now. */
  private static JsonObject json(State st, State.RepairOrder x) {
    State.User u = st.user((int) x.repairOrderUserPkid);
    x.userName = u.userName;
    x.userMobile = u.userMobile;
    x.repairOrderStatusName = LeaseApi.name(REPAIR_STATUS, x.repairOrderStatus);
    x.payMoney = x.reportPkid == null ? null : st.repairReport(x.reportPkid).payMoney;
    return State.OUT.toJsonTree(x).getAsJsonObject();
  }
}
