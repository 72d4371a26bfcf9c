/*
 * Shows a fixed cheat sheet layout with no logic of its own; FalseFriendsActivity opens it from
 * its radicals button.
 */
package com.dramelor.hskmagic.falsefriends;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dramelor.hskmagic.R;

public class CheatSheetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radical_cheat_sheet_layout);

    }
}
