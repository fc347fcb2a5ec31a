/*
 * Robolectric tests for the worker screens: applying for and saving a collection code, looking
 * people up by tube, pack or ID card, packing tubes into packs, and listing packs and collection
 * points. setUp starts a fresh BackendServer and logs in a worker, whose id the local pack and
 * tubeInPack helpers store as bindUser. Records are written straight into the Store, partly
 * through static helpers from NucleicResidentTest. The looper-idling and waitUntil polling work
 * the same way as in that class.
 */
package com.ixvevik.mybapp.ui.activity.nucleic;

import static com.ixvevik.mybapp.ui.ScreenTestSupport.login;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.startBackend;
import static com.ixvevik.mybapp.ui.ScreenTestSupport.waitUntil;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.OTHER_ID;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.addCollectCode;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.click;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.clickInDialog;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.idle;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.layout;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.nextStarted;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.pick;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.sample;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.scan;
import static com.ixvevik.mybapp.ui.activity.nucleic.NucleicResidentTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import com.ixvevik.mybapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/**
 * The worker side of nucleic-acid testing against the backend stand-in, by job: 7 collection code,
 * 8 personnel and tube inquiry, 9 packing, 10 packing list and collection points.
 */
@RunWith(RobolectricTestRunner.class)
public class NucleicWorkerTest {

