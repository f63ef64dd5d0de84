/*
 * Shows a list of ShopRebaseEntity rows, where each row's item type picks its layout: type 0
 * inflates the letter layout, and any other type inflates the shop layout. Only letter rows are
 * bound; their root must be a TextView and receives the row's letter. Shop rows keep their layout
 * as inflated.
 */
package com.velrozo.ui.slide;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrozo.R;
import com.velrozo.entity.ShopRebaseEntity;

import java.util.List;

public class SlideBarAdapter extends RecyclerView.Adapter<SlideBarAdapter.ViewHolder> {
    private List<ShopRebaseEntity> entities;

    public SlideBarAdapter(List<ShopRebaseEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's own item type, which RecyclerView passes to onCreateViewHolder as
        // viewType.
        return entities.get(position).getItemType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_slide_bar_letter : R.layout.item_slide_bar_shop;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopRebaseEntity entity = entities.get(position);
        if (entity.getItemType() == 0) {
            ((TextView) holder.itemView).setText(entity.getLetter());
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
