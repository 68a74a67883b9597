/*
 * One-button dialog that shows a message kept in its arguments bundle. On retry it calls the
 * listener, if one is set, and then dismisses. The listener is held only in a field, so it has to
 * be set again after the fragment is recreated.
 */
package com.nornefen.player.parent.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nornefen.player.R;

public class NoConnectionDlgFragment extends DialogFragment {
    private OnRetryClickListener onRetryClickListener;

    public static NoConnectionDlgFragment newInstance(Context context, String message) {
        NoConnectionDlgFragment fragment = new NoConnectionDlgFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnRetryClickListener(OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_connection, container, false);
        ((TextView) view.findViewById(R.id.txt_no_connection)).setText(getArguments().getString("message"));
        View btn_retry = view.findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(v -> {
            // The listener runs before dismiss, while the dialog is still attached.
            if (onRetryClickListener != null) onRetryClickListener.onRetryClick();
            dismiss();
        });
        // Retry takes focus at once, so a remote's select key works without any moving.
        btn_retry.requestFocus();
        return view;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
