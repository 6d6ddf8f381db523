/*
 * Gives typed access to the four views of the color_picker_item_list layout through the data
 * binding library, with no layout variables. The static inflate overloads and bind pass
 * R.layout.color_picker_item_list to the library, which builds the concrete subclass. That
 * subclass fills the final fields through the protected constructor, so they are set once and
 * never change.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.promptkeyboard.R;

public abstract class ColorPickerItemListBinding extends ViewDataBinding {
  @NonNull
  public final CardView colorPickerBkg;

  @NonNull
  public final CardView colorPickerView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RelativeLayout relative;

  /**
   * colorPickerBkg and colorPickerView share the CardView type, so passing them in the wrong order
   * would compile and bind each name to the other view.
   */
  protected ColorPickerItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView colorPickerBkg, CardView colorPickerView, ImageView imgCheck,
      RelativeLayout relative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerBkg = colorPickerBkg;
    this.colorPickerView = colorPickerView;
    this.imgCheck = imgCheck;
    this.relative = relative;
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root, which must then be non-null.
    return ViewDataBinding.<ColorPickerItemListBinding>inflateInternal(inflater, R.layout.color_picker_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so root layout params are not resolved against a
    // container.
    return ViewDataBinding.<ColorPickerItemListBinding>inflateInternal(inflater, R.layout.color_picker_item_list, null, false, component);
  }

  public static ColorPickerItemListBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPickerItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library maps this layout id to this binding type.
    return (ColorPickerItemListBinding)bind(component, view, R.layout.color_picker_item_list);
  }
}
