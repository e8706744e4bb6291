// Stand-in for Play services SignInButton, written from this app's calls.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

public class SignInButton extends FrameLayout {
  public SignInButton(Context context) {
    this(context, null);
  }

  public SignInButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SignInButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    Button button = new Button(context);
    button.setText("Sign in with Google");
    // Text and look are fixed, with no size or color scheme setters as the real button has; the
    // inner button takes no clicks, so taps reach this frame's own listener.
    button.setClickable(false);
    button.setFocusable(false);
    addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }
}
