/*
 * Tests the settings area under Robolectric, each test against a fresh backend with a user already
 * logged in. Screens are built directly, or with the intent another screen started, and driven by
 * clicks. Network results are awaited by polling view state or the backend store. Outcomes are
 * checked in two places: in Robolectric's record of started activities, dialogs and downloads, and
 * in the backend store's sessions, users, codes and complaints. The static next helper returns the
 * class name of the next started activity, consuming that intent, so checks that use it must
 * follow their clicks in order.
 */
package com.ixvevik.mybapp.ui.activity.setting;

import static com.ixvevik.mybapp.ui.ScreenTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evridex.component.util.Md5Utils;
import com.evridex.matisse.Matisse;
import com.google.gson.JsonArray;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;
import com.ixvevik.mybapp.ui.activity.webview.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The settings area, each screen started with the intent the app sends. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Created per test in setUp and stopped in tearDown, so each test starts from the store's
     * initial data.
     */
    private BackendServer backend;
    /**
     * The store's own user record, read after a screen acts to see the backend's change.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        backend = ScreenTestSupport.startBackend();
        user = ScreenTestSupport.login(backend, "13800000002", "Abc12345!", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ScreenTestSupport.click(setting.findViewById(R.id.tv_setting_logout));
        // The logout click shows a confirmation dialog; only its positive button ends the session.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ScreenTestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ScreenTestSupport.waitUntil(setting::isFinishing);
        // Session values are user ids, so no entry may still point at this user after logout.
        assertFalse(backend.store().sessions.containsValue(user.id));
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ScreenTestSupport.click(setting.findViewById(R.id.rl_setting_about_app));
        // Each call consumes one started intent, so each click is checked before the next row is
        // clicked.
        assertEquals(AboutAppActivity.class.getName(), next(setting));
        ScreenTestSupport.click(setting.findViewById(R.id.rl_setting_account));
        assertEquals(SettingAccountPwdActivity.class.getName(), next(setting));
    }

    @Test
    public void aboutPagesOpenInTheBrowser() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_about_text)).getText().toString().startsWith(about.getString(R.string.app_name) + "V"));
        ScreenTestSupport.click(about.findViewById(R.id.privacy_protocol_layout));
        // Read without next so the intent's extras can be checked and reused to build the browser
        // screen.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));
        ScreenTestSupport.click(about.findViewById(R.id.version_layout));
        // The privacy intent was already consumed above, so next returns the intent from the
        // version row.
        assertEquals(VersionUpdateActivity.class.getName(), next(about));

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) browser.findViewById(R.id.browser_title)).getText().toString());
    }

    @Test
    public void versionScreenShowsTheLatestVersion() throws Exception {
        VersionUpdateActivity version = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        TextView text = version.findViewById(R.id.version_up_text);
        // The text is filled only after the backend answers, so it is empty until then.
        ScreenTestSupport.waitUntil(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith(version.getString(R.string.app_name) + "V"));
    }

    @Test
    public void versionScreenWithoutAnyVersionEnds() throws Exception {
        // Empties the store's versions array before the screen starts, so its request finds no
        // version and the screen finishes.
        JsonArray versions = backend.store().list("versions");
        while (versions.size() > 0) {
            versions.remove(0);
        }
        VersionUpdateActivity version = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        ScreenTestSupport.waitUntil(version::isFinishing);
    }

    @Test
    public void updateDownloadsTheNewerApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the screen is built, so the click takes the
        // path where they are already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        VersionUpdateActivity version = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        View update = version.findViewById(R.id.version_up_bt);
        ScreenTestSupport.waitUntil(() -> update.getVisibility() == View.VISIBLE);
        ScreenTestSupport.click(update);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one download request must be queued. The button is then expected disabled, so a
        // second tap cannot queue another.
        ScreenTestSupport.waitUntil(() -> downloads.getRequestCount() == 1);
        assertFalse(update.isEnabled());
    }

    @Test
    public void changePasswordWithSmsCode() throws Exception {
        ChangePswActivity change = Robolectric.buildActivity(ChangePswActivity.class).setup().get();
        ScreenTestSupport.click(change.findViewById(R.id.txt_send_message));
        ScreenTestSupport.waitUntil(() -> backend.store().codes.containsKey("13800000002|UpdatePwd"));
        // The code is read from the store, so it always matches what the backend will check.
        String code = backend.store().codes.get("13800000002|UpdatePwd").code;
        ((EditText) change.findViewById(R.id.change_phone_code)).setText(code);
        ScreenTestSupport.click(change.findViewById(R.id.change_next_tv));
        View form = change.findViewById(R.id.change_pwd_layout);
        // The new-password form only appears once the backend accepts the code.
        ScreenTestSupport.waitUntil(() -> form.getVisibility() == View.VISIBLE);
        ((EditText) change.findViewById(R.id.change_new_pwd)).setText("Xyz98765!");
        ((EditText) change.findViewById(R.id.change_new_pwd_two)).setText("Xyz98765!");
        ScreenTestSupport.click(change.findViewById(R.id.change_submit_tv));
        ScreenTestSupport.waitUntil(change::isFinishing);
        // The backend keeps the MD5 of the password, so the new password's MD5 proves the change
        // was saved.
        assertEquals(Md5Utils.md5("Xyz98765!"), user.passwordHash);
        assertEquals(LoginActivity.class.getName(), next(change));
    }

    @Test
    public void shortSmsCodeIsRefusedWithoutRequest() throws Exception {
        ChangePswActivity change = Robolectric.buildActivity(ChangePswActivity.class).setup().get();
        ScreenTestSupport.click(change.findViewById(R.id.txt_send_message));
        ScreenTestSupport.waitUntil(() -> backend.store().codes.containsKey("13800000002|UpdatePwd"));
        ((EditText) change.findViewById(R.id.change_phone_code)).setText("123");
        ScreenTestSupport.click(change.findViewById(R.id.change_next_tv));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, change.findViewById(R.id.change_pwd_layout).getVisibility());
    }

    @Test
    public void suggestionIsSubmittedAndListed() throws Exception {
        SubmitSuggestionsActivity submit = Robolectric.buildActivity(SubmitSuggestionsActivity.class).setup().get();
        ((EditText) submit.findViewById(R.id.suggestions_title_et)).setText("路灯不亮");
        ((EditText) submit.findViewById(R.id.suggestions_describe_et)).setText("小区门口路灯坏了");
        // A small file with a .jpg name in the cache directory, which the picker result below
        // points to.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        RecyclerView pictures = submit.findViewById(R.id.suggestions_recycler_view_pic);
        // Row 0 holds the add control; clicking it starts the picture chooser for a result.
        ScreenTestSupport.click(ScreenTestSupport.row(pictures, 0).findViewById(R.id.suggestions_pic_lin_add));
        // Answers the chooser as a camera capture, passing the file's path as the captured image.
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(Matisse.EXTRA_RESULT_CAPTURE_IMAGE_PATH, photo.getAbsolutePath()));
        // Two rows means the captured picture has been added next to the add control.
        ScreenTestSupport.waitUntil(() -> pictures.getAdapter().getItemCount() == 2);
        ScreenTestSupport.click(submit.findViewById(R.id.suggestions_submit));
        ScreenTestSupport.waitUntil(() -> backend.store().complaints.size() == 1);
        assertEquals("路灯不亮", backend.store().complaints.get(0).title);
        // The stored picture info ends with .jpg, so the uploaded file's name reached the
        // complaint.
        assertTrue(backend.store().complaints.get(0).picInfo.endsWith(".jpg"));
        Intent[] record = new Intent[1];
        // the picture chooser was started before: the record list is the next screen after it
        ScreenTestSupport.waitUntil(() -> (record[0] = shadowOf(submit).getNextStartedActivity()) != null
                && ComplaintRecordActivity.class.getName().equals(record[0].getComponent().getClassName()));

        ComplaintRecordActivity list = Robolectric.buildActivity(ComplaintRecordActivity.class, record[0]).setup().get();
        RecyclerView rows = list.findViewById(R.id.complaint_record_recycler);
        // The adapter may not be set until the list request returns, so both conditions are
        // needed.
        ScreenTestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        ScreenTestSupport.click(ScreenTestSupport.row(rows, 0).findViewById(R.id.item_record_layout));
        // Clicking the row starts the details screen, whose intent is reused to build it and check
        // the title.
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(SuggestionsDetailsActivity.class.getName(), details.getComponent().getClassName());
        SuggestionsDetailsActivity detail = Robolectric.buildActivity(SuggestionsDetailsActivity.class, details).setup().get();
        assertEquals("路灯不亮", ((TextView) detail.findViewById(R.id.suggestions_title)).getText().toString());

        // a second complaint from the same screen carries only its own pictures: none
        ((EditText) submit.findViewById(R.id.suggestions_title_et)).setText("井盖松动");
        ((EditText) submit.findViewById(R.id.suggestions_describe_et)).setText("路口井盖松动");
        ScreenTestSupport.click(submit.findViewById(R.id.suggestions_submit));
        ScreenTestSupport.waitUntil(() -> backend.store().complaints.size() == 2);
        assertTrue(TextUtils.isEmpty(backend.store().complaints.get(1).picInfo));
    }

    @Test
    public void pictureBatchWithAFailedFirstUploadKeepsTheSecond() throws Exception {
        SubmitSuggestionsActivity submit = Robolectric.buildActivity(SubmitSuggestionsActivity.class).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "second.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) 0xFF, (byte) 0xD9});
        ArrayList<String> picked = new ArrayList<>();
        // the first picked picture is gone by the time it is uploaded: its upload fails
        picked.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getAbsolutePath());
        picked.add(photo.getAbsolutePath());
        RecyclerView pictures = submit.findViewById(R.id.suggestions_recycler_view_pic);
        ScreenTestSupport.click(ScreenTestSupport.row(pictures, 0).findViewById(R.id.suggestions_pic_lin_add));
        // Returns both paths as a multi-select result; the first names a file that was never
        // written.
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, picked));
        ScreenTestSupport.waitUntil(() -> pictures.getAdapter().getItemCount() == 2);
        // clueFiles is read directly: the second picture must be at index 0, since the failed
        // first upload left no entry before it.
        assertEquals(photo.getAbsolutePath(), submit.clueFiles.get(0).getPicPath());
    }

    @Test
    public void commonProblemsOfACategoryAreListed() throws Exception {
        // The category id is sent as a string extra.
        Intent intent = new Intent().putExtra("problem_category_id", "2");
        intent.setClassName("com.ixvevik.mybapp", CommonProblemActivity.class.getName());
        CommonProblemActivity problems = Robolectric.buildActivity(CommonProblemActivity.class, intent).setup().get();
        RecyclerView rows = problems.findViewById(R.id.commonProblemRecycler);
        ScreenTestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        List<String> listed = new ArrayList<>();
        // Collects every row's text so the check holds whatever order the backend returns.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            listed.add(((TextView) ScreenTestSupport.row(rows, i).findViewById(R.id.common_text)).getText().toString());
        }
        // One question must be listed and another must not, showing the list is limited to the
        // requested category.
        assertTrue(listed.contains("如何查询核酸检测结果？"));
        assertFalse(listed.contains("如何注册账号？"));
    }

    @Test
    public void consultingShowsTheCategories() throws Exception {
        ConsultingComplaintsActivity consulting = Robolectric.buildActivity(ConsultingComplaintsActivity.class).setup().get();
        RecyclerView rows = consulting.findViewById(R.id.consulting_complaints_recycler);
        // Categories arrive from the backend, so the test waits until the adapter exists and holds
        // rows.
        ScreenTestSupport.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertNotEquals(0, rows.getAdapter().getItemCount());
    }
}
