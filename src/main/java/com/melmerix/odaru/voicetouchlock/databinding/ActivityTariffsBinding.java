/*
 * Wraps the activity_tariffs layout, holding references to 29 of its child views plus the root
 * FrameLayout: cards, price and date text views, a ViewPager, a dots container, a button, a
 * progress bar and the toolbar. inflate creates the tree, optionally attaches it and then calls
 * bind, which looks up every child in a fixed order. The first lookup that returns null stops the
 * sequence and turns into an exception that names that id. As a result, each public field of a
 * returned binding is non-null and belongs to the same view tree as getRoot.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MyToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTariffsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardCenter;

  @NonNull
  public final MaterialCardView cardLeft;

  @NonNull
  public final MaterialCardView cardRight;

  @NonNull
  public final ScrollView container;

  /**
   * The Barrier is resolved like any other view, so the layout must declare it with this id or
   * bind fails, even though it draws nothing.
   */
  @NonNull
  public final Barrier descriptionBottomBarrier;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView halfFullPrice;

  @NonNull
  public final TextView halfMonthPrice;

  @NonNull
  public final TextView halfPrice;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView lastTariff;

  @NonNull
  public final TextView lastTariffLabel;

  @NonNull
  public final TextView monthMonthPrice;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView months12;

  @NonNull
  public final TextView months3;

  @NonNull
  public final TextView months6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout tabDots;

  @NonNull
  public final TextView tariffDescription;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView yearFullPrice;

  @NonNull
  public final TextView yearMonthPrice;

  @NonNull
  public final TextView yearPrice;

  /**
   * Parameters are assigned one-to-one to the fields of the same name, with no validation; bind is
   * the path that guarantees none are null. Most of them are TextView, so a caller that passes
   * them positionally must keep this exact order.
   */
  public ActivityTariffsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton button, @NonNull MaterialCardView cardCenter,
      @NonNull MaterialCardView cardLeft, @NonNull MaterialCardView cardRight,
      @NonNull ScrollView container, @NonNull Barrier descriptionBottomBarrier,
      @NonNull TextView endDate, @NonNull TextView endDateLabel, @NonNull TextView halfFullPrice,
      @NonNull TextView halfMonthPrice, @NonNull TextView halfPrice, @NonNull ImageView icInfo,
      @NonNull TextView lastTariff, @NonNull TextView lastTariffLabel,
      @NonNull TextView monthMonthPrice, @NonNull TextView monthPrice, @NonNull TextView months12,
      @NonNull TextView months3, @NonNull TextView months6, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout tabDots, @NonNull TextView tariffDescription,
      @NonNull TextView textInfo, @NonNull MyToolbar toolbar, @NonNull ViewPager viewPager,
      @NonNull TextView yearFullPrice, @NonNull TextView yearMonthPrice,
      @NonNull TextView yearPrice) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.cardCenter = cardCenter;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.container = container;
    this.descriptionBottomBarrier = descriptionBottomBarrier;
    this.endDate = endDate;
    this.endDateLabel = endDateLabel;
    this.halfFullPrice = halfFullPrice;
    this.halfMonthPrice = halfMonthPrice;
    this.halfPrice = halfPrice;
    this.icInfo = icInfo;
    this.lastTariff = lastTariff;
    this.lastTariffLabel = lastTariffLabel;
    this.monthMonthPrice = monthMonthPrice;
    this.monthPrice = monthPrice;
    this.months12 = months12;
    this.months3 = months3;
    this.months6 = months6;
    this.progressBar = progressBar;
    this.tabDots = tabDots;
    this.tariffDescription = tariffDescription;
    this.textInfo = textInfo;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.yearFullPrice = yearFullPrice;
    this.yearMonthPrice = yearMonthPrice;
    this.yearPrice = yearPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that bind received, so any view reached through the fields is a
    // descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityTariffsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root comes back instead of parent; when
    // requested, attaching happens on the next line, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tariffs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step records its id before the lookup, so a break carries the id that failed into the
    // code after the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the check, not only a direct child.
      id = R.id.button;
      MaterialButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_center;
      MaterialCardView cardCenter = rootView.findViewById(id);
      if (cardCenter == null) {
        break missingId;
      }

      id = R.id.card_left;
      MaterialCardView cardLeft = rootView.findViewById(id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.card_right;
      MaterialCardView cardRight = rootView.findViewById(id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_bottom_barrier;
      Barrier descriptionBottomBarrier = rootView.findViewById(id);
      if (descriptionBottomBarrier == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_label;
      TextView endDateLabel = rootView.findViewById(id);
      if (endDateLabel == null) {
        break missingId;
      }

      id = R.id.half_full_price;
      TextView halfFullPrice = rootView.findViewById(id);
      if (halfFullPrice == null) {
        break missingId;
      }

      id = R.id.half_month_price;
      TextView halfMonthPrice = rootView.findViewById(id);
      if (halfMonthPrice == null) {
        break missingId;
      }

      id = R.id.half_price;
      TextView halfPrice = rootView.findViewById(id);
      if (halfPrice == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = rootView.findViewById(id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.last_tariff;
      TextView lastTariff = rootView.findViewById(id);
      if (lastTariff == null) {
        break missingId;
      }

      id = R.id.last_tariff_label;
      TextView lastTariffLabel = rootView.findViewById(id);
      if (lastTariffLabel == null) {
        break missingId;
      }

      id = R.id.month_month_price;
      TextView monthMonthPrice = rootView.findViewById(id);
      if (monthMonthPrice == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = rootView.findViewById(id);
      if (monthPrice == null) {
        break missingId;
      }

      // The three month-count views rely on distinct ids; a duplicate id in the layout would make
      // findViewById return the first match for both fields.
      id = R.id.months_12;
      TextView months12 = rootView.findViewById(id);
      if (months12 == null) {
        break missingId;
      }

      id = R.id.months_3;
      TextView months3 = rootView.findViewById(id);
      if (months3 == null) {
        break missingId;
      }

      id = R.id.months_6;
      TextView months6 = rootView.findViewById(id);
      if (months6 == null) {
        break missingId;
      }

      // The id here is progress_bar, unlike the progress id used by the select-apps layout, so the
      // two layouts cannot share one binding.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_dots;
      LinearLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tariff_description;
      TextView tariffDescription = rootView.findViewById(id);
      if (tariffDescription == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // ViewPager is found like any other child; an adapter still has to be attached by whoever
      // uses the binding.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.year_full_price;
      TextView yearFullPrice = rootView.findViewById(id);
      if (yearFullPrice == null) {
        break missingId;
      }

      id = R.id.year_month_price;
      TextView yearMonthPrice = rootView.findViewById(id);
      if (yearMonthPrice == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = rootView.findViewById(id);
      if (yearPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many share the TextView type, a
      // misplaced argument would compile and bind the wrong view.
      return new ActivityTariffsBinding((FrameLayout) rootView, appBar, button, cardCenter,
          cardLeft, cardRight, container, descriptionBottomBarrier, endDate, endDateLabel,
          halfFullPrice, halfMonthPrice, halfPrice, icInfo, lastTariff, lastTariffLabel,
          monthMonthPrice, monthPrice, months12, months3, months6, progressBar, tabDots,
          tariffDescription, textInfo, toolbar, viewPager, yearFullPrice, yearMonthPrice,
          yearPrice);
    }
    // For example, if end_date and year_price are both absent, end_date is reported, because it
    // comes earlier in the sequence; the name has the form package:id/end_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with this exception; bind never returns null or a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
