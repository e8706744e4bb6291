/*
 * Shows the FAQ layout with a toolbar, where the toolbar's back image finishes the activity and
 * returns to the screen that opened it.
 */
package sub4sub.view4view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import b.b.k.l;

public class FAQActivity1 extends l {
	public ImageView backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq2233);
		Toolbar toolbar = findViewById(R.id.toolbar);
		backButton = findViewById(R.id.toolbar_back);
		M(toolbar);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
