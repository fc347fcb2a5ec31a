/*
 * Shows city topics in a RecyclerView, each cell with a title, an icon and a background loaded by
 * name through ImageUtils. setData stores the list and the context and redraws every cell. It must
 * run before the adapter is attached, because getItemCount reads the list without a null check.
 * Every bound cell gets a new CityTopicClickListener, which reads this adapter's context to show
 * its toast.
 */
package com.ixvevik.mybapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CityTopicListInfo;
import com.ixvevik.mybapp.util.ImageUtils;

import java.util.List;

public class CityTopicAdapter extends RecyclerView.Adapter {
  private List<CityTopicListInfo.CityTopicDetails> topics;
  
  /**
   * Package-visible so CityTopicClickListener can reach it through the adapter; it stays null
   * until setData runs.
   */
  Context context;
  
  @Override
  public int getItemCount() {
    return topics.size();
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CityTopicListInfo.CityTopicDetails topicData = topics.get(position);
    //对holder进行数据绑定
  
    if(holder instanceof CityTopicViewHolder) {
      CityTopicViewHolder cityTopicViewHolder = (CityTopicViewHolder)holder;
      cityTopicViewHolder.titleText.setText(topicData.getTitle());
      //加载图标
      ImageUtils.setImageByName(topicData.getIcon(), cityTopicViewHolder.icon);
      //加载背景图片
      ImageUtils.setBackgroundByName(topicData.getBackgroundIcon(), cityTopicViewHolder.background);
      // A new listener is attached on each bind and replaces the one left from the view's previous
      // position.
      cityTopicViewHolder.background.setOnClickListener(new CityTopicClickListener(this));
    }
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    //将自定义的布局文件转化为视图
    View topicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_city_topic, parent, false);
    //对viewHolder进行实例化
    return new CityTopicViewHolder(topicView);
  }
  
  //定义一个viewHolder
  class CityTopicViewHolder extends RecyclerView.ViewHolder {
    private final LinearLayout background;
    private final ImageView icon;
    private final TextView titleText;
    
    public CityTopicViewHolder(View itemView) {
      super(itemView);
      //初始化控件
      background = itemView.findViewById(R.id.topIcon);
      icon = itemView.findViewById(R.id.topicIcon);
      titleText = itemView.findViewById(R.id.topicName);
    }
  }
  
  /**
   * Replaces the whole list by reference and redraws every cell.
   */
  public void setData(Context context,List<CityTopicListInfo.CityTopicDetails> topics) {
    this.context = context;
    this.topics = topics;
    notifyDataSetChanged();
  }
}
