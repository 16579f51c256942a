package app.base.prefs;

import app.model2.SelectedApp;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass that keeps List<? extends SelectedApp> available to Gson at runtime.
 */
public final class SelectedAppsTypeToken extends TypeToken<List<? extends SelectedApp>> {

}
