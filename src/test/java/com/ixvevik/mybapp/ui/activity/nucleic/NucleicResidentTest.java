/*
 * Robolectric tests for the resident nucleic-acid screens, each run against a BackendServer that
 * is started before the test and stopped after it. Each test writes records straight into the
 * server's Store (lab results, contacts, flow, testing registrations and collection codes), builds
 * an activity, works its views, and then checks either the UI or the Store. Requests are answered
 * off the main thread, so the checks run the main looper and poll through waitUntil or settle
 * instead of asserting at once. The static helpers here are also imported by NucleicWorkerTest, so
 * a change to any of them affects both classes.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import static com.ixvevik.mybapp.ui.ScreenTestSupport.login;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.startBackend;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evridex.zxing.client.android.ScanActivity;
import com.evridex.zxing.client.android.ScanLauncher;
import com.google.gson.JsonObject;
import com.ixvevik.mybapp.R;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;
import com.ixvevik.mybapp.ui.ScreenTestSupport;
import com.ixvevik.mybapp.ui.activity.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/**
 * The resident side of nucleic-acid testing against the backend stand-in, by job: 1 result query,
 * 2 saved people, 3 result history, 4 screening registration, 5 sampling registration, 6 own
 * registration views.
 */
@RunWith(RobolectricTestRunner.class)
public class NucleicResidentTest {

    /** The ID number ScreenTestSupport gives the logged-in user. */
    static final String OWN_ID = "650202199001011234";
    /**
     * A second ID number, different from the logged-in user's, used wherever another person is
     * looked up; the malformed-ID tests use this number with only its final digit changed.
     */
    static final String OTHER_ID = "650203198505050028";

