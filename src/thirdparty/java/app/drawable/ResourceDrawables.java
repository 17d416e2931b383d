/*
 * Returns the Drawable for a resource id by calling f with the context and id on the y1_2 instance
 * from d().
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.y1_2;

@SuppressLint("RestrictedAPI") public final class ResourceDrawables {
  public static Drawable getDrawable(Context context, int resId) {
    y1_2 resources = y1_2.d();
    Drawable drawable = resources.f(context, resId);
    return drawable;
  }
}
