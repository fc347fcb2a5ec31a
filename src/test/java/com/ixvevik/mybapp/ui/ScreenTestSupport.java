package com.ixvevik.mybapp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.evridex.component.util.Md5Utils;
import com.evridex.component.util.PrefsManager;
import com.evridex.okhttp.ChangeIpInterceptor;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/**
 * Shared by the screen tests: the backend stand-in on a free loopback port with the app pointed
 * at it, a logged-in user, clicks, list rows, the next started screen, and waiting for answers.
 */
public final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    public static BackendServer startBackend() throws Exception {
        BackendServer backend = BackendServer.start(0);
        ChangeIpInterceptor.ip = "http://127.0.0.1:" + backend.port();
        return backend;
    }

    /** Creates the user in the stand-in, opens a session for it and stores it as the app's login. */
    public static Store.User login(BackendServer backend, String phone, String password, int realStatus) {
        Store.User user = backend.store().createUser(phone, password, 23, "user" + phone.substring(7), "张三", "650202199001011234");
        user.realStatus = realStatus;
        String token = backend.store().newSession(user);
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).putValue("cookie", "bgToken=" + token);
        UserInfo info = new UserInfo();
        info.setId(user.id);
        info.setPhone(phone);
        info.setUserName(user.userName);
        info.setRealName(user.realName);
        info.setUserType(23);
        info.setRealStatus(realStatus);
        info.setIdCardNumber(user.idCardNumber);
        info.setBgToken("bgToken=" + token);
        info.setPassword(Md5Utils.md5(password));
        UserManager.saveUserInfo(info);
        return user;
    }

    /**
     * Clicks a view the way a finger does. ButterKnife's debouncing listener re-enables clicks
     * through a Handler made on the first test's main looper, so each click starts enabled.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the activity's text view with that id. */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Lays the list out so its rows exist, then returns row n. */
    public static View row(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The class name of the activity the given one started next, or null. */
    public static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds (the answer of a request has been shown). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 10 s");
    }
}
