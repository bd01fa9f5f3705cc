/*
 * Binds the views of the layout_state layout so callers can reach its two text views, image,
 * refresh button and root without their own lookups. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and throws if one is absent, so a
 * returned binding always holds all five views.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.syvedex.fs_lib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutStateBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final TextView stateConten2Txt;
	
	@NonNull
	public final TextView stateContentTxt;
	
	@NonNull
	public final ImageView statePic;
	
	@NonNull
	public final SuperTextView stateRefreshBtn;
	
	@NonNull
	public final LinearLayout stateRootLayout;
	
	private LayoutStateBinding(@NonNull LinearLayout rootView, @NonNull TextView stateConten2Txt,
	                           @NonNull TextView stateContentTxt, @NonNull ImageView statePic,
	                           @NonNull SuperTextView stateRefreshBtn,
	                           @NonNull LinearLayout stateRootLayout) {
		this.rootView = rootView;
		this.stateConten2Txt = stateConten2Txt;
		this.stateContentTxt = stateContentTxt;
		this.statePic = statePic;
		this.stateRefreshBtn = stateRefreshBtn;
		this.stateRootLayout = stateRootLayout;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static LayoutStateBinding inflate(@NonNull LayoutInflater inflater,
	                                         @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach set to false lets the inflater take layout params from the
		// parent while still returning the inflated root, which is then added by hand; parent must
		// be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.layout_state, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static LayoutStateBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing one can be reported
		int id;
		// A failed lookup breaks out of this labeled block and skips the constructor, so control
		// reaches the error path with id still set to the view that was missing.
		missingId:
		{
			id = R.id.state_conten2Txt;
			TextView stateConten2Txt = rootView.findViewById(id);
			if (stateConten2Txt == null) {
				break missingId;
			}
			
			id = R.id.state_contentTxt;
			TextView stateContentTxt = rootView.findViewById(id);
			if (stateContentTxt == null) {
				break missingId;
			}
			
			id = R.id.state_pic;
			ImageView statePic = rootView.findViewById(id);
			if (statePic == null) {
				break missingId;
			}
			
			id = R.id.state_refreshBtn;
			SuperTextView stateRefreshBtn = rootView.findViewById(id);
			if (stateRefreshBtn == null) {
				break missingId;
			}
			
			// The root doubles as stateRootLayout; the cast throws ClassCastException if the bound
			// view is not a LinearLayout.
			LinearLayout stateRootLayout = (LinearLayout) rootView;
			
			return new LayoutStateBinding((LinearLayout) rootView, stateConten2Txt, stateContentTxt, statePic, stateRefreshBtn, stateRootLayout);
		}
		// Turns the numeric id into its resource name, so a missing view is reported by name
		// rather than as a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
