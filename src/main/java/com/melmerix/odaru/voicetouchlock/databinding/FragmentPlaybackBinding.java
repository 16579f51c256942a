/*
 * Holds typed references to the views of the fragment_playback layout: a ScrollView root, one
 * MySwitch and two TextViews. Both inflate overloads end in bind, and bind can also be called on a
 * root that is already inflated. bind looks up each required child by id and throws if any is
 * absent, so an instance returned by bind has every field non-null.
 */
package com.melmerix.odaru.voicetouchlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.view.MySwitch;

public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MySwitch sNetflix;

  @NonNull
  public final TextView tvAppsHint;

  @NonNull
  public final TextView tvNetflixHint;

  public FragmentPlaybackBinding(@NonNull ScrollView rootView, @NonNull MySwitch sNetflix,
      @NonNull TextView tvAppsHint, @NonNull TextView tvNetflixHint) {
    this.rootView = rootView;
    this.sNetflix = sNetflix;
    this.tvAppsHint = tvAppsHint;
    this.tvNetflixHint = tvNetflixHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout's own root. parent only supplies
    // layout parameters, and attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that returns null jumps past the return with
    // id still holding that lookup's id. For example, if tv_apps_hint is absent, the message names
    // tv_apps_hint even when later ids are also missing.
    missingId: {
      id = R.id.s_netflix;
      MySwitch sNetflix = (MySwitch) rootView.findViewById(id);
      if (sNetflix == null) {
        break missingId;
      }

      id = R.id.tv_apps_hint;
      TextView tvAppsHint = (TextView) rootView.findViewById(id);
      if (tvAppsHint == null) {
        break missingId;
      }

      id = R.id.tv_netflix_hint;
      TextView tvNetflixHint = (TextView) rootView.findViewById(id);
      if (tvNetflixHint == null) {
        break missingId;
      }

      return new FragmentPlaybackBinding((ScrollView) rootView, sNetflix, tvAppsHint,
          tvNetflixHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
