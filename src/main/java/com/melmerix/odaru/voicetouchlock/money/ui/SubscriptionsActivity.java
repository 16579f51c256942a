package com.melmerix.odaru.voicetouchlock.money.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.ActivitySubsctiptionsBinding;

import d.a.a.d_2;

public final class SubscriptionsActivity extends AppCompatActivity {

    public final d.a.a.f_2 binding$delegate = d.a.a.e_2.a(this, ActivitySubsctiptionsBinding.class, d_2.BIND, d.a.a.g.e_2.a());

    /**
     * The layout id goes to the superclass constructor, so onCreate never calls setContentView.
     */
    public SubscriptionsActivity() {
        super(R.layout.activity_subsctiptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
