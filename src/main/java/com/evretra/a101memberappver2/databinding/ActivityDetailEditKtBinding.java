/*
 * Binds the views of the activity_detail_edit_kt layout to typed, non-null fields, so callers
 * reach each child view through one object instead of separate findViewById calls. Instances come
 * from inflate, which builds the tree from the layout resource and passes its root to bind, or
 * from bind directly on a tree inflated elsewhere. bind resolves each child by its R.id in a fixed
 * order and calls the private constructor only after every lookup has succeeded. Otherwise it
 * throws NullPointerException naming the first id it could not find. The fields are final, so a
 * binding keeps pointing at the views of the tree it was built from.
 */
package com.evretra.a101memberappver2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evretra.a101memberappver2.R;

/**
 * Implementing ViewBinding gives generic code access to the layout root through getRoot. No
 * instance exists unless bind found every view, so code holding a binding can use any public field
 * without a null check.
 */
public final class ActivityDetailEditKtBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind
     * casts the layout's root to that class before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Field names follow the layout ids with underscores dropped and the next letter capitalised,
     * so clEditPwd comes from cl_EditPwd and clTop from cl_top. Search the layout for the id form,
     * not the field name.
     */
    @NonNull
    public final ConstraintLayout clEditPwd;

    @NonNull
    public final ConstraintLayout clTop;

    /**
     * The et-prefixed fields are EditText views, from et_fcu07a down to et_oldPwd. Holding them as
     * EditText lets callers read their contents as Editable through getText without a cast.
     */
    @NonNull
    public final EditText etFcu07a;

    @NonNull
    public final EditText etFcu07b;

    @NonNull
    public final EditText etFcu08a;

    @NonNull
    public final EditText etFcu08b;

    @NonNull
    public final EditText etFcu08c;

    @NonNull
    public final EditText etFcu18;

    @NonNull
    public final EditText etFcu23c;

    @NonNull
    public final EditText etFcue02;

    @NonNull
    public final EditText etFcum23;

    /**
     * The ids behind these keep their mixed case: et_newPwd, et_newPwdChk and et_oldPwd. The
     * TextViews tvNewPwd, tvNewPwdChk and tvOldPwd further down use ids with no underscore at all.
     */
    @NonNull
    public final EditText etNewPwd;

    @NonNull
    public final EditText etNewPwdChk;

    @NonNull
    public final EditText etOldPwd;

    /**
     * Each textView field binds a TextView whose id is textView plus a number. The class gives
     * them no other meaning, so only the layout tells which widget a given field is.
     */
    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    /**
     * textView3 sits between textView29 and textView30 because fields follow the string order of
     * the ids, not numeric order. textView4, textView5, textView6 and textView7 are placed the
     * same way, and the constructor and bind keep that same order.
     */
    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView39;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView40;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView textView52;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final TextView textView54;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView84;

    /**
     * Typed TextView, so bind accepts any TextView subclass under tv_editPwdBtn, such as a Button,
     * since Button extends TextView.
     */
    @NonNull
    public final TextView tvEditPwdBtn;

    /**
     * Declared EditText despite its tv prefix, as is tvFcuid01 below, so callers get an editable
     * field through this reference.
     */
    @NonNull
    public final EditText tvFcu02;

    @NonNull
    public final TextView tvFcu03;

    @NonNull
    public final TextView tvFcu09;

    @NonNull
    public final TextView tvFcu16a;

    @NonNull
    public final TextView tvFcu17a;

    @NonNull
    public final TextView tvFcu19a;

    @NonNull
    public final TextView tvFcu20a;

    @NonNull
    public final TextView tvFcu22;

    @NonNull
    public final TextView tvFcu22a;

    @NonNull
    public final TextView tvFcu23a;

    @NonNull
    public final TextView tvFcu23b;

    @NonNull
    public final TextView tvFcui95;

    /**
     * EditText again, unlike its neighbour tvFcuid01Title and the other tv fields, which are
     * TextViews.
     */
    @NonNull
    public final EditText tvFcuid01;

    @NonNull
    public final TextView tvFcuid01Title;

    @NonNull
    public final TextView tvFcuid02;

    @NonNull
    public final TextView tvNewPwd;

    @NonNull
    public final TextView tvNewPwdChk;

    @NonNull
    public final TextView tvOldPwd;

    /**
     * Typed as plain View, so whatever widget the layout puts under view_divider satisfies bind.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private, so bind is the only way to build a binding. It stores its arguments without checks,
     * relying on bind to have found each one. Arguments are positional and many share the TextView
     * type, so swapping two of them in the call from bind would still compile yet leave two fields
     * pointing at each other's views.
     */
    private ActivityDetailEditKtBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clEditPwd,
            @NonNull ConstraintLayout clTop, @NonNull EditText etFcu07a, @NonNull EditText etFcu07b,
            @NonNull EditText etFcu08a, @NonNull EditText etFcu08b, @NonNull EditText etFcu08c,
            @NonNull EditText etFcu18, @NonNull EditText etFcu23c, @NonNull EditText etFcue02,
            @NonNull EditText etFcum23, @NonNull EditText etNewPwd,
            @NonNull EditText etNewPwdChk, @NonNull EditText etOldPwd, @NonNull TextView textView14,
            @NonNull TextView textView15, @NonNull TextView textView16,
            @NonNull TextView textView26, @NonNull TextView textView27,
            @NonNull TextView textView28, @NonNull TextView textView29,
            @NonNull TextView textView3, @NonNull TextView textView30,
            @NonNull TextView textView34, @NonNull TextView textView35,
            @NonNull TextView textView39, @NonNull TextView textView4,
            @NonNull TextView textView40, @NonNull TextView textView43,
            @NonNull TextView textView45, @NonNull TextView textView47,
            @NonNull TextView textView49, @NonNull TextView textView5,
            @NonNull TextView textView51, @NonNull TextView textView52,
            @NonNull TextView textView53, @NonNull TextView textView54,
            @NonNull TextView textView55, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView84,
            @NonNull TextView tvEditPwdBtn, @NonNull EditText tvFcu02,
            @NonNull TextView tvFcu03, @NonNull TextView tvFcu09,
            @NonNull TextView tvFcu16a, @NonNull TextView tvFcu17a,
            @NonNull TextView tvFcu19a, @NonNull TextView tvFcu20a,
            @NonNull TextView tvFcu22, @NonNull TextView tvFcu22a,
            @NonNull TextView tvFcu23a, @NonNull TextView tvFcu23b,
            @NonNull TextView tvFcui95, @NonNull EditText tvFcuid01,
            @NonNull TextView tvFcuid01Title, @NonNull TextView tvFcuid02,
            @NonNull TextView tvNewPwd, @NonNull TextView tvNewPwdChk,
            @NonNull TextView tvOldPwd, @NonNull View viewDivider) {
        // Plain assignments only. Because the fields are final, each reference stays fixed for the
        // life of the binding, even if the view is later removed from the tree.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clEditPwd = clEditPwd;
        this.clTop = clTop;
        this.etFcu07a = etFcu07a;
        this.etFcu07b = etFcu07b;
        this.etFcu08a = etFcu08a;
        this.etFcu08b = etFcu08b;
        this.etFcu08c = etFcu08c;
        this.etFcu18 = etFcu18;
        this.etFcu23c = etFcu23c;
        this.etFcue02 = etFcue02;
        this.etFcum23 = etFcum23;
        this.etNewPwd = etNewPwd;
        this.etNewPwdChk = etNewPwdChk;
        this.etOldPwd = etOldPwd;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView3 = textView3;
        this.textView30 = textView30;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView39 = textView39;
        this.textView4 = textView4;
        this.textView40 = textView40;
        this.textView43 = textView43;
        this.textView45 = textView45;
        this.textView47 = textView47;
        this.textView49 = textView49;
        this.textView5 = textView5;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView84 = textView84;
        this.tvEditPwdBtn = tvEditPwdBtn;
        this.tvFcu02 = tvFcu02;
        this.tvFcu03 = tvFcu03;
        this.tvFcu09 = tvFcu09;
        this.tvFcu16a = tvFcu16a;
        this.tvFcu17a = tvFcu17a;
        this.tvFcu19a = tvFcu19a;
        this.tvFcu20a = tvFcu20a;
        this.tvFcu22 = tvFcu22;
        this.tvFcu22a = tvFcu22a;
        this.tvFcu23a = tvFcu23a;
        this.tvFcu23b = tvFcu23b;
        this.tvFcui95 = tvFcui95;
        this.tvFcuid01 = tvFcuid01;
        this.tvFcuid01Title = tvFcuid01Title;
        this.tvFcuid02 = tvFcuid02;
        this.tvNewPwd = tvNewPwd;
        this.tvNewPwdChk = tvNewPwdChk;
        this.tvOldPwd = tvOldPwd;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the root given to bind, which is the layout's own top view, not the parent passed to
     * inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the inflater has nothing to
     * build LayoutParams from, so the root's layout_ attributes from XML are not applied and the
     * root is not attached anywhere.
     */
    @NonNull
    public static ActivityDetailEditKtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailEditKtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the call returns the layout's own
        // root rather than parent. A non-null parent still supplies LayoutParams for that root,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_detail_edit_kt, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        // The view is added before bind runs, so if bind throws it stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, but its tree must hold every listed id somewhere below rootView. rootView
     * itself must be a ConstraintLayout, or the cast before construction throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityDetailEditKtBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then names the missing view.
        int id;
        // Success returns from inside the block, so the statements after it run only when a break
        // left it early.
        missingId: {
            // Lookups run in field order and stop at the first failure, so with several views
            // absent only one is reported. If both et_fcu18 and textView84 are missing, the
            // message names et_fcu18, and textView84 surfaces only after that one is restored.
            id = R.id.appBarLayout;
            // findChildViewById looks in each child of rootView and that child's subtree. Its
            // result is cast to the variable's type on assignment, so a view of another class
            // under this id throws ClassCastException here instead of reaching the missing-view
            // message.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The id is cl_EditPwd with a capital E. R.id keeps the exact spelling from the
            // layout, so renaming the id there breaks this reference at compile time.
            id = R.id.cl_EditPwd;
            ConstraintLayout clEditPwd = ViewBindings.findChildViewById(rootView, id);
            if (clEditPwd == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.et_fcu07a;
            EditText etFcu07a = ViewBindings.findChildViewById(rootView, id);
            if (etFcu07a == null) {
                break missingId;
            }

            id = R.id.et_fcu07b;
            EditText etFcu07b = ViewBindings.findChildViewById(rootView, id);
            if (etFcu07b == null) {
                break missingId;
            }

            id = R.id.et_fcu08a;
            EditText etFcu08a = ViewBindings.findChildViewById(rootView, id);
            if (etFcu08a == null) {
                break missingId;
            }

            id = R.id.et_fcu08b;
            EditText etFcu08b = ViewBindings.findChildViewById(rootView, id);
            if (etFcu08b == null) {
                break missingId;
            }

            id = R.id.et_fcu08c;
            EditText etFcu08c = ViewBindings.findChildViewById(rootView, id);
            if (etFcu08c == null) {
                break missingId;
            }

            // A layout without et_fcu18 ends at this check with id still equal to R.id.et_fcu18,
            // which the code after the block turns into the exception message.
            id = R.id.et_fcu18;
            EditText etFcu18 = ViewBindings.findChildViewById(rootView, id);
            if (etFcu18 == null) {
                break missingId;
            }

            id = R.id.et_fcu23c;
            EditText etFcu23c = ViewBindings.findChildViewById(rootView, id);
            if (etFcu23c == null) {
                break missingId;
            }

            id = R.id.et_fcue02;
            EditText etFcue02 = ViewBindings.findChildViewById(rootView, id);
            if (etFcue02 == null) {
                break missingId;
            }

            id = R.id.et_fcum23;
            EditText etFcum23 = ViewBindings.findChildViewById(rootView, id);
            if (etFcum23 == null) {
                break missingId;
            }

            id = R.id.et_newPwd;
            EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwd == null) {
                break missingId;
            }

            id = R.id.et_newPwdChk;
            EditText etNewPwdChk = ViewBindings.findChildViewById(rootView, id);
            if (etNewPwdChk == null) {
                break missingId;
            }

            id = R.id.et_oldPwd;
            EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (etOldPwd == null) {
                break missingId;
            }

            // From here the lookups switch to TextView. An EditText under one of these ids still
            // passes, since EditText extends TextView.
            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            // Reordering these lookups changes only which missing id is reported first. What goes
            // into each field is fixed by the argument order in the constructor call below.
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView35;
            TextView textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.textView39;
            TextView textView39 = ViewBindings.findChildViewById(rootView, id);
            if (textView39 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView40;
            TextView textView40 = ViewBindings.findChildViewById(rootView, id);
            if (textView40 == null) {
                break missingId;
            }

            id = R.id.textView43;
            TextView textView43 = ViewBindings.findChildViewById(rootView, id);
            if (textView43 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = ViewBindings.findChildViewById(rootView, id);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.textView49;
            TextView textView49 = ViewBindings.findChildViewById(rootView, id);
            if (textView49 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView51;
            TextView textView51 = ViewBindings.findChildViewById(rootView, id);
            if (textView51 == null) {
                break missingId;
            }

            id = R.id.textView52;
            TextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }

            id = R.id.textView53;
            TextView textView53 = ViewBindings.findChildViewById(rootView, id);
            if (textView53 == null) {
                break missingId;
            }

            id = R.id.textView54;
            TextView textView54 = ViewBindings.findChildViewById(rootView, id);
            if (textView54 == null) {
                break missingId;
            }

            id = R.id.textView55;
            TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView84;
            TextView textView84 = ViewBindings.findChildViewById(rootView, id);
            if (textView84 == null) {
                break missingId;
            }

            id = R.id.tv_editPwdBtn;
            TextView tvEditPwdBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPwdBtn == null) {
                break missingId;
            }

            // Unlike its tv neighbours, this lookup asks for EditText, so a plain TextView under
            // tv_fcu02 throws ClassCastException at this assignment.
            id = R.id.tv_fcu02;
            EditText tvFcu02 = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu02 == null) {
                break missingId;
            }

            id = R.id.tv_fcu03;
            TextView tvFcu03 = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu03 == null) {
                break missingId;
            }

            id = R.id.tv_fcu09;
            TextView tvFcu09 = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu09 == null) {
                break missingId;
            }

            id = R.id.tv_fcu16a;
            TextView tvFcu16a = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu16a == null) {
                break missingId;
            }

            id = R.id.tv_fcu17a;
            TextView tvFcu17a = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu17a == null) {
                break missingId;
            }

            id = R.id.tv_fcu19a;
            TextView tvFcu19a = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu19a == null) {
                break missingId;
            }

            id = R.id.tv_fcu20a;
            TextView tvFcu20a = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu20a == null) {
                break missingId;
            }

            id = R.id.tv_fcu22;
            TextView tvFcu22 = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu22 == null) {
                break missingId;
            }

            id = R.id.tv_fcu22a;
            TextView tvFcu22a = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu22a == null) {
                break missingId;
            }

            id = R.id.tv_fcu23a;
            TextView tvFcu23a = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu23a == null) {
                break missingId;
            }

            id = R.id.tv_fcu23b;
            TextView tvFcu23b = ViewBindings.findChildViewById(rootView, id);
            if (tvFcu23b == null) {
                break missingId;
            }

            id = R.id.tv_fcui95;
            TextView tvFcui95 = ViewBindings.findChildViewById(rootView, id);
            if (tvFcui95 == null) {
                break missingId;
            }

            // Second EditText among the tv-named ids, and the same cast rule as tv_fcu02 applies.
            id = R.id.tv_fcuid01;
            EditText tvFcuid01 = ViewBindings.findChildViewById(rootView, id);
            if (tvFcuid01 == null) {
                break missingId;
            }

            // The id tv_fcuid01_title has two underscores, and both are dropped in the Java name
            // tvFcuid01Title.
            id = R.id.tv_fcuid01_title;
            TextView tvFcuid01Title = ViewBindings.findChildViewById(rootView, id);
            if (tvFcuid01Title == null) {
                break missingId;
            }

            id = R.id.tv_fcuid02;
            TextView tvFcuid02 = ViewBindings.findChildViewById(rootView, id);
            if (tvFcuid02 == null) {
                break missingId;
            }

            // These three ids, tvNewPwd, tvNewPwdChk and tvOldPwd, are already camel case in the
            // layout, so the R.id names equal the field names.
            id = R.id.tvNewPwd;
            TextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPwd == null) {
                break missingId;
            }

            id = R.id.tvNewPwdChk;
            TextView tvNewPwdChk = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPwdChk == null) {
                break missingId;
            }

            id = R.id.tvOldPwd;
            TextView tvOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPwd == null) {
                break missingId;
            }

            // Last lookup. Because the variable is a View, this step can fail only when the id is
            // absent.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast makes a non-ConstraintLayout
            // root throw ClassCastException rather than the missing-view error. The positional
            // arguments must stay in the same order as the constructor's parameters.
            return new ActivityDetailEditKtBinding((ConstraintLayout) rootView, appBarLayout,
                    clEditPwd, clTop, etFcu07a, etFcu07b, etFcu08a, etFcu08b, etFcu08c, etFcu18,
                    etFcu23c, etFcue02, etFcum23, etNewPwd, etNewPwdChk, etOldPwd, textView14,
                    textView15, textView16, textView26, textView27, textView28, textView29,
                    textView3, textView30, textView34, textView35, textView39, textView4,
                    textView40, textView43, textView45, textView47, textView49, textView5,
                    textView51, textView52, textView53, textView54, textView55, textView6,
                    textView7, textView84, tvEditPwdBtn, tvFcu02, tvFcu03, tvFcu09, tvFcu16a,
                    tvFcu17a, tvFcu19a, tvFcu20a, tvFcu22, tvFcu22a, tvFcu23a, tvFcu23b, tvFcui95,
                    tvFcuid01, tvFcuid01Title, tvFcuid02, tvNewPwd, tvNewPwdChk, tvOldPwd,
                    viewDivider);
        }
        // Resources.getResourceName gives the full "package:type/entry" form, so a missing
        // appBarLayout reads as "com.evretra.a101memberappver2:id/appBarLayout". The id always comes
        // from R.id above, so the name lookup itself has a valid resource to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // The local String reuses the block label's name, and Java keeps labels in their own
        // namespace, so the two do not clash. The thrown NullPointerException carries the full
        // resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
