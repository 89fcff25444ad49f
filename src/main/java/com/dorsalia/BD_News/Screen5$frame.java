/*
 * Routes calls on numbered procedures of the Screen5 form to the right Java method. Each procedure
 * carries a selector number. The match methods check a call's arguments, store them in the
 * CallContext and return 0, or return a negative code naming the first argument of the wrong type.
 * The apply methods switch on the same selector to run either a static Screen5 lambda or an
 * instance method on the shared $main form. Calls with zero, one, two or four arguments have their
 * own match and apply pair, selector 44 goes through the variable-arity pair, and any selector a
 * switch does not list is passed to the ModuleBody parent.
 */
package com.dorsalia.BD_News;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Each selector is listed in the match switch and the apply switch for the same argument count, so
 * a call that passes its check finds its target; the only state is $main.
 */
public class Screen5$frame extends ModuleBody {
  /**
   * Form that every instance-method selector calls through; it must be set before such a call or
   * the call fails with a NullPointerException, while selectors that call static Screen5 lambdas
   * do not use it.
   */
  Screen5 $main;
  
 
  /**
   * Accepts zero-argument calls without any type checks: it records the procedure and pc 0 in the
   * context and returns 0 for a match.
   */
  @Override
 public int match0 (ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 18:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 19:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 20:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 21:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 22:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 23:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 24:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 25:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 26:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 27:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 28:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 29:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 30:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 31:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 32:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 33:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 34:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 35:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 36:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 37:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 38:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 39:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 40:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 41:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 42:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 43:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 45:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 46:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 47:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 48:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 49:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 50:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 51:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 52:  ctx.proc = proc; ctx.pc = 0; return 0;
      case 53:  ctx.proc = proc; ctx.pc = 0; return 0;
      // Selectors not listed here, 44 among them, are left to ModuleBody.
      default:
        return super.match0(proc, ctx);
    }
  }

  /**
   * One-argument calls; selectors 2, 5, 7 and 14 check the argument's class first, and a null
   * argument fails those instanceof tests, while the other selectors accept any object, null
   * included.
   */
  @Override
 public int match1 (ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 1:  ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 2:
      // -786431 is the failure code for the first argument; case 15 below shows the code rising by
      // one for each later position, so -786430 names the second argument.
      if (arg1 instanceof Bundle) { ctx.value1 = arg1;    ctx.proc = proc; ctx.pc = 1; return 0;} else return -786431;
      case 3:  ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 5:
      // Selector 5 also appears in match2, so the form-environment lookup can be called with a
      // symbol alone or with a symbol and a second value.
      if (arg1 instanceof Symbol) { ctx.value1 = arg1;    ctx.proc = proc; ctx.pc = 1; return 0;} else return -786431;
      case 7:
      if (arg1 instanceof Symbol) { ctx.value1 = arg1;    ctx.proc = proc; ctx.pc = 1; return 0;} else return -786431;
      case 12:  ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 13:  ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
      case 14:
      if (arg1 instanceof Throwable) { ctx.value1 = arg1;    ctx.proc = proc; ctx.pc = 1; return 0;} else return -786431;
      default:
        return super.match1(proc, arg1, ctx);
    }
  }

  @Override
 public int match2 (ModuleMethod proc, Object arg1, Object arg2,
      CallContext ctx) {
    // Only the first argument is ever type-checked here, and only for selectors 4, 5 and 8, which
    // need a Symbol.
    switch (proc.selector) {
      case 4:
      if (arg1 instanceof Symbol) { ctx.value1 = arg1; ctx.value2 = arg2;    ctx.proc = proc; ctx.pc = 2; return 0;} else return -786431;
      case 5:
      if (arg1 instanceof Symbol) { ctx.value1 = arg1; ctx.value2 = arg2;    ctx.proc = proc; ctx.pc = 2; return 0;} else return -786431;
      case 8:
      if (arg1 instanceof Symbol) { ctx.value1 = arg1; ctx.value2 = arg2;    ctx.proc = proc; ctx.pc = 2; return 0;} else return -786431;
      case 9:  ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 11:  ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      case 17:  ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
      default:
        return super.match2(proc, arg1, arg2, ctx);
    }
  }

  @Override
 public int match4 (ModuleMethod proc, Object arg1, Object arg2,
      Object arg3, Object arg4, CallContext ctx) {
    // Selector 10 takes any four values, while 15 and 16 check positions in order and stop at the
    // first mismatch.
    switch (proc.selector) {
      case 10:  ctx.value1 = arg1; ctx.value2 = arg2; ctx.value3 = arg3; ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
      case 15:
      // Checks run left to right, so with a Component, a String and then an Integer as the third
      // argument, arg1 and arg2 are already stored in the context when -786429 is returned for
      // position three.
      if (arg1 instanceof Component) { ctx.value1 = arg1;     if (arg2 instanceof String) { ctx.value2 = arg2;    if (arg3 instanceof String) { ctx.value3 = arg3;    if (arg4 instanceof Object[]) { ctx.value4 = arg4;    ctx.proc = proc; ctx.pc = 4; return 0;} else return -786428;} else return -786429;} else return -786430;} else return -786431;
      case 16:
      // The third argument needs no class check because apply4 only compares it with
      // Boolean.FALSE; the fourth is cast to Object[] later, in apply4.
      if (arg1 instanceof Component) { ctx.value1 = arg1;     if (arg2 instanceof String) { ctx.value2 = arg2;    ctx.value3 = arg3;     ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;} else return -786430;} else return -786431;
      default:
        return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  @Override
 public int matchN (ModuleMethod proc, Object[] args, CallContext ctx) {
    switch (proc.selector) {
      // Selector 44 receives its arguments as one array and sets pc to 5 rather than to a fixed
      // count; the array's length is not checked here.
      case 44:  ctx.values = args; ctx.proc = proc; ctx.pc = 5; return 0;
      default:
        return super.matchN(proc, args, ctx);
    }
  }

  @Override
 public Object apply0 (ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 18:  return
        Screen5.lambda2();
      // $define returns nothing, so Values.empty is handed back as the procedure's result, as for
      // every void call in these switches.
      case 19:  $main.$define();  return Values.empty;
      case 20:  return
        Screen5.lambda3();
      case 21:  return
        $main.Screen5$Initialize();
      case 22:  return
        $main.Screen5$BackPressed();
      case 23:  return
        Screen5.lambda4();
      case 24:  return
        Screen5.lambda5();
      case 25:  return
        Screen5.lambda6();
      case 26:  return
        Screen5.lambda7();
      case 27:  return
        $main.AdMob_Banner1$AdLoaded();
      case 28:  return
        Screen5.lambda8();
      case 29:  return
        Screen5.lambda9();
      case 30:  return
        Screen5.lambda10();
      case 31:  return
        Screen5.lambda11();
      case 32:  return
        Screen5.lambda12();
      case 33:  return
        Screen5.lambda13();
      case 34:  return
        $main.Home$Click();
      case 35:  return
        Screen5.lambda14();
      case 36:  return
        Screen5.lambda15();
      case 37:  return
        $main.Back$Click();
      case 38:  return
        Screen5.lambda16();
      case 39:  return
        Screen5.lambda17();
      case 40:  return
        $main.Forward$Click();
      case 41:  return
        Screen5.lambda18();
      case 42:  return
        Screen5.lambda19();
      case 43:  return
        $main.Exit$Click();
      case 45:  return
        $main.ExtendedWebViewer1$OnDownloadFinished();
      case 46:  return
        Screen5.lambda20();
      case 47:  return
        Screen5.lambda21();
      case 48:  return
        $main.Clock1$Timer();
      case 49:  return
        Screen5.lambda22();
      case 50:  return
        Screen5.lambda23();
      case 51:  return
        Screen5.lambda24();
      case 52:  return
        Screen5.lambda25();
      case 53:  return
        $main.Clock2$Timer();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
 public Object apply1 (ModuleMethod moduleMethod, Object arg1) throws Throwable {
    // apply1 can be reached without the matching check, so each typed case casts again and turns a
    // ClassCastException into a WrongType naming the procedure and the argument position, here
    // always 1.
    switch (moduleMethod.selector) {
      case 1:  return
        $main.getSimpleName(arg1);
      case 2:
      Bundle bundle;
      try {
        bundle = (Bundle) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      $main.onCreate(bundle);
      return Values.empty;
      case 3:  $main.androidLogForm(arg1);  return Values.empty;
      case 5:
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return $main.lookupInFormEnvironment(symbol);
      case 7:
      Symbol symbol2;
      try {
        symbol2 = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // The primitive result is boxed to the shared Boolean constants so the caller receives an
      // object.
      return ($main.isBoundInFormEnvironment(symbol2)) ?
      Boolean.TRUE : Boolean.FALSE;
      case 12:  $main.addToFormDoAfterCreation(arg1);  return
        Values.empty;
      case 13:  $main.sendError(arg1);  return Values.empty;
      case 14:  $main.processException(arg1);  return Values.empty;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
 public Object apply2 (ModuleMethod moduleMethod, Object arg1, Object arg2)
      throws Throwable {
    switch (moduleMethod.selector) {
      case 4:
      Symbol symbol;
      try {
        symbol = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      $main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
      case 5:
      Symbol symbol2;
      try {
        symbol2 = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // Two-argument form of the lookup from apply1's selector 5; arg2 is passed straight through
      // without a check.
      return $main.lookupInFormEnvironment(symbol2, arg2);
      case 8:
      Symbol symbol3;
      try {
        symbol3 = (Symbol) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol3, arg2);
      return Values.empty;
      case 9:  $main.addToEvents(arg1, arg2);  return Values.empty;
      case 11:  $main.addToGlobalVars(arg1, arg2);  return Values.empty;
      // Unlike the other two-argument cases, this one returns the called method's result instead
      // of Values.empty.
      case 17:  return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
 public Object apply4 (ModuleMethod moduleMethod, Object arg1, Object arg2,
      Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      // addToComponents gets its four arguments uncast, matching the absence of checks for
      // selector 10 in match4.
      case 10:  $main.addToComponents(arg1, arg2, arg3, arg4);  return
        Values.empty;
      case 15:
      Component component;
      // The four casts run in argument order, so the WrongType thrown names the first bad
      // position, from 1 to 4.
      try {
        component = (Component) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try {
        componentName = (String) arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try {
        eventName = (String) arg3;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try {
        args = (Object[]) arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean is boxed the same way as selector 7's.
      return ($main.dispatchEvent(component, componentName, eventName, args)) ?
      Boolean.TRUE : Boolean.FALSE;
      case 16:
      Component component2;
      try {
        component2 = (Component) arg1;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName2;
      try {
        eventName2 = (String) arg2;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // The flag defaults to true and becomes false only when arg3 is the very Boolean.FALSE
      // object; null, a string or any other object counts as true, since the test compares
      // identity.
      boolean notAlreadyHandled = true;
      if (arg3 == Boolean.FALSE) { notAlreadyHandled = false; }
      Object[] args2;
      try {
        args2 = (Object[]) arg4;
      } catch (ClassCastException e) {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      $main.dispatchGenericEvent(component2, eventName2, notAlreadyHandled, args2);
      return Values.empty;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  @Override
 public Object applyN (ModuleMethod moduleMethod, Object[] args)
      throws Throwable {
    switch (moduleMethod.selector) {
      // Reads args[0] through args[4], so the array needs at least five elements or an
      // ArrayIndexOutOfBoundsException is thrown; any further elements are ignored.
      case 44:  return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
      default:
        return super.applyN(moduleMethod, args);
    }
  }
}
