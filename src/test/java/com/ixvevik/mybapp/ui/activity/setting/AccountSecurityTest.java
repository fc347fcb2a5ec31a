/*
 * Tests account security screens under Robolectric against a backend that setUp starts and logs a
 * user into, and that tearDown stops after every test. The phone-change test walks a chain of
 * screens: each screen's started intent is captured and passed to buildActivity to create the next
 * one. Each SMS code is read straight from the backend store, so no real message is needed. Both
 * tests end by checking the store's state, because the screens only talk to the backend.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import backend.Store;

/** Changing the phone and cancelling the account, from SettingAccountPwdActivity's screens on. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * Started fresh for each test, so store changes from one test never reach another.
     */
    private BackendServer backend;
    /**
     * The store's own user object returned by login; the phone test polls its phone field to see
     * the backend's update.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        user = ScreenTestSupport.login(backend, "13800000004", "Abc12345!", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void phoneIsChangedAfterIdCardCheck() throws Exception {
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ScreenTestSupport.click(change.findViewById(R.id.b_i_p_bind_bt));
        Intent verifyIntent = shadowOf(change).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), verifyIntent.getComponent().getClassName());
        // The default passed is true, so this only passes if the intent carries is_phone set to
        // false.
        assertFalse(verifyIntent.getBooleanExtra("is_phone", true));

        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class, verifyIntent).setup().get();
        ((EditText) verify.findViewById(R.id.verify_phone_name)).setText("张三");
        ((EditText) verify.findViewById(R.id.verify_phone_card)).setText("650202199001011234");
        ScreenTestSupport.click(verify.findViewById(R.id.verify_next));
        Intent[] modifyIntent = new Intent[1];
        // A one-element array lets the lambda store the intent it reads. Reading it inside the
        // condition keeps the intent that getNextStartedActivity consumes, rather than polling it
        // away.
        ScreenTestSupport.waitUntil(() -> (modifyIntent[0] = shadowOf(verify).getNextStartedActivity()) != null);
        assertEquals(ModifyPhoneActivity.class.getName(), modifyIntent[0].getComponent().getClassName());

        ModifyPhoneActivity modify = Robolectric.buildActivity(ModifyPhoneActivity.class, modifyIntent[0]).setup().get();
        ((EditText) modify.findViewById(R.id.modify_newPhone)).setText("13900000009");
        ScreenTestSupport.click(modify.findViewById(R.id.modify_send_message));
        // Codes are keyed by phone and purpose joined with "|"; waiting for the key means the send
        // request reached the backend.
        ScreenTestSupport.waitUntil(() -> backend.store().codes.containsKey("13900000009|UpdateMobile"));
        ((EditText) modify.findViewById(R.id.modify_code)).setText(backend.store().codes.get("13900000009|UpdateMobile").code);
        ScreenTestSupport.click(modify.findViewById(R.id.modify_carry_out));
        // The screen's request updates the backend's user, which is the same object held in the
        // user field.
        ScreenTestSupport.waitUntil(() -> "13900000009".equals(user.phone));
        Intent[] login = new Intent[1];
        ScreenTestSupport.waitUntil(() -> (login[0] = shadowOf(modify).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
    }

    @Test
    public void accountIsCancelledWithReasonAndSmsCode() throws Exception {
        // The screen takes the login password as a Base64 extra; NO_WRAP keeps line breaks out of
        // the encoded text.
        Intent intent = new Intent().putExtra("login_pwd", Base64.encodeToString("Abc12345!".getBytes(), Base64.NO_WRAP));
        intent.setClassName("com.ixvevik.mybapp", LogOutAccountActivity.class.getName());
        LogOutAccountActivity cancel = Robolectric.buildActivity(LogOutAccountActivity.class, intent).setup().get();
        RecyclerView reasons = cancel.findViewById(R.id.logOut_recycler);
        // Picks the second reason row, so a reason is chosen before the first click on next.
        ScreenTestSupport.click(ScreenTestSupport.row(reasons, 1).findViewById(R.id.log_out_layout));
        View next = cancel.findViewById(R.id.logOut_forget_next);
        ScreenTestSupport.click(next);
        // Advances the main looper by two seconds of virtual time, so delayed work posted by the
        // first click runs before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenTestSupport.click(next);
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.logOut_phone_code_layout).getVisibility());
        ScreenTestSupport.click(cancel.findViewById(R.id.logOut_send_message));
        ScreenTestSupport.waitUntil(() -> backend.store().codes.containsKey("13800000004|IDCardVerify"));
        ((EditText) cancel.findViewById(R.id.logOut_change_phone_code)).setText(backend.store().codes.get("13800000004|IDCardVerify").code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ScreenTestSupport.click(next);
        ScreenTestSupport.waitUntil(cancel::isFinishing);
        // The cast unboxes the field, so the two codes compare as numbers.
        assertEquals((int) LogOutAccountActivity.resultCode, shadowOf(cancel).getResultCode());
        // A cancelled account must vanish from the phone index in the store.
        assertNull(backend.store().usersByPhone.get("13800000004"));
    }
}
