/*
 * Shows the activity_buy_integral layout and nothing more, with no binding, arguments or event
 * handling.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvaro.zhangerbao.R;

public class BuyIntegralActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_integral);
    }
}