    /**
     * A new server is created for each test, so packs, tubes and codes never carry over from one
     * test to the next.
     */
    private BackendServer backend;
    /**
     * Logged in before every test, so each screen opens signed in; its id is the value that
     * applyUser and bindUser are compared against.
     */
    private Store.User worker;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        worker = login(backend, "13800000002", "abc12345", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Searches depth-first and clicks the first TextView whose whole text equals text. It is used
     * for dialog buttons that are only reachable by their label, such as the date dialog's 确定.
     */
    static boolean clickText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            view.performClick();
            idle();
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    Store.Pack pack(String packNo) {
        Store.Pack p = new Store.Pack();
        p.id = backend.store().nextId();
        p.packNo = packNo;
        p.bindUser = worker.id;
        p.packDate = Store.today();
        p.status = "1";
        // Packs are keyed by packNo, so storing a second pack with the same number replaces the
        // first.
        backend.store().packs.put(packNo, p);
        return p;
    }

    void tubeInPack(String tubeCode, String packNo) {
        Store.Tube t = new Store.Tube();
        t.id = backend.store().nextId();
        t.packNo = packNo;
        t.tubeCode = tubeCode;
        t.bindUser = worker.id;
        t.status = "1";
        t.packTime = Store.now();
        // Puts the tube into the given pack through packNo; no sample is created here, so callers
        // add one with sample when a screen needs it.
        backend.store().tubes.add(t);
    }

    // ---- job 7 ----

    /** Without a code the screen offers to apply; the application is stored and its QR then shown. */
    @Test
    public void collectionCodeAppliedThenShown() throws Exception {
        // The type "2" extra is expected to come back unchanged when the apply screen reopens this
        // screen.
        Intent codeIntent = new Intent(RuntimeEnvironment.getApplication(), ResidentsInfoRegisterCodeActivity.class).putExtra("type", "2");
        ResidentsInfoRegisterCodeActivity none = Robolectric.buildActivity(ResidentsInfoRegisterCodeActivity.class, codeIntent).setup().get();
        // Waits for the screen's start-up requests; no collection code is stored, so btn_code
        // leads to the application screen.
        settle();
        click(none, R.id.btn_code);
        Intent apply = nextStarted(none);
        assertEquals(CollectionCodeApplyActivity.class.getName(), apply.getComponent().getClassName());

        CollectionCodeApplyActivity activity = Robolectric.buildActivity(CollectionCodeApplyActivity.class, apply).setup().get();
        settle();
        activity.et_unit.setText("独山子区人民医院");
        activity.et_point.setText("金山社区采样点");
        activity.et_group.setText("第一采样组");
        activity.et_proportion.setText("10");
        // ll_community is clicked first, and then the community is chosen through the picker
        // behind ll_select_community.
        click(activity, R.id.ll_community);
        pick(activity, R.id.ll_select_community, R.id.area_picker_list, 0);
        assertEquals("独山子区", activity.tv_community.getText().toString());
        click(activity, R.id.button);

        waitUntil(activity::isFinishing);
        assertEquals(1, backend.store().collectCodes.size());
        Store.CollectCode saved = backend.store().collectCodes.get(0);
        assertEquals("金山社区采样点", saved.collectPoint);
        // The community code stored with the application comes from row 0 of the area picker.
        assertEquals("650202", saved.communityCode);
        assertEquals("1", saved.collectType);
        assertEquals(worker.id, saved.applyUser);
        // After saving, the apply screen starts the code screen again, passing the same type "2".
        Intent back = nextStarted(activity);
        assertEquals(ResidentsInfoRegisterCodeActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("2", back.getStringExtra("type"));

        ResidentsInfoRegisterCodeActivity code = Robolectric.buildActivity(ResidentsInfoRegisterCodeActivity.class, back).setup().get();
        // Polls until the QR code has been drawn into ivCode as a bitmap.
        waitUntil(() -> code.ivCode.getDrawable() instanceof BitmapDrawable);

        // saved to the gallery: the code panel is written out as a picture
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(code, R.id.btn_save);
        // Looks in a folder named after the package under the external cache dir for files
        // starting with AuthCode_, and expects exactly one.
        File[] saved2 = new File(code.getExternalCacheDir(), code.getPackageName()).listFiles((dir, name) -> name.startsWith("AuthCode_"));
        assertEquals(1, saved2.length);
        assertTrue(code.btn_save.isClickable());
    }

    /** The form is refused until a community is picked. */
    @Test
    public void applicationNeedsCommunity() {
        // Every field is filled except the community, so the form is refused with a toast and
        // nothing is stored.
        CollectionCodeApplyActivity activity = Robolectric.buildActivity(CollectionCodeApplyActivity.class).setup().get();
        activity.et_unit.setText("独山子区人民医院");
        activity.et_point.setText("金山社区采样点");
        activity.et_group.setText("第一采样组");
        activity.et_proportion.setText("10");
        click(activity, R.id.button);
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().collectCodes.isEmpty());
    }

    // ---- job 8 ----

    /** The people sampled into a tube are found by its code, and one person's samples by ID card. */
    @Test
    public void personnelInquiryByTubeAndByIdCard() throws Exception {
        sample(backend.store(), "李四", OTHER_ID, "T0003", null);
        // Two people are sampled into the same tube, so looking up by the tube must return two
        // rows.
        sample(backend.store(), "王五", "650203199202020037", "T0003", null);
        PersonnelInquireActivity inquire = Robolectric.buildActivity(PersonnelInquireActivity.class).setup().get();
        // With the default ID type, the typed text is treated as a tube code, and the result
        // screen is opened with type "1".
        inquire.et_id_cord.setText("T0003");
        click(inquire, R.id.btn);
        Intent byTube = nextStarted(inquire);
        assertEquals(PersonnelInfoScanCodeActivity.class.getName(), byTube.getComponent().getClassName());
        assertEquals("1", byTube.getStringExtra("type"));
        PersonnelInfoScanCodeActivity tube = Robolectric.buildActivity(PersonnelInfoScanCodeActivity.class, byTube).setup().get();
        waitUntil(() -> tube.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("T0003", tube.tv_num.getText().toString());

        // Row 1 switches the type to 身份证, so the same field is then read as an ID card number.
        pick(inquire, R.id.ll_id_card_type, R.id.rv_first_class, 1);
        assertEquals("身份证", inquire.tv_id_card_type.getText().toString());
        inquire.et_id_cord.setText(OTHER_ID);
        click(inquire, R.id.btn);
        Intent byCard = nextStarted(inquire);
        assertEquals(PersonnelInfoIdCardActivity.class.getName(), byCard.getComponent().getClassName());
        PersonnelInfoIdCardActivity card = Robolectric.buildActivity(PersonnelInfoIdCardActivity.class, byCard).setup().get();
        waitUntil(() -> "李四".equals(card.tv_name.getText().toString()));
        assertEquals(1, card.recyclerView.getAdapter().getItemCount());
    }

    /** A scanned pack code lists the samples of every tube packed in it. */
    @Test
    public void tubesOfScannedPack() throws Exception {
        sample(backend.store(), "李四", OTHER_ID, "T0005", null);
        sample(backend.store(), "王五", "650203199202020037", "T0006", null);
        pack("P0005");
        tubeInPack("T0005", "P0005");
        tubeInPack("T0006", "P0005");
        CollectionTubeQueryActivity query = Robolectric.buildActivity(CollectionTubeQueryActivity.class).setup().get();
        // The scan fills the code field with the pack number.
        scan(query, R.id.tv_take_photos, "P0005");
        assertEquals("P0005", query.et_code.getText().toString());
        click(query, R.id.btn_commit);
        Intent next = nextStarted(query);
        // Pack lookups pass type "2" where tube lookups pass "1", and the query screen finishes
        // itself after starting the next one.
        assertEquals("2", next.getStringExtra("type"));
        assertTrue(query.isFinishing());

        PersonnelInfoScanCodeActivity tubes = Robolectric.buildActivity(PersonnelInfoScanCodeActivity.class, next).setup().get();
        waitUntil(() -> "P0005".equals(tubes.tv_case_number.getText().toString()));
        assertEquals(2, tubes.recyclerView.getAdapter().getItemCount());
    }

    /** A malformed ID card is refused before anything opens. */
    @Test
    public void inquiryRefusesMalformedIdCard() throws Exception {
        PersonnelInquireActivity inquire = Robolectric.buildActivity(PersonnelInquireActivity.class).setup().get();
        pick(inquire, R.id.ll_id_card_type, R.id.rv_first_class, 1);
        inquire.et_id_cord.setText("650203198505050029");
        click(inquire, R.id.btn);
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(inquire).getNextStartedActivity());
    }

    // ---- job 9 ----

    /** A scanned pack code is bound, a sampled tube put in it, and the pack unbound in edit mode. */
    @Test
    public void packBindTubeAndUnbind() throws Exception {
        // The sample is linked through hscjmId to a collection code the worker applied for, and
        // the grid is expected to show one entry for it.
        sample(backend.store(), "李四", OTHER_ID, "T0004", addCollectCode(backend.store(), worker.id).id);
        PackingActivity packing = Robolectric.buildActivity(PackingActivity.class).setup().get();
        RecyclerView grid = packing.recyclerView;
        waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        layout(grid);
        // Clicking packing_container on the first cell opens PackingAddActivity.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.packing_container).performClick();
        Intent add = nextStarted(packing);
        assertEquals(PackingAddActivity.class.getName(), add.getComponent().getClassName());

        PackingAddActivity addActivity = Robolectric.buildActivity(PackingAddActivity.class, add).setup().get();
        scan(addActivity, R.id.tv_scan, "P0004");
        click(addActivity, R.id.btn_commit);
        // Binding happens only after the confirm dialog is accepted.
        clickInDialog(R.id.confirm_btn);
        waitUntil(addActivity::isFinishing);
        // bindUser is a reference type, since it is later compared with null, so it is cast to
        // long before comparing it with the worker's id.
        assertEquals(worker.id, (long) backend.store().packs.get("P0004").bindUser);

        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), PackingDetailActivity.class).putExtra("packNo", "P0004");
        PackingDetailActivity detail = Robolectric.buildActivity(PackingDetailActivity.class, detailIntent).setup().get();
        waitUntil(() -> "P0004".equals(detail.tv_name.getText().toString()));
        click(detail, R.id.btn_add);
        Intent tubeIntent = nextStarted(detail);
        assertEquals("P0004", tubeIntent.getStringExtra("packNo"));
        PackingAddSamplingTubeActivity tube = Robolectric.buildActivity(PackingAddSamplingTubeActivity.class, tubeIntent).setup().get();
        tube.et_code.setText("T0004");
        // Committing a sampled tube stores a Tube in the pack and also gives the pack an areaCode.
        click(tube, R.id.btn_tube_commit);
        waitUntil(tube::isFinishing);
        assertEquals(1, backend.store().tubes.size());
        assertEquals("P0004", backend.store().tubes.get(0).packNo);
        assertEquals("650202", backend.store().packs.get("P0004").areaCode);

