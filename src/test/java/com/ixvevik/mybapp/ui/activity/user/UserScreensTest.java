/*
 * Robolectric tests drive the login, registration, forgotten-password, real-name, profile and
 * avatar screens against a backend started for each test, and assert both on the screens and on
 * the records in the backend's store. Where a step needs an SMS code, the test waits until the
 * store holds a code for that phone number and reads it from there. Screens are built one by one,
 * so each result is handed back to its caller with receiveResult. CameraMediaStore is registered
 * under the MediaStore authority so that camera captures resolve to a file on disk. tearDown
 * resets RxJavaPlugins because the enterprise test swaps out the IO scheduler.
 */
package com.ixvevik.mybapp.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.click;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.next;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.evridex.component.util.PrefsManager;
import com.evridex.component.view.crop.ImageCropActivity;
import com.evridex.component.view.crop.ImageCropper;
import com.evridex.matisse.Matisse;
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

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import backend.BackendServer;
import backend.Store;

/** The user area: login, registration, forgotten password, real-name check and user name, each started as the app does. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    private static final String PHONE = "13800000011";
    /**
     * Used for every account created here; the reset test also uses it as the old password that
     * must stop working.
     */
    private static final String PASSWORD = "Abc12345!";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        // Clears any user the app holds from an earlier test, so each test starts logged out.
        UserManager.clearUserInfo();
    }

    @After
    public void tearDown() {
        // Undoes the IO scheduler handler set in the enterprise test; without this, later tests
        // would queue their IO work in a list that nobody runs.
        RxJavaPlugins.reset();
        backend.stop();
    }

    private Store.User createUser() {
        // Creates the account in the backend's store only; the app knows nothing of it until a
        // login.
        return backend.store().createUser(PHONE, PASSWORD, 23, "user0011", "李四", "650202199001011234");
    }

    @Test
    public void loginWithPasswordStoresTheUser() throws Exception {
        Store.User user = createUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, PHONE);
        type(login, R.id.et_login_password, PASSWORD);
        // Each successful login in this file ticks the protocol box before tapping the login
        // button.
        click(login.findViewById(R.id.protocolCheckBox));
        click(login.findViewById(R.id.btn_login));

        ScreenTestSupport.waitUntil(login::isFinishing);
        assertNotNull(UserManager.getUserInfo());
        assertEquals(PHONE, UserManager.getUserInfo().getPhone());
        // Session values are user ids, so this checks that the server issued a session to this
        // very user.
        assertTrue(backend.store().sessions.containsValue(user.id));
        // the password itself is not kept on the phone
        assertNull(PrefsManager.getInstance(RuntimeEnvironment.getApplication()).getString("password", null));
    }

    @Test
    public void loginWithSmsCodeFromTheServer() throws Exception {
        Store.User user = createUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to code login; the password field then takes the SMS code.
        click(login.findViewById(R.id.tv_login_sms));
        type(login, R.id.et_login_username, PHONE);
        click(login.findViewById(R.id.txt_send_message));
        ScreenTestSupport.waitUntil(() -> backend.store().codes.values().stream().anyMatch(c -> PHONE.equals(c.phone)));
        // The code is read from the backend's code store, filtered by phone, as the app's own send
        // request left it there.
        String code = backend.store().codes.values().stream().filter(c -> PHONE.equals(c.phone)).findFirst().get().code;
        type(login, R.id.et_login_password, code);
        click(login.findViewById(R.id.protocolCheckBox));
        click(login.findViewById(R.id.btn_login));

        ScreenTestSupport.waitUntil(login::isFinishing);
        assertTrue(backend.store().sessions.containsValue(user.id));
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_password, PASSWORD);
        // No phone is typed, so the login is expected to stop at the phone-format toast.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号格式", ShadowToast.getTextOfLatestToast());
    }

    /** Logs in from a fresh LoginActivity; true when the login went through. */
    private boolean logsIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, phone);
        type(login, R.id.et_login_password, password);
        click(login.findViewById(R.id.protocolCheckBox));
        // Clears earlier toasts so that the wait below ends on a toast raised by this login
        // attempt.
        ShadowToast.reset();
        click(login.findViewById(R.id.btn_login));
        // Ends on either outcome; the return value then separates an accepted login, which
        // finishes the screen, from a refused one, which only toasts.
        ScreenTestSupport.waitUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        createUser();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_username, PHONE);
        click(forget.findViewById(R.id.txt_send_message));
        ScreenTestSupport.waitUntil(() -> backend.store().codes.values().stream().anyMatch(c -> PHONE.equals(c.phone)));
        String code = backend.store().codes.values().stream().filter(c -> PHONE.equals(c.phone)).findFirst().get().code;
        type(forget, R.id.et_sms, code);
        click(forget.findViewById(R.id.forget_next));
        // The next step starts ChangePswActivity; it is built from that intent so it gets whatever
        // the forgotten-password screen passed on.
        ScreenTestSupport.waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent toReset = shadowOf(forget).getNextStartedActivity();
        assertEquals(ChangePswActivity.class.getName(), toReset.getComponent().getClassName());

        ChangePswActivity reset = Robolectric.buildActivity(ChangePswActivity.class, toReset).setup().get();
        type(reset, R.id.change_new_pwd, "Xyz98765!");
        type(reset, R.id.change_new_pwd_two, "Xyz98765!");
        click(reset.findViewById(R.id.change_submit_tv));
        ScreenTestSupport.waitUntil(reset::isFinishing);

        assertTrue(logsIn(PHONE, "Xyz98765!"));
        // The order matters: logsIn resets toasts, so the toast asserted next comes from this
        // refused attempt with the old password.
        assertTrue(!logsIn(PHONE, PASSWORD));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** A user of the stand-in, logged in with LoginActivity so the app holds the user as it fetched it. */
    private Store.User loginThroughTheApp(String phone) throws Exception {
        // The user name comes from the phone's tail: "13800000012".substring(7) is "0012", giving
        // "user0012".
        Store.User user = backend.store().createUser(phone, PASSWORD, 23, "user" + phone.substring(7), "王五", "650202199001011234");
        // Set on the stored record before the login, so the app fetches the user with this status;
        // the camera test expects this value after a successful verification.
        user.realStatus = 1;
        assertTrue(logsIn(phone, PASSWORD));
        return user;
    }

    @Test
    public void profileNameRowEditsTheUserName() throws Exception {
        Store.User user = loginThroughTheApp("13800000012");
        // The profile reads the user as the login stored it, so the name shown must match the
        // store's real name.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(user.realName, ((TextView) profile.findViewById(R.id.tv_info_name)).getText().toString());
        click(profile.findViewById(R.id.row_rl_account));
        // The account row starts the edit screen for a result; the test builds that screen from
        // the intent and later passes its result back by hand.
        Intent toEdit = shadowOf(profile).getNextStartedActivityForResult().intent;

        TelephoneMailActivity edit = Robolectric.buildActivity(TelephoneMailActivity.class, toEdit).setup().get();
        assertEquals(user.userName, ((EditText) edit.findViewById(R.id.forget_account_et)).getText().toString());
        type(edit, R.id.forget_account_et, "newname12");
        click(edit.findViewById(R.id.f_a_submit_bt));
        ScreenTestSupport.waitUntil(edit::isFinishing);
        // The backend's record is the object the server updates, so this checks that the change
        // reached the server.
        assertEquals("newname12", user.userName);

        // Feeds the edit screen's own result code and intent back to the profile, which must then
        // show the new name.
        shadowOf(profile).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("newname12", ((TextView) profile.findViewById(R.id.tv_info_account)).getText().toString());
    }

    @Test
    public void personalRegistrationCreatesAnAccountThatLogsIn() throws Exception {
        // All registration steps are parts of one screen, shown in turn; the final step is the one
        // whose layout is checked for visibility below.
        AccountRegisterActivity register = Robolectric.buildActivity(AccountRegisterActivity.class).setup().get();
        // step 1: account and password
        type(register, R.id.register_personal_account_et, "zhangsan51");
        type(register, R.id.register_personal_et_pwd, PASSWORD);
        type(register, R.id.register_personal_et_confirm_pwd, PASSWORD);
        click(register.findViewById(R.id.register_checkBox));
        click(register.findViewById(R.id.register_btn_commit));
        // step 2: identity, long-term certificate from a start date
        type(register, R.id.register_personal_et_name, "张三");
        type(register, R.id.register_personal_et_id_number, "650202199001011234");
        click(register.findViewById(R.id.card_period100));
        ((TextView) register.findViewById(R.id.car_start_time)).setText("2015-1-1");
        pickNationality(register);
        // The picked second entry shows as this name and is stored by the server as "2", as
        // asserted below.
        assertEquals("维吾尔族", ((TextView) register.findViewById(R.id.register_personal_tv_nationality)).getText().toString());
        click(register.findViewById(R.id.register_btn_next));
        // step 3: phone and the code the stand-in sent
        type(register, R.id.register_personal_et_phone, "13800000051");
        click(register.findViewById(R.id.register_personal_btn_code));
        ScreenTestSupport.waitUntil(() -> backend.store().codes.values().stream().anyMatch(c -> "13800000051".equals(c.phone)));
        type(register, R.id.register_personal_et_code,
                backend.store().codes.values().stream().filter(c -> "13800000051".equals(c.phone)).findFirst().get().code);
        click(register.findViewById(R.id.register_btn_next));

        // The fourth layout becoming visible marks that the server accepted the registration.
        ScreenTestSupport.waitUntil(() -> register.findViewById(R.id.register_personal_layout_4).getVisibility() == View.VISIBLE);
        Store.User user = backend.store().usersByPhone.get("13800000051");
        assertEquals("zhangsan51", user.userName);
        assertEquals("2", user.nationality);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, "13800000051");
        type(login, R.id.et_login_password, PASSWORD);
        click(login.findViewById(R.id.protocolCheckBox));
        click(login.findViewById(R.id.btn_login));
        ScreenTestSupport.waitUntil(login::isFinishing);
        assertTrue(backend.store().sessions.containsValue(user.id));
    }

    /** Opens the nationality row once the getDict/21 list has arrived and picks its second entry. */
    private static void pickNationality(Activity screen) throws InterruptedException {
        // A one-element array lets the lambda hand the list out of the wait.
        RecyclerView[] list = new RecyclerView[1];
        // Each pass taps the row again, because the list is filled by a request; the wait ends
        // once more than one entry exists, so index 1 can be tapped.
        ScreenTestSupport.waitUntil(() -> {
            click(screen.findViewById(R.id.register_personal_rel_nationality));
            list[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_first_class);
            return list[0].getAdapter().getItemCount() > 1;
        });
        click(ScreenTestSupport.row(list[0], 1).findViewById(R.id.text_list_container));
    }

    @Test
    public void invalidIdNumberStopsTheSecondStep() {
        AccountRegisterActivity register = Robolectric.buildActivity(AccountRegisterActivity.class).setup().get();
        type(register, R.id.register_personal_account_et, "zhangsan52");
        type(register, R.id.register_personal_et_pwd, PASSWORD);
        type(register, R.id.register_personal_et_confirm_pwd, PASSWORD);
        click(register.findViewById(R.id.register_checkBox));
        click(register.findViewById(R.id.register_btn_commit));
        type(register, R.id.register_personal_et_name, "张三");
        // Differs from the ID number accepted elsewhere only in its last character, and must be
        // refused before the third step opens.
        type(register, R.id.register_personal_et_id_number, "650202199001011235");
        click(register.findViewById(R.id.register_btn_next));
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        // The second step stays on screen after the refusal.
        assertEquals(View.VISIBLE, register.findViewById(R.id.register_personal_layout_2).getVisibility());
    }
    /** The camera's side of a photo: MediaStore hands out a row and reports the file written to it. */
    public static class CameraMediaStore extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider instance itself; tests set it before
         * calling setupContentProvider.
         */
        static String photoPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends id 1 to whatever Uri is inserted into, matching the single row that query
            // returns.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{1, photoPath});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file at photoPath read-only, whatever Uri is asked for.
            return ParcelFileDescriptor.open(new File(photoPath), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void realNameVerificationWithAPhotoFromTheCamera() throws Exception {
        Store.User user = ScreenTestSupport.login(backend, "13800000013", PASSWORD, 0);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        CameraMediaStore.photoPath = photo.getAbsolutePath();
        Robolectric.setupContentProvider(CameraMediaStore.class, MediaStore.AUTHORITY);
        // Grants the camera and storage permissions up front, so the screen does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers a camera activity for ACTION_IMAGE_CAPTURE, so that intent resolves to
        // something on this device.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        ApproveActivity approve = Robolectric.buildActivity(ApproveActivity.class).setup().get();
        type(approve, R.id.approve_name_et, user.realName);
        type(approve, R.id.approve_number_et, user.idCardNumber);
        click(approve.findViewById(R.id.approve_pick_image));
        Intent shot = shadowOf(approve).getNextStartedActivityForResult().intent;
        // The capture result carries no data, so the photo can only reach the app through what
        // CameraMediaStore serves.
        shadowOf(approve).receiveResult(shot, Activity.RESULT_OK, null);
        click(approve.findViewById(R.id.approve_rb));
        click(approve.findViewById(R.id.to_approve_name));

        ScreenTestSupport.waitUntil(() -> approve.findViewById(R.id.approve_yes_layout).getVisibility() == View.VISIBLE);
        // The server marks the user's record as verified once the screen shows the success layout.
        assertEquals(1, user.realStatus);
    }

    @Test
    public void verificationWithoutAPhotoAsksForOne() {
        ScreenTestSupport.login(backend, "13800000014", PASSWORD, 0);
        ApproveActivity approve = Robolectric.buildActivity(ApproveActivity.class).setup().get();
        type(approve, R.id.approve_name_et, "张三");
        type(approve, R.id.approve_number_et, "650202199001011234");
        click(approve.findViewById(R.id.approve_rb));
        click(approve.findViewById(R.id.to_approve_name));
        // Name and number are typed but no photo was taken, so the request is refused with this
        // toast.
        assertEquals("请进行人像采集", ShadowToast.getTextOfLatestToast());
    }
    /** Opens the picker from view id and answers it with a photo taken there. */
    private static void pickImage(Activity screen, int id, File photo) {
        click(screen.findViewById(id));
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(Matisse.EXTRA_RESULT_CAPTURE_IMAGE_PATH, photo.getAbsolutePath()));
    }

    @Test
    public void enterpriseRegistrationCreatesACompanyAccount() throws Exception {
        // Logo and licence differ in width, 32 against 64, so the stored addresses can be told
        // apart at the end.
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.jpg");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", logo);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LegalRegisterActivity register = Robolectric.buildActivity(LegalRegisterActivity.class).setup().get();
        // step 1: account, the legal person and the phone
        type(register, R.id.register_personal_account_et, "qiye61");
        type(register, R.id.register_personal_et_pwd, PASSWORD);
        type(register, R.id.register_personal_et_confirm_pwd, PASSWORD);
        click(register.findViewById(R.id.register_check_box));
        type(register, R.id.register_personal_et_name, "李四");
        type(register, R.id.register_personal_et_id_number, "650202199001011234");
        click(register.findViewById(R.id.card_period_100));
        ((TextView) register.findViewById(R.id.car_start_time)).setText("2015-1-1");
        pickNationality(register);
        type(register, R.id.register_personal_et_phone, "13800000061");
        click(register.findViewById(R.id.register_personal_btn_code));
        ScreenTestSupport.waitUntil(() -> backend.store().codes.values().stream().anyMatch(c -> "13800000061".equals(c.phone)));
        type(register, R.id.register_personal_et_code,
                backend.store().codes.values().stream().filter(c -> "13800000061".equals(c.phone)).findFirst().get().code);
        click(register.findViewById(R.id.register_btn_commit));
        // step 2: the enterprise, its logo and licence
        type(register, R.id.register_enterprise_et_name, "克拉玛依示范有限公司");
        ((TextView) register.findViewById(R.id.register_enterprise_tv_type)).setText("有限公司");
        type(register, R.id.register_enterprise_et_credit_code, "91650200MA78000011");
        type(register, R.id.register_enterprise_et_address, "克拉玛依区准噶尔路1号");
        type(register, R.id.register_enterprise_et_fr_name, "李四");
        type(register, R.id.register_enterprise_et_fr_id_number, "650202199001011234");
        pickImage(register, R.id.register_enterprise_img_head, logo);
        pickImage(register, R.id.register_enterprise_lin_add_pic, photo);
        // the uploads finish in the other order: the licence is compressed and stored before the logo
        List<Runnable> compressions = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(compressions::add));
        click(register.findViewById(R.id.register_btn_next));
        // Two jobs are expected, one per picture; the second is run and stored before the first is
        // started.
        ScreenTestSupport.waitUntil(() -> compressions.size() == 2);
        compressions.get(1).run();
        // Waiting for the first upload to be stored before running the other job fixes the
        // completion order.
        ScreenTestSupport.waitUntil(() -> backend.store().uploads.size() == 1);
        compressions.get(0).run();

        ScreenTestSupport.waitUntil(() -> register.findViewById(R.id.register_personal_layout4).getVisibility() == View.VISIBLE);
        Store.User company = backend.store().usersByPhone.get("13800000061");
        assertEquals(24, company.userType);
        assertEquals("91650200MA78000011", company.usCi);
        assertEquals("2", company.nationality);
        // each stored address holds the picture picked for it
        assertEquals(32, width(company.businessLogo));
        assertEquals(64, width(company.businessLicense));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login screen to the enterprise account mode before signing in.
        click(login.findViewById(R.id.tv_login_legal));
        type(login, R.id.et_login_username, "13800000061");
        type(login, R.id.et_login_password, PASSWORD);
        click(login.findViewById(R.id.protocolCheckBox));
        click(login.findViewById(R.id.btn_login));
        ScreenTestSupport.waitUntil(login::isFinishing);
        assertTrue(backend.store().sessions.containsValue(company.id));
        // the profile's company block shows the logo and licence served, not the app's logo
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Both images must become GlideDrawable instances, that is, pictures loaded through Glide
        // rather than a drawable set from resources.
        ScreenTestSupport.waitUntil(() -> profile.ivInfoCompanyLogo.getDrawable() instanceof GlideDrawable
                && profile.infoCompanyBusinessImage.getDrawable() instanceof GlideDrawable);
    }

    private int width(String url) throws Exception {
        // Looks up the upload stored at that address and decodes its bytes to read the width.
        return ImageIO.read(new ByteArrayInputStream(backend.store().uploadByUrl(url).data)).getWidth();
    }

    @Test
    public void wrongCreditCodeIsRefused() {
        LegalRegisterActivity register = Robolectric.buildActivity(LegalRegisterActivity.class).setup().get();
        // Skips the first step by swapping the two layouts' visibility by hand, so only the
        // enterprise fields are validated.
        register.findViewById(R.id.register_personal_account_layout).setVisibility(View.GONE);
        register.findViewById(R.id.register_personal_legal_layout).setVisibility(View.VISIBLE);
        type(register, R.id.register_enterprise_et_name, "克拉玛依示范有限公司");
        ((TextView) register.findViewById(R.id.register_enterprise_tv_type)).setText("有限公司");
        // Differs from the credit code accepted in the enterprise test only in its last character.
        type(register, R.id.register_enterprise_et_credit_code, "91650200MA78000012");
        click(register.findViewById(R.id.register_btn_next));
        assertEquals("请输入正确的统一社会信用代码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        Store.User user = loginThroughTheApp("13800000015");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        CameraMediaStore.photoPath = photo.getAbsolutePath();
        // Registers the provider again, now with the avatar's path, in case the pick or crop goes
        // through MediaStore.
        Robolectric.setupContentProvider(CameraMediaStore.class, MediaStore.AUTHORITY);

        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        pickImage(profile, R.id.iv_info_image, photo);
        // pickImage has already taken the picker's intent, so the next started-for-result intent
        // is the one opened after the pick.
        Intent toCrop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), toCrop.getComponent().getClassName());

        // the crop screen itself: its confirm button writes the picture and returns its Uri
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, toCrop).setup().get();
        // The crop layout is walked by child position: the second child of the root's second child
        // is the confirm button, so a change in layout order breaks this line.
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) root.getChildAt(1)).getChildAt(1));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(profile).receiveResult(toCrop, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The cropped file is found through the result intent's output Uri and must not be empty.
        File cropped = new File(ImageCropper.getOutputUri(shadowOf(crop).getResultIntent()).getPath());
        assertTrue(cropped.length() > 0);

        View save = profile.findViewById(R.id.common_tv_right);
        assertEquals(View.VISIBLE, save.getVisibility());
        // The save button appears only after a new avatar is set and hides again once the upload
        // is saved.
        ScreenTestSupport.click(save);
        ScreenTestSupport.waitUntil(() -> save.getVisibility() == View.GONE);
        assertEquals("头像修改成功！", ShadowToast.getTextOfLatestToast());
        assertNotNull(user.photo);
        // The user's stored photo address must end with the visitURL of one of the uploads the
        // server received.
        assertTrue(backend.store().uploads.values().stream().anyMatch(u -> user.photo.endsWith(u.visitURL)));
    }
}
