/*
 * Wraps the view tree of the activity_login_kt layout so callers reach its 31 child views through
 * typed final fields instead of repeated ID lookups. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then hand the root to bind. bind is the
 * only path to the private constructor. It looks up each required child by ID in a fixed order,
 * and on the first one it cannot find it throws a NullPointerException naming that ID, so a
 * returned binding has every field set. The root must be a ConstraintLayout for the cast in bind
 * to succeed.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evretra.a101memberappver2.R;
import com.evretra.a101memberappver2.customerLayout.MyButton;

public final class ActivityLoginKtBinding implements ViewBinding {
    /**
     * Private, so the layout's outermost view is exposed only through getRoot, which returns it
     * typed as ConstraintLayout rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnForgetPWD;

    /**
     * Typed as the app's MyButton. bind assigns the lookup result to this type, so if the view
     * with this ID is another class, the implicit cast throws ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final MyButton btnLogin;

    @NonNull
    public final TextView btnLoginCompany;

    @NonNull
    public final TextView btnLoginPerson;

    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final CheckBox cbLogin;

    @NonNull
    public final ConstraintLayout clLoginTop;

    /**
     * The three EditText fields and the three TextInputLayout fields below come from separate
     * lookups by separate IDs. bind never checks that a given EditText sits inside a given
     * TextInputLayout.
     */
    @NonNull
    public final EditText etCardno;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final TextInputLayout ilCardno;

    @NonNull
    public final TextInputLayout ilPhone;

    @NonNull
    public final TextInputLayout ilPwd;

    @NonNull
    public final ProgressBar pbLogin;

    /**
     * The fourteen textView fields are held the same way as the named ones. Each is a required
     * lookup in bind, so removing any of them from the layout makes bind throw even if no caller
     * reads that field.
     */
    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView111;

    @NonNull
    public final TextView textView112;

    @NonNull
    public final TextView textView113;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView81;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvNoteWord;

    /**
     * Declared as ConstraintLayout, not TextView, so these two are containers found by ID like the
     * leaf views, and only ConstraintLayout methods are available on them without a cast.
     */
    @NonNull
    public final ConstraintLayout tvsLoginCompany;

    @NonNull
    public final ConstraintLayout tvsLoginPerson;

    private ActivityLoginKtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnForgetPWD,
            @NonNull MyButton btnLogin, @NonNull TextView btnLoginCompany, @NonNull TextView btnLoginPerson,
            @NonNull TextView btnSkip, @NonNull CheckBox cbLogin, @NonNull ConstraintLayout clLoginTop,
            @NonNull EditText etCardno, @NonNull EditText etPhone, @NonNull EditText etPwd,
            @NonNull TextInputLayout ilCardno, @NonNull TextInputLayout ilPhone, @NonNull TextInputLayout ilPwd,
            @NonNull ProgressBar pbLogin, @NonNull TextView textView11, @NonNull TextView textView111,
            @NonNull TextView textView112, @NonNull TextView textView113, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView textView18, @NonNull TextView textView19,
            @NonNull TextView textView77, @NonNull TextView textView78, @NonNull TextView textView8,
            @NonNull TextView textView80, @NonNull TextView textView81, @NonNull TextView textView9,
            @NonNull TextView tvNoteWord, @NonNull ConstraintLayout tvsLoginCompany,
            @NonNull ConstraintLayout tvsLoginPerson) {
        this.rootView = rootView;
        this.btnForgetPWD = btnForgetPWD;
        this.btnLogin = btnLogin;
        this.btnLoginCompany = btnLoginCompany;
        this.btnLoginPerson = btnLoginPerson;
        this.btnSkip = btnSkip;
        this.cbLogin = cbLogin;
        this.clLoginTop = clLoginTop;
        this.etCardno = etCardno;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ilCardno = ilCardno;
        this.ilPhone = ilPhone;
        this.ilPwd = ilPwd;
        this.pbLogin = pbLogin;
        this.textView11 = textView11;
        this.textView111 = textView111;
        this.textView112 = textView112;
        this.textView113 = textView113;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.textView8 = textView8;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.textView9 = textView9;
        this.tvNoteWord = tvNoteWord;
        this.tvsLoginCompany = tvsLoginCompany;
        this.tvsLoginPerson = tvsLoginPerson;
    }

    /**
     * Narrows the ViewBinding return type, so callers get a ConstraintLayout without casting;
     * every call returns the same instance stored by the constructor.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated detached. With no parent,
     * LayoutInflater cannot build LayoutParams from the root's layout_ attributes, and whatever
     * container later receives the root supplies them.
     */
    @NonNull
    public static ActivityLoginKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true. The parent is still used
     * to build the root's LayoutParams, and adding the view separately keeps root pointing at the
     * layout's own top view, so bind receives it rather than the parent.
     */
    @NonNull
    public static ActivityLoginKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_kt, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent here makes
        // parent.addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only inside root, so views the parent already holds cannot satisfy any
        // lookup here.
        return bind(root);
    }

    /**
     * Accepts an already inflated activity_login_kt tree. The lookups search the descendants of
     * rootView, and the final cast requires rootView itself to be a ConstraintLayout, otherwise it
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityLoginKtBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception naming its ID.
        int id;
        // id is set before each lookup, so when a break leaves the block it still holds the ID
        // that failed. Example: if btnForgetPWD is found but btnLogin is not, the break fires with
        // id equal to R.id.btnLogin, and no later view is checked.
        missingId: {
            id = R.id.btnForgetPWD;
            TextView btnForgetPWD = ViewBindings.findChildViewById(rootView, id);
            if (btnForgetPWD == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            MyButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnLoginCompany;
            TextView btnLoginCompany = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCompany == null) {
                break missingId;
            }

            id = R.id.btnLoginPerson;
            TextView btnLoginPerson = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginPerson == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.cbLogin;
            CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
            if (cbLogin == null) {
                break missingId;
            }

            id = R.id.clLoginTop;
            ConstraintLayout clLoginTop = ViewBindings.findChildViewById(rootView, id);
            if (clLoginTop == null) {
                break missingId;
            }

            id = R.id.etCardno;
            EditText etCardno = ViewBindings.findChildViewById(rootView, id);
            if (etCardno == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.ilCardno;
            TextInputLayout ilCardno = ViewBindings.findChildViewById(rootView, id);
            if (ilCardno == null) {
                break missingId;
            }

            id = R.id.ilPhone;
            TextInputLayout ilPhone = ViewBindings.findChildViewById(rootView, id);
            if (ilPhone == null) {
                break missingId;
            }

            id = R.id.ilPwd;
            TextInputLayout ilPwd = ViewBindings.findChildViewById(rootView, id);
            if (ilPwd == null) {
                break missingId;
            }

            id = R.id.pbLogin;
            ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
            if (pbLogin == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView111;
            TextView textView111 = ViewBindings.findChildViewById(rootView, id);
            if (textView111 == null) {
                break missingId;
            }

            id = R.id.textView112;
            TextView textView112 = ViewBindings.findChildViewById(rootView, id);
            if (textView112 == null) {
                break missingId;
            }

            id = R.id.textView113;
            TextView textView113 = ViewBindings.findChildViewById(rootView, id);
            if (textView113 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }

            id = R.id.textView78;
            TextView textView78 = ViewBindings.findChildViewById(rootView, id);
            if (textView78 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView80;
            TextView textView80 = ViewBindings.findChildViewById(rootView, id);
            if (textView80 == null) {
                break missingId;
            }

            id = R.id.textView81;
            TextView textView81 = ViewBindings.findChildViewById(rootView, id);
            if (textView81 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tvNoteWord;
            TextView tvNoteWord = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteWord == null) {
                break missingId;
            }

            id = R.id.tvsLoginCompany;
            ConstraintLayout tvsLoginCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvsLoginCompany == null) {
                break missingId;
            }

            id = R.id.tvsLoginPerson;
            ConstraintLayout tvsLoginPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvsLoginPerson == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeeded. Many arguments share the TextView type,
            // so they must stay in the constructor's parameter order; a swap would still compile
            // but bind fields to the wrong views.
            return new ActivityLoginKtBinding((ConstraintLayout) rootView, btnForgetPWD, btnLogin, btnLoginCompany,
                    btnLoginPerson, btnSkip, cbLogin, clLoginTop, etCardno, etPhone, etPwd, ilCardno, ilPhone, ilPwd,
                    pbLogin, textView11, textView111, textView112, textView113, textView12, textView13, textView18,
                    textView19, textView77, textView78, textView8, textView80, textView81, textView9, tvNoteWord,
                    tvsLoginCompany, tvsLoginPerson);
        }
        // getResourceName turns the numeric ID into its full package:id/name form, for example one
        // ending in id/btnLogin in the case above, so the message names the view instead of a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null is what lets the @NonNull return type of bind
        // hold for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
