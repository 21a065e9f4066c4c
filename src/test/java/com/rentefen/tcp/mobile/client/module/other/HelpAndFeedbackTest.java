/*
 * Drives the help list, the complaint form with photo upload, the web content views and the WeChat
 * pay test screen against a backend started fresh for each test. setUp points the oss.endpoint
 * property at the backend's /oss path, so photo uploads land in its state. The Boxing picker
 * chooses its file from the boxing.pick property, which pick sets and tearDown clears. After each
 * UI action, tests check backend.state() or the screen's item list. The count, row and scrollToEnd
 * helpers poll RecyclerViews with waitUntil.
 */
package com.rentefen.tcp.mobile.client.module.other;

import static com.rentefen.tcp.mobile.client.TestBackend.binding;
import static com.rentefen.tcp.mobile.client.TestBackend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.rentefen.tcp.mobile.client.R;
import com.rentefen.tcp.mobile.client.TestBackend;
import com.rentefen.tcp.mobile.client.core.UserManager;
import com.rentefen.tcp.mobile.client.net.ApiClient;
import com.rentefen.tcp.mobile.client.net.request.LoginRequestArgs;
import com.rentefen.tcp.mobile.client.base.BindingViewHolder;
import com.rentefen.tcp.mobile.client.databinding.ImageInputBinding;
import com.rentefen.tcp.mobile.client.databinding.InputSubmitBinding;
import com.rentefen.tcp.mobile.client.databinding.HelpListBinding;
import com.rentefen.tcp.mobile.client.databinding.TitleSubtitleBase;
import com.rentefen.tcp.mobile.client.databinding.ViewImageBase;
import com.rentefen.tcp.mobile.client.databinding.WebViewBaseBinding;
import com.rentefen.tcp.mobile.client.databinding.WebViewBinding;
import com.rentefen.tcp.mobile.client.module.other.model.TextSelection;
import com.rentefen.tcp.mobile.client.module.thirdpart.TestWechatPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import backend.BackendServer;
import backend.State;

