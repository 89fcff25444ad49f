// Stand-in for App Inventor's Clock: raises Timer every TimerInterval milliseconds.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;

  public Clock(ComponentContainer container) {
    form = container.$form();
    handler.postDelayed(this, interval);
  }

  public Form $form() { return form; }

  public void TimerInterval(int ms) {
    interval = ms;
    handler.removeCallbacks(this);
    handler.postDelayed(this, ms);
  }

  public void run() {
    handler.postDelayed(this, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
