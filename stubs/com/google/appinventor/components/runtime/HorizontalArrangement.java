// Stand-in for App Inventor's HorizontalArrangement: a row that holds components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Here the arrangement is itself a LinearLayout, unlike App Inventor's arrangement, which wraps
 * its view.
 */
public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
  }

  public Form $form() { return (Form) getContext(); }
  public void $add(View view) { addView(view); }
  public void BackgroundColor(int argb) { setBackgroundColor(argb); }
}
