/*
 * Robolectric tests that drive the web screen's JavaScript bridge as the page would, then check
 * what each handler changed: the title bar, the shared prefs, dialogs, started activities and
 * files held by an in-process backend server. setUp starts that server, points
 * ChangeIpInterceptor.ip at it, grants the camera, audio and storage permissions, and launches the
 * activity with a title and page URL; tearDown stops the server. Handlers that answer at once are
 * read with call, which sends and idles the main looper once. Handlers that answer after network
 * or worker threads are read with awaitAnswer, and answers caused by a dialog click with
 * lastAnswer. All three detect an answer by comparing the web view's last evaluated script with a
 * snapshot taken before the trigger, so each test takes that snapshot first.
 */
package com.evridex.jsbridgesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evridex.component.util.PrefsManager;
import com.evridex.jsbridgesdk.utils.DeviceIdUtils;
import com.evridex.jsbridgesdk.weight.BridgeWebView;
import com.ixvevik.mybapp.bean.result.user.UserInfo;
import com.ixvevik.mybapp.data.storage.UserManager;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListView;

import backend.BackendServer;
import backend.Store;

import com.evridex.okhttp.ChangeIpInterceptor;
import com.evridex.matisse.Matisse;
import com.evridex.matisse.ui.MatisseActivity;
import com.evridex.selectalbum.activity.AlbumActivity;
import com.evridex.selectalbum.bean.FileItem;
import com.evridex.zxing.client.android.ScanActivity;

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

/**
 * The web screen's bridge, called the way the page calls it: window.AndroidBridge.send(handler,
 * JSON, callbackId); what the handler answers reaches the page as
 * WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData}).
 */
@RunWith(RobolectricTestRunner.class)
public class JSBridgeWebActivityTest {

    /**
     * The Robolectric application, used for the prefs, the granted permissions, the started
     * activities and the system services the handlers use.
     */
    private Application app;
    private JSBridgeWebActivity activity;
    /**
     * The activity's BridgeWebView; its shadow gives both the registered JavaScript interface the
     * tests send through and the last evaluated script that carries every answer.
     */
    private BridgeWebView webView;
    /**
     * A new server for each test, stopped in tearDown; the uploads the handlers make and the files
     * they download go through its store.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start(0);
        // ChangeIpInterceptor.ip is static, so it is set again before each test; with it, requests
        // to the files.example and app.example URLs the tests pass still reach this server, as the
        // uploadByUrl checks show.
        ChangeIpInterceptor.ip = server.baseUrl();
        // These permissions are granted before launch, so the handlers that check them find them
        // granted; location is granted only in the test that needs it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The title is what pageLoadsWithTitleAndGenericHandlers expects in the title bar, and the
        // page URL sets the origin the bridge answers; aPageOfAnotherOriginGetsNoAnswer moves away
        // from it.
        Intent intent = new Intent(app, JSBridgeWebActivity.class)
                .putExtra("title", "办事指南")
                .putExtra("url", "https://app.example/h5/index.html");
        // setup() takes the activity through create, start and resume, so its layout and web view
        // exist before any test sends a message.
        activity = Robolectric.buildActivity(JSBridgeWebActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webView);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the page gets an answer after the given one (network, threads). */
    private String awaitAnswer(String before) throws InterruptedException {
        // Up to 1000 rounds of a looper idle and a 10 ms sleep, so about ten seconds before
        // failing; idling runs the callbacks that worker threads post to the main thread, and
        // sleeping gives those threads time to finish.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            if (script != null && !script.equals(before)) {
                // The answer script has the form _handleMessageFromNative("…"), so the text
                // between the first '(' and the last ')' is a quoted JSON string: JSON.parse first
                // turns it into a plain String, then parseObject reads responseId and responseData
                // from it; unlike call, the responseId is not checked here.
                String literal = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
                return JSON.parseObject((String) JSON.parse(literal)).getString("responseData");
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer reached the page");
    }

