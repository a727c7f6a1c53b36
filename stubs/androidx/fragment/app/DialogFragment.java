/*
 * Stand-in for androidx's DialogFragment (androidx.fragment.app): a fragment shown in its own
 * Dialog. show(manager, tag) adds it (without a container); the dialog is made before the view,
 * takes the view as its content, shows while the fragment is started, and dismissing it (dismiss()
 * or the dialog itself) removes the fragment.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog mDialog;
    private boolean mDismissed;

    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else {
            onDismiss(null);
        }
    }

    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // No theme is passed here, unlike androidx, which builds the dialog with getTheme().
        return new Dialog(requireContext());
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Always makes a dialog, whereas androidx skips it when showsDialog is false, as for a
        // fragment added into a container.
        mDialog = onCreateDialog(savedInstanceState);
        mDialog.setOnDismissListener(this);
        return LayoutInflater.from(mDialog.getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) {
            mDialog.setContentView(getView());
        }
        mDialog.setOwnerActivity(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        mDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mDismissed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onDismiss(@Nullable DialogInterface dialog) {
        if (!mDismissed) {
            mDismissed = true;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