        pack("P0008");
        PackingActivity again = Robolectric.buildActivity(PackingActivity.class).setup().get();
        // With P0008 added, the list is expected to hold three entries.
        waitUntil(() -> again.recyclerView.getAdapter().getItemCount() == 3);
        // tv_right switches the list into edit mode, which shows the img_delete button on each
        // row.
        click(again, R.id.tv_right);
        layout(again.recyclerView);
        // Row 0 is expected to be P0004; deleting it clears bindUser, and one entry is left in the
        // list.
        again.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        waitUntil(() -> backend.store().packs.get("P0004").bindUser == null);
        waitUntil(() -> again.recyclerView.getAdapter().getItemCount() == 1);
    }

    /** 编辑 tapped while the pack list is still loading; the list then comes in edit mode. */
    @Test
    public void editTappedWhileThePackListLoads() throws Exception {
        pack("P0004");
        PackingActivity packing;
        // the stand-in answers nothing while its store is held, so the list is still loading at the tap
        synchronized (backend.store()) {
            packing = Robolectric.buildActivity(PackingActivity.class).setup().get();
            // The tap happens while the store is still locked, so edit mode is turned on before
            // any answer arrives; leaving the block lets the server reply.
            click(packing, R.id.tv_right);
        }
        // The list only fills after the tap, and its rows must still come up in edit mode.
        waitUntil(() -> packing.recyclerView.getAdapter().getItemCount() == 1);
        layout(packing.recyclerView);
        View row = packing.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_delete).getVisibility());
    }

    /** A tube with no sample registered is not packed. */
    @Test
    public void unsampledTubeIsRefused() throws Exception {
        pack("P0006");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackingAddSamplingTubeActivity.class).putExtra("packNo", "P0006");
        PackingAddSamplingTubeActivity tube = Robolectric.buildActivity(PackingAddSamplingTubeActivity.class, intent).setup().get();
        // T0099 has no sample registered, so it is refused with a toast and no Tube is stored.
        tube.et_code.setText("T0099");
        click(tube, R.id.btn_tube_commit);
        waitUntil(() -> "该采集管无采样登记信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.store().tubes.isEmpty());
    }

    // ---- job 10 ----

    /** The packing list and the collection points are listed from the filters the query screens send. */
    @Test
    public void packingListAndCollectionPoints() throws Exception {
        Store.CollectCode code = addCollectCode(backend.store(), worker.id);
        sample(backend.store(), "李四", OTHER_ID, "T0007", code.id);
        Store.Pack p = pack("P0007");
        // The pack is given an areaCode so that it matches the district picked in the query below.
        p.areaCode = "650202";
        tubeInPack("T0007", "P0007");

        PackingListQueryActivity query = Robolectric.buildActivity(PackingListQueryActivity.class).setup().get();
        // Waits for the start-up requests that fill the collection-point picker.
        settle();
        pick(query, R.id.ll_point_name, R.id.rv_first_class, 0);
        assertEquals("金山社区采样点", query.tv_point_name.getText().toString());
        pick(query, R.id.ll_qu, R.id.area_picker_list, 0);
        assertEquals("独山子区", query.tv_qu.getText().toString());
        click(query, R.id.btn_submit);
        // The submit is refused until a packing date has been chosen.
        assertEquals("请选择装箱时间", ShadowToast.getTextOfLatestToast());
        click(query, R.id.ll_date);
        // The date dialog is confirmed with its default date, and the date extra is then expected
        // to equal Store.today.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(query, R.id.btn_submit);
        Intent packs = nextStarted(query);
        assertEquals(Store.today(), packs.getStringExtra("date"));
        assertEquals("650202", packs.getStringExtra("areaCode"));
        PackingListInfoActivity list = Robolectric.buildActivity(PackingListInfoActivity.class, packs).setup().get();
        waitUntil(() -> list.recyclerView.getAdapter().getItemCount() == 1);

        CollectionPointQueryActivity points = Robolectric.buildActivity(CollectionPointQueryActivity.class).setup().get();
        settle();
        // Row 0 of the type picker is chosen first, and then row 0 of the name picker.
        pick(points, R.id.ll_type, R.id.rv_first_class, 0);
        assertEquals("社区", points.tv_type.getText().toString());
        pick(points, R.id.ll_name, R.id.rv_first_class, 0);
        click(points, R.id.tv_select);
        assertEquals("请选择采集时间", ShadowToast.getTextOfLatestToast());
        click(points, R.id.ll_date);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(points, R.id.tv_select);
        Intent pointIntent = nextStarted(points);
        // The chosen point's name is passed on as the name extra, and the info screen lists the
        // one sample taken there.
        assertEquals("金山社区采样点", pointIntent.getStringExtra("name"));
        CollectionPointInfoActivity info = Robolectric.buildActivity(CollectionPointInfoActivity.class, pointIntent).setup().get();
        waitUntil(() -> info.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, info.recyclerView.getVisibility());
    }
}
