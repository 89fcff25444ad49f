/*
 * Runs Screen5 under Robolectric, started with START as its start value, and checks the title, the
 * first page, the banner, button and back-key navigation, both clocks, the download path, and the
 * frame's procedures called directly. later advances the main looper's clock so that delayed posts
 * such as the clock timers fire, and backKey sends one full press. A test that changes the static
 * REPL flag restores it so that other tests build normally.
 */
package com.dorsalia.BD_News;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import com.google.youngandroid.runtime;
import gnu.mapping.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Screen5Test {
  /**
   * The start URL can be overridden with the start system property.
   */
  static final String START = System.getProperty("start", "https://example.com/");
  /**
   * setup takes the activity through onCreate, so $define and Initialize have run before each
   * test.
   */
  final Screen5 s = Robolectric.buildActivity(Screen5.class, new Intent().putExtra("APP_INVENTOR_START", START)).setup().get();
  final ShadowWebView web = shadowOf(s.ExtendedWebViewer1);

  /**
   * Runs every main-looper task due within the given seconds; 0 runs only tasks already due.
   */
  void later(int seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); }
  /**
   * A down event and an up event together make one back press.
   */
  void backKey() {
    s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test public void opens() {
    System.out.println("Screen5 open: " + s.getTitle() + "; buttons " + s.Home.getText() + " " + s.Back.getText() + " " + s.Forward.getText()
        + " " + s.Exit.getText() + "; page " + web.getLastLoadedUrl() + "; banner shown " + s.AdMob_Banner1.isShown());
    assertEquals("Screen5", s.getTitle());
    // Initialize sets the start value as home and loads it, so it is the first page.
    assertEquals(START, web.getLastLoadedUrl());
    // The banner shows only after AdLoaded, which LoadAd in Initialize raised.
    assertTrue(s.AdMob_Banner1.isShown());
  }

  /**
   * Loads another page first, so Home has to go back to START.
   */
  @Test public void home() { s.ExtendedWebViewer1.loadUrl("https://example.com/b"); s.Home.performClick(); assertEquals(START, web.getLastLoadedUrl()); }
  @Test public void exit() { s.Exit.performClick(); assertTrue(s.isFinishing()); }

  /**
   * Two history entries let Back go back once; the counts show that each button calls through.
   */
  @Test public void backThenForward() {
    web.pushEntryToHistory("a");
    web.pushEntryToHistory("b");
    s.Back.performClick();
    s.Forward.performClick();
    assertEquals(1, web.getGoBackInvocations());
    assertEquals(1, web.getGoForwardInvocations());
  }

  /**
   * With two entries the first back key goes back; the test then expects no page behind, so the
   * second press closes the screen.
   */
  @Test public void backKeyGoesBackThenCloses() {
    web.pushEntryToHistory("a");
    web.pushEntryToHistory("b");
    backKey();
    assertEquals(1, web.getGoBackInvocations());
    assertFalse(s.isFinishing());
    backKey();
    assertTrue(s.isFinishing());
  }

  /**
   * Hiding the banner and waiting one 60 s Clock1 interval shows that the timer loaded an ad
   * again.
   */
  @Test public void clock1LoadsNewAd() { s.AdMob_Banner1.Visible(false); later(60); assertTrue(s.AdMob_Banner1.isShown()); }
  /**
   * Nothing reloads at 299 s; the 300 s Clock2 interval gives exactly one reload.
   */
  @Test public void clock2Reloads() { later(299); assertEquals(0, web.getReloadInvocations()); later(1); assertEquals(1, web.getReloadInvocations()); }

  @Test public void downloads() {
    // The listener path reaches Download, whose title is guessed from the content disposition,
    // giving a.pdf.
    web.getDownloadListener().onDownloadStart("https://example.com/a.pdf", "UA", "attachment; filename=a.pdf", "application/pdf", 9);
    assertEquals("a.pdf", shadowOf(shadowOf(s.getSystemService(DownloadManager.class)).getRequest(0)).getTitle());
    // later(0) lets the broadcast be delivered, which raises OnDownloadFinished and its toast.
    s.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    later(0);
    assertEquals("Download finished", ShadowToast.getTextOfLatestToast());
  }

  @Test public void buildsThroughReplTwins() {
    // With the flag set, $define uses the twin selector for each init thunk, and the test expects
    // Exit's twin to still set its text.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      assertEquals("Exit", Robolectric.buildActivity(Screen5.class).setup().get().Exit.getText().toString());
    } finally {
      // The flag is static, so it is reset even when the assertion fails.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  @Test public void formProcedures() throws Throwable {
    Symbol home = Symbol.valueOf("Home"), unbound = Symbol.valueOf("unbound");
    assertSame(s.Home, s.lookup$Mnin$Mnform$Mnenvironment.apply(home));
    // Applied with one argument, the procedure uses Boolean.FALSE as the default; with two, it
    // returns the default passed.
    assertEquals(false, s.lookup$Mnin$Mnform$Mnenvironment.apply(unbound));
    assertEquals("default", s.lookup$Mnin$Mnform$Mnenvironment.apply(unbound, "default"));
    assertEquals(true, s.is$Mnbound$Mnin$Mnform$Mnenvironment.apply(home));
    // Back is not the component bound as Home, so the call is refused.
    assertEquals(false, s.dispatchEvent.apply(s.Back, "Home", "Click", new Object[0]));
    // Binding add-to-events as the generic Button Click handler makes each generic call append its
    // arguments to events, which the last assertion reads.
    s.add$Mnto$Mnform$Mnenvironment.apply(Symbol.valueOf("any$Button$Click"), s.add$Mnto$Mnevents);
    s.dispatchGenericEvent.apply(s.Home, "Click", false, new Object[0]);
    assertArrayEquals(new Object[] {s.Home, false}, s.events.get(s.events.size() - 1));
  }

  @Test public void errorPaths() throws Throwable {
    // A String where a Symbol is needed is reported as argument 1.
    assertTrue(assertThrows(WrongType.class, () -> s.lookup$Mnin$Mnform$Mnenvironment.apply("Home")).getMessage()
        .startsWith("argument 1 to 'lookup-in-form-environment'"));
    // "x" is passed in the fourth place, where the Object[] of event arguments belongs.
    assertTrue(assertThrows(WrongType.class, () -> s.dispatchGenericEvent.apply(s.Home, "Click", true, "x")).getMessage()
        .startsWith("argument 4 to 'dispatchGenericEvent'"));
    // get-simple-name needs one argument, so a call with none has the wrong count.
    assertThrows(IllegalArgumentException.class, () -> s.get$Mnsimple$Mnname.apply());
    // Rebinding Home$Click to get-simple-name makes the click call it with no arguments;
    // dispatchEvent catches the failure, and processException shows the Runtime Error dialog.
    s.add$Mnto$Mnform$Mnenvironment.apply(Symbol.valueOf("Home$Click"), s.get$Mnsimple$Mnname);
    s.Home.performClick();
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
  }
}
