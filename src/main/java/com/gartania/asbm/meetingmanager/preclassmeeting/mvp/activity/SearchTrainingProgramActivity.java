/*
 * Inflates activity_search_training_program_asbm as the entire screen when created, with no data
 * loading, listeners or state of its own.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldelia.safe.R;

public class SearchTrainingProgramActivity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_training_program_asbm);
	}
}
