/*
 * Value object for one language row: two display names, a locale string, a country string and two
 * mutable flags, recommended and selected. equals, hashCode and toString cover all six fields, and
 * the extra constructors fill in defaults through a bit mask.
 */
package app.settings.language;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItem {
  private final String language;
  private final String languageEn;
  /**
   * recommended and selected are part of equals and hashCode, so changing them changes the hash;
   * changing them on an item object shared by the old and new lists also leaves the diff seeing no
   * change.
   */
  private boolean recommended;
  private final String locale;
  private final String country;
  private boolean selected;

  public LanguageItem(String language, String languageEn, boolean recommended, String locale, String country, boolean selected) {
    this.language = language;
    this.languageEn = languageEn;
    this.recommended = recommended;
    this.locale = locale;
    this.country = country;
    this.selected = selected;
  }

  public final String getLanguage() {
    return this.language;
  }

  public final String getLanguageEn() {
    return this.languageEn;
  }

  public final boolean isRecommended() {
    return this.recommended;
  }

  public final void setRecommended(boolean recommended) {
    this.recommended = recommended;
  }

  public final String getLocale() {
    return this.locale;
  }

  /**
   * Returns the country field, not locale.
   */
  public final String getLocaleCode() {
    return this.country;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  // Defaults: bit 0x10 gives an empty country, bit 0x20 an unselected item
  public LanguageItem(String language, String languageEn, boolean recommended, String locale, String country, boolean selected, int mask, DefaultConstructorMarker marker) {
    // Example: mask 48 sets both bits, so country becomes an empty string and selected false; mask
    // 32 keeps the given country and only forces selected to false.
    this(language, languageEn, recommended, locale, (mask & 16) != 0 ? "" : country, (mask & 32) != 0 ? false : selected);
  }

  public LanguageItem(String language, String languageEn, boolean recommended, String locale) {
    this(language, languageEn, recommended, locale, null, false, 48, null);
  }

  public LanguageItem(String language, String languageEn, boolean recommended, String locale, String country) {
    this(language, languageEn, recommended, locale, country, false, 32, null);
  }

  public boolean equals(Object obj) {
    if(this != obj) {
      if(obj instanceof LanguageItem) {
        LanguageItem languageItem = (LanguageItem) obj;
        // Strings are compared with Intrinsics.areEqual, where two nulls count as equal.
        if(Intrinsics.areEqual(this.language, languageItem.language) && Intrinsics.areEqual(this.languageEn, languageItem.languageEn) && this.recommended == languageItem.recommended && Intrinsics.areEqual(this.locale, languageItem.locale) && Intrinsics.areEqual(this.country, languageItem.country) && this.selected == languageItem.selected) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Example: with all four strings null, recommended true and selected false, the steps give 0,
    // 0, 31, 961, 29791, and the result is 29791.
    int hashCode = (this.language != null ? this.language.hashCode() : 0) * 31;
    hashCode = (hashCode + (this.languageEn != null ? this.languageEn.hashCode() : 0)) * 31;
    hashCode = (hashCode + (this.recommended ? 1 : 0)) * 31;
    hashCode = (hashCode + (this.locale != null ? this.locale.hashCode() : 0)) * 31;
    hashCode = (hashCode + (this.country != null ? this.country.hashCode() : 0)) * 31;
    return hashCode + (this.selected ? 1 : 0);
  }

  public String toString() {
    return "LanguageItem(language=" + this.language + ", languageEn=" + this.languageEn + ", recommended=" + this.recommended + ", locale=" + this.locale + ", country=" + this.country + ", selected=" + this.selected + ")";
  }
}
