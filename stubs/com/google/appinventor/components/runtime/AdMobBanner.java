// Stand-in for the AdMob banner: a placeholder that reaches no network.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.widget.TextView;

public class AdMobBanner extends TextView implements Component {
  public AdMobBanner(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
    setText("Ad");
    setTextColor(Color.BLACK);
    setBackgroundColor(Color.YELLOW);
  }

  public Form $form() { return (Form) getContext(); }
  public void Visible(boolean visible) { setVisibility(visible ? VISIBLE : GONE); }
  /**
   * This stub raises AdLoaded at once and requests no ad.
   */
  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
}
