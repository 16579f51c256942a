package app.model;

import e.c.f.m_2;
import e.c.f.v.c_2;

import i.x.d.k_2;

/**
 * version and settings are final; equality and hash follow the settings object's own equals and
 * hashCode.
 */
public final class App {
    @c_2("version")
    public final String version;
    @c_2("settings")
    public final m_2 settings;

    public App(String version, m_2 settings) {
        k_2.e(version, "version");
        k_2.e(settings, "settings");
        this.version = version;
        this.settings = settings;
    }

    @Override
    public String toString() {
        return "App(version=" + this.version + ", settings=" + this.settings + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Same scheme as Android: 31 * hash(version) + hash(settings), with null counting as 0.
        result = (31 * ((this.version != null ? this.version.hashCode() : 0) + 0)) + (this.settings != null ? this.settings.hashCode() : result);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof App && k_2.a(this.version, ((App) other).version) && k_2.a(this.settings, ((App) other).settings);
        }
        return true;
    }
}
