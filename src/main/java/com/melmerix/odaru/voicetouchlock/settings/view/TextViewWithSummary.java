package com.melmerix.odaru.voicetouchlock.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melmerix.odaru.voicetouchlock.databinding.ViewTvWithSummaryBinding;

/**
 * Settings row with a fixed title (from view_tv_with_summary) and a summary set from code.
 */
public final class TextViewWithSummary extends LinearLayout {

    private final ViewTvWithSummaryBinding binding;

    public TextViewWithSummary(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewTvWithSummaryBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void setSummary(String summary) {
        binding.tvSummary.setText(summary);
    }
}
