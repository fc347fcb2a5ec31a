/*
 * Reports the device's current location, together with the logged-in user's identity, to the
 * server, and asks a RefreshView to reload once the server accepts it. saveLocation first requires
 * a stored user and a non-empty saved cookie, then asks GPSUtils for a location. Only when a
 * location with an address comes back does it fill a LocationInfoReq, serialise it with Gson and
 * post it. Failures at every stage are logged or ignored and never shown to the view.
 */
package com.ixvevik.mybapp.api;

import android.text.TextUtils;

import com.evridex.component.logger.Logger2;
import com.evridex.component.util.PrefsManager;
import com.evridex.jsbridgesdk.bean.result.LocationRes;
import com.evridex.jsbridgesdk.utils.GPSUtils;
import com.evridex.okhttp.callback.Response;
import com.evridex.okhttp.callback.ResponseCallBack;
import com.google.gson.Gson;
import com.ixvevik.mybapp.base.BaseApp;
import com.ixvevik.mybapp.bean.requst.LocationInfoReq;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.mvp.view.LocationSaver;
import com.ixvevik.mybapp.mvp.view.RefreshView;
import com.ixvevik.mybapp.util.RequestBuilders;

import okhttp3.Call;
import okhttp3.MediaType;

public class LocationPresenter implements LocationSaver {

    private final RefreshView view;

    public LocationPresenter(RefreshView view) {
        this.view = view;
    }

    @Override
    public void saveLocation() {
        final UserInfo user = UserManager.getUserInfo();
        // Both the cached user and the "cookie" preference written at login must be present. The
        // "" default makes a missing cookie count as empty, so a logged-out user triggers no
        // location lookup.
        if (user == null || TextUtils.isEmpty(
                PrefsManager.getInstance(BaseApp.getContext()).getValue("cookie", ""))) {
            Logger2.log("saveLocation", "用户数据为空");
            return;
        }

        GPSUtils.getInstance().getTencentProvince(BaseApp.getContext(), new GPSUtils.GPSClick() {
            @Override
            public void setLocationCallBack(LocationRes location) {
                // A location without an address is treated as unusable, even if it carries
                // coordinates.
                if (location != null && !TextUtils.isEmpty(location.getAddress())) {
                    LocationInfoReq request = new LocationInfoReq();
                    request.setAppType("2");
                    request.setRealName(user.getRealName());
                    request.setIdCard(user.getIdCardNumber());
                    request.setPhone(user.getPhone());
                    // Appending "" converts the user type to its string form before it goes into
                    // the request.
                    request.setUserType(user.getUserType() + "");
                    request.setLatitude(location.getLatitude());
                    request.setLongitude(location.getLongitude());
                    request.setAddress(location.getAddress());

                    Gson gson = new Gson();

                    RequestBuilders.createPostStringBuilder().url("https://api.example/app-rest/common/saveLocationInfo")
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(gson.toJson(request))
                            .build().execute(new ResponseCallBack<Response>(Response.class) {
                        @Override
                        public void onResponse(Response response, int id) {
                            // Only a "200" code triggers reload. Other codes and network errors
                            // leave the view unchanged, since onError is empty.
                            if (TextUtils.equals(response.getCode(), "200")) {
                                view.reload();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });

                } else {
                    Logger2.log("saveLocation", "位置信息为空");
                }
            }
        });

    }

}
