// Stand-in for Kawa's gnu.mapping.CallContext: where a match leaves the call for its apply.
package gnu.mapping;

public class CallContext {
  public Object proc, value1, value2, value3, value4;
  public Object[] values;
  public int pc;
}
