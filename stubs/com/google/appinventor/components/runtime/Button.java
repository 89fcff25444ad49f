// Stand-in for App Inventor's Button: a tap raises Click.
package com.google.appinventor.components.runtime;

public class Button extends android.widget.Button implements Component {
  public Button(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
    setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public Form $form() { return (Form) getContext(); }
  public void Text(String text) { setText(text); }
}
