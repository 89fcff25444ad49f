// Stand-in for Kawa's gnu.expr.ModuleBody: match/apply by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public int match0(ModuleMethod proc, CallContext ctx) { return -1; }
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return -1; }
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return -1; }
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return -1; }

  /**
   * This stub has no match3, so three arguments give -1 here, unlike Kawa's ModuleBody, which
   * defines match3.
   */
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    switch (args.length) {
      case 0: return match0(proc, ctx);
      case 1: return match1(proc, args[0], ctx);
      case 2: return match2(proc, args[0], args[1], ctx);
      case 4: return match4(proc, args[0], args[1], args[2], args[3], ctx);
      default: return -1;
    }
  }

  public Object apply0(ModuleMethod proc) throws Throwable { throw new IllegalStateException(proc.name); }
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw new IllegalStateException(proc.name); }
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw new IllegalStateException(proc.name); }
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw new IllegalStateException(proc.name); }
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable { throw new IllegalStateException(proc.name); }
}
