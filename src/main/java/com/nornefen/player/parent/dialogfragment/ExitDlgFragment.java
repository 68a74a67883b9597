/*
 * Two-button confirmation dialog whose title, text and button labels come from strings given to
 * newInstance and kept in the arguments bundle. The listener lives only in a field, so after the
 * fragment is recreated it is null until set again. OK calls onOkClick and leaves the dialog open;
 * cancel calls onCancelClick and then dismisses.
 */
package com.nornefen.player.parent.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornefen.player.R;

public class ExitDlgFragment extends DialogFragment {
    private OkButtonClickListener okButtonClickListener;

    public static ExitDlgFragment newInstance(String title, String description, String yes, String no) {
        ExitDlgFragment fragment = new ExitDlgFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("yes", yes);
        args.putString("no", no);
        // The framework recreates fragments through the empty constructor and restores only the
        // arguments, which is why the texts go here.
        fragment.setArguments(args);
        return fragment;
    }

    public void setOkButtonClickListener(OkButtonClickListener okButtonClickListener) {
        this.okButtonClickListener = okButtonClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exit, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.txt_header)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.txt_description)).setText(args.getString("description"));
        Button btn_ok = view.findViewById(R.id.btn_ok);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_ok.setText(args.getString("yes"));
        btn_cancel.setText(args.getString("no"));
        btn_ok.setOnClickListener(v -> {
            // OK does not dismiss, so the listener must close the dialog or the screen itself.
            if (okButtonClickListener != null) okButtonClickListener.onOkClick();
        });
        btn_cancel.setOnClickListener(v -> {
            if (okButtonClickListener != null) okButtonClickListener.onCancelClick();
            dismiss();
        });
        // Focus starts on cancel, so pressing select on a remote without moving does not confirm.
        btn_cancel.requestFocus();
        return view;
    }

    public interface OkButtonClickListener {
        void onCancelClick();

        void onOkClick();
    }
}
