// Stand-in for the app's REST server (the hosts named in net/ApiClient.java): its in-memory state.
// The records carry the field names and types of the app's net/response entities, so Gson on the
// app side fills the getters the app reads; fields marked @Internal are server-side only and are
// never sent. The state is loaded afresh from the seed file at each start ("{host}" in the seed
// becomes http://127.0.0.1:<port>); tests may read and change it directly (under its lock).
package backend;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class State {

  /** Server-side field: kept in the state and read from the seed, never written to a reply. */
  @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
  public @interface Internal {}

  public static final Gson OUT = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
    @Override public boolean shouldSkipField(FieldAttributes f) { return f.getAnnotation(Internal.class) != null; }
    @Override public boolean shouldSkipClass(Class<?> c) { return false; }
  }).create();
  static final SecureRandom RND = new SecureRandom();
  static final long DAY = 24L * 3600 * 1000;

  // ---- seed data ----
  public String hotline;
  public String serviceAgreement;
  public Version appVersion;
  public List<User> users = new ArrayList<>();
  public List<BikeModel> bikeModels = new ArrayList<>();
  public List<Branch> branches = new ArrayList<>();
  public List<CostRule> costRules = new ArrayList<>();
  public List<PayWay> payWays = new ArrayList<>();
  public List<Help> helps = new ArrayList<>();
  public List<Bike> bikes = new ArrayList<>();
  public List<Msg> messages = new ArrayList<>();

  // ---- runtime data ----
  public List<LeaseOrder> leaseOrders = new ArrayList<>();
  public List<ReletOrder> reletOrders = new ArrayList<>();
  public List<RepairOrder> repairOrders = new ArrayList<>();
  public List<RepairReport> repairReports = new ArrayList<>();
  public List<DamageReport> damageReports = new ArrayList<>();
  public List<WalletLog> walletLogs = new ArrayList<>();
  public List<Advice> advices = new ArrayList<>();
  public List<HumanReview> humanReviews = new ArrayList<>();
  public List<LeaseStar> leaseStars = new ArrayList<>();
  public List<RepairStar> repairStars = new ArrayList<>();
  /** Authorization header value to user id. */
  public Map<String, Integer> tokens = new HashMap<>();
  /** Phone to the last SMS code sent and not yet used. */
  public Map<String, SmsCode> smsCodes = new HashMap<>();
  /** STS access key ids handed out by oss/sts-token. */
  public List<String> ossKeys = new ArrayList<>();
  /** Uploaded objects, "bucket/key" to bytes and content type. */
  public Map<String, byte[]> ossObjects = new HashMap<>();
  public Map<String, String> ossTypes = new HashMap<>();
  public long nextId = 100000;
  public String host;

  static State load(Path seed, String host) throws IOException {
    String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8).replace("{host}", host);
    State s = new Gson().fromJson(text, State.class);
    s.host = host;
    return s;
  }

  public long id() { return nextId++; }

  // ---- records ----

  public static class Token { public String Authorization; Token(String a) { Authorization = a; } }

  public static class User {
    public Boolean isFirstLogin;
    public String userHeadPhotoUrl;
    public int userId;
    public String userIdCardBackUrl, userIdCardFrontUrl, userIdCardNo, userIdCardPassTime, userIdCardSubmitTime;
    public String userLogin, userMobile, userName, userPwd;
    /** "OK" verified, "10" human review pending, "20" human review refused, null not verified. */
    public String userRealAuthResult;
    public String userRegisterTime, userUuid;
    @Internal public String password;
    @Internal public double balance;
    @Internal public String jpushId;
  }

  public static class BikeModel {
    public long pkid;
    public String bikeModelNo, bikeModelName, bikeModelListPhotoUrl, bikeModelMainPhotoUrl, bikeModelParameter, trafficDesc;
    @Internal public List<String> slideshow = new ArrayList<>();
  }

  public static class Branch {
    public long pkid, regionCompanyPkid, branchPkid;
    public String branchNo, branchName, detailAddress, contactName, contactMobile;
    /** "YES" when bikes can be leased (taken) here. */
    public String takeBranch;
    /** "YES" when bikes are repaired from here. */
    public String repairBranch;
    public String businessStartTime, businessEndTime;
    public long startDate, endDate;
    public String status;
    /** Only filled in the reply of get-branch-bike-info (for one model); null in lists. */
    public Integer totalLeaseBike, rentableBikeCount;
    public double latitude, longitude;
    @Internal public String provinceAndCity;
    @Internal public boolean returnBranch;
    /** Bike model pkid (as text) to the bikes of that model in stock here. */
    @Internal public Map<String, Integer> stock = new HashMap<>();
  }

  public static class CostRule {
    public long pkid;
    @Internal public long bikeModelPkid, regionCompanyPkid;
    public double basicDeliveryExpense, basicRepairTravelExpense, bikeDeposit;
    public List<Period> bikeLeasePeroidList = new ArrayList<>();
    public double deliveryCostPerKm;
    public int deliveryFreeKm;
    public double overdueFeeDaily, repairTravelCostPerKm;
    public int repairTravelFreeDeliveryKm;
    public String trafficDesc;
  }

  public static class Period { public long bikeCostRulePkid; public int leasePeroidDays; public double leasePeroidPrice; public long pkid; public int sort; }

  public static class PayWay {
    public String codeKey; public int codeSort; public String codeType, codeValue;
    /** Where it is offered: "order" (lease, relet, damage), "repair", "recharge". */
    @Internal public List<String> usage = new ArrayList<>();
  }

  public static class Help { public String question, answer; }

  public static class Version {
    public int androidForceUpgradeFlag, androidUpgradeFlag;
    public String updateLinkAndroid, verComment;
    public long verDate;
    public String verName;
    public int verNo;
  }

  public static class Bike {
    public long bikePkid;
    public double speed, voltage, dcrl, mileage, longitude, latitude;
    public boolean accState, lockState, batteryState, tripState;
    public String boxCode;
    @Internal public String bikeCode;
    @Internal public long bikeModelPkid;
    /** Branch where the bike stands, null while leased out. */
    @Internal public Long branchPkid;
    @Internal public Long leaseOrderPkid;
  }

  public static class Msg {
    public long pkid;
    public String jumpPage;
    public long jumpPageDataPkid;
    public String msgContent;
    /** "10" unread, "20" read. */
    public String msgStatus;
    public long msgTime;
    public String msgTitle, msgType;
    @Internal public int userId;
  }

  /** A lease order in the shape of OrderDetailEntity. */
  public static class LeaseOrder {
    public double bikeDeposit;
    public String bikeModelMainPhotoUrl, bikeModelName;
    public long bikeModelPkid;
    public String bikeName;
    public long bikePkid;
    public String branchName;
    public long branchPkid, confirmBindBikeTime;
    public Long damageReportOrderPkid;
    public String deliveryAddress;
    public double deliveryAddressLatitude, deliveryAddressLongitude, deliveryCost;
    public long leaseEndDate;
    public int leasePeroidDays;
    public double leasePeroidMoney;
    public long leaseStartDate;
    public String note, orderNo;
    /** "01" unpaid, "10" paid (bike to take), "20" leasing (bike bound), "30" returning, "40" returned. */
    public String orderStatus, orderStatusName;
    public long orderTime;
    public Long orderUserPkid;
    public Branch orgBranchInfo;
    public long pkid;
    public String repairOrderStatus, repairOrderStatusName;
    public long repaireOrderPkid;
    public String returnBranchName;
    public int surplusDays;
    /** "10" taken at the branch, "20" delivered. */
    public String takeWay, takeWayName;
    public String userMobile, userName;
    @Internal public double payMoney;
    @Internal public String payStatus, payWay;
    @Internal public long payTime, regionCompanyPkid;
    @Internal public Long returnBranchPkid;
  }

  /** A lease period order (the first one of a lease, or a renewal) in the shape of OrderEntity. */
  public static class ReletOrder {
    public long bikeLeaseOrderPkid;
    public int leasePeroidDays;
    public long leasePeroidPkid;
    public double leasePeroidPrice, payMoney;
    /** "10" unpaid, "20" paid. */
    public String payStatus;
    public long payTime;
    public String payWay;
    public Long pkid;
    public long reletEndDate;
    public String reletOrderNo;
    /** "01" unpaid, "10" paid. */
    public String reletOrderStatus;
    public long reletOrderTime, reletOrderUserPkid, reletStartDate;
    @Internal public boolean first;
  }

  public static class RepairOrder {
    public String bikeModelName, repairAddress, troubleDetail, userMobile, userName;
    public long pkid;
    public String repairOrderNo;
    /** "10" reported, "20" in repair, "30" bill to pay, "40" done, "90" cancelled. */
    public String repairOrderStatus, repairOrderStatusName;
    public long repairOrderTime, repairOrderUserPkid, bikeLeaseOrderPkid, bikePkid, branchPkid;
    public Double payMoney;
    public String branchName;
    @Internal public Long reportPkid;
  }

  public static class RepairItem {
    public long damageReportPkid;
    /** 1 free of charge. */
    public int freeFlag;
    public long pkid;
    public String repairItem;
    public long repairItemPkid;
    public double repairItemPrice;
    public long repairReportPkid;
    public int repaireItemQty;
  }

  /** A repair bill in the shape of RepairOrderWithRepairItemEntity. */
  public static class RepairReport {
    public String bikeName;
    public double checkFee, payMoney;
    /** "10" unpaid, "20" paid. */
    public String payStatus;
    public long payTime;
    public String payWay;
    public long pkid;
    public double repairItemCost;
    public String repairOrderNo;
    public long repairOrderPkid, repairOrderTime, repairReportStaffPkid;
    /** "10" issued, "20" settled. */
    public String repairReportStatus;
    public double serviceFee;
    public String staffHeadPhotoUrl;
    public List<RepairItem> listikeRepairReportItem = new ArrayList<>();
    @Internal public int userId;
  }

  /** A return (damage) settlement in the shape of DamageOrderEntity. */
  public static class DamageReport {
    public long pkid, bikeLeaseOrderPkid;
    public String damageReportNo;
    public long damageReportStaffPkid, branchPkid;
    /** "10" issued, "20" settled. */
    public String damageReportStatus;
    public long damageReportTime;
    public double totalDamageCost, damageNeedPayMoney, depsoitBalance;
    public String returnBranchName;
    public int overdueDays;
    public double overdueFeeDaily, overdueMoney, payMoney;
    public long payTime;
    public String bikeName, payWay;
    /** "10" unpaid, "20" settled. */
    public String payStatus;
    public List<RepairItem> bikeDamageReportItemList = new ArrayList<>();
    @Internal public int userId;
  }

  /** A wallet log entry (also a recharge order) in the shape of RechargeOrderEntity. */
  public static class WalletLog {
    public long appUserPkid;
    public double balanceAfter, balanceBefore, changeMoney;
    public long changeTime;
    /** "10" recharge (+), "11" deposit refund (+), "20" balance payment (-), "21" balance withdrawal (-). */
    public String changeType, changeTypeName;
    /** "10" unpaid (recharge waiting for payment), "20" done. */
    public String payStatus, payWay;
    public long pkid;
    public String rechargeNo;
  }

  public static class Advice { public int userId; public String adviceContent; public List<String> pictureUrlList; public long time; }

  public static class HumanReview {
    public long pkid; public int userId;
    public String userName, userIdCardNo, userIdCardFrontUrl, userIdCardBackUrl, realAuthDes, result;
    public long time;
  }

  public static class LeaseStar { public long bikeLeaseOrderPkid, branchPkid; public int stars, userId; public long time; }

  public static class RepairStar { public long repairReportPkid, repairReportStaffPkid; public int responseFlag, stars, userId; public long time; }

  public static class SmsCode { public String code; public long expires; SmsCode(String c, long e) { code = c; expires = e; } }

  // ---- lookups ----

  static <T> T find(List<T> list, Predicate<T> p) {
    for (T t : list) if (p.test(t)) return t;
    return null;
  }

  static <T> List<T> all(List<T> list, Predicate<T> p) {
    List<T> out = new ArrayList<>();
    for (T t : list) if (p.test(t)) out.add(t);
    return out;
  }

  public User user(int id) { return find(users, u -> u.userId == id); }
  public User userByMobile(String m) { return find(users, u -> m != null && (m.equals(u.userMobile) || m.equals(u.userLogin))); }
  public BikeModel model(long id) { return find(bikeModels, m -> m.pkid == id); }
  public Branch branch(long id) { return find(branches, b -> b.pkid == id); }
  public Bike bike(long id) { return find(bikes, b -> b.bikePkid == id); }
  public Bike bikeByCode(String code) { return find(bikes, b -> b.bikeCode != null && b.bikeCode.equalsIgnoreCase(code)); }
  public LeaseOrder lease(long id) { return find(leaseOrders, o -> o.pkid == id); }
  public ReletOrder relet(long id) { return find(reletOrders, o -> o.pkid != null && o.pkid == id); }
  public RepairOrder repairOrder(long id) { return find(repairOrders, o -> o.pkid == id); }
  public RepairReport repairReport(long id) { return find(repairReports, o -> o.pkid == id); }
  public DamageReport damageReport(long id) { return find(damageReports, o -> o.pkid == id); }
  public WalletLog walletLog(long id) { return find(walletLogs, o -> o.pkid == id); }

  public CostRule costRule(long modelPkid, long regionCompanyPkid) {
    return find(costRules, c -> c.bikeModelPkid == modelPkid && c.regionCompanyPkid == regionCompanyPkid);
  }

  public int stock(Branch b, long modelPkid) {
    Integer n = b.stock.get(String.valueOf(modelPkid));
    return n == null ? 0 : n;
  }

  public void addStock(Branch b, long modelPkid, int delta) {
    b.stock.put(String.valueOf(modelPkid), stock(b, modelPkid) + delta);
  }

  // ---- shared operations ----

  /** Books a balance change that is already done (payStatus "20") and returns its log entry. */
  public WalletLog walletChange(User u, double amount, String type, String typeName, String payWay) {
    WalletLog w = new WalletLog();
    w.pkid = id();
    w.appUserPkid = u.userId;
    w.balanceBefore = u.balance;
    u.balance = r2(u.balance + amount);
    w.balanceAfter = u.balance;
    w.changeMoney = r2(amount);
    w.changeTime = System.currentTimeMillis();
    w.changeType = type;
    w.changeTypeName = typeName;
    w.payStatus = "20";
    w.payWay = payWay;
    w.rechargeNo = no("WL", w.pkid);
    walletLogs.add(w);
    return w;
  }

  public Msg message(int userId, String title, String content, String jumpPage, long dataPkid) {
    Msg m = new Msg();
    m.pkid = id();
    m.userId = userId;
    m.msgTitle = title;
    m.msgContent = content;
    m.msgStatus = "10";
    m.msgTime = System.currentTimeMillis();
    m.msgType = "SYSTEM";
    m.jumpPage = jumpPage;
    m.jumpPageDataPkid = dataPkid;
    messages.add(m);
    return m;
  }

  /** Mainland resident ID number: 17 digits and a check character per GB 11643 (mod 11-2). */
  public static boolean validIdCard(String id) {
    if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
    int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    int sum = 0;
    for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
    return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
  }

  static String no(String prefix, long id) { return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id; }

  static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

  static double r2(double v) { return Math.round(v * 100) / 100.0; }

  static String hex(int bytes) {
    byte[] b = new byte[bytes];
    RND.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }
}
