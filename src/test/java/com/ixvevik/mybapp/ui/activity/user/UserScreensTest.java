package com.ixvevik.mybapp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.setting.ChangePswActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** The user area: login, forgotten password and the user-name edit, each started as the app does. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    private static final String PHONE = "13800000011";
    private static final String PASSWORD = "Abc12345!";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        UserManager.clearUserInfo();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Store.User createUser() {
        return backend.store().createUser(PHONE, PASSWORD, 23, "user0011", "李四", "650202199001011234");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void loginWithPasswordStoresTheUser() throws Exception {
        Store.User user = createUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, PHONE);
        type(login, R.id.et_login_password, PASSWORD);
        login.findViewById(R.id.protocolCheckBox).performClick();
        login.findViewById(R.id.btn_login).performClick();

        ScreenTestSupport.waitUntil(login::isFinishing);
        assertNotNull(UserManager.getUserInfo());
        assertEquals(PHONE, UserManager.getUserInfo().getPhone());
        assertTrue(backend.store().sessions.containsValue(user.id));
    }

    @Test
    public void loginWithSmsCodeFromTheServer() throws Exception {
        Store.User user = createUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_sms).performClick();
        type(login, R.id.et_login_username, PHONE);
        login.findViewById(R.id.txt_send_message).performClick();
        ScreenTestSupport.waitUntil(() -> backend.store().codes.values().stream().anyMatch(c -> PHONE.equals(c.phone)));
        String code = backend.store().codes.values().stream().filter(c -> PHONE.equals(c.phone)).findFirst().get().code;
        type(login, R.id.et_login_password, code);
        login.findViewById(R.id.protocolCheckBox).performClick();
        login.findViewById(R.id.btn_login).performClick();

        ScreenTestSupport.waitUntil(login::isFinishing);
        assertTrue(backend.store().sessions.containsValue(user.id));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        createUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, PHONE);
        type(login, R.id.et_login_password, "Wrong1234!");
        login.findViewById(R.id.protocolCheckBox).performClick();
        login.findViewById(R.id.btn_login).performClick();

        ScreenTestSupport.waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号格式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordCodeLeadsToTheResetScreen() throws Exception {
        createUser();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_username, PHONE);
        forget.findViewById(R.id.txt_send_message).performClick();
        ScreenTestSupport.waitUntil(() -> backend.store().codes.values().stream().anyMatch(c -> PHONE.equals(c.phone)));
        String code = backend.store().codes.values().stream().filter(c -> PHONE.equals(c.phone)).findFirst().get().code;
        type(forget, R.id.et_sms, code);
        forget.findViewById(R.id.forget_next).performClick();

        ScreenTestSupport.waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(ChangePswActivity.class.getName(), next(forget));
    }

    @Test
    public void userNameEditIsSavedAndReturned() throws Exception {
        Store.User user = ScreenTestSupport.login(backend, "13800000012", PASSWORD, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelephoneMailActivity.class)
                .putExtra("key", "name").putExtra("value", user.userName);
        TelephoneMailActivity edit = Robolectric.buildActivity(TelephoneMailActivity.class, intent).setup().get();
        type(edit, R.id.forget_account_et, "newname12");
        edit.findViewById(R.id.f_a_submit_bt).performClick();

        ScreenTestSupport.waitUntil(edit::isFinishing);
        assertEquals("newname12", user.userName);
        assertEquals("newname12", shadowOf(edit).getResultIntent().getStringExtra("name"));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }
}
