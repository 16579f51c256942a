/*
 * Shows the subscriptions screen from a layout given to the superclass constructor, with a
 * view-binding delegate attached to that layout.
 */
package com.melmerix.odaru.voicetouchlock.money.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.ActivitySubsctiptionsBinding;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class SubscriptionsActivity extends AppCompatActivity {

    /**
     * CreateMethod.BIND binds to the view already set as content instead of inflating a new one.
     */
    public final ViewBindingProperty binding$delegate = ReflectionActivityViewBindings.inflateViewBindingActivity(this, ActivitySubsctiptionsBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public SubscriptionsActivity() {
        // Passing the layout here makes the superclass set it as content during onCreate, so no
        // setContentView call is needed.
        super(R.layout.activity_subsctiptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