/**
 * Help, complaint and suggestion, web content and the WeChat pay test screen against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFeedbackTest {

  private BackendServer backend;

  @Before
  public void setUp() throws Exception {
    backend = TestBackend.start();
    // This must be set before any screen uploads, so complaint photos go to the local backend.
    System.setProperty("oss.endpoint", backend.state().host + "/oss");
  }

  @After
  public void tearDown() {
    // Cleared so a pick path set by one test cannot carry over into the next.
    System.clearProperty("boxing.pick");
  }

  @Test
  public void helpListsTheQuestionsAndATapShowsTheAnswer() {
    UsefulHelpActivity screen = Robolectric.buildActivity(UsefulHelpActivity.class).setup().get();
    RecyclerView rv = ((HelpListBinding) binding(screen)).recyclerView;
    assertEquals(R.id.title_tv, ((HelpListBinding) binding(screen)).titleLayout.titleText.getId());
    // Only the first page of 20 is shown, out of a larger seeded set.
    waitUntil(() -> count(rv) == 20);
    TitleSubtitleBase first = row(rv, 0);
    assertEquals("如何租车？", first.titleText.getText().toString());
    assertEquals(View.GONE, first.subtitleText.getVisibility());

    first.getRoot().performClick();
    // The row is fetched again after the tap because the adapter may bind a different holder.
    first = row(rv, 0);
    assertEquals(View.VISIBLE, first.subtitleText.getVisibility());
    assertTrue(first.subtitleText.getText().toString().startsWith("在首页选择车型"));
  }

  /**
   * 25 questions: the full first page asks for the next when scrolled to its end, the short second
   * stops (the 20 added later are not fetched); one answer is open at a time, a second tap closes it.
   */
  @Test
  public void helpPagesByTwentyAndKeepsOneAnswerOpen() {
    UsefulHelpActivity screen = Robolectric.buildActivity(UsefulHelpActivity.class).setup().get();
    RecyclerView rv = ((HelpListBinding) binding(screen)).recyclerView;
    waitUntil(() -> count(rv) == 20);
    scrollToEnd(rv);
    // 25 means the 5 on the short second page were added to the first 20.
    waitUntil(() -> count(rv) == 25);
    // Added under the state lock, after paging has already ended. The scroll below must leave the
    // count at 25.
    synchronized (backend.state()) {
      for (int i = 0; i < 20; i++) {
        State.Help h = new State.Help();
        h.question = "Q" + i;
        h.answer = "A" + i;
        backend.state().helps.add(h);
      }
    }
    scrollToEnd(rv);
    assertEquals(25, count(rv));

    ((TitleSubtitleBase) row(rv, 0)).getRoot().performClick();
    ((TitleSubtitleBase) row(rv, 24)).getRoot().performClick();
    // Opening row 24 closed row 0, so only one answer is open at a time.
    assertEquals(View.VISIBLE, ((TitleSubtitleBase) row(rv, 24)).subtitleText.getVisibility());
    assertEquals(View.GONE, ((TitleSubtitleBase) row(rv, 0)).subtitleText.getVisibility());
    ((TitleSubtitleBase) row(rv, 24)).getRoot().performClick();
    assertEquals(View.GONE, ((TitleSubtitleBase) row(rv, 24)).subtitleText.getVisibility());
  }

  @Test
  public void complaintWithAPhotoIsUploadedAndSaved() throws Exception {
    login();
    ComplainAndSuggestionActivity screen = Robolectric.buildActivity(ComplainAndSuggestionActivity.class).setup().get();
    ImageInputBinding b = binding(screen);
    assertEquals(R.id.title_tv, b.commonTitle.titleText.getId());
    // An empty submit shows a toast, and nothing is saved.
    b.submitBtnTv.performClick();
    assertEquals("请输入你的投诉建议", ShadowToast.getTextOfLatestToast());
    assertTrue(backend.state().advices.isEmpty());

    File photo = photo();
    b.addImgBtnLl.performClick();
    pick(screen, photo);
    // Polls until the upload has answered with a URL, not just until the file was picked.
    waitUntil(() -> uploaded(screen) == 1);
    assertEquals(View.VISIBLE, b.imgListRv.getVisibility());
    assertEquals(View.GONE, b.addImgBtnLl.getVisibility());
    // Two cells: the photo and a trailing add cell. The separate add button is hidden once the
    // grid is shown.
    assertEquals(2, count(b.imgListRv));

    b.inputEt.setText("刹车偏软，希望门店提车时检查");
    b.submitBtnTv.performClick();
    // A successful submit finishes the screen, so the backend has answered by the time this wait
    // ends.
    waitUntil(screen::isFinishing);
    assertEquals("提交投诉建议成功", ShadowToast.getTextOfLatestToast());
    State.Advice advice = backend.state().advices.get(0);
    assertEquals("刹车偏软，希望门店提车时检查", advice.adviceContent);
    assertEquals(1, advice.pictureUrlList.size());
    // Downloads the stored picture URL and compares it byte for byte with the temp file, so the
    // upload went through unchanged.
    try (InputStream in = new URL(advice.pictureUrlList.get(0)).openStream()) {
      assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
    }
  }

  /** The add cell goes once three photos are in the grid and comes back when one is removed. */
  @Test
  public void atMostThreePhotosAndATapRemovesOne() throws Exception {
    login();
    ComplainAndSuggestionActivity screen = Robolectric.buildActivity(ComplainAndSuggestionActivity.class).setup().get();
    ImageInputBinding b = binding(screen);
    File photo = photo();
    b.addImgBtnLl.performClick();
    pick(screen, photo);
    // Each round waits until the grid holds the uploaded photos plus the add cell, then taps that
    // last cell and picks again. With the first pick, this makes three photos.
    for (int i = 0; i < 2; i++) {
      waitUntil(() -> count(b.imgListRv) == uploaded(screen) + 1);
      ((android.databinding.ViewDataBinding) row(b.imgListRv, count(b.imgListRv) - 1)).getRoot().performClick();
      pick(screen, photo);
    }
    // No pending layout means the child count below reflects the final grid.
    waitUntil(() -> uploaded(screen) == 3 && !b.imgListRv.isLayoutRequested());
    // Three children, all photos, so no add cell is shown at three.
    assertEquals(3, b.imgListRv.getChildCount());
    for (int i = 0; i < 3; i++) {
      assertTrue(row(b.imgListRv, i) instanceof ViewImageBase);
    }

    ((ViewImageBase) row(b.imgListRv, 1)).actionView.performClick();
    waitUntil(() -> count(b.imgListRv) == 3);
    assertFalse(row(b.imgListRv, 2) instanceof ViewImageBase);
    assertEquals(2, screen.items.stream().filter(i -> i instanceof TextSelection).count());
  }

  @Test
  public void webContentShowsTheHtmlOrTheUrlHandedToIt() {
    // HTML handed in through the bundle is loaded with loadDataWithBaseURL. The url extra goes
    // through loadUrl instead.
    Intent html = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
        .putExtras(WebViewActivity.createHtmlBundle(backend.state().serviceAgreement));
    WebViewActivity agreement = Robolectric.buildActivity(WebViewActivity.class, html).setup().get();
    ShadowWebView.LoadDataWithBaseURL data = shadowOf(((WebViewBinding) binding(agreement)).webView).getLastLoadDataWithBaseURL();
    assertEquals(backend.state().serviceAgreement, data.data);
    assertEquals("text/html", data.mimeType);
    assertEquals("UTF-8", data.encoding);

    Intent url = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", backend.state().host + "/img/a.png");
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, url).setup().get();
    assertEquals(backend.state().host + "/img/a.png", shadowOf(((WebViewBinding) binding(page)).webView).getLastLoadedUrl());

    String params = backend.state().bikeModels.get(0).bikeModelParameter;
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    WebViewFragment fragment = WebViewFragment.newInstance(params);
    // commitNow makes the fragment's view exist before its WebView is read.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    assertEquals(params, shadowOf(((WebViewBaseBinding) binding(fragment)).webView).getLastLoadDataWithBaseURL().data);
    String traffic = backend.state().bikeModels.get(0).trafficDesc;
    // loadHtml replaces the content the fragment was created with.
    fragment.loadHtml(traffic);
    assertEquals(traffic, shadowOf(((WebViewBaseBinding) binding(fragment)).webView).getLastLoadDataWithBaseURL().data);
  }

  @Test
  public void wechatPayTestHandsThePastedOrderToWechatAndReportsBadOrEmptyJson() {
    TestWechatPayActivity screen = Robolectric.buildActivity(TestWechatPayActivity.class).setup().get();
    InputSubmitBinding b = binding(screen);
    assertEquals("测试微信支付", b.titleLayout.titleText.getText().toString());
    assertEquals(R.id.title_tv, b.titleLayout.titleText.getId());
    b.submitButton.performClick();
    assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

    b.editInput.setText("{\"package\":\"Sign=WXPay\",\"prepayid\":");
    b.submitButton.performClick();
    // The parser's end-of-input message is shown as it comes, so the toast only has to contain
    // "EOF".
    assertTrue(ShadowToast.getTextOfLatestToast().contains("EOF"));

    b.editInput.setText("");
    b.submitButton.performClick();
    assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
  }

  // ---- helpers ----

  /** Logs the first seed user in through the app's own login call. */
  private static void login() {
    LoginRequestArgs args = new LoginRequestArgs();
    args.setUserLogin("13800000001");
    args.setUserPwd("123456");
    // blockingFirst makes the login synchronous. The user is stored in UserManager, where the
    // app's uploads and submits read it.
    UserManager.getInstance().setUser(ApiClient.getApi().login(args).blockingFirst().getRow());
  }

  private static File photo() throws Exception {
    // A 64 by 48 PNG with one red pixel, so the byte comparison after upload has some content to
    // match.
    BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
    img.setRGB(3, 4, Color.RED.getRGB());
    File f = File.createTempFile("photo", ".png");
    ImageIO.write(img, "png", f);
    return f;
  }

  /** The Boxing picker that the screen started picks the file (boxing.pick); its result goes back. */
  private static void pick(Activity screen, File file) {
    // This must be set before the picker activity is built, because that is where it is read.
    System.setProperty("boxing.pick", file.getPath());
    // The tap that came before must already have started the picker for a result.
    ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
    assertEquals(BoxingActivity.class.getName(), started.intent.getComponent().getClassName());
    BoxingActivity picker = Robolectric.buildActivity(BoxingActivity.class, started.intent).setup().get();
    // Passes the picker's result code and Intent back, as if the picker had returned to the
    // screen.
    shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
  }

  /** Photos whose upload has answered with their URL. */
  private static int uploaded(ComplainAndSuggestionActivity screen) {
    // Counts TextSelection items whose selection is set. Entries still waiting for their upload,
    // and non-TextSelection items, are not counted.
    int n = 0;
    for (Object item : screen.items) {
      if (item instanceof TextSelection && ((TextSelection) item).getSelection() != null) {
        n++;
      }
    }
    return n;
  }

  private static int count(RecyclerView rv) {
    return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
  }

  @SuppressWarnings("unchecked")
  private static <B> B row(RecyclerView rv, int position) {
    rv.scrollToPosition(position);
    // Also waits for no pending layout, because the photo grid lays itself out again as uploads
    // answer.
    waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null && !rv.isLayoutRequested());
    return (B) ((BindingViewHolder) rv.findViewHolderForAdapterPosition(position)).binding;
  }

  /** Flings the list to its last row; paging runs when the scroll settles there. */
  private static void scrollToEnd(RecyclerView rv) {
    // Waits for the smooth scroll to settle, then a further 500 ms of wall-clock time, so a page
    // request set off by the scroll can answer.
    rv.smoothScrollToPosition(count(rv) - 1);
    waitUntil(() -> rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    long answered = System.currentTimeMillis() + 500;
    waitUntil(() -> System.currentTimeMillis() > answered);
  }
}
