/*
 * Holds typed references to the views of the league result layout, so screen code can reach them
 * without repeated findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing view tree to bind. Both paths end in bind, which looks up
 * sixteen views by id and hands them, with the root cast to LinearLayout, to the private
 * constructor. Once an instance exists every public field is non-null and never changes, and
 * getRoot returns the same root view that bind received.
 */
package com.syvedex.f_station.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.f_station.R;
import com.syvedex.f_station.widget.SubmitLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLeagueResultBinding implements ViewBinding {
    /**
     * Root of the layout, reachable only through getRoot. bind casts the incoming view to
     * LinearLayout before storing it, so if the layout's outermost element is any other class,
     * bind throws ClassCastException.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView lrBrithdayTxt;

    /**
     * Typed as SubmitLayout from the app's widget package. bind assigns the findViewById result
     * straight to this type, so the element with this id must be that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final SubmitLayout lrBtn;

    @androidx.annotation.NonNull
    public final TextView lrBzlxTxt;

    @androidx.annotation.NonNull
    public final TextView lrCjgzsjTxt;

    @androidx.annotation.NonNull
    public final TextView lrHyzkTxt;

    @androidx.annotation.NonNull
    public final TextView lrIdTxt;

    @androidx.annotation.NonNull
    public final TextView lrJgTxt;

    @androidx.annotation.NonNull
    public final TextView lrMzTxt;

    @androidx.annotation.NonNull
    public final TextView lrNameTxt;

    @androidx.annotation.NonNull
    public final TextView lrPhoneTxt;

    @androidx.annotation.NonNull
    public final ImageView lrPic;

    @androidx.annotation.NonNull
    public final RecyclerView lrRv;

    @androidx.annotation.NonNull
    public final TextView lrSexTxt;

    @androidx.annotation.NonNull
    public final TextView lrTitleTxt;

    @androidx.annotation.NonNull
    public final TextView lrWhcdlxTxt;

    @androidx.annotation.NonNull
    public final TextView lrZzmmTxt;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only copies the references and does no lookups of its own.
     */
    private ActivityLeagueResultBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                        @androidx.annotation.NonNull TextView lrBrithdayTxt, @androidx.annotation.NonNull SubmitLayout lrBtn, @androidx.annotation.NonNull TextView lrBzlxTxt,
                                        @androidx.annotation.NonNull TextView lrCjgzsjTxt, @androidx.annotation.NonNull TextView lrHyzkTxt,
                                        @androidx.annotation.NonNull TextView lrIdTxt, @androidx.annotation.NonNull TextView lrJgTxt,
                                        @androidx.annotation.NonNull TextView lrMzTxt, @androidx.annotation.NonNull TextView lrNameTxt,
                                        @androidx.annotation.NonNull TextView lrPhoneTxt, @androidx.annotation.NonNull ImageView lrPic,
                                        @androidx.annotation.NonNull RecyclerView lrRv, @androidx.annotation.NonNull TextView lrSexTxt,
                                        @androidx.annotation.NonNull TextView lrTitleTxt, @androidx.annotation.NonNull TextView lrWhcdlxTxt,
                                        @androidx.annotation.NonNull TextView lrZzmmTxt) {
        this.rootView = rootView;
        this.lrBrithdayTxt = lrBrithdayTxt;
        this.lrBtn = lrBtn;
        this.lrBzlxTxt = lrBzlxTxt;
        this.lrCjgzsjTxt = lrCjgzsjTxt;
        this.lrHyzkTxt = lrHyzkTxt;
        this.lrIdTxt = lrIdTxt;
        this.lrJgTxt = lrJgTxt;
        this.lrMzTxt = lrMzTxt;
        this.lrNameTxt = lrNameTxt;
        this.lrPhoneTxt = lrPhoneTxt;
        this.lrPic = lrPic;
        this.lrRv = lrRv;
        this.lrSexTxt = lrSexTxt;
        this.lrTitleTxt = lrTitleTxt;
        this.lrWhcdlxTxt = lrWhcdlxTxt;
        this.lrZzmmTxt = lrZzmmTxt;
    }

    /**
     * Returns the view bind received, typed as LinearLayout, ready to pass to setContentView or to
     * add to a container.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
     * LayoutParams from, so the root element's layout_* attributes take effect only once the view
     * is added somewhere.
     */
    @androidx.annotation.NonNull
    public static ActivityLeagueResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called
     * without a null check when it is true.
     */
    @androidx.annotation.NonNull
    public static ActivityLeagueResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching is wanted, matters because LayoutInflater
        // returns the parent rather than the new root when asked to attach, and bind needs the
        // layout's own root. The parent, if given, still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_league_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout containing all sixteen ids; findViewById
     * searches the root and all its descendants, so the views may be nested at any depth. Lookups
     * run in a fixed order and stop at the first miss, so when several ids are absent only the
     * earliest in that order is reported.
     */
    @androidx.annotation.NonNull
    public static ActivityLeagueResultBinding bind(@androidx.annotation.NonNull View rootView) {
        // Looks up every required view; the first missing one ends the block with its id.
        int id;
        // The labelled block lets each failed lookup jump past the return to the shared error
        // path, with id still holding the id that was being searched for.
        missingId:
        {
            id = R.id.lrBrithdayTxt;
            TextView lrBrithdayTxt = rootView.findViewById(id);
            if (lrBrithdayTxt == null) {
                break missingId;
            }

            id = R.id.lrBtn;
            SubmitLayout lrBtn = rootView.findViewById(id);
            if (lrBtn == null) {
                break missingId;
            }

            id = R.id.lrBzlxTxt;
            TextView lrBzlxTxt = rootView.findViewById(id);
            if (lrBzlxTxt == null) {
                break missingId;
            }

            id = R.id.lrCjgzsjTxt;
            TextView lrCjgzsjTxt = rootView.findViewById(id);
            if (lrCjgzsjTxt == null) {
                break missingId;
            }

            id = R.id.lrHyzkTxt;
            TextView lrHyzkTxt = rootView.findViewById(id);
            if (lrHyzkTxt == null) {
                break missingId;
            }

            id = R.id.lrIdTxt;
            TextView lrIdTxt = rootView.findViewById(id);
            if (lrIdTxt == null) {
                break missingId;
            }

            id = R.id.lrJgTxt;
            TextView lrJgTxt = rootView.findViewById(id);
            if (lrJgTxt == null) {
                break missingId;
            }

            id = R.id.lrMzTxt;
            TextView lrMzTxt = rootView.findViewById(id);
            if (lrMzTxt == null) {
                break missingId;
            }

            id = R.id.lrNameTxt;
            TextView lrNameTxt = rootView.findViewById(id);
            if (lrNameTxt == null) {
                break missingId;
            }

            id = R.id.lrPhoneTxt;
            TextView lrPhoneTxt = rootView.findViewById(id);
            if (lrPhoneTxt == null) {
                break missingId;
            }

            id = R.id.lrPic;
            ImageView lrPic = rootView.findViewById(id);
            if (lrPic == null) {
                break missingId;
            }

            id = R.id.lrRv;
            RecyclerView lrRv = rootView.findViewById(id);
            if (lrRv == null) {
                break missingId;
            }

            id = R.id.lrSexTxt;
            TextView lrSexTxt = rootView.findViewById(id);
            if (lrSexTxt == null) {
                break missingId;
            }

            id = R.id.lrTitleTxt;
            TextView lrTitleTxt = rootView.findViewById(id);
            if (lrTitleTxt == null) {
                break missingId;
            }

            id = R.id.lrWhcdlxTxt;
            TextView lrWhcdlxTxt = rootView.findViewById(id);
            if (lrWhcdlxTxt == null) {
                break missingId;
            }

            id = R.id.lrZzmmTxt;
            TextView lrZzmmTxt = rootView.findViewById(id);
            if (lrZzmmTxt == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded, so none of the constructor's
            // arguments is null.
            return new ActivityLeagueResultBinding((LinearLayout) rootView, lrBrithdayTxt, lrBtn,
                    lrBzlxTxt, lrCjgzsjTxt, lrHyzkTxt, lrIdTxt, lrJgTxt, lrMzTxt, lrNameTxt,
                    lrPhoneTxt, lrPic, lrRv, lrSexTxt, lrTitleTxt, lrWhcdlxTxt, lrZzmmTxt);
        }
        // getResourceName gives "package:type/entry", for example
        // "com.syvedex.f_station:id/lrPic", so the message shows the id as written in the XML.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a partly filled binding. The message carries the resource
        // name resolved just above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
