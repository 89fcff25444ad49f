// Stand-in for App Inventor's Notifier: shows a notice to the user.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component {
  private final Form form;
  private int length = Toast.LENGTH_LONG;

  public Notifier(ComponentContainer container) { form = container.$form(); }

  public Form $form() { return form; }
  public void NotifierLength(int length) { this.length = length; }
  public void ShowAlert(String notice) { Toast.makeText(form, notice, length).show(); }
}
