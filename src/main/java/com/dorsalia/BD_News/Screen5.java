/*
 * Builds an App Inventor screen at run time. $define fills lists of components, event handlers,
 * global variables and thunks, then creates each component by reflection inside its container,
 * binds it by name in formEnvironment and runs the setup thunks. Incoming events reach
 * dispatchEvent and dispatchGenericEvent, which find a handler procedure in formEnvironment under
 * the key Component$Event or any$Type$Event and apply it through the frame's selectors. The
 * handlers load the start page, show the banner after an ad loads, reload the ad on Clock1 and the
 * page on Clock2, and start downloads.
 */
package com.dorsalia.BD_News;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;

/** App Inventor screen Screen5; its Scheme procedures are ModuleMethods of one Screen5$frame. */
public class Screen5 extends Form {
  /**
   * Assigned at the start of $define; the static lambdas reach components through it, so only the
   * latest screen built is reachable this way.
   */
  public static Screen5 Screen5;
  final Screen5$frame frame = new Screen5$frame();
  /**
   * Keys are Symbols, so lookups rely on Symbol.valueOf giving one object per name.
   * formEnvironment holds components, handler procedures and the screen itself;
   * globalVarEnvironment holds the results of global-variable thunks.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Each entry of events is {componentName, eventName}, of components {containerName, class,
   * fieldName, initThunk} and of globalVars {Symbol, thunk}; $define fills all three and then
   * reads them in order.
   */
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  /**
   * Thunks here are applied after global variables are set and before the component init thunks.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2, HorizontalArrangement3;
  public AdMobBanner AdMob_Banner1;
  public Button Home, Back, Forward, Exit;
  public ExtendedWebViewer ExtendedWebViewer1;
  public Clock Clock1, Clock2;
  public Notifier Notifier1;

  /**
   * Each field wraps the frame with a selector that picks the procedure it runs; the procedures
   * that $define builds with a null name (18, 20 and the init thunks) are not kept in fields.
   * Handler names double as form-environment keys and must have the form Component$Event, since
   * $define splits them on the dollar sign.
   */
  public final ModuleMethod get$Mnsimple$Mnname = m(1, "get-simple-name"), onCreate = m(2, "onCreate"),
      android$Mnlog$Mnform = m(3, "android-log-form"), add$Mnto$Mnform$Mnenvironment = m(4, "add-to-form-environment"),
      lookup$Mnin$Mnform$Mnenvironment = m(5, "lookup-in-form-environment"),
      is$Mnbound$Mnin$Mnform$Mnenvironment = m(7, "is-bound-in-form-environment"),
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = m(8, "add-to-global-var-environment"), add$Mnto$Mnevents = m(9, "add-to-events"),
      add$Mnto$Mncomponents = m(10, "add-to-components"), add$Mnto$Mnglobal$Mnvars = m(11, "add-to-global-vars"),
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = m(12, "add-to-form-do-after-creation"), send$Mnerror = m(13, "send-error"),
      process$Mnexception = m(14, "process-exception"), dispatchEvent = m(15, "dispatchEvent"),
      dispatchGenericEvent = m(16, "dispatchGenericEvent"), lookup$Mnhandler = m(17, "lookup-handler"), $define = m(19, "$define"),
      Screen5$Initialize = m(21, "Screen5$Initialize"), Screen5$BackPressed = m(22, "Screen5$BackPressed"),
      AdMob_Banner1$AdLoaded = m(27, "AdMob_Banner1$AdLoaded"), Home$Click = m(34, "Home$Click"), Back$Click = m(37, "Back$Click"),
      Forward$Click = m(40, "Forward$Click"), Exit$Click = m(43, "Exit$Click"),
      ExtendedWebViewer1$OnDownloadNeeded = m(44, "ExtendedWebViewer1$OnDownloadNeeded"),
      ExtendedWebViewer1$OnDownloadFinished = m(45, "ExtendedWebViewer1$OnDownloadFinished"),
      Clock1$Timer = m(48, "Clock1$Timer"), Clock2$Timer = m(53, "Clock2$Timer");

  /**
   * Done in the constructor so the frame has its screen before $define applies any of its
   * procedures.
   */
  public Screen5() { frame.$main = this; }

  /**
   * A null name is allowed for procedures that are only applied and never bound by name in
   * formEnvironment.
   */
  ModuleMethod m(int selector, String name) { return new ModuleMethod(frame, selector, name); }

