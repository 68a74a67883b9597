/*
 * Shows named URLs from the app info as a RecyclerView list, marks one row as activated, and
 * reports clicks and focus gains to a single callback. The callback gets the item, its current
 * adapter position and a flag that is true for a click and false for a focus gain, so a caller can
 * preview on focus and act on click. The list and the selected position are fixed when the adapter
 * is built.
 */
package com.nornefen.player.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornefen.player.R;
import com.nornefen.player.parent.parentmodel.AppInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class PortalRecyclerAdapter extends RecyclerView.Adapter<PortalRecyclerAdapter.PortalViewHolder> {
    private final List<AppInfoModel.UrlModel> urlModels;
    private final Context context;
    private final int selectedPosition;
    /**
     * Third argument: true when the row is clicked, false when it gains focus.
     */
    private final Function3<AppInfoModel.UrlModel, Integer, Boolean, Unit> onItemAction;

    public PortalRecyclerAdapter(List<AppInfoModel.UrlModel> urlModels, Context context, int selectedPosition,
                                 Function3<AppInfoModel.UrlModel, Integer, Boolean, Unit> onItemAction) {
        this.urlModels = urlModels;
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.onItemAction = onItemAction;
    }

    @NonNull
    @Override
    public PortalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the parent's layout params apply
        // while RecyclerView attaches the view itself.
        return new PortalViewHolder(LayoutInflater.from(context).inflate(R.layout.portal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PortalViewHolder holder, int position) {
        AppInfoModel.UrlModel urlModel = urlModels.get(position);
        holder.txt_name.setText(urlModel.getName());
        // Set on every bind, so a recycled view that last showed the selected row is reset.
        holder.itemView.setActivated(position == selectedPosition);
        // The position is read when the click fires, so it reflects moves since the bind, while
        // the item is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> onItemAction.invoke(urlModel, holder.getAdapterPosition(), true));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Losing focus reports nothing.
                onItemAction.invoke(urlModel, holder.getAdapterPosition(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return urlModels.size();
    }

    public static class PortalViewHolder extends RecyclerView.ViewHolder {
        public final TextView txt_name;

        public PortalViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }
}
