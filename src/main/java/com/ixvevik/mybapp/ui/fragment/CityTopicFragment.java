/*
 * Shows the city topic list passed in the "city_topic" argument as a two-column grid that does not
 * scroll by itself.
 */
package com.ixvevik.mybapp.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evridex.component.base.BaseFragment;
import com.evridex.component.base.BasePresenter;
import com.evridex.component.base.BaseView;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.CityTopicListInfo;
import com.ixvevik.mybapp.ui.adapter.CityTopicAdapter;

/**
 *
 * 城市热点数据
 */
public class CityTopicFragment extends BaseFragment {
  
  @BindView(R.id.rl_city_service_recycler)
  RecyclerView cityServiceRecycler;
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_citytopic;
  }
  
  @Override
  public BasePresenter createPresenter() {
    return null;
  }
  
  @Override
  public BaseView getMvpView() {
    return null;
  }
  
  @Override
  public void initView() {

    //对数据进行实例化
    CityTopicListInfo data = (CityTopicListInfo) getArguments().getSerializable("city_topic");
    
    //对recyclerView进行实例化
    //1.设置布局管理器
    LinearLayoutManager recyclerLayoutManager = new GridLayoutManager(getActivity(), 2) {
      @Override
      public boolean canScrollVertically() {
        // Returning false stops the grid from scrolling vertically on its own.
        return false;
      }
    };  //等同于recyclerView施放xml中的布局管理器的效果
    recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    cityServiceRecycler.setLayoutManager(recyclerLayoutManager);
    //2.设置adapter
    CityTopicAdapter packingListAdapter = new CityTopicAdapter();
    // setData has to come before setAdapter, because the adapter's item count reads the list
    // without a null check.
    packingListAdapter.setData(getActivity(), data.getList());
    cityServiceRecycler.setAdapter(packingListAdapter);
    //对适配器进行更新
    packingListAdapter.notifyDataSetChanged();
  }
  
}
