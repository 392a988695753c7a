/*
 * Shows a place on the map screen: the title bar carries the place name from the "name" extra
 * (the callers also put "address", "latitude" and "longitude"); the back image closes the screen.
 */
package com.telmevel.e_carry.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telmevel.e_carry.databinding.ActivityMapBinding;

public class MapAct extends AppCompatActivity {

    private ActivityMapBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.commonTopBar.textViewTitle.setText(getIntent().getStringExtra("name"));
        binding.commonTopBar.imageViewBarBack.setOnClickListener(v -> finish());
    }
}