  public void $define() {
    // Must come first, because the lambdas that set component properties read Screen5 rather than
    // this.
    Screen5 = this;
    try {
      // Selector 20 is queued to run after creation, ahead of the component init thunks.
      addToFormDoAfterCreation(m(20, null));
      // Container, type, name and the selector of the compiled init thunk; its REPL twin is the selector before it.
      Object[][] parts = {{"Screen5", HorizontalArrangement.class, "HorizontalArrangement1", 24},
          {"HorizontalArrangement1", AdMobBanner.class, "AdMob_Banner1", 26}, {"Screen5", HorizontalArrangement.class, "HorizontalArrangement2", 29},
          {"HorizontalArrangement2", HorizontalArrangement.class, "HorizontalArrangement3", 31}, {"HorizontalArrangement3", Button.class, "Home", 33},
          {"HorizontalArrangement3", Button.class, "Back", 36}, {"HorizontalArrangement3", Button.class, "Forward", 39},
          {"HorizontalArrangement3", Button.class, "Exit", 42}, {"Screen5", ExtendedWebViewer.class, "ExtendedWebViewer1", 0},
          {"Screen5", Clock.class, "Clock1", 47}, {"Screen5", Notifier.class, "Notifier1", 50}, {"Screen5", Clock.class, "Clock2", 52}};
      // Any flag value other than Boolean.FALSE itself selects the REPL twins; for example, Home's
      // init thunk becomes selector 32 instead of 33.
      int twin = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE ? 1 : 0;
      // A selector of 0, used only by ExtendedWebViewer1, stores Boolean.FALSE, which the
      // instanceof check in the last loop skips.
      for (Object[] p : parts) addToComponents(p[0], p[1], p[2], (int) p[3] == 0 ? Boolean.FALSE : m((int) p[3] - twin, null));
      for (ModuleMethod handler : new ModuleMethod[] {Screen5$Initialize, Screen5$BackPressed, AdMob_Banner1$AdLoaded, Home$Click,
          Back$Click, Forward$Click, Exit$Click, ExtendedWebViewer1$OnDownloadNeeded, ExtendedWebViewer1$OnDownloadFinished,
          Clock1$Timer, Clock2$Timer}) {
        // The handler is bound under its own name, which is the key that lookupHandler later
        // builds from component and event.
        addToFormEnvironment(Symbol.valueOf(handler.name), handler);
        // "Clock1$Timer" splits into "Clock1" and "Timer". "Screen5$Initialize" names the form
        // itself, which is why the screen is bound as Screen5 just below.
        String[] event = handler.name.split("\\$");
        addToEvents(event[0], event[1]);
      }
      addToFormEnvironment(Symbol.valueOf("Screen5"), this);
      // Registration needs every handler already in events; after this, events of these names are
      // delegated to this screen.
      for (Object[] e : events) EventDispatcher.registerEventForDelegation(this, (String) e[0], (String) e[1]);
      // Only queued here; its thunk is applied after all components exist.
      addToGlobalVars(Symbol.valueOf("*the-null-value*"), m(18, null));
      for (Object[] c : components) {
        // The container is looked up by name, so each entry must come after its container in
        // parts. An unknown container yields Boolean.FALSE, the constructor call then throws, and
        // processException reports it.
        Object component = ((Class<?>) c[1]).getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment(Symbol.valueOf((String) c[0])));
        // getField finds only public fields, so each component name must match a public field of
        // this class.
        getClass().getField((String) c[2]).set(this, component);
        // Binding here lets later entries use this component as their container and lets
        // dispatchEvent match it by identity.
        addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
      }
      // Each global thunk runs once, after every component exists, and its result is stored under
      // its symbol.
      for (Object[] g : globalVars) addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).apply());
      for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).apply();
      // Init thunks run in parts order, after the after-creation thunks.
      for (Object[] c : components) if (c[3] instanceof ModuleMethod) ((ModuleMethod) c[3]).apply();
    } catch (Throwable e) {
      // A failure at any step skips the rest of $define; components already made stay in place,
      // and the error is shown as a dialog.
      processException(e);
    }
  }

  /**
   * Gives the class name used in generic handler keys, such as Button in any$Button$Click.
   */
  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }
  public void androidLogForm(Object message) { Log.i("Screen5", String.valueOf(message)); }
  public void sendError(Object error) { Log.e("Screen5", String.valueOf(error)); }

  /**
   * The argument must be a Throwable; the dialog shows its message under the title Runtime Error.
   */
  public void processException(Object ex) {
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(((Throwable) ex).getMessage()).setPositiveButton("OK", null).show();
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    // Every binding is logged at info level under the Screen5 tag.
    androidLogForm("Adding " + name + " = " + object);
    formEnvironment.put(name, object);
  }

  /**
   * An unbound name gives Boolean.FALSE, not null.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }
  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }
  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }
  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object name, Object thunk) { globalVars.add(new Object[] {name, thunk}); }
  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }
  /**
   * Builds the key from its two parts, so Home and Click give Home$Click; an unbound key gives
   * Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) { return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName)); }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Events are offered under component names, so the component bound under that name must be the
    // very object that raised the event. A Click from Back offered as Home returns false here.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) return false;
    // If no handler is bound, the cast fails; that failure, or any error thrown by the handler, is
    // reported by processException and counts as not handled.
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).apply(args);
      return true;
    } catch (Throwable e) {
      processException(e);
      return false;
    }
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Only a ModuleMethod bound as any$Type$Event is called, for example any$Button$Click for
    // every button. Anything else, including the Boolean.FALSE of an unbound key, means no call.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (!(handler instanceof ModuleMethod)) return;
    // The handler receives the component and the not-handled flag ahead of the event's own
    // arguments, so a Click with no arguments gives {component, flag}.
    List<Object> all = new ArrayList<>(List.of(component, notAlreadyHandled));
    all.addAll(Arrays.asList(args));
    try {
      ((ModuleMethod) handler).apply(all.toArray());
    } catch (Throwable e) {
      processException(e);
    }
  }

  static Object lambda2() { return null; }
  /**
   * Sets the form title through the static Screen5 field.
   */
  static Object lambda3() { Screen5.setTitle("Screen5"); return Values.empty; }
  /**
   * Each even lambda only calls the next odd one, which sets one property on one component and
   * returns Values.empty; both need the components that $define creates.
   */
  static Object lambda4() { return lambda5(); }
  /**
   * The top byte 0xFF makes this ARGB color fully opaque.
   */
  static Object lambda5() { Screen5.HorizontalArrangement1.BackgroundColor(0xFF212121); return Values.empty; }
  static Object lambda6() { return lambda7(); }
  /**
   * Hides the banner; AdMob_Banner1$AdLoaded makes it visible again.
   */
  static Object lambda7() { Screen5.AdMob_Banner1.Visible(false); return Values.empty; }
  static Object lambda8() { return lambda9(); }
  static Object lambda9() { Screen5.HorizontalArrangement2.BackgroundColor(0xFF1A237E); return Values.empty; }
  static Object lambda10() { return lambda11(); }
  static Object lambda11() { Screen5.HorizontalArrangement3.BackgroundColor(0xFF1A237E); return Values.empty; }
  static Object lambda12() { return lambda13(); }
  static Object lambda13() { Screen5.Home.Text("Home"); return Values.empty; }
  static Object lambda14() { return lambda15(); }
  static Object lambda15() { Screen5.Back.Text("Back"); return Values.empty; }
  static Object lambda16() { return lambda17(); }
  static Object lambda17() { Screen5.Forward.Text("Forward"); return Values.empty; }
  static Object lambda18() { return lambda19(); }
  static Object lambda19() { Screen5.Exit.Text("Exit"); return Values.empty; }
  static Object lambda20() { return lambda21(); }
  /**
   * 60000 ms gives one minute between Clock1 timers.
   */
  static Object lambda21() { Screen5.Clock1.TimerInterval(60000); return Values.empty; }
  static Object lambda22() { return lambda23(); }
  static Object lambda23() { Screen5.Notifier1.NotifierLength(Toast.LENGTH_LONG); return Values.empty; }
  static Object lambda24() { return lambda25(); }
  /**
   * 300000 ms gives five minutes between Clock2 timers.
   */
  static Object lambda25() { Screen5.Clock2.TimerInterval(300000); return Values.empty; }

  public Object Screen5$Initialize() {
    // The start value becomes the home URL, so Home$Click returns to the same page.
    ExtendedWebViewer1.HomeUrl(getStartValue());
    ExtendedWebViewer1.GoHome();
    // Requesting an ad here leads to AdLoaded, which shows the banner.
    AdMob_Banner1.LoadAd();
    return Values.empty;
  }

  public Object Screen5$BackPressed() {
    // Web history is used first; the screen closes only when there is no page to go back to.
    if (ExtendedWebViewer1.CanGoBack()) ExtendedWebViewer1.GoBack();
    else finish();
    return Values.empty;
  }

  public Object AdMob_Banner1$AdLoaded() { AdMob_Banner1.Visible(true); return Values.empty; }
  public Object Home$Click() { ExtendedWebViewer1.GoHome(); return Values.empty; }
  public Object Back$Click() { ExtendedWebViewer1.GoBack(); return Values.empty; }
  public Object Forward$Click() { ExtendedWebViewer1.GoForward(); return Values.empty; }
  public Object Exit$Click() { finish(); return Values.empty; }

  /**
   * The casts expect string arguments; a non-string makes the cast throw, and dispatchEvent
   * reports that.
   */
  public Object ExtendedWebViewer1$OnDownloadNeeded(Object url, Object userAgent, Object contentDisposition, Object mimeType, Object contentLength) {
    ExtendedWebViewer1.Download((String) url, (String) userAgent, (String) contentDisposition, (String) mimeType);
    return Values.empty;
  }

  /**
   * Raised when a download completes; shows the notice through Notifier1.
   */
  public Object ExtendedWebViewer1$OnDownloadFinished() { Notifier1.ShowAlert("Download finished"); return Values.empty; }
  /**
   * Each Clock1 timer requests a new ad, which raises AdLoaded again.
   */
  public Object Clock1$Timer() { AdMob_Banner1.LoadAd(); return Values.empty; }
  /**
   * Each Clock2 timer reloads the current page, not the home page.
   */
  public Object Clock2$Timer() { ExtendedWebViewer1.Reload(); return Values.empty; }
}
