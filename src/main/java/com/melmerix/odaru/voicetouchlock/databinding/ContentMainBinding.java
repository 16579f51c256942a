/*
 * Wraps the content_main layout, holding its root LinearLayout, an AppBarLayout, a
 * BottomNavigationView, a toolbar and a text view. inflate creates the tree and calls bind, which
 * resolves the four children in a fixed order; a returned binding has all of them, and otherwise
 * an exception names the first id not found.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavigator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPremium;

  /**
   * Assigns each argument to the field of the same name with no checks; bind is the path that
   * ensures none are null.
   */
  public ContentMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomNavigator, @NonNull Toolbar toolbar,
      @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigator = bottomNavigator;
    this.toolbar = toolbar;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, so bind receives the
    // LinearLayout it expects; attaching, if asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigator;
      BottomNavigationView bottomNavigator = rootView.findViewById(id);
      if (bottomNavigator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_premium is required like the others, so a layout variant without this text view cannot
      // be bound.
      id = R.id.tv_premium;
      TextView tvPremium = rootView.findViewById(id);
      if (tvPremium == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root throws ClassCastException.
      return new ContentMainBinding((LinearLayout) rootView, appBar, bottomNavigator, toolbar,
          tvPremium);
    }
    // With bottom_navigator and tv_premium both absent, bottom_navigator is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
