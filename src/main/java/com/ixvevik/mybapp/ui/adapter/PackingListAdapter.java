/*
 * Lists packing entries by number in a RecyclerView, optionally ending with an add entry whose
 * packNo is "添加". updateData sets the list and the edit mode. Binding uses that marker to pick the
 * icon and the tap action: the add entry opens the create screen, and other entries open the
 * detail screen when not editing. In edit mode a delete icon reports taps to
 * OnPackingClickListener, and the ItemDragCallback methods swap entries while scaling the dragged
 * view.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.PackingInfo;
import com.ixvevik.mybapp.ui.activity.nucleic.PackingAddActivity;
import com.ixvevik.mybapp.ui.activity.nucleic.PackingDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackingListAdapter extends RecyclerView.Adapter<PackingListAdapter.PackingViewHolder>
  implements ItemDragCallback {
  
  private final LayoutInflater inflater;
  private List<PackingInfo> packingList;
  /**
   * Shared by all bound cells; a change reaches existing cells only after a rebind, which
   * updateData triggers.
   */
  private boolean editable;
  private OnPackingClickListener listener;
  private final Context context;
  
  public PackingListAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }
  
  public class PackingViewHolder extends RecyclerView.ViewHolder {
    private final LinearLayout container;
    private final TextView nameText;
    private final ImageView deleteIcon;
    private final ImageView icon;
    
    public PackingViewHolder(View itemView) {
      super(itemView);
      container = itemView.findViewById(R.id.packing_container);
      nameText = itemView.findViewById(R.id.packingName);
      deleteIcon = itemView.findViewById(R.id.img_delete);
      icon = itemView.findViewById(R.id.packingIcon);
    }
  }
  
  /**
   * With isShowAdd true, the add marker is appended to the given list object itself, and a list is
   * created if none is given; for example [A, B] becomes [A, B, 添加] and the count is 3. With
   * isShowAdd false, only a trailing marker is stripped, so [A, B, 添加] goes back to [A, B].
   * Calling with true on a list that already ends with the marker appends a second one.
   */
  public void updateData(List<PackingInfo> flushList, boolean editable, boolean isShowAdd) {
    this.editable = editable;
    if (isShowAdd) {
      if (flushList == null) {
        flushList = new ArrayList<>();
      }
      PackingInfo packingInfo = new PackingInfo();
      packingInfo.setPackNo("添加");
      flushList.add(packingInfo);
    } else {
      if(flushList != null && !flushList.isEmpty()) {
        if(flushList.get(flushList.size() -1).getPackNo().equals("添加")) {
          flushList.remove(flushList.size() - 1);
        }
      }
    }
    this.packingList = flushList;
    notifyDataSetChanged();
  }
  
  @Override
  public int getItemCount() {
    // A null list shows no rows.
    return packingList == null ? 0 : packingList.size();
  }
  
  @Override
  public PackingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PackingViewHolder(inflater.inflate(R.layout.adapter_packing, parent, false));
  }
  
  @Override
  public void onBindViewHolder(PackingViewHolder holder, final int position) {
    PackingInfo packingInfo = packingList.get(position);
    holder.nameText.setText(packingInfo.getPackNo());
    //设置图标，显示添加图标，和打包图标
    if (packingInfo.getPackNo().equals("添加")) {
      holder.icon.setImageResource(R.drawable.img_add);
    } else {
      holder.icon.setImageResource(R.drawable.img_packing);
    }
    if (editable) {
      holder.deleteIcon.setVisibility(View.VISIBLE);
      // The listener gets the item's current adapter position, so a drag move without a rebind is
      // still reflected.
      holder.deleteIcon.setOnClickListener(view -> {
        // Delete taps do nothing until setListener has been called.
        if (listener != null) {
          listener.onPackingClick(packingInfo, holder.getAdapterPosition());
        }
      });
    } else {
      holder.deleteIcon.setVisibility(View.GONE);
    }
    
    holder.container.setOnClickListener(v -> {
      if (packingInfo.getPackNo().equals("添加")) {
        //跳转打包新建页面
        context.startActivity(new Intent(context, PackingAddActivity.class));
      } else {
        // In edit mode, taps on ordinary entries do nothing, so the delete icon and dragging are
        // the only actions.
        if (!editable) {
            Intent intent = new Intent(context, PackingDetailActivity.class);
          intent.putExtra("packNo", packingInfo.getPackNo());
          context.startActivity(intent);
        }
      }
    });
  }
  
  @Override
  public void onItemMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
    // Both positions must be below the size, and the trailing add marker can be swapped like any
    // other entry; for example, with size 4, a move from 1 to 3 swaps those two items.
    if (fromPosition < packingList.size() && toPosition < packingList.size()) {
      Collections.swap(packingList, fromPosition, toPosition);
      notifyItemMoved(fromPosition, toPosition);
    }
  }
  
  @Override
  public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
    // Shrinks the dragged cell to 80% as a visual cue; onDragEnded restores full size.
    viewHolder.itemView.setScaleX(0.8f);
    viewHolder.itemView.setScaleY(0.8f);
  }
  
  @Override
  public void onDragEnded(RecyclerView.ViewHolder viewHolder) {
    viewHolder.itemView.setScaleX(1);
    viewHolder.itemView.setScaleY(1);
  }
  
  /**
   * Receives the entry whose delete icon was tapped and its adapter position at the time of the
   * tap.
   */
  public interface OnPackingClickListener {
    void onPackingClick(PackingInfo packingInfo, int position);
  }
  
  public void setListener(OnPackingClickListener listener) {
    this.listener = listener;
  }
}
