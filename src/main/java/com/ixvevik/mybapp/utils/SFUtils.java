/*
 * Keeps the user's chosen services, the full service catalogue with selection flags, and the
 * chosen news channels as Gson JSON strings in one private SharedPreferences file, under the keys
 * "selData", "allData" and "selNews". The saved selection feeds back into catalogue building:
 * getAllCommonlyLists flattens the tabs into one list and marks entries whose id is in the saved
 * selection. Save methods use apply(), so later reads through the same preferences see the new
 * values at once while the disk write happens in the background.
 */
package com.ixvevik.mybapp.utils;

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
 * 数据存储类
 */

public class SFUtils {
    private final Context context;
    private SharedPreferences sp = null;

    public SFUtils(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("phklmy", Context.MODE_PRIVATE);

    }

    /**
     * 得到选中服务
     */
    public List<CommonlyAppItem> getSelectFunctionItem() {
        String selData = sp.getString("selData", "");
        if (TextUtils.isEmpty(selData)) {
            // Null, not an empty list, means nothing has been saved yet; getAllAppForSelect relies
            // on this to skip marking.
            return null;
        }
        Gson gson = new Gson();
        List<CommonlyAppItem> commonlyAppItems=gson.fromJson(selData,new TypeToken<List<CommonlyAppItem>>() {
        }.getType());
        return commonlyAppItems;
    }



    //状态设置成已选
    public List<CommonlyAppItem> getSelectCommonlyList(List<CommonlyAppItem> commonlyAppItems){
        // Mutates the caller's items in place, then saves and returns the same list object.
        for (int i = 0; i <commonlyAppItems.size() ; i++) {
            commonlyAppItems.get(i).setSelect(true);
        }
        saveSelectFunctionItem(commonlyAppItems);
        return commonlyAppItems;
    }


    /**
     * 得到服务分类
     */
    public List<CommonlyAppItem> getAllFunctionWithState() {
        String allData = sp.getString("allData", "");
        if (TextUtils.isEmpty(allData)) {
            return null;
        }
        List<CommonlyAppItem> commonlyAppItems = new ArrayList<>();
        Gson gson = new Gson();
        // The ArrayList created above is replaced by Gson's result, so only the parsed list is
        // returned.
        commonlyAppItems= gson.fromJson(allData, new TypeToken<List<CommonlyAppItem>>(){}.getType());
        return commonlyAppItems;
    }

    public List<CommonlyAppItem> getAllCommonlyLists(List<TabItem> tabItems) {
        List<CommonlyAppItem> commonlyAppItems = new ArrayList<>();
        if (tabItems != null) {
            for (int i = 0; i < tabItems.size(); i++) {
                // Each tab contributes one entry built from its kind name with the flag true,
                // followed by that tab's apps; for example, two tabs with 3 and 2 apps give 7
                // entries.
                CommonlyAppItem apps = new CommonlyAppItem(tabItems.get(i).getKindName(), true);
                commonlyAppItems.add(apps);
                commonlyAppItems.addAll(getAllAppForSelect(tabItems.get(i).getAppInfoList()));
            }
        }
        // Saved even when tabItems is null, which stores an empty list rather than removing the
        // key.
        saveAllFunctionWithState(commonlyAppItems);
        return commonlyAppItems;
    }

    private List<CommonlyAppItem> getAllAppForSelect(List<CommonlyAppItem> commonlyAppAppItems) {
        List<CommonlyAppItem> apps = getSelectFunctionItem();
        // nothing selected yet
        if (apps == null) {
            return commonlyAppAppItems;
        }
        for (int i = 0; i < commonlyAppAppItems.size(); i++) {
            for (int j = 0; j < apps.size(); j++) {
                // Flags are only ever set to true here, never cleared, and each app is compared
                // with every saved item by id.
                if (commonlyAppAppItems.get(i).getId().equals(apps.get(j).getId())) {
                    commonlyAppAppItems.get(i).setSelect(true);
                }
            }
        }
        return commonlyAppAppItems;
    }


    /**
     * 保存已选服务状态
     */
    public void saveSelectFunctionItem( List<CommonlyAppItem> selData) {
        Gson gson = new Gson();
        sp.edit()
                .putString("selData", gson.toJson(selData))
                .apply();
    }




    /**
     * 保存服务分类状态
     */
    public void saveAllFunctionWithState(List<CommonlyAppItem> allData) {
        Gson gson = new Gson();
        sp.edit()
                .putString("allData", gson.toJson(allData))
                .apply();

    }

    /**
     * 资讯选中的频道保存
     */
    public void saveNewsChannelItem(List<NewsChannelBean> allDatas) {
        List<NewsTypeItemInfo> mapSaveInfos = new ArrayList<>();
        if (allDatas != null) {
            for (int i = 0; i < allDatas.size(); i++) {
                if (allDatas.get(i).isSelect()) {
                    // Stores the channel's position in allDatas together with its name, so
                    // selecting channels 0 and 3 saves entries for indices 0 and 3.
                    NewsTypeItemInfo mapSaveInfo = new NewsTypeItemInfo(i, allDatas.get(i).getName());
                    mapSaveInfos.add(mapSaveInfo);
                }
            }
            // A null list saves nothing and keeps the previous selection; a list with nothing
            // selected saves an empty list.
            saveSelectNewsItem(mapSaveInfos);
        }
    }

    public void saveSelectNewsItem(List<NewsTypeItemInfo> mapSaveInfos) {
        Gson gson = new Gson();
        sp.edit()
                .putString("selNews", gson.toJson(mapSaveInfos))
                .apply();
    }

    public List<NewsTypeItemInfo> getNewsSelectData() {
        String selData = sp.getString("selNews", "");

        List<NewsTypeItemInfo> mapSaveInfos;

        if ("".equals(selData)) {
            // Unlike getSelectFunctionItem, a missing value gives an empty list rather than null.
            mapSaveInfos = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            mapSaveInfos = gson.fromJson(selData, new TypeToken<List<NewsTypeItemInfo>>() {
            }.getType());

        }
        return mapSaveInfos;
    }
}
