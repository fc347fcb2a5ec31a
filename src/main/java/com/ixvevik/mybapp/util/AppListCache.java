/*
 * Stores app and message-channel selections as Gson JSON in a private SharedPreferences file,
 * under the keys selData, allData and selNews. buildAppList flattens tabs into one list of header
 * rows and app rows, flags apps whose ids appear in the saved selection, and stores the result as
 * allData. The app-list getters return null when nothing is stored, while getSelectedNews returns
 * an empty list.
 */
package com.ixvevik.mybapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvevik.mybapp.bean.result.CommonlyAppItem;
import com.ixvevik.mybapp.bean.result.NewsChannelBean;
import com.ixvevik.mybapp.bean.result.NewsTypeItemInfo;
import com.ixvevik.mybapp.bean.result.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用应用缓存
 */

public class AppListCache {
    private SharedPreferences prefs = null;

    public AppListCache(Context context) {
        prefs = context.getSharedPreferences("phklmy", Context.MODE_PRIVATE);
    }

    /**
     * 保存经过筛选的常用应用
     */
    public void saveSelectedData(List<CommonlyAppItem> list) {
        if (list != null) {
            Gson gson = new Gson();
            String json = gson.toJson(list);
            prefs.edit().putString("selData", json).apply();
        } else {
            // A null list is stored as an empty string, which getSelectedData reads back as null.
            prefs.edit().putString("selData", "").apply();
        }
    }

    /**
     * 保存常用消息
     */
    public void saveSelectedNews(List<NewsTypeItemInfo> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        prefs.edit().putString("selNews", json).apply();
    }

    public List<NewsTypeItemInfo> getSelectedNews() {
        String listString = prefs.getString("selNews", "");
        if ("".equals(listString)) {
            return new ArrayList<>();
        } else {
            Gson gson = new Gson();
            List<NewsTypeItemInfo> list = gson.fromJson(listString, new TypeToken<List<NewsTypeItemInfo>>() {
            }.getType());
            return list;
        }
    }

    /**
     * 保存所有应用
     */
    public void saveAllData(List<CommonlyAppItem> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        prefs.edit().putString("allData", json).apply();
    }

    /**
     * @param tlist tab列表
     * @return 构建可选择的应用列表
     */
    public List<CommonlyAppItem> buildAppList(List<TabItem> tlist) {
        List<CommonlyAppItem> list = new ArrayList<>();
        if (tlist != null) {
            // Example: tab A with apps x and y, and tab B with app z, give [A header, x, y, B
            // header, z]; each header is a CommonlyAppItem built from the kind name with the flag
            // true. getAppInfoList must not return null.
            for (int i = 0; i < tlist.size(); i++) {
                list.add(new CommonlyAppItem(tlist.get(i).getKindName(), true));
                ArrayList<CommonlyAppItem> alist = tlist.get(i).getAppInfoList();
                //标记出已选择的应用
                markSelected(alist);
                list.addAll(alist);
            }
        }
        // Saved even when tlist is null, which stores an empty JSON array.
        saveAllData(list);
        return list;
    }

    /**
     * 将已选择过的应用标记出来
     *
     * @param list 所有应用列表
     */
    private List<CommonlyAppItem> markSelected(List<CommonlyAppItem> list) {
        List<CommonlyAppItem> slist = getSelectedData();
        // With no stored selection, no item is flagged.
        if (slist == null) {
            return list;
        }
        // Compares every item with every saved item by id and only ever sets select to true, so
        // flags already set stay set; ids in list must be non-null.
        for (int i = 0; i < list.size(); i++) {
            for (int k = 0; k < slist.size(); k++) {
                if (list.get(i).getId().equals(slist.get(k).getId())) {
                    list.get(i).setSelect(true);
                }
            }
        }
        return list;
    }

    public List<CommonlyAppItem> saveAllSelected(List<CommonlyAppItem> list) {
        // Marks every item in the caller's list in place, then stores that list as the whole
        // selection.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(true);
        }
        saveSelectedData(list);
        return list;
    }

    /**
     * 获取所有应用列表
     */
    public List<CommonlyAppItem> getAllData() {
        String listString = prefs.getString("allData", "");
        if (TextUtils.isEmpty(listString)) {
            return null;
        }
        List<CommonlyAppItem> list = new ArrayList<>();
        Gson gson = new Gson();
        list = gson.fromJson(listString, new TypeToken<List<CommonlyAppItem>>() {
        }.getType());
        return list;
    }

    /**
     * 获取已选择应用列表
     */
    public List<CommonlyAppItem> getSelectedData() {
        String listString = prefs.getString("selData", "");
        if (TextUtils.isEmpty(listString)) {
            return null;
        }

        List<CommonlyAppItem> list = new ArrayList<>();
        Gson gson = new Gson();
        list = gson.fromJson(listString, new TypeToken<List<CommonlyAppItem>>() {
        }.getType());
        return list;
    }

    /**
     * 保存已选中的消息通道
     */
    public void saveSelectedChannels(List<NewsChannelBean> allchannelList) {
        List<NewsTypeItemInfo> itemInfo = new ArrayList<>();
        // A null list leaves the saved news unchanged; an empty list, or one with nothing
        // selected, stores an empty list.
        if (allchannelList != null) {
            for (int i = 0; i < allchannelList.size(); i++) {
                if (allchannelList.get(i).isSelect()) {
                    // The stored number is the channel's position in allchannelList, not a field
                    // of the channel, so it changes if that list is reordered.
                    itemInfo.add(new NewsTypeItemInfo(i, allchannelList.get(i).getName()));
                }
            }
            saveSelectedNews(itemInfo);
        }
    }
}