    /**
     * Writes a 40 by 30 red JPEG at quality 90 as photo.jpg in the app's files directory; each
     * call overwrites the same file and returns the same path.
     */
    private java.io.File picture() throws java.io.IOException {
        java.io.File file = new java.io.File(app.getFilesDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Sends as the page does and returns the answer's responseData, or null when none came. */
    private String call(String handler, String data, String callbackId) {
        // Taking the snapshot before sending means an unchanged script counts as no answer, and an
        // earlier step's answer is not mistaken for this one's.
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        ((BridgeWebView.JsBridge) shadowOf(webView).getJavascriptInterface(BridgeWebView.INTERFACE_NAME))
                .send(handler, data, callbackId);
        // A single idle only: handlers that answer from another thread or after an activity result
        // have not answered yet, so call returns null for them and those tests use awaitAnswer.
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Null covers both a handler that gives no answer and one that answers later.
        if (script == null || script.equals(before)) {
            return null;
        }
        String literal = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        JSONObject message = JSON.parseObject((String) JSON.parse(literal));
        // The answer must be addressed to this call's callback id.
        assertEquals(callbackId, message.getString("responseId"));
        return message.getString("responseData");
    }

    @Test
    public void pageLoadsWithTitleAndGenericHandlers() {
        // The title extra reaches the title bar, and the page URL is loaded as given.
        assertEquals("办事指南", ((TextView) activity.findViewById(R.id.common_title_tv)).getText().toString());
        assertEquals("https://app.example/h5/index.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void showToastShowsTheMessage() {
        // show_toast needs no answer; the message shows up as the latest toast.
        call("show_toast", "{\"message\":\"提交成功\",\"toastType\":0}", "cb_1");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheKeepsWhatThePagePuts() {
        call("put_cache", "{\"key\":\"draft\",\"value\":\"第一稿\"}", "cb_1");
        // put_cache stores under the page's own key in PrefsManager, so native code reads the same
        // value.
        assertEquals("第一稿", PrefsManager.getInstance(app).getValue("draft", ""));

        JSONObject got = JSON.parseObject(call("get_cache", "{\"key\":\"draft\"}", "cb_2"));
        assertEquals("draft", got.getString("key"));
        assertEquals("第一稿", got.getString("value"));

        call("remove_cache", "{\"key\":\"draft\"}", "cb_3");
        // After remove_cache, get_cache still answers, with an empty value.
        assertEquals("", JSON.parseObject(call("get_cache", "{\"key\":\"draft\"}", "cb_4")).getString("value"));
    }

    @Test
    public void uuidAndUserInfoAnswerTheDeviceAndTheUser() {
        String uuid = JSON.parseObject(call("uuid", "", "cb_1")).getString("uuid");
        assertFalse(uuid.isEmpty());
        // The uuid answer is the same id DeviceIdUtils gives native code.
        assertEquals(DeviceIdUtils.getDeviceId(app), uuid);

        // With no saved user, the answer's responseData is the text "null", not a missing answer.
        assertEquals("null", call("user_info", "", "cb_2"));
        UserInfo user = new UserInfo();
        user.setUserName("zhangsan");
        user.setPhone("13800000000");
        UserManager.saveUserInfo(user);
        JSONObject info = JSON.parseObject(call("user_info", "", "cb_3"));
        assertEquals("zhangsan", info.getString("userName"));
        assertEquals("13800000000", info.getString("phone"));
    }

    @Test
    public void aPageOfAnotherOriginGetsNoAnswer() {
        // Pushing another page into history makes the current URL another origin; the bridge then
        // evaluates no answer, so call returns null.
        shadowOf(webView).pushEntryToHistory("https://other.example/page.html");
        assertNull(call("uuid", "", "cb_1"));
    }

    @Test
    public void navigationHandlersChangeTheTitleBarAndClose() {
        call("navigation_title", "{\"title\":\"新标题\"}", "cb_1");
        assertEquals("新标题", ((TextView) activity.findViewById(R.id.common_title_tv)).getText().toString());
        // showLeftIcon false hides the left icon entirely (GONE), and navigation_close finishes
        // the activity.
        call("navigation_icon", "{\"showLeftIcon\":false}", "cb_2");
        assertEquals(View.GONE, ((ImageView) activity.findViewById(R.id.common_left_iv)).getVisibility());
        call("navigation_close", "", "cb_3");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogAnswersTheChosenButton() {
        call("show_dialog", "{\"title\":\"提示\",\"message\":\"确认提交？\",\"buttonLabels\":[\"确定\",\"取消\"]}", "cb_1");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The answer comes from the button click, so the snapshot is taken after show_dialog and
        // before the click; only its newness, the buttonIndex key and the callback id cb_1 are
        // checked.
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertFalse(script.equals(before));
        assertTrue(script.contains("buttonIndex") && script.contains("cb_1"));
    }

    @Test
    public void callAndTextOpenThePhoneScreens() {
        call("call_phone", "{\"number\":\"12345\"}", "cb_1");
        // getNextStartedActivity takes intents off the application's queue, so the second read
        // gets the SMS intent rather than the dial one again.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12345", dial.getDataString());

        call("texting_phone", "{\"number\":\"12345\",\"content\":\"你好\"}", "cb_2");
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:12345", sms.getDataString());
        assertEquals("你好", sms.getStringExtra("sms_body"));
    }

    @Test
    public void updateImageUploadsTheAlbumChoiceToTheServer() throws Exception {
        call("update_image", "{\"items\":[\"拍照\",\"从相册选择\"],\"cancelButton\":\"取消\","
                + "\"updateUrl\":\"https://files.example/file/upload\"}", "cb_1");
        // update_image shows a list dialog; clicking position 1, the second item, opens the album
        // picker.
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = sheet.getListView();
        items.performItemClick(items.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // The handler starts AlbumActivity for a result; the test answers it with RESULT_OK and a
        // FileItem under "album_data", the extra AlbumActivity itself sets for the first pick.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        FileItem item = new FileItem();
        item.setPath(picture().getAbsolutePath());
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("album_data", item));

        // The upload happens after the result, off the main thread, so awaitAnswer polls for it.
        JSONObject answer = JSON.parseObject(awaitAnswer(before));
        assertEquals("success", answer.getString("result"));
        String picPath = answer.getString("picPath");
        // picPath starts with the updateUrl's host followed by /files/, and the server's store
        // finds the upload by that URL under the picked file's name.
        assertTrue(picPath.startsWith("https://files.example/files/"));
        Store.Upload upload = server.store().uploadByUrl(picPath);
        assertNotNull(upload);
        assertEquals("photo.jpg", upload.fileName);
    }

    @Test
    public void scanCodeAnswersTheScannedText() throws Exception {
        // scan_code starts ScanActivity for a result; the test sends back result code 0
        // (Activity.RESULT_CANCELED) with the scanned text under INTENT_KEY_RESULT_SUCCESS, and
        // the handler still answers code 0 with that text.
        call("scan_code", "", "cb_1");
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        shadowOf(activity).receiveResult(scan.intent, 0, new Intent().putExtra("INTENT_KEY_RESULT_SUCCESS", "QR-12345"));
        JSONObject answer = JSON.parseObject(awaitAnswer(before));
        assertEquals(0, answer.getIntValue("code"));
        assertEquals("QR-12345", answer.getString("scanCodeRes"));

        PrefsManager.getInstance(app).putValue("scan_code_string", "SCAN-FRONT");
        // scan_code_string answers the pref stored under "scan_code_string" as a JSON string
        // literal, so JSON.parse unquotes it.
        assertEquals("SCAN-FRONT", JSON.parse(call("scan_code_string", "", "cb_2")));
    }

    @Test
    public void recordingIsUploadedAsWav() throws Exception {
        call("record_start", "{\"updateUrl\":\"https://app.example/bgfile/upload\"}", "cb_1");
        // The 300 ms sleep lets the recorder capture some audio before the stop.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // record_stop is sent directly rather than through call, because its answer comes only
        // after the upload finishes.
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        ((BridgeWebView.JsBridge) shadowOf(webView).getJavascriptInterface(BridgeWebView.INTERFACE_NAME))
                .send("record_stop", "", "cb_2");
        JSONObject answer = JSON.parseObject(awaitAnswer(before));
        assertEquals(0, answer.getIntValue("code"));
        Store.Upload upload = server.store().uploadByUrl(answer.getString("url"));
        assertNotNull(upload);
        assertTrue(upload.fileName.endsWith(".wav"));
        // The uploaded data starts with the RIFF header, matching the .wav name.
        assertEquals("RIFF", new String(upload.data, 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
    }

    @Test
    public void downloadImageSavesTheServersPicture() throws Exception {
        byte[] jpeg = java.nio.file.Files.readAllBytes(picture().toPath());
        // saveUpload stores the JPEG on the server; its visitURL is appended to the files.example
        // host, and that request still reaches the server.
        Store.Upload stored = server.store().saveUpload("notice.jpg", "image/jpeg", jpeg, null);
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        ((BridgeWebView.JsBridge) shadowOf(webView).getJavascriptInterface(BridgeWebView.INTERFACE_NAME))
                .send("download_image", "{\"imgPath\":\"https://files.example" + stored.visitURL + "\",\"showDialog\":false}", "cb_1");
        JSONObject answer = JSON.parseObject(awaitAnswer(before));
        assertEquals(0, answer.getIntValue("code"));
        // With showDialog false the handler saves without asking, answers the saved path, and
        // shows the saved-to-album toast.
        assertTrue(new java.io.File(answer.getString("filePath")).length() > 0);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateImagesUploadsEveryPickedPicture() throws Exception {
        call("update_images", "{\"maxSelectable\":12,\"updateUrl\":\"https://files.example/file/upload\"}", "cb_1");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // A request for 12 pictures opens the picker with max 9.
        assertEquals(9, picker.intent.getIntExtra("max", 0));
        // Both paths name the same photo.jpg, since picture() rewrites one file; each is still
        // uploaded, giving two URLs.
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(picture().getAbsolutePath());
        paths.add(picture().getAbsolutePath());
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));

        JSONObject answer = JSON.parseObject(awaitAnswer(before));
        assertEquals(0, answer.getIntValue("code"));
        com.alibaba.fastjson.JSONArray pics = answer.getJSONArray("pics");
        assertEquals(2, pics.size());
        assertNotNull(server.store().uploadByUrl(pics.getString(0)));
        assertNotNull(server.store().uploadByUrl(pics.getString(1)));
    }

    @Test
    public void callsWithoutDataNeitherCrashNorLoseDefaults() {
        // get_cache with no data gives no answer rather than a crash.
        assertNull(call("get_cache", "", "cb_1"));
        call("update_images", "", "cb_2");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // update_images with no data still opens the picker, with max 6.
        assertEquals(6, picker.intent.getIntExtra("max", 0));
    }

    @Test
    public void downloadFileAnswersTheSavedFile() throws Exception {
        byte[] pdf = "%PDF-1.4 guide".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        Store.Upload stored = server.store().saveUpload("guide.pdf", "application/pdf", pdf, null);
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        ((BridgeWebView.JsBridge) shadowOf(webView).getJavascriptInterface(BridgeWebView.INTERFACE_NAME))
                .send("download_file", "{\"downloadUrl\":\"" + server.baseUrl() + stored.visitURL + "\"}", "cb_1");
        JSONObject answer = JSON.parseObject(awaitAnswer(before));
        assertEquals(0, answer.getIntValue("code"));
        java.io.File file = new java.io.File(answer.getString("filePath"));
        // The saved file holds exactly the bytes the server stored.
        assertEquals("%PDF-1.4 guide", new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.US_ASCII));
    }

    @Test
    public void sheetPromptPreloaderAndVibrateShowOnTheScreen() {
        call("show_sheet_dialog", "{\"title\":\"分享到\",\"cancelButton\":\"取消\",\"items\":[\"微信\",\"短信\"]}", "cb_1");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        String before = shadowOf(webView).getLastEvaluatedJavascript();
        // findText searches the sheet's view tree for the second item's text; clicking it
        // dismisses the sheet and answers buttonIndex 1.
        findText(sheet.getWindow().getDecorView(), "短信").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertEquals(1, JSON.parseObject(lastAnswer(before)).getIntValue("buttonIndex"));

        call("prompt", "{\"title\":\"备注\",\"message\":\"请输入\",\"buttonLabels\":[\"好\",\"算了\"]}", "cb_2");
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        ((TextView) prompt.findViewById(R.id.edit)).setText("三楼");
        before = shadowOf(webView).getLastEvaluatedJavascript();
        prompt.findViewById(R.id.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject chosen = JSON.parseObject(lastAnswer(before));
        assertEquals(0, chosen.getIntValue("buttonIndex"));
        assertEquals("三楼", chosen.getString("value"));

        call("show_preloader", "{\"text\":\"加载中\",\"showIcon\":true}", "cb_3");
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("加载中", ((TextView) loading.findViewById(R.id.custom_tv)).getText().toString());
        // hide_preloader dismisses the same dialog show_preloader opened.
        call("hide_preloader", "", "cb_4");
        assertFalse(loading.isShowing());

        // vibrate answers fixed text, and the vibrator shadow records the requested 300 ms.
        assertEquals("开始震动..", call("vibrate", "{\"duration\":300}", "cb_5"));
        android.os.Vibrator vibrator = (android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * Reads an answer that a synchronous click has already produced; it fails if the script did
     * not change, and does not check responseId.
     */
    private String lastAnswer(String before) {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertFalse(script.equals(before));
        String literal = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
        return JSON.parseObject((String) JSON.parse(literal)).getString("responseData");
    }

    /**
     * Depth-first search in child order that returns the first TextView, buttons included, whose
     * whole text equals the given text, or null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void gpsLocationAnswersTheLastFix() throws Exception {
        // Location permissions are granted only here, and the fix is set as the GPS provider's
        // last known location; the answer gives latitude and longitude back as the strings "43.82"
        // and "87.61".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(43.82);
        fix.setLongitude(87.61);
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);

        JSONObject answer = JSON.parseObject(call("gps_location", "", "cb_1"));
        assertEquals(0, answer.getIntValue("code"));
        assertEquals("43.82", answer.getString("latitude"));
        assertEquals("87.61", answer.getString("longitude"));
    }

    @Test
    public void audioIsDownloadedPlayedAndStopped() throws Exception {
        // These bytes are only header text, enough for the download and the size check; the media
        // player shadow reads the duration from the media info registered below.
        byte[] wav = "RIFF....WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        Store.Upload stored = server.store().saveUpload("notice.wav", "audio/wav", wav, null);
        String url = server.baseUrl() + stored.visitURL;
        // The expected media id is "music-" plus the last path segment of visitURL, and the test
        // expects the downloaded file under that name in external storage.
        String mediaId = "music-" + stored.visitURL.substring(stored.visitURL.lastIndexOf('/') + 1);
        java.io.File local = new java.io.File(android.os.Environment.getExternalStorageDirectory(), mediaId);
        // Media info with a 2000 ms duration is registered for both the remote URL and the local
        // file, so the player shadow can prepare either source.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(url), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(local.getAbsolutePath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));

        String before = shadowOf(webView).getLastEvaluatedJavascript();
        ((BridgeWebView.JsBridge) shadowOf(webView).getJavascriptInterface(BridgeWebView.INTERFACE_NAME))
                .send("audio_download", "{\"localAudioId\":\"" + url + "\"}", "cb_1");
        String downloaded = awaitAnswer(before);
        // The answer is checked by substring for the media id and the 2000 ms duration.
        assertTrue(downloaded, downloaded.contains("mediaId:" + mediaId) && downloaded.contains("duration:2000"));
        assertEquals(wav.length, local.length());

        String audio = "{\"localAudioId\":\"" + mediaId + "\"}";
        // Play end, play, pause and stop are sent in turn; only stop's answer is checked, and it
        // echoes the localAudioId.
        call("audio_play_end", "", "cb_2");
        call("audio_play", audio, "cb_3");
        call("audio_pause", audio, "cb_4");
        JSONObject stopped = JSON.parseObject(call("audio_stop", audio, "cb_5"));
        assertEquals(mediaId, stopped.getString("localAudioId"));
    }
}
