/*
 * Gives typed access to eleven views of the activity_premium layout through the data binding
 * library, so callers skip findViewById. The static inflate and bind methods are the only ways in,
 * and each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_premium. The library then picks the concrete subclass, which fills the fields
 * through the protected constructor. The layout declares no variables here, so the class exposes
 * views only.
 */
package com.alvonor.promptkeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alvonor.promptkeyboard.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final LinearLayout cardPrice;

  @NonNull
  public final CircleIndicator dotsIndicator;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FrameLayout llSecond;

  @NonNull
  public final RecyclerView rvProItem;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes views already located by the subclass. The parameter order must match the order the
   * subclass passes them, because several parameters share a type and a swap would compile yet
   * bind the wrong view.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, LinearLayout cardPrice, CircleIndicator dotsIndicator,
      RelativeLayout llBottom, LinearLayout llMain, FrameLayout llSecond, RecyclerView rvProItem,
      TextView textDesc, TextView textPrice, Toolbar toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.dotsIndicator = dotsIndicator;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llSecond = llSecond;
    this.rvProItem = rvProItem;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params on the layout's root element are not
    // resolved against a container.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to build the binding registered for activity_premium on this view; the cast
    // relies on that layout id mapping to this type.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
