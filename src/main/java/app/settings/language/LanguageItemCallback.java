package app.settings.language;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Items match by languageEn alone, so the English name must be unique within a list.
 */
public final class LanguageItemCallback extends DiffUtil.ItemCallback<LanguageItem> {
  @Override
  public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
    return Intrinsics.areEqual(oldItem.getLanguageEn(), newItem.getLanguageEn());
  }

  @Override
  public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
    // Contents count as equal only when the whole item is equal, so changes to recommended and
    // selected trigger a rebind.
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
