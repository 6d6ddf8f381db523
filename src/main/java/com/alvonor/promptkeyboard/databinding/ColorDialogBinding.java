/*
 * Gives typed access to the four views of the color_dialog layout through the data binding
 * library. The layout has no variables, so only view fields are exposed. inflate and bind delegate
 * to the library with R.layout.color_dialog, which selects the concrete subclass; that subclass
 * fills the fields through the protected constructor.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.promptkeyboard.R;

public abstract class ColorDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView ImgClose;

  @NonNull
  public final CardView llDone;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final RecyclerView rvColors;

  /**
   * ImgClose and llDone are both CardViews, so their parameter order must match what the subclass
   * passes, or the two would be swapped silently.
   */
  protected ColorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ImgClose, CardView llDone, LinearLayout llLinear, RecyclerView rvColors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.llDone = llDone;
    this.llLinear = llLinear;
    this.rvColors = rvColors;
  }

  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<ColorDialogBinding>inflateInternal(inflater, R.layout.color_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so root layout params are not resolved against a container.
    return ViewDataBinding.<ColorDialogBinding>inflateInternal(inflater, R.layout.color_dialog, null, false, component);
  }

  public static ColorDialogBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping color_dialog to this type.
    return (ColorDialogBinding)bind(component, view, R.layout.color_dialog);
  }
}
