// Stand-in for Google's ad SDK, which no registry here serves: a banner that is never filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** No ad is ever filled here, so the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
