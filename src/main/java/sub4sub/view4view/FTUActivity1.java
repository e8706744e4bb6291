/*
 * Runs the first-time onboarding: a four-page pager with four dot indicators, a skip/previous
 * button and a next/finish button, after which FirstLoginActivity1 takes over. The is_ftu flag in
 * PrefHelper, read with a default of true, decides whether onboarding appears at all, and both
 * exit paths set it to false. currentPage is the shared state between the buttons and the pager.
 * The buttons change it and move the pager, while the listener's c sets it from the pager, redraws
 * the dots and relabels both buttons, so the two stay in step whether the user taps or swipes.
 */
package sub4sub.view4view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.watch.SetupPagerAdapter;
import app.util.PrefHelper;

import b.b.k.l;
import c.c.b.b.l.f_2;
import c.c.b.b.l.h0;
import c.c.b.b.l.k;

import java.util.ArrayList;

public class FTUActivity1 extends l {
	public ViewPager setupPager;
	public int currentPage = 0;
	public TextView skipButton,nextButton;
	public View indicator1,indicator2,indicator3,indicator4;

	/**
	 * All four dots are dimmed to 0.25 and then the one at position is raised to full. A position
	 * outside 0–3 leaves every dot dimmed.
	 */
	public final void highlightIndicator(int position) {
		indicator1.setAlpha(0.25f);
		indicator2.setAlpha(0.25f);
		indicator3.setAlpha(0.25f);
		indicator4.setAlpha(0.25f);
		switch (position)
		{
			case 0: indicator1.setAlpha(1f);
				break;
			case 1: indicator2.setAlpha(1f);
				break;
			case 2: indicator3.setAlpha(1f);
				break;
			case 3: indicator4.setAlpha(1f);
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An invite link keeps the inviter's id for sign-in; a finished onboarding goes straight there.
		((h0<Uri>) c.c.d.u.b_2.a().b(getIntent())).c(k.a, (f_2<Uri>) link -> {
			// Only a link carrying invitedby writes referred_by; otherwise any earlier value
			// stays.
			if (link != null && link.getQueryParameter("invitedby") != null)
				PrefHelper.writeString("referred_by", link.getQueryParameter("invitedby"));
		});
		// Returning here skips setContentView, so none of the view fields are assigned on this
		// path.
		if (!PrefHelper.readBoolean("is_ftu", true)) {
			startActivity(new Intent(this, FirstLoginActivity1.class));
			finish();
			return;
		}
		setContentView(R.layout.activity_ftu333);
		setupPager = findViewById(R.id.view_pager_setup_wizard);
		indicator1 = findViewById(R.id.sw_control_indicator1);
		indicator2 = findViewById(R.id.sw_control_indicator2);
		indicator3 = findViewById(R.id.sw_control_indicator3);
		indicator4 = findViewById(R.id.sw_control_indicator4);
		nextButton = findViewById(R.id.txt_ftu_next);
		skipButton = findViewById(R.id.txt_ftu_skip);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the last page (index 3), next acts as finish and clears the flag, so later
				// launches go straight to FirstLoginActivity1.
				if (currentPage == 3)
				{
					Intent intent = new Intent(FTUActivity1.this, FirstLoginActivity1.class);
					startActivity(intent);
					PrefHelper.writeBoolean("is_ftu", false);
					finish();
				}
				else {
					currentPage+=1;
					setupPager.setCurrentItem(currentPage);
				}
			}
		});
		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On the first page the left button skips the whole onboarding, with the same
				// effect as finishing. On later pages it steps back one page.
				if (currentPage == 0)
				{
					Intent intent = new Intent(FTUActivity1.this, FirstLoginActivity1.class);
					startActivity(intent);
					PrefHelper.writeBoolean("is_ftu", false);
					finish();
				}
				else {
					currentPage-=1;
					setupPager.setCurrentItem(currentPage);
				}
			}
		});
		SetupPagerAdapter pagerAdapter = new SetupPagerAdapter(this);
		setupPager.setAdapter(pagerAdapter);
		ViewPager.h_2 pageChangeListener = new ViewPager.h_2() {
			@Override
			public void a(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void b(int state) {

			}

			@Override
			public void c(int position) {
				currentPage = position;
				highlightIndicator(position);
				// Page 0 labels the left button skip and any other page labels it previous. Page 3
				// labels the right button finish and the others label it next.
				if (position == 0) {
					skipButton.setText(getString(R.string.string_skip22));
				} else skipButton.setText(getString(R.string.string_previous22));

				if (position==3) {
					nextButton.setText(getString(R.string.string_finish22));
				} else nextButton.setText(getString(R.string.string_next222));
			}
		};
		// register the page change listener on the pager's listener list
		if (setupPager.i0 == null) {
			// Creating the list when it is null keeps the add below from throwing on the first
			// registration.
			setupPager.i0 = new ArrayList<>();
		}
		setupPager.i0.add(pageChangeListener);
		// The dots are drawn once by hand so that they match page 0 before any page change.
		highlightIndicator(currentPage);
	}
}