    /**
     * A new server is created for each test, so records written by one test never reach the next.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Every test writes to backend.store() after this line, so the server must exist before
        // any helper below runs.
        backend = startBackend();
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started for this test.
        backend.stop();
    }

    // ---- helpers shared with NucleicWorkerTest ----

    static void idle() {
        // Runs the tasks already queued on the main looper but does not wait for requests still in
        // flight; callers that need an answer from the server use settle or waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests started so far reach the stand-in and their answers be shown. */
    static void settle() throws InterruptedException {
        // Twenty-five rounds of idle followed by a 20 ms sleep give about half a second of real
        // time. Tests use this where no view changes to show that the screen's start-up requests
        // have been answered.
        for (int i = 0; i < 25; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    static void click(Activity activity, int id) {
        // Looks the id up only in the activity's own view tree, so views inside popups and dialogs
        // are reached through their content view instead.
        ScreenTestSupport.click(activity.findViewById(id));
    }

    static PopupWindow latestPopup() {
        // Idles first, so that a popup whose showing was queued on the looper is registered before
        // the latest one is fetched.
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails the test if no popup at all has been shown in the application.
        assertNotNull(popup);
        return popup;
    }

    /** Lays a list out at the screen's width so its rows exist. */
    static void layout(RecyclerView list) {
        // RecyclerView only creates row views during layout, and nothing lays out a popup's
        // content here. Without this measure and layout pass, findViewHolderForAdapterPosition has
        // no rows to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The height is the measured one, so the list is as tall as its rows, up to at most 1920
        // pixels; only rows within that height exist.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Lays a popup's list out (a popup has no window of its own here) and returns it once it holds rows. */
    static RecyclerView awaitPopupList(PopupWindow previous, int listId) throws InterruptedException {
        // A lambda cannot assign a local variable, so this one-slot array carries the list found
        // inside waitUntil back out.
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Passing previous skips a popup that was already up before the click. For example,
            // the second opening of the saved-people picker passes the first popup, so the test
            // waits for the new one. Passing null accepts any popup that is showing.
            if (popup == null || popup == previous || !popup.isShowing()) {
                return false;
            }
            RecyclerView list = popup.getContentView().findViewById(listId);
            // The list is laid out again on every poll, because its rows can arrive only after the
            // adapter has been set.
            layout(list);
            found[0] = list;
            // Done only when all three hold: an adapter is set, it has items, and layout has
            // created at least one row view.
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        });
        return found[0];
    }

    /** Opens a picker with {@code opener} and clicks its row {@code position}. */
    static void pick(Activity activity, int opener, int listId, int position) throws InterruptedException {
        // Records the popup shown before the click, so awaitPopupList waits for the one this click
        // opens rather than returning an older one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(activity, opener);
        // position is an adapter position, so it has to be a row that fits within the laid-out
        // height; otherwise no view holder exists for it.
        clickRow(awaitPopupList(before, listId).findViewHolderForAdapterPosition(position).itemView);
    }

    /** Clicks the part of a list row that listens for clicks. */
    static boolean clickRow(View row) {
        // Searches depth-first and clicks the row itself if it has a listener, otherwise the first
        // descendant in child order that has one. It returns false when nothing in the subtree
        // listens for clicks.
        if (row.hasOnClickListeners()) {
            row.performClick();
            // Idling lets the click's queued effects, such as closing the popup or updating text,
            // happen before the caller checks anything.
            idle();
            return true;
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                if (clickRow(((ViewGroup) row).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The latest dialog is showing and holds the view (a loading dialog may come first). */
    static boolean showsDialogWith(int id) {
        // Only the latest dialog is checked, and a loading dialog can be on top for a while, so
        // callers poll this with waitUntil until the wanted dialog shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The view id tells the dialogs apart, for example a dialog holding cancel_btn versus one
        // holding confirm_btn.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    /** Clicks a button of the latest dialog. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Fails if the latest dialog has no view with this id.
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Searches depth-first and needs the whole text of a single TextView to equal text, so a
     * partial match does not count.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The camera is a device: the scanned text comes back as the scan screen's result. */
    static void scan(Activity activity, int scanButton, String text) {
        // The camera permission is granted first, so the click goes straight to the scan screen
        // instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity, scanButton);
        // Takes the start that the click recorded, and checks that it really targets ScanActivity
        // before answering it.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());
        // Returns RESULT_SUCCESS with the text stored under the launcher's result key, the same
        // way a finished scan screen would reply.
        shadowOf(activity).receiveResult(started.intent, ScanLauncher.RESULT_SUCCESS,
                new Intent().putExtra(ScanLauncher.INTENT_KEY_RESULT_SUCCESS, text));
        idle();
    }

    static Intent nextStarted(Activity activity) {
        // Each call takes the next recorded start, so two calls in a row return two successive
        // starts; the test fails if none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    Store.User loginUser() {
        // Signs in through ScreenTestSupport and returns the Store user, whose id ties the records
        // written below to that account.
        return login(backend, "13800000001", "abc12345", 1);
    }

    void labResult(String name, String cardNo, String time, String result) {
        // Appends a raw JSON object to the testResults array of the store's content. The query
        // tests find this record by the number they place under SFZH.
        JsonObject lab = new JsonObject();
        lab.addProperty("XM", name);
        lab.addProperty("SFZH", cardNo);
        lab.addProperty("HSCYSJ", time);
        lab.addProperty("HSJCJG", result);
        lab.addProperty("SSQY", "克拉玛依区");
        backend.store().content.getAsJsonArray("testResults").add(lab);
    }

    /**
     * The contact is owned through userId, so it belongs to that user's list of saved people.
     */
    Store.Contact contact(Store.User owner, String name, String cardNo) {
        Store.Contact c = new Store.Contact();
        c.id = backend.store().nextId();
        c.userId = owner.id;
        c.cardType = "1";
        c.name = name;
        c.cardNo = cardNo;
        c.phone = "13900000009";
        c.promise = "1";
        backend.store().contacts.add(c);
        return c;
    }

    /**
     * userId is a String in this record while Store.User.id is numeric, which is why callers pass
     * String.valueOf(user.id).
     */
    Store.FlowRegistration flow(String userId, String name, String cardNo) {
        Store.FlowRegistration f = new Store.FlowRegistration();
        f.id = backend.store().nextId();
        f.userId = userId;
        f.userName = name;
        f.cardType = "1";
        f.cardNo = cardNo;
        f.phoneNo = "13900000001";
        f.areaName = "独山子区";
        f.address = "金山路1号";
        backend.store().flowRegistrations.add(f);
        return f;
    }

    // ---- job 1 ----

    /** An ID number typed in is looked up and its latest result shown. */
    @Test
    public void queryShowsLatestResult() throws Exception {
        loginUser();
        // Only OTHER_ID has a result on record, so the lookup the screen makes at start for the
        // user's own number finds nothing.
        labResult("李四", OTHER_ID, "2026-12-16 09:10:00", "阴性");
        NucleicAcidQueryActivity activity = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        // the logged-in user's own number is looked up at start: nothing on record
        waitUntil(() -> activity.lin_no_data.getVisibility() == View.VISIBLE);

        // Once the empty start-up answer has been shown, typing another number and querying has to
        // replace it with a result.
        activity.et_id_number.setText(OTHER_ID);
        click(activity, R.id.tv_query);

        waitUntil(() -> "阴性".equals(activity.tv_status.getText().toString()));
        // Masked display: the name keeps only its first character, and the 18-character ID keeps
        // its first three and last two characters, with 13 asterisks in between.
        assertEquals("李*", activity.tv_name.getText().toString());
        assertEquals("650*************28", activity.id_number.getText().toString());
        assertEquals(View.VISIBLE, activity.scroll_view.getVisibility());
    }

    /** With 护照 chosen as the type, a passport number is looked up too. */
    @Test
    public void passportQueryIsAnswered() throws Exception {
        labResult("TOM", "E12345678", "2026-12-16 09:10:00", "阴性");
        NucleicAcidQueryActivity activity = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        // Row 1 of the ID-type picker selects 护照; the label check confirms the row that was
        // clicked.
        pick(activity, R.id.lin_id_number_type, R.id.rv_first_class, 1);
        assertEquals("护照", activity.tv_id_number_type.getText().toString());
        activity.et_id_number.setText("E12345678");
        click(activity, R.id.tv_query);
        waitUntil(() -> "阴性".equals(activity.tv_status.getText().toString()));
    }

    /** A saved person is picked from the picker and looked up; delete removes them. */
    @Test
    public void savedPersonIsPickedThenDeleted() throws Exception {
        Store.User user = loginUser();
        contact(user, "王五", OTHER_ID);
        labResult("王五", OTHER_ID, "2026-12-16 10:00:00", "阴性");
        NucleicAcidQueryActivity activity = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        waitUntil(() -> activity.lin_no_data.getVisibility() == View.VISIBLE);

        click(activity, R.id.tv_submit);
        // No popup was shown earlier in this test, so null is passed and any showing popup is
        // accepted.
        awaitPopupList(null, R.id.picker_scroll);
        View picker = latestPopup().getContentView();
        // Here btn_manual picks the only saved person: after the click, that person's number is in
        // the field and their result is shown.
        picker.findViewById(R.id.btn_manual).performClick();
        idle();
        waitUntil(() -> "阴性".equals(activity.tv_status.getText().toString()));
        assertEquals(OTHER_ID, activity.et_id_number.getText().toString());

        // Keeps a reference to the first picker, so the second opening can be told apart from it.
        PopupWindow first = latestPopup();
        click(activity, R.id.tv_submit);
        awaitPopupList(first, R.id.picker_scroll);
        // In the reopened picker, btn_add followed by the dialog's confirm_btn deletes the saved
        // person, as the toast and the now-empty contacts list show.
        latestPopup().getContentView().findViewById(R.id.btn_add).performClick();
        idle();
        clickInDialog(R.id.confirm_btn);
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().contacts.isEmpty());
    }

    /** Submitting (opening the saved people) needs a login. */
    @Test
    public void savedPeopleNeedLogin() {
        // No one is logged in, so tv_submit starts LoginActivity instead of opening the picker.
        NucleicAcidQueryActivity activity = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        click(activity, R.id.tv_submit);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** A malformed ID number is refused before any request. */
    @Test
    public void malformedIdIsRefused() {
        NucleicAcidQueryActivity activity = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        // This is OTHER_ID with its last digit changed; the screen rejects it with a toast before
        // sending anything.
        activity.et_id_number.setText("650203198505050029");
        click(activity, R.id.tv_query);
        assertEquals("请输入正确证件号码", ShadowToast.getTextOfLatestToast());
        // The history button also refuses the bad number, so no activity is started.
        click(activity, R.id.tv_history_records);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    // ---- job 2 ----

    /** A new person with a district from the area picker is saved and then offered by the picker. */
    @Test
    public void addedPersonAppearsInPicker() throws Exception {
        Store.User user = loginUser();
        NucleicAcidQueryAddPersonnelActivity activity =
                Robolectric.buildActivity(NucleicAcidQueryAddPersonnelActivity.class).setup().get();
        // Gives the screen's start-up requests time to be answered before the form is filled and
        // the area picker is opened.
        settle();
        activity.et_name.setText("赵六");
        activity.et_id_cord.setText(OTHER_ID);
        activity.et_phone.setText("13900000002");
        activity.et_address.setText("金山路2号");
        activity.et_company_name.setText("独山子石化");
        pick(activity, R.id.btn_qu, R.id.area_picker_list, 0);
        assertEquals("独山子区", activity.tv_qu.getText().toString());
        // The consent box must be ticked; addPersonNeedsConsent covers what happens when it is
        // left unticked.
        activity.cbNucleicAcidQueryAddPersonnelCheckbox.setChecked(true);

        click(activity, R.id.btn_commit);

        // The screen finishing is the sign that the save request has been answered.
        waitUntil(activity::isFinishing);
        assertEquals(1, backend.store().contacts.size());
        Store.Contact saved = backend.store().contacts.get(0);
        assertEquals("赵六", saved.name);
        assertEquals(OTHER_ID, saved.cardNo);
        assertEquals(user.id, saved.userId);

        NucleicAcidQueryActivity query = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        // latestPopup returns the area picker from earlier; passing it as previous makes the wait
        // ignore that popup and wait for the picker this new screen opens.
        PopupWindow before = latestPopup();
        click(query, R.id.tv_submit);
        assertTrue(showsText(awaitPopupList(before, R.id.picker_scroll), "赵六"));
    }

    /** Nothing is sent before the privacy statement is agreed to. */
    @Test
    public void addPersonNeedsConsent() {
        loginUser();
        NucleicAcidQueryAddPersonnelActivity activity =
                Robolectric.buildActivity(NucleicAcidQueryAddPersonnelActivity.class).setup().get();
        activity.et_name.setText("赵六");
        activity.et_id_cord.setText(OTHER_ID);
        activity.et_phone.setText("13900000002");
        activity.et_address.setText("金山路2号");
        activity.et_company_name.setText("独山子石化");
        // The consent box stays unticked, so the commit is refused and nothing reaches the Store.
        click(activity, R.id.btn_commit);
        assertEquals("请阅读并同意隐私政策声明条款", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().contacts.isEmpty());
    }

    // ---- job 3 ----

    /** The history screen lists every result of the ID number it was given. */
    @Test
    public void historyListsAllResults() throws Exception {
        labResult("李四", OTHER_ID, "2026-12-10 09:00:00", "阴性");
        labResult("李四", OTHER_ID, "2026-12-16 09:00:00", "阴性");
        NucleicAcidQueryActivity query = Robolectric.buildActivity(NucleicAcidQueryActivity.class).setup().get();
        query.et_id_number.setText(OTHER_ID);
        // No login is needed here: the history button passes the typed number on as the idNumber
        // extra.
        click(query, R.id.tv_history_records);
        Intent intent = nextStarted(query);
        assertEquals(OTHER_ID, intent.getStringExtra("idNumber"));

        NucleicAcidQueryHistoricalRecordsActivity activity =
                Robolectric.buildActivity(NucleicAcidQueryHistoricalRecordsActivity.class, intent).setup().get();
        // Both results recorded for the number are listed, not just the latest one.
        waitUntil(() -> activity.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.tv_no_data.getVisibility());
    }

    // ---- job 4 ----

    /** The own screening registration is prefilled, sent, and the form is cleared to fill for another. */
    @Test
    public void ownScreeningRegistration() throws Exception {
        Store.User user = loginUser();
        ResidentsMpRegisterActivity activity = Robolectric.buildActivity(ResidentsMpRegisterActivity.class).setup().get();
        // The ID field is filled from the logged-in user's profile without any typing.
        waitUntil(() -> OWN_ID.equals(activity.et_id_cord.getText().toString()));
        settle();
        activity.et_name.setText("张三");
        activity.et_phone.setText("13800000001");
        activity.et_address.setText("金山路1号");
        activity.et_company_name.setText("克拉玛依市第一中学");
        // The district is picked before the street, and row 0 is taken in each picker.
        pick(activity, R.id.tv_qu_pick, R.id.area_picker_list, 0);
        assertEquals("独山子区", activity.tv_qu.getText().toString());
        pick(activity, R.id.tv_jd_pick, R.id.area_picker_list, 0);
        assertEquals("金山路街道", activity.tv_jd.getText().toString());

        click(activity, R.id.btn_commit);

        waitUntil(() -> !backend.store().flowRegistrations.isEmpty());
        Store.FlowRegistration saved = backend.store().flowRegistrations.get(0);
        assertEquals(OWN_ID, saved.cardNo);
        assertEquals("张三", saved.userName);
        assertEquals(String.valueOf(user.id), saved.userId);
        assertEquals("金山路1号", saved.address);
        assertEquals("克拉玛依市第一中学", saved.workAddress);
        // Only checks that the area and street codes were filled in from the pickers, not what
        // their values are.
        assertFalse(saved.areaCode.isEmpty());
        assertFalse(saved.streetCode.isEmpty());
        // Polls because a loading dialog can be on top before the dialog that follows the save
        // appears.
        waitUntil(() -> showsDialogWith(R.id.cancel_btn));
        // Cancel clears the form for another person and keeps the screen open instead of finishing
        // it.
        clickInDialog(R.id.cancel_btn);
        assertEquals("", activity.et_id_cord.getText().toString());
        assertFalse(activity.isFinishing());
    }

    /** A registered user sees the read-only view of the own registration, not another person's. */
    @Test
    public void registeredUserSeesRegistration() throws Exception {
        Store.User user = loginUser();
        // Two registrations are stored under the same user, and the screen must show the one whose
        // number is the user's own.
        flow(String.valueOf(user.id), "张三", OWN_ID);
        flow(String.valueOf(user.id), "李四", OTHER_ID);
        ResidentsMpRegisterActivity activity = Robolectric.buildActivity(ResidentsMpRegisterActivity.class).setup().get();
        waitUntil(() -> "张三".equals(activity.et_name.getText().toString()));
        assertEquals("居民摸排信息", activity.tvTitle.getText().toString());
        // Read-only view: the title changes and the submit button is hidden.
        assertEquals(View.GONE, activity.btn_commit.getVisibility());
    }

    // ---- job 5 ----

    /** A sample registered in a tube, as the sampling screen leaves it in the stand-in. */
    static Store.TestingRegistration sample(Store store, String name, String cardNo, String tubeCode, String hscjmId) {
        // barCode is formed as tubeCode plus "-1", matching childTubeCode "1"; for example, T0002
        // becomes T0002-1, which is the value the hub shows in ownRegistrationViews.
        Store.TestingRegistration t = new Store.TestingRegistration();
        t.id = store.nextId();
        t.userName = name;
        t.cardNo = cardNo;
        t.phoneNo = "13900000001";
        t.collectPoint = "金山社区采样点";
        t.collectGroup = "第一采样组";
        t.collectUnit = "独山子区人民医院";
        t.mixedRatio = "10";
        t.tubeCode = tubeCode;
        t.childTubeCode = "1";
        t.barCode = tubeCode + "-1";
        // hscjmId links the sample to a collection code's id; callers pass null when no collection
        // code is involved.
        t.hscjmId = hscjmId;
        // Store.today and Store.now put the record on the current day, so the date-filtered
        // queries in the worker tests match it.
        t.collectDate = Store.today();
        t.createdTime = Store.now();
        store.testingRegistrations.add(t);
        return t;
    }

    /** A collection code as the stand-in keeps an application. */
    static Store.CollectCode addCollectCode(Store store, long applyUser) {
        Store.CollectCode c = new Store.CollectCode();
        c.id = store.nextId();
        // applyUser ties the code to the user who applied for it, which is how the worker tests
        // link codes to the logged-in worker.
        c.applyUser = applyUser;
        c.collectDate = Store.today();
        c.collectPoint = "金山社区采样点";
        c.collectGroup = "第一采样组";
        c.collectUnit = "独山子区人民医院";
        c.collectType = "1";
        c.communityCode = "650202001001";
        c.communityName = "金山社区";
        c.mixedRatio = "10";
        c.keyFlag = "0";
        store.collectCodes.add(c);
        return c;
    }

    String collectCode(Store.User applicant) {
        Store.CollectCode c = addCollectCode(backend.store(), applicant.id);
        // Builds the text a scanned collection-point code would carry: codeType "2" and a data
        // object whose id is the stored CollectCode's id. It is passed to the sampling screen as
        // the "code" extra.
        return "{\"codeType\":\"2\",\"data\":{\"id\":\"" + c.id + "\",\"collectPoint\":\"金山社区采样点\",\"collectUnit\":\"独山子区人民医院\","
                + "\"collectGroup\":\"第一采样组\",\"mixedRatio\":\"10\",\"keyFlag\":\"0\"}}";
    }

    /** From a scanned collection-point code, a registered person is looked up, a tube scanned and the sample registered. */
    @Test
    public void samplingRegistration() throws Exception {
        Store.User user = loginUser();
        // Without this flow registration, the sampling screen sends the person off to register
        // first, as unregisteredPersonGoesToScreening shows.
        flow(String.valueOf(user.id), "张三", OWN_ID);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResidentsCyRegisterActivity.class)
                .putExtra("code", collectCode(user));
        ResidentsCyRegisterActivity activity = Robolectric.buildActivity(ResidentsCyRegisterActivity.class, intent).setup().get();
        // Checked right after setup without waiting: the point name comes straight from the code
        // extra, not from a request.
        assertEquals("金山社区采样点", activity.tv_address.getText().toString());
        waitUntil(() -> "张三".equals(activity.et_name.getText().toString()));

        // Scanning the tube code T0001 gives the barcode T0001-1, and that in turn enables commit.
        scan(activity, R.id.rl_scan, "T0001");
        waitUntil(() -> "T0001-1".equals(activity.tv_code.getText().toString()));
        assertTrue(activity.btn_commit.isEnabled());
        click(activity, R.id.btn_commit);

        waitUntil(() -> !backend.store().testingRegistrations.isEmpty());
        Store.TestingRegistration saved = backend.store().testingRegistrations.get(0);
        assertEquals(OWN_ID, saved.cardNo);
        assertEquals("T0001", saved.tubeCode);
        assertEquals("T0001-1", saved.barCode);
        assertEquals("金山社区采样点", saved.collectPoint);
        // After the save, a dialog shows the tube code; showsText needs that exact full text in
        // one of its views.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "条形码：T0001"));
    }

    /** A person without a screening registration is sent to register first. */
    @Test
    public void unregisteredPersonGoesToScreening() throws Exception {
        Store.User user = loginUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResidentsCyRegisterActivity.class)
                .putExtra("code", collectCode(user));
        ResidentsCyRegisterActivity activity = Robolectric.buildActivity(ResidentsCyRegisterActivity.class, intent).setup().get();
        // No flow registration exists, so a dialog offers to go and register.
        waitUntil(() -> showsDialogWith(R.id.confirm_btn));
        clickInDialog(R.id.confirm_btn);
        Intent next = nextStarted(activity);
        assertEquals(ResidentsMpRegisterActivity.class.getName(), next.getComponent().getClassName());
        // The register screen is opened with isOther set and the user's own number passed along as
        // idCardNumber.
        assertTrue(next.getBooleanExtra("isOther", false));
        assertEquals(OWN_ID, next.getStringExtra("idCardNumber"));

        ResidentsMpRegisterActivity register = Robolectric.buildActivity(ResidentsMpRegisterActivity.class, next).setup().get();
        assertEquals(OWN_ID, register.et_id_cord.getText().toString());
        // When opened this way, the register screen fills in the number and shows the registration
        // hint.
        assertEquals(View.VISIBLE, register.registrationInfoHint.getVisibility());
    }

    /** A user whose stored profile holds no ID number still gets the sampling screen, with the number left to type. */
    @Test
    public void samplingScreenOpensWithoutStoredIdNumber() throws Exception {
        Store.User user = loginUser();
        UserInfo info = UserManager.getUserInfo();
        // The ID number is removed from the stored profile before the screen opens, so the screen
        // must cope with having none.
        info.setIdCardNumber(null);
        UserManager.saveUserInfo(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResidentsCyRegisterActivity.class)
                .putExtra("code", collectCode(user));
        ResidentsCyRegisterActivity activity = Robolectric.buildActivity(ResidentsCyRegisterActivity.class, intent).setup().get();
        assertEquals("金山社区采样点", activity.tv_address.getText().toString());
        assertEquals("", activity.et_id_cord.getText().toString());
    }

    // ---- job 6 ----

    /** The hub and both own-registration views show the stand-in's data. */
    @Test
    public void ownRegistrationViews() throws Exception {
        Store.User user = loginUser();
        flow(String.valueOf(user.id), "张三", OWN_ID);
        // Setting userId marks the sample as the user's own; hscjmId stays null because no
        // collection code is involved.
        sample(backend.store(), "张三", OWN_ID, "T0002", null).userId = String.valueOf(user.id);

        NucleicAcidTestActivity hub = Robolectric.buildActivity(NucleicAcidTestActivity.class).setup().get();
        // The hub's status changes once the user's flow registration has been found.
        waitUntil(() -> "已完成".equals(hub.tv_mp_register_status.getText().toString()));
        assertEquals("已提交 T0002-1", hub.tv_cy_content.getText().toString());
        click(hub, R.id.lin_mp_register);
        // nextStarted takes the starts in order, so each click's intent is read immediately after
        // that click.
        Intent mp = nextStarted(hub);
        assertEquals(ResidentsMpInfoActivity.class.getName(), mp.getComponent().getClassName());
        click(hub, R.id.rel_cy_register);
        Intent cy = nextStarted(hub);
        assertEquals(ResidentsCyInfoActivity.class.getName(), cy.getComponent().getClassName());

        ResidentsMpInfoActivity mpInfo = Robolectric.buildActivity(ResidentsMpInfoActivity.class, mp).setup().get();
        // Both info screens are built from the intents the hub started, and each is filled from
        // the server.
        waitUntil(() -> OWN_ID.equals(mpInfo.tv_id_card.getText().toString()));
        assertEquals("金山路1号", mpInfo.tv_address.getText().toString());
        ResidentsCyInfoActivity cyInfo = Robolectric.buildActivity(ResidentsCyInfoActivity.class, cy).setup().get();
        waitUntil(() -> "张三".equals(cyInfo.tv_name.getText().toString()));
        assertEquals("金山社区采样点", cyInfo.tv_address.getText().toString());
    }
}
