package com.welbedex.photolab.nailartdesigns;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The home that leaving the game leads to: the start screen's back key and the quit dialog's Yes
 * open it. Its one button opens the start screen again.
 */
public class MainPlayerActivity extends MainActivitySell {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Button btn_Start = new Button(this);
		btn_Start.setText("Start");
		btn_Start.setOnClickListener(new StartClickListener());
		setContentView(btn_Start);
	}

	class StartClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainPlayerActivity.this, mainStartGame.class));
		}
	}
}
