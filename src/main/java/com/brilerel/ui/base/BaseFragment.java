/*
 * Fragment base that offers localized strings through LokaliseResources, loading and snackbar
 * helpers, and a context lookup that tries several sources. onAttach keeps the attach context in a
 * field, so getContextNullSafety can still return it after getContext has become null. The loading
 * helpers and getBaseActivity cast the host to BaseActivity, so any other host type throws
 * ClassCastException.
 */
package com.brilerel.ui.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.lokalise.android.sdk.LokaliseResources;

import com.google.android.material.snackbar.Snackbar;
import com.brilerel.R;

public class BaseFragment extends Fragment {

    /**
     * The snackbar shown last, which the default OK action and hideSnackbar act on.
     */
    Snackbar snackbar;
    private Context contextNullSafe;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextNullSafe = context;
    }

    /**
     * Returns an empty string while the fragment is detached, so the caller gets a blank label
     * instead of a crash.
     */
    protected String getLokaliseString(int id){
        if(getContext()==null)
            return "";
        else
            return new LokaliseResources(getContext()).getString(id);
    }

    protected void showLoading(){
        if(getActivity() != null) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    protected void hideLoading(){
        if(getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    protected BaseActivity getBaseActivity(){
        if(getActivity() != null) {
            return (BaseActivity) getActivity();
        }

        // Falls back to casting the context, and returns null when that is null as well.
        return (BaseActivity)getContext();
    }

    public void showSnackbarWithButton(View view, String text){
        showSnackbarWithButton(view, text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field when the button is clicked, so it acts on whichever snackbar was
                // shown most recently.
                if(snackbar.isShown())
                    snackbar.dismiss();
            }
        });
    }

    public void showSnackbarWithButton(View view, String text, View.OnClickListener onClickListener){
        // LENGTH_INDEFINITE keeps the snackbar up until its action or hideSnackbar dismisses it.
        snackbar = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getLokaliseString(R.string.common_ok), onClickListener);
        snackbar.show();
    }

    public void hideSnackbar(){
        if(snackbar != null && snackbar.isShown())
            snackbar.dismiss();
    }

    /**
     * Tries the fragment context, the activity, the stored attach context and the view context in
     * that order, then the require calls. Their IllegalStateException is swallowed, and null comes
     * back only when every source fails.
     */
    public Context getContextNullSafety() {
        if (getContext() != null) {
            return getContext();
        }
        if (getActivity() != null) {
            return getActivity();
        }
        if(contextNullSafe != null) {
            return contextNullSafe;
        }
        if (getView() != null && getView().getContext() != null) {
            return getView().getContext();
        }
        try {
            return requireContext();
        } catch (IllegalStateException ignored) {
        }
        try {
            return requireActivity();
        } catch (IllegalStateException ignored) {
        }
        try {
            if (requireView().getContext() != null) {
                return requireView().getContext();
            }
        } catch (IllegalStateException ignored) {
        }
        return null;
    }
}
