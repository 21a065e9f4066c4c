// Stand-in for the app's REST server (the hosts named in net/ApiClient.java, which cannot be had):
// an HTTP server on 127.0.0.1 that answers the endpoints of net/Api.java under /app/ with the JSON
// of net/response (BaseEntity: msg, msgCode, opResult, pageNo, pageSize, count, row, rows), backed
// by State. A protected endpoint without a known Authorization token answers HTTP 401; a business
// error answers HTTP 422 with a BaseEntity whose msgCode is the code of net/AppMsgCode. Besides
// /app/ it serves /oss/<bucket>/<key> (PUT stores an upload, GET returns it; a tcp-private object
// only through a signed link), /img/<name>.png
// (generated pictures for the seed's photo URLs) and /admin/* (staff and bike actions that the app
// does not make, also public methods here for tests). Point the app at it with
// -Dapi.base.url=<baseUrl()>. Run alone: main, port from -Dbackend.port (8080), seed from
// -Dbackend.seed (stubs/backend/seed.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {

  public static final String GENERIC_ERROR = "1100000";

  interface Handler { JsonObject handle(Req r) throws Exception; }

  private static final class Route {
    final boolean auth; final Handler handler;
    Route(boolean auth, Handler handler) { this.auth = auth; this.handler = handler; }
  }

  /** A business error: HTTP status (422, or 401) with a msgCode and a readable message. */
  static final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status; final String code;
    ApiError(int status, String code, String msg) { super(msg); this.status = status; this.code = code; }
  }

  static ApiError fail(String code, String msg) { return new ApiError(422, code, msg); }

  /** One request: query (and path) parameters, JSON body, and the caller once authenticated. */
  static final class Req {
    final Map<String, String> query = new HashMap<>();
    JsonObject body = new JsonObject();
    String token;
    State.User user;

    String q(String k) { return query.get(k); }
    long ql(String k) { return num(query.get(k), 0).longValue(); }
    int qi(String k, int def) { return num(query.get(k), def).intValue(); }
    String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    /** Numbers may come as 12 or 12.0 (BindBikeRequestArgs sends doubles). */
    long l(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsBigDecimal().longValue(); }
    double d(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    int i(String k) { return (int) l(k); }
    JsonObject obj(String k) { JsonElement e = body.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    JsonArray arr(String k) { JsonElement e = body.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }

    private static Number num(String v, int def) {
      try { return v == null ? def : new java.math.BigDecimal(v.trim()); } catch (NumberFormatException e) { return def; }
    }
  }

  private final HttpServer http;
  private final ExecutorService pool;
  private final State state;
  private final Map<String, Route> routes = new HashMap<>();

  private BackendServer(HttpServer http, State state) {
    this.http = http;
    this.state = state;
    this.pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
    AccountApi.register(this);
    LeaseApi.register(this);
    RepairApi.register(this);
    http.createContext("/app/", this::serveApi);
    http.createContext("/admin/", this::serveAdmin);
    http.createContext("/oss/", this::serveOss);
    http.createContext("/img/", this::serveImage);
    http.setExecutor(pool);
  }

  /** Binds 127.0.0.1:port (0 picks a free port), loads the seed afresh and starts answering. */
  public static BackendServer start(int port) throws IOException {
    HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
    State state = State.load(Paths.get(seed), "http://127.0.0.1:" + http.getAddress().getPort());
    BackendServer server = new BackendServer(http, state);
    http.start();
    return server;
  }

  public static void main(String[] args) throws Exception {
    BackendServer s = start(Integer.getInteger("backend.port", 8080));
    System.out.println("Backend running at " + s.baseUrl());
    Thread.currentThread().join();
  }

  public String baseUrl() { return state.host + "/app/"; }

  public int port() { return http.getAddress().getPort(); }

  /** The live state; lock it (synchronized (server.state())) while changing it from a test. */
  public State state() { return state; }

  /** Loads the seed afresh into the live state, as a restart on the same port would. */
  public void reset() throws IOException {
    State fresh = State.load(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")), state.host);
    synchronized (state) {
      for (java.lang.reflect.Field f : State.class.getFields()) {
        if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
          try { f.set(state, f.get(fresh)); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
      }
    }
  }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  void get(String path, boolean auth, Handler h) { routes.put("GET " + path, new Route(auth, h)); }

  void post(String path, boolean auth, Handler h) { routes.put("POST " + path, new Route(auth, h)); }

  // ---- BaseEntity replies ----

  static JsonObject ok(String code, String msg, Object row) {
    JsonObject o = base(code == null ? "200" : code, msg == null ? "操作成功" : msg, 1);
    if (row != null) o.add("row", row instanceof JsonElement ? (JsonElement) row : State.OUT.toJsonTree(row));
    return o;
  }

  static JsonObject rows(List<?> list) {
    JsonObject o = base("200", "操作成功", 1);
    JsonArray a = new JsonArray();
    for (Object x : list) a.add(x instanceof JsonElement ? (JsonElement) x : State.OUT.toJsonTree(x));
    o.add("rows", a);
    o.addProperty("count", list.size());
    return o;
  }

  /** One page (pageNo from 1, pageSize as sent, 20 when absent) of list; count is the total. */
  static JsonObject page(List<?> list, Req r) {
    int no = Math.max(1, r.qi("pageNo", 1)), size = Math.max(1, r.qi("pageSize", 20));
    int from = Math.min(list.size(), (no - 1) * size), to = Math.min(list.size(), from + size);
    JsonObject o = rows(list.subList(from, to));
    o.addProperty("pageNo", no);
    o.addProperty("pageSize", size);
    o.addProperty("count", list.size());
    return o;
  }

  private static JsonObject base(String code, String msg, int opResult) {
    JsonObject o = new JsonObject();
    o.addProperty("msg", msg);
    o.addProperty("msgCode", code);
    o.addProperty("opResult", opResult);
    return o;
  }

  // ---- payments ----

  /**
   * Runs a payment of amount by payWay, which must be offered for usage. Alipay and WeChat are
   * billing: the reply carries the order string / WechatPayEntity that the app hands to their SDK,
   * and nothing is paid here (paidByProvider stands for their notice). Balance is checked and
   * debited (okCode answers it), cash is taken as agreed; both then run onPaid.
   */
  JsonObject pay(State.User u, String payWay, String usage, String orderNo, double amount, String subject,
                 String okCode, Runnable onPaid) {
    State.PayWay way = State.find(state.payWays, p -> p.codeKey.equals(payWay) && p.usage.contains(usage));
    if (way == null) throw fail(GENERIC_ERROR, "不支持的支付方式");
    switch (payWay) {
      case "ALI_PAY": {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", orderNo);
        biz.addProperty("total_amount", String.format("%.2f", amount));
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // The sign is base64 of random hex, not an RSA2 signature over the other fields, so Alipay
        // would refuse this order string.
        String info = "app_id=2021000000000001&biz_content=" + enc(biz.toString()) + "&charset=utf-8"
            + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + enc(State.time(System.currentTimeMillis()))
            + "&version=1.0&sign=" + enc(java.util.Base64.getEncoder().encodeToString(State.hex(64).getBytes()));
        return ok(null, "请在支付宝中完成支付", new com.google.gson.JsonPrimitive(info));
      }
      case "WECHAT_PAY": {
        JsonObject w = new JsonObject();
        w.addProperty("partnerid", "1900000109");
        w.addProperty("prepayid", "wx" + State.hex(14));
        w.addProperty("noncestr", State.hex(16));
        w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        w.addProperty("package", "Sign=WXPay");
        // As in the Alipay branch, prepayid and sign are random rather than issued and signed by
        // WeChat Pay, so WeChat's SDK would reject the request.
        w.addProperty("sign", State.hex(16).toUpperCase());
        return ok(null, "请在微信中完成支付", w);
      }
      case "WALLET_PAY":
        if (u.balance + 1e-9 < amount) throw fail("1100112", String.format("余额不足,请充值!（余额%.2f元，需支付%.2f元）", u.balance, amount));
        state.walletChange(u, -amount, "20", subject, payWay);
        onPaid.run();
        return ok(okCode, "余额支付成功", null);
      default:
        onPaid.run();
        return ok(null, "已确认现金支付", null);
    }
  }

  private static String enc(String s) {
    try { return URLEncoder.encode(s, "UTF-8"); } catch (IOException e) { throw new IllegalStateException(e); }
  }

  // ---- admin: staff and bike actions, and the payment notices of Alipay/WeChat ----

  public State.RepairReport createRepairReport(long repairOrderPkid, double checkFee, double serviceFee, long staffPkid,
                                               String staffHeadPhotoUrl, List<State.RepairItem> items) {
    synchronized (state) { return RepairApi.createReport(state, repairOrderPkid, checkFee, serviceFee, staffPkid, staffHeadPhotoUrl, items); }
  }

  public State.DamageReport createDamageReport(long leaseOrderPkid, long returnBranchPkid, long staffPkid, List<State.RepairItem> items) {
    synchronized (state) { return LeaseApi.createDamageReport(state, leaseOrderPkid, returnBranchPkid, staffPkid, items); }
  }

  /** Sets the readings given (non-null) of a bike: mileage (km), dcrl (battery %), position, ... */
  public State.Bike updateBikeStatus(long bikePkid, Double mileage, Double dcrl, Double latitude, Double longitude,
                                     Double voltage, Double speed, Boolean lockState) {
    synchronized (state) {
      State.Bike b = state.bike(bikePkid);
      if (b == null) throw fail(GENERIC_ERROR, "车辆不存在");
      if (mileage != null) b.mileage = mileage;
      if (dcrl != null) b.dcrl = dcrl;
      if (latitude != null) b.latitude = latitude;
      if (longitude != null) b.longitude = longitude;
      if (voltage != null) b.voltage = voltage;
      if (speed != null) b.speed = speed;
      if (lockState != null) b.lockState = lockState;
      return b;
    }
  }

  /** Staff moves a repair order, e.g. "20" (taken in repair). */
  public State.RepairOrder setRepairOrderStatus(long repairOrderPkid, String status) {
    synchronized (state) { return RepairApi.setStatus(state, repairOrderPkid, status); }
  }

  /** Staff decides a human real-name review: "OK" when passed, "20" when refused. */
  public State.User reviewHumanAuth(int userId, boolean pass) {
    synchronized (state) { return AccountApi.review(state, userId, pass); }
  }

  /**
   * The notice Alipay or WeChat would send once the user paid: type lease, relet, repair, damage or
   * recharge; pkid as the app pays it. Only tests call this: no payment here ever reaches it.
   */
  public void paidByProvider(String type, long pkid, String payWay) {
    synchronized (state) {
      switch (type) {
        case "lease": LeaseApi.leasePaid(state, LeaseApi.unpaidLease(state, pkid, null), payWay); break;
        case "relet": LeaseApi.reletPaid(state, LeaseApi.unpaidRelet(state, pkid, null), payWay); break;
        case "repair": RepairApi.reportPaid(state, RepairApi.unpaidReport(state, pkid, null), payWay); break;
        case "damage": LeaseApi.finishReturn(state, LeaseApi.openDamage(state, pkid, null), payWay, 0); break;
        case "recharge": AccountApi.rechargePaid(state, AccountApi.unpaidRecharge(state, pkid, null), payWay); break;
        default: throw fail(GENERIC_ERROR, "未知的支付类型 " + type);
      }
    }
  }

  private JsonObject admin(String path, Req r) {
    switch (path) {
      case "repair-report":
        return ok(null, null, createRepairReport(r.l("repairOrderPkid"), r.d("checkFee"), r.d("serviceFee"),
            r.l("staffPkid"), r.s("staffHeadPhotoUrl"), items(r.arr("items"))));
      case "damage-report":
        return ok(null, null, createDamageReport(r.l("bikeLeaseOrderPkid"), r.l("returnBranchPkid"), r.l("staffPkid"), items(r.arr("items"))));
      case "bike-status": {
        long pkid = r.l("bikePkid");
        if (pkid == 0 && r.s("bikeCode") != null) {
          State.Bike b;
          synchronized (state) { b = state.bikeByCode(r.s("bikeCode")); }
          pkid = b == null ? -1 : b.bikePkid;
        }
        return ok(null, null, updateBikeStatus(pkid, dbl(r, "mileage"), dbl(r, "dcrl"), dbl(r, "latitude"), dbl(r, "longitude"),
            dbl(r, "voltage"), dbl(r, "speed"), r.body.has("lockState") ? r.body.get("lockState").getAsBoolean() : null));
      }
      case "repair-order-status":
        return ok(null, null, setRepairOrderStatus(r.l("repairOrderPkid"), r.s("status")));
      case "human-review":
        return ok(null, null, reviewHumanAuth(r.i("userId"), r.body.has("pass") && r.body.get("pass").getAsBoolean()));
      case "payment-notify":
        paidByProvider(r.s("type"), r.l("pkid"), r.s("payWay"));
        return ok(null, "已记为已支付", null);
      default:
        throw new ApiError(404, GENERIC_ERROR, "no such admin call: " + path);
    }
  }

  private static Double dbl(Req r, String k) { return r.body.has(k) ? r.d(k) : null; }

  /** Items as [{repairItem, repairItemPrice, repaireItemQty, freeFlag}]. */
  private List<State.RepairItem> items(JsonArray a) {
    List<State.RepairItem> out = new ArrayList<>();
    for (JsonElement e : a) out.add(new com.google.gson.Gson().fromJson(e, State.RepairItem.class));
    return out;
  }

  // ---- HTTP ----

  private void serveApi(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().substring("/app/".length());
    String[] parts = path.split("/");
    String version = null;
    if (parts.length == 3 && parts[0].equals("app-version") && parts[2].equals("get-android-client-app-version")) {
      version = parts[1];
      path = "app-version/{appVersion}/get-android-client-app-version";
    }
    Route route = routes.get(ex.getRequestMethod() + " " + path);
    int status = 200;
    JsonObject reply;
    try {
      Req r = request(ex);
      if (version != null) r.query.put("appVersion", version);
      if (route == null) throw new ApiError(404, GENERIC_ERROR, "接口不存在: " + path);
      synchronized (state) {
        if (route.auth) {
          r.token = ex.getRequestHeaders().getFirst("Authorization");
          Integer uid = r.token == null ? null : state.tokens.get(r.token);
          r.user = uid == null ? null : state.user(uid);
          if (r.user == null) throw new ApiError(401, GENERIC_ERROR, "登录已失效，请重新登录");
        }
        reply = route.handler.handle(r);
      }
    } catch (ApiError e) {
      status = e.status;
      reply = base(e.code, e.getMessage(), 0);
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      reply = base(GENERIC_ERROR, "系统错误", 0);
    }
    System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + status
        + (status == 200 ? "" : " " + reply.get("msgCode").getAsString() + " " + reply.get("msg").getAsString()));
    send(ex, status, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
  }

  private void serveAdmin(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().substring("/admin/".length());
    int status = 200;
    JsonObject reply;
    try {
      reply = admin(path, request(ex));
    } catch (ApiError e) {
      status = e.status;
      reply = base(e.code, e.getMessage(), 0);
    } catch (RuntimeException e) {
      status = 400;
      reply = base(GENERIC_ERROR, String.valueOf(e), 0);
    }
    System.out.println("[backend] admin " + path + " -> " + status);
    send(ex, status, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
  }

  /**
   * Object store of the uploads: PUT /oss/<bucket>/<key> keeps the body, GET gives it back. The
   * private bucket, like OSS's, answers a GET only through a signed link that has not expired.
   */
  private void serveOss(HttpExchange ex) throws IOException {
    String key = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/oss/".length()), "UTF-8");
    // Uploads are kept without checking any Authorization header or signature, whereas real OSS
    // refuses unsigned writes to a bucket that does not allow public writing.
    if (ex.getRequestMethod().equals("PUT") || ex.getRequestMethod().equals("POST")) {
      byte[] data = ex.getRequestBody().readAllBytes();
      String type = ex.getRequestHeaders().getFirst("Content-Type");
      synchronized (state) {
        state.ossObjects.put(key, data);
        state.ossTypes.put(key, type == null ? "application/octet-stream" : type);
      }
      String etag;
      try {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
        etag = sb.toString();
      } catch (Exception e) { throw new IOException(e); }
      ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
      ex.getResponseHeaders().set("x-oss-request-id", State.hex(12).toUpperCase());
      System.out.println("[backend] oss PUT " + key + " (" + data.length + " bytes)");
      send(ex, 200, "text/plain", new byte[0]);
      return;
    }
    if (key.startsWith("tcp-private/") && !signedLink(request(ex).query)) {
      send(ex, 403, "text/plain", ("AccessDenied: " + key).getBytes(StandardCharsets.UTF_8));
      return;
    }
    byte[] data; String type;
    synchronized (state) { data = state.ossObjects.get(key); type = state.ossTypes.get(key); }
    if (data == null) send(ex, 404, "text/plain", ("NoSuchKey: " + key).getBytes(StandardCharsets.UTF_8));
    else send(ex, 200, type, data);
  }

  /** Whether a link's query carries OSSAccessKeyId, Signature and an Expires (seconds) not past. */
  private static boolean signedLink(Map<String, String> p) {
    // Only the presence of OSSAccessKeyId and Signature is checked, never their values, whereas
    // real OSS recomputes the signature with the key's secret and refuses a link that does not
    // match.
    return p.containsKey("OSSAccessKeyId") && p.containsKey("Signature")
        && p.getOrDefault("Expires", "").matches("\\d{1,18}") && Long.parseLong(p.get("Expires")) >= System.currentTimeMillis() / 1000;
  }

  /** A placeholder picture for a seed photo URL: one solid colour taken from the name. */
  private void serveImage(HttpExchange ex) throws IOException {
    String name = ex.getRequestURI().getPath().substring("/img/".length());
    BufferedImage img = new BufferedImage(480, 300, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f));
    g.fillRect(0, 0, 480, 300);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    send(ex, 200, "image/png", out.toByteArray());
  }

  private static Req request(HttpExchange ex) throws IOException {
    Req r = new Req();
    String q = ex.getRequestURI().getRawQuery();
    if (q != null) {
      for (String kv : q.split("&")) {
        int i = kv.indexOf('=');
        if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
      }
    }
    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
    try {
      if (!text.isEmpty()) r.body = JsonParser.parseString(text).getAsJsonObject();
    } catch (RuntimeException e) {
      throw fail(GENERIC_ERROR, "请求内容不是有效的JSON");
    }
    return r;
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream os = ex.getResponseBody()) { os.write(body); }
  }
}
