/*
 * Binds layout_toast, a LinearLayout that holds one required text view for the message. The
 * inflate overloads create the tree and pass it to bind. bind looks up the message view by id and
 * reports its resource name if it is absent.
 */
package com.syvedex.fs_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.fs_lib.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutToastBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final TextView toastMsg;
	
	private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
		this.rootView = rootView;
		this.toastMsg = toastMsg;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
	                                         @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout params only; a true attachToParent needs a non-null parent
		// for the addView below.
		View root = inflater.inflate(R.layout.layout_toast, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static LayoutToastBinding bind(@NonNull View rootView) {
		// id holds the looked-up view id so a missing one can be reported
		int id;
		// If the lookup returns null, breaking out of this block skips the constructor and reaches
		// the name lookup below.
		missingId:
		{
			id = R.id.toast_msg;
			TextView toastMsg = rootView.findViewById(id);
			if (toastMsg == null) {
				break missingId;
			}
			
			// The cast throws ClassCastException if the root is not a LinearLayout.
			return new LayoutToastBinding((LinearLayout) rootView, toastMsg);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
