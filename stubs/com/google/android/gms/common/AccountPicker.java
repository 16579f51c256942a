// Stand-in for Play services' AccountPicker: the platform's own account chooser picks the account.
package com.google.android.gms.common;

import android.accounts.AccountManager;
import android.content.Intent;

import java.util.List;

public final class AccountPicker {
    private AccountPicker() {
    }

    /**
     * The chosen account comes back in the result under AccountManager.KEY_ACCOUNT_NAME.
     */
    public static Intent newChooseAccountIntent(AccountChooserOptions options) {
        return AccountManager.newChooseAccountIntent(null, null, options.allowableAccountTypes, null, null, null, null);
    }

    public static final class AccountChooserOptions {
        final String[] allowableAccountTypes;

        AccountChooserOptions(String[] allowableAccountTypes) {
            this.allowableAccountTypes = allowableAccountTypes;
        }

        public static final class Builder {
            private String[] allowableAccountTypes;

            public Builder setAllowableAccountsTypes(List<String> types) {
                allowableAccountTypes = types == null ? null : types.toArray(new String[0]);
                return this;
            }

            public AccountChooserOptions build() {
                return new AccountChooserOptions(allowableAccountTypes);
            }
        }
    }
}
