// Stand-in for App Inventor's Scheme runtime: only the Companion's REPL flag.
package com.google.youngandroid;

public class runtime {
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
}
